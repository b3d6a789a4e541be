package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.Iterator;

/**
 * VsCompositeAttributeSet
 */
public class VsCompositeAttributeSet extends VsAttributeSet
{
     /* The logging class */
    private static final VsLog LOG = VsLog.getInstance(VsCompositeAttributeSet.class);

    /**
     * {@inheritDoc}
     */
    protected void put (VsAttribute theAttribute)
    {
        // Only attributes whose category has a composition strategy are kept, so calculate can
        // compose every stored attribute. An attribute of a category already present replaces the
        // earlier one.
        if (theAttribute.getCategory().getCompositionStrategy() != null)
        {
            myMap.put(theAttribute.getCategory(), theAttribute);
        }
        else
        {
            throw new ClassCastException();
        }
    }

    /**
     * Adds the set of attributes to the current set of attributes.
     *
     * @param  theSet    The set of attributes to add.
     */
    public void add (VsAttributeSet theSet)
    {
        // Each entry of theSet goes through put, so an attribute without a strategy throws
        // ClassCastException. Entries from theSet replace entries of the same category here. The
        // attribute objects are shared with theSet, not copied.
        for (Iterator attrs = theSet.getAttributeList().iterator(); attrs.hasNext();)
        {
            put((VsAttribute) attrs.next());
        }
    }
}

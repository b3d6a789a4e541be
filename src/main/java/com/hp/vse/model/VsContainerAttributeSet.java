package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The class that will hold all attributes associated with a container.
 */
public class VsContainerAttributeSet extends VsAttributeSet
{
    // The logger
    private static final VsLog LOG = VsLog.getInstance(VsContainerAttributeSet.class);

    /**
     * Basic default constructor
     */
    public VsContainerAttributeSet()
    {
        super();
    }

    /**
     * Sets the initial type of attributes to be placed into
     * this container.
     */
    public void initialize()
    {
        super.initialize(VsAttribute_t.CONTAINER);
    }

    /**
     * Place an attribute into this container.
     * @param attr The attribute to be added.
     */
    protected void put(VsAttribute attr)
    {
        // The category's class must be exactly VsContainerAttribute_t, not a subclass. Attributes
        // are keyed by category, so a later put replaces an earlier one.
        if (attr.getCategory().getClass().equals(VsContainerAttribute_t.class))
        {
            myMap.put(attr.getCategory(), attr);
        }
        else
        {
            throw new ClassCastException();
        }
    }

    /**
     * Add an entire VsAttributeSet to this container.
     * @param set The VsAttributeSet to be added.
     */
    public synchronized void add(VsAttributeSet set)
    {
        // The exact class is required, so subclasses of VsContainerAttributeSet are rejected too.
        if (set.getClass().equals(VsContainerAttributeSet.class))
        {
            Iterator setIt = set.getMap().values().iterator();
            Map tempMap = new HashMap();
            while (setIt.hasNext())
            {
                VsAttribute attr = (VsAttribute) setIt.next();
                // Skipping null and empty values means an incoming empty value never erases a
                // value this set already holds.
                if (attr.getAsObj() != null && attr.getAsString().length() > 0)
                {
                    tempMap.put(attr.getCategory(), attr);
                }
            }

            // only the attributes with a non-empty value are copied over
            myMap.putAll(tempMap);
        }
        else
        {
            throw new ClassCastException();
        }
    }

}

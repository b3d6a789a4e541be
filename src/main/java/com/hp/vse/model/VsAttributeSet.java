package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * VsAttributeSet
 */
public abstract class VsAttributeSet implements Cloneable
{
      /**
     * The logging class
     */
    private static final VsLog LOG =
        VsLog.getInstance(VsAttributeSet.class);

     protected HashMap myMap;      // map of attribute_t objects to attributes

     /** Constructs a VsAttributeSet and sets up its map */
     protected VsAttributeSet ()
     {
         // Reading one constant from each subclass forces their class initialization, so every
         // VsAttribute_t instance exists before any set is built.
         VsAttribute_t workloadTest = VsWorkloadAttribute_t.DISK;
         VsAttribute_t containerTest = VsContainerAttribute_t.CPU_ALLOC_EQSHARE;
         assert workloadTest != null;
         assert containerTest != null;
         myMap = new HashMap();
     }
     
     /**
     * @return Returns the map.
     */
    HashMap getMap ()
    {
        return myMap;
    }

    /**
     * @param subMap The map to set.
     */
    void setMap (HashMap subMap)
    {
        myMap = subMap;
    }
    
     /**
      * This method initializes the attribute set with the passed attributes.
      *
      * @param values a collection of VsAttribute_t
      */
     public void initialize (Collection values)
     {
         if ( null == myMap )
            myMap = new HashMap();

         Iterator attrTs = values.iterator();
         while (attrTs.hasNext())
         {
             VsAttribute_t attribute = (VsAttribute_t) attrTs.next();
             // Each type becomes a new VsMutableAttribute added through put, so subclass rules
             // apply. In VsCompositeAttributeSet, a type without a strategy throws
             // ClassCastException, and the types already added stay in the map.
             put (new VsMutableAttribute(attribute));
         }
     }

     /**
      * Access a given attribute value.
      * This method expects that the attribute identifier is valid;
      * it returns null for any attribute not stored in the set.
      *
      * @param attrT the attribute identifier as a VsAttribute_t object
      * @return VsAttribute
      */
     public VsAttribute getAttribute (VsAttribute_t attrT)
     {
         return (VsAttribute)myMap.get (attrT);
     }

     /**
      * This method returns the underlying list of attributes.
      *
      * @return Returns a collection of VsAttribute objects.
      */
     public Collection getAttributeList ()
     {
         // This is a live view of the map: it shows later puts, and removing from it removes
         // attributes from the set.
         return myMap.values ();
     }

     /**
      * Return the number of attributes.
      *
      * @return an integer containing the number of attributes in this set.
      */
     public int size ()
     {
         return myMap.size();
     }

      /**
     * This method adds the set of attributes to the current one.  It is
     * implemented differently by Composite Attribute sets and
     * Operational Attribute Sets.
     * @param theSet a VsAttributeSet
     */
    public abstract void add (VsAttributeSet theSet);

    /**
     * Add the attribute to the set.
     *
     * @param theAttribute an attribute object.
     */
    protected abstract void put (VsAttribute theAttribute);

    /**
     * @return VsAttributeSet
     */
    public Object clone()
    {
        VsAttributeSet attrSet = this;

        try
        {
            attrSet = (VsAttributeSet)super.clone();
            // The clone gets its own map holding a clone of each attribute, so changing an
            // attribute in one set leaves the other unchanged. The keys are shared.
            attrSet.myMap = new HashMap(myMap.size());
            Iterator attrs = myMap.keySet().iterator();
            while (attrs.hasNext())
            {
                Object nextKey = attrs.next();
                VsAttribute attr = (VsAttribute)myMap.get(nextKey);
                attrSet.myMap.put(nextKey, attr.clone());
            }
        }
        catch ( CloneNotSupportedException cns )
        {
            LOG.exception(cns);
        }

        return attrSet;
    }

    /**
     * Dump the attribute set including each attribute's category and value
     * and the category : attribute mapping.
     *
     * @return String a string dump of this set
     */
    public String dump()
    {
        String lineSeparator = System.getProperty("line.separator");

        StringBuffer result = new StringBuffer();

        result.append("[");result.append(lineSeparator);

        Iterator attributes = myMap.values().iterator();
        while (attributes.hasNext())
        {
            VsAttribute attribute = (VsAttribute)attributes.next();

            result.append(attribute.dump());
            result.append(lineSeparator);
        }

        // The raw category-to-attribute mapping follows the per-attribute lines.
        result.append(myMap.toString());

        result.append(lineSeparator); result.append("]");

        return result.toString();
    }
}

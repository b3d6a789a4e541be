package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;
import com.hp.vse.util.vsenum.VsBasicEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * VsAttribute_t
 * VsAttribute_t represents (includes possible values and a category)
 * for attributes, whether for workloads, containers or licenses.
 */
public abstract class VsAttribute_t extends VsBasicEnum
{
     /** The logging class*/
     private static final VsLog LOG = VsLog.getInstance(VsAttribute_t.class);

     private int myVolatility;
     private Class myStrategy;
     private Class myValueType;

     /**
     * All of the entities
     */
    public static final Collection ALL = new ArrayList(15);

    /**
     * Attributes that very likely change over time
     */
    public static final Collection VOLATILE = new ArrayList(5);

    /**
     * Attributes that probably don't change
     */
    public static final Collection NONVOLATILE = new ArrayList(5);

    /**
     * Attributes that are essentially constant
     */
    public static final Collection STATIC = new ArrayList(5);

    /**
     * Workload attributes.
     */
    public static final Collection WORKLOAD = new ArrayList(5);

    /**
     * Container attributes.
     */
    public static final Collection CONTAINER = new ArrayList(5);

    /**
     * License attributes.
     */
    public static final Collection LICENSE = new ArrayList(4);

    /**
     * A list of names to make sure that no name is used twice.
     */
    public static final Collection ourNames = new ArrayList(15);

    /**
     * Reading one constant from each subclass makes those classes construct their instances, which
     * fills ALL and the volatility lists. Without this, getAttribute could miss names whose
     * subclass was not yet initialized.
     */
    static
    {
        // Touch to initialize statically
        VsAttribute_t containerTest = VsContainerAttribute_t.COMPLEX_NAME;
        VsAttribute_t workloadTest = VsWorkloadAttribute_t.CP_PROFILE_OFFSET_DAYS;

        VsAttribute_t licenseTest = VsLicenseAttribute_t.CP_LICENSE;
        if (null != licenseTest) {}

    }

    /**
     * Returns the attribute's object for the given the name (as a string).
     * Returns null if the named attribute does not exist.
     * @param theName the name as a string of the VsAttribute_t to return
     * @return VsAttribute_t
     */
    public static VsAttribute_t getAttribute (String theName)
    {
        VsAttribute_t result = null;
        // This is a linear search in registration order, and the first name match wins. A null or
        // unknown name returns null.
        Iterator attributeTs = ALL.iterator();
        while (attributeTs.hasNext())
        {
            VsAttribute_t current = (VsAttribute_t)attributeTs.next();
            if (current.getName().equals(theName))
            {
                result = current;
                break;
            }
        }

        return result;
    }

    /**
     * Defeat instantiation
     */
    protected VsAttribute_t(String sName,
                            int theVolatility,
                            Class theStrategy,
                            Class theValueType)
    {
        super(sName);
        myVolatility = theVolatility;
        myStrategy = theStrategy;
        myValueType = theValueType;
        // Names must be unique across all subclasses. The check runs only with assertions enabled;
        // otherwise a duplicate is registered again and getAttribute returns the first one.
        assert !ourNames.contains(sName) : "This name exists for another VsAttribute_t: " + sName;
        ALL.add(this);
        ourNames.add(sName);
        // The volatility must be a VsVolatility_t constant. Any other value is logged, and the
        // instance stays in ALL but goes into none of STATIC, NONVOLATILE or VOLATILE.
        switch (myVolatility)
        {
            case VsVolatility_t.LOW:
                STATIC.add(this);
                break;
            case VsVolatility_t.MEDIUM:
                NONVOLATILE.add(this);
                break;
            case VsVolatility_t.HIGH:
                VOLATILE.add(this);
                break;
            default:
                LOG.log("Unknown option for creating a VsAttribute_t object.");
                assert false;
                break;
        }
    }

    /**
     * Gets the name of the attribute.  The 'name' is the same as the
     * string form of the instance.
     *
     * @return and identifier for the attribute
     */
    public String getName()
    {
        return toString();
    }

    /**
     * Accessor to the volatility.
     *
     * @return the volatility value
     */
    public int getVolatility()
    {
        return myVolatility;
    }

    /**
     * Accessor to the strategy.  Note that the only way to set the strategy is
     * when the object is instantiated.
     *
     * @return the composition strategy
     */
    public Class getCompositionStrategy()
    {
        return myStrategy;
    }

    /**
     * The type of the attribute's values.
     * @return a class that was used to determine the value's type.
     */
    public Class getValueType()
    {
        return myValueType;
    }

     /**
      * A class for volatility constants.  The VsAttribute_t enumeration uses
      * these constants to characterize a VsAttribute_t based on its likelihood of
      * change.  LOW means essentially constant; MEDIUM means that the
      * attribute probably doesn't change; HIGH means that the attribute
      * very likely changes over time or due to actions outside of the
      * characterized run.
      */
    public static final class VsVolatility_t
    {
        /**
         * In the constructor, LOW, MEDIUM and HIGH select STATIC, NONVOLATILE and VOLATILE
         * respectively.
         */
        public static final int LOW = 1;
        public static final int MEDIUM = 2;
        public static final int HIGH = 3;
    }
}

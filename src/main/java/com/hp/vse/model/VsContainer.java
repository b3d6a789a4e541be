package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A generic class for all containers that are discovered by the adapters. The
 * attribute set of this class can be subclassed to create a container specific
 * set.
 */
public class VsContainer implements Cloneable
{
    // private instance data
    private VsContainerID        myID;
    private VsContainerAttributeSet myAttributeSet = new VsContainerAttributeSet();

    private String            myGUID;

    private boolean           myIsCapModified   = false;

    private Set               myTypes           = new HashSet();

    private VsLicenseAttributeSet myLicenseAttributeSet = new VsLicenseAttributeSet();

    private static final Collection ourLeafContainerTypes = new ArrayList();

    private boolean myIsSshValid = true;

    // static initializer
    static
    {
        ourLeafContainerTypes.add(VsContainer_t.NPAR);
        ourLeafContainerTypes.add(VsContainer_t.SERVER);
        ourLeafContainerTypes.add(VsContainer_t.VPAR);
        ourLeafContainerTypes.add(VsContainer_t.HPVMGUEST);
        ourLeafContainerTypes.add(VsContainer_t.PSET);
        ourLeafContainerTypes.add(VsContainer_t.OVPA);
        ourLeafContainerTypes.add(VsContainer_t.HPVMHOST);
        ourLeafContainerTypes.add(VsContainer_t.FSS);
        ourLeafContainerTypes.add(VsContainer_t.VCM_WORKLOAD);
    }

    // The logger
    private static final VsLog LOG = VsLog.getInstance(VsContainer.class);

    // constructors
    private VsContainer(String id)
    {
        // The id string is used as both the name and the hostname. A null id fails the assertion
        // in VsContainerID only when assertions are enabled.
        myID = new VsContainerID(id);
        myAttributeSet.initialize();
    }

    /**
     * Constructor
     * @param id the container id
     * @param type the container type
     */
    public VsContainer(String id, VsContainer_t type)
    {
        this(id);
        // A null type is ignored, so the container can start with no types at all.
        if (null != type)
        {
            myTypes.add(type);
        }
    }

    /**
     * Constructor
     * @param id the container id
     * @param types the container types
     */
    public VsContainer(String id, Collection types)
    {
        this(id);
        if (null != types)
        {
            // A null collection is ignored, but its elements are not checked, so a null element
            // can enter the type set here, unlike through addType.
            myTypes.addAll(types);
        }
    }

    /**
     * Constructor
     *
     * @param id The container id
     * @param GUID The GUID
     * @param types The container types
     */
    public VsContainer(String id, String GUID, Collection types)
    {
        this(id, types);
        myGUID = GUID;
    }

    /**
     * @return A Collection representing all of the types of the container.
     */
    public Collection getTypes()
    {
        // Returns the live HashSet, not a copy. Changes made by the caller change this container,
        // and assume relies on casting it back to Set.
        return myTypes;

    }

    /**
     * @return True if the container is an instance of argument
     * @param t The type to check the container for.
     */
    public boolean isA(VsContainer_t t)
    {
        return myTypes.contains(t);

    }

    /**
     * @return True if the container is an instance of any of the
     *             arguments of collection
     * @param collection A collection of container types
     */
    public boolean isOneOf(Collection collection)
    {
        // The copy keeps retainAll from changing the caller's collection. A null argument throws
        // NullPointerException. Example: {NPAR, GROUP} against types {NPAR} leaves {NPAR}, so the
        // result is true.
        Collection temp = new ArrayList();
        temp.addAll(collection);
        temp.retainAll(myTypes);
        return !temp.isEmpty();
    }

    /**
     * Add a type to the container.
     * @param t the type to have the container.
     */
    public void addType(VsContainer_t t)
    {
        if (null != t)
        {
            myTypes.add(t);
        }
    }

    /**
     * Remove a type from the container.
     * @param t the type to remove.
     */

    public void rmType(VsContainer_t t)
    {
        myTypes.remove(t);
    }

    /**
     * Add all the container types.
     * @param collection of all the types as java.utils.Collection.
     */
    public void addAllTypes(Collection collection)
    {
        // Unlike addType, nulls are not filtered, and a null collection throws
        // NullPointerException.
        myTypes.addAll(collection);
    }

    /**
     * @return id the Unique Container id.
     */
    public String getId()
    {
        // The id and the name are the same value, so setName also changes what getId returns.
        return myID.getName();
    }

    /**
     * sets the name field of the container.
     * @param name the text name to call the container.
     */
    protected void setName(String name)
    {
        myID.setName(name);
    }

    /**
     * @return the name field of the container.
     */
    public String getName()
    {
        return myID.getName();
    }

    /**
     * @param name the text hostname to call the container.
     */
    public void setHostname(String name)
    {
        // A null or blank hostname is ignored and the previous hostname is kept.
        myID.setHostname(name);
    }

    /**
     * @return the hostname field of the container.
     */
    public String getHostname()
    {
        return myID.getHostname();
    }

    /**
     * sets the GUID field of the container.
     * @param guid the String representation of the guid
     */
    public void setGUID(String guid)
    {
        myGUID = guid;
    }

    /**
     * @return the guid field of the container.
     */
    public String getGUID()
    {
        return myGUID;

    }

    /**
     * @return the address field of the container.
     */
    public VsInet getAddress()
    {
        return myID.getIPAddress();

    }

    /**
     * sets the address field of the container.
     * @param address the VsInet object that will indicate
     *            the address for the container.
     */
    public void setAddress(VsInet address)
    {
        myID.setIPAddress(address);
    }

    /**
     * @return the VsLicenseAttributeSet object of the container.
     */
    public VsLicenseAttributeSet getLicenseAttributeSet()
    {
        return myLicenseAttributeSet;
    }

    /**
     * sets the VsLicenseAttributeSet
     * @param attributeSet VsLicenseAttributeSet that UNCONDITIONALLY
     *            overwrites the current member variable.
     */
    void setLicenseAttributeSet(VsLicenseAttributeSet attributeSet)
    {
        // Stores the reference as given, so the caller and this container share one set.
        myLicenseAttributeSet = attributeSet;
    }

    /**
     * @return VsContainerAttributeSet of the container.
     */
    public VsContainerAttributeSet getAttributeSet()
    {
        return myAttributeSet;
    }

    /**
     * overwrites the entire attribute set of the Container
     * @param set the VsContainerAttributeSet
     */
    public void setAttributeSet(VsContainerAttributeSet set)
    {
        // The set passed in is shared, not copied. It should already be initialized, because the
        // constructor's initialize call is not repeated.
        myAttributeSet = set;
    }

    /**
     * @return VsAttribute with the corresponding type
     * @param type the type of the attribute to get
     */
    public VsAttribute getAttribute(VsAttribute_t type)
    {
        return myAttributeSet.getAttribute(type);
    }

    /**
     * @return true if the container is an NPAR, VPAR, etc.
     */
    public boolean isLeafWorkloadCapable()
    {
        return isOneOf(ourLeafContainerTypes);
    }

    /**
     * @return VsCompositeAttributeSet which contain all attribute to compute
     * utilization
     */
    public VsCompositeAttributeSet getUtilization()
    {
        // only attributes whose category has a composition strategy are collected
        VsCompositeAttributeSet util = new VsCompositeAttributeSet();
        Collection attrColl = myAttributeSet.getAttributeList();
        Iterator iter = attrColl.iterator();
        while (iter.hasNext())
        {
            VsAttribute attr = (VsAttribute) iter.next();
            if (attr.getCategory().getCompositionStrategy() != null)
            {
                util.put(attr);
            }
        }
        return util;
    }

    /**
     * @return true if all the attributes that need licenses are licensed.
     */
    public boolean isFullyLicensed()
    {
        // Containers without an OS, as decided by hasOS, always count as licensed.
        boolean licensed = true;

        if (hasOS())
        {
            licensed = myLicenseAttributeSet.isFullyLicensed();
        }

        return licensed;
    }

    /**
     * @return true if the container is licensed for the given attribute type,
     *         or if the container has no OS.
     */
    public boolean isLicensedFor(VsLicenseAttribute_t attributeType)
    {
        LOG.enter();
        LOG.log("Container Name = " + getName());
        LOG.log("Attribute Type = " + attributeType);
        boolean result = true;
        if (hasOS())
        {
            result = myLicenseAttributeSet.isLicensedFor(attributeType);
        }

        LOG.log("Result = " + result);
        LOG.exit();
        return result;
    }

    /**
     * Accept true or false to indicate if this container's caps have been changed.
     * @param capmod Pass true if the caps have been changed.
     */
    public void setIsCapModified(boolean capmod)
    {
        myIsCapModified = capmod;
    }

    /**
     * @return true if this container's caps have been changed.
     */
    public boolean isCapModified()
    {
        return myIsCapModified;
    }

    /**
     * Set if the container is valid for SSH.
     * @param sshValid true if the container is valid for SSH
     */
    public void setIsSshValid(boolean sshValid)
    {
        myIsSshValid = sshValid;
    }

    /**
     * @return true if the container has successfully connected over SSH.
     */
    public boolean isSshValid()
    {
        return myIsSshValid;
    }

    /**
     * Copies the state of another container of exactly the same class into this one. Passing
     * itself does nothing, a different class throws ClassCastException, and null throws
     * NullPointerException. The hostname and the cap-modified flag are not copied. Only this
     * container is locked, not the source.
     */
    public void assume(VsContainer container)
    {
        if (this == container)
            return;

        if (!this.getClass().getName().equals(container.getClass().getName()))
            throw (new ClassCastException());

        synchronized (this)
        {
            this.setAddress(container.getAddress());
            // VsContainerID.setName asserts the name is non-null.
            this.setName(container.getName());
            this.setGUID(container.getGUID());

            // true if ssh was successful
            this.setIsSshValid(container.isSshValid());

            // container attributes
            new VsMutableAttributeSet(this.getAttributeSet()).add(
                    container.getAttributeSet());

            // license set
            LOG.log("Overwrite the license set for " + getName());
            // The source's license set object is shared rather than copied, so later changes made
            // through either container show in both.
            this.setLicenseAttributeSet(container.getLicenseAttributeSet());

            if (LOG.isDebugEnabled())
            {
                LOG.log("New Set:");
                LOG.log(this.getLicenseAttributeSet().dump());
            }

            // types
            Collection types = container.getTypes();

            // If the source has no types, this container keeps its current types instead of ending
            // up with none.
            if (types.size() > 0)
            {
                // The cast holds because getTypes returns the live HashSet field.
                Set myTypes = (Set) this.getTypes();

                myTypes.clear();
                myTypes.addAll(types);
            }

        }
    }

    /**
     * @return true if this is the same container, by name
     */
    public boolean equals(Object o)
    {
        // Equality is by name only, matching hashCode. The instanceof test is already false for
        // null.
        boolean ret = false;
        if ((null != o) && (o instanceof VsContainer))
        {
            VsContainer cont = (VsContainer) o;
            ret = this.getName().equals(cont.getName());
        }
        return ret;
    }

    /**
     * @return a clone of self.
     */
    public Object clone()
    {
        // Starts as this, so if cloning fails the original itself is returned.
        VsContainer cont = this;
        try
        {
            // The id, attribute set, type set and license set are each cloned so the copy shares
            // none of these objects with the original. The GUID string is shared.
            cont = (VsContainer)super.clone();
            cont.myID = (VsContainerID)myID.clone();
            cont.myAttributeSet = (VsContainerAttributeSet)this.myAttributeSet.clone();

            // The cast holds because myTypes is only ever assigned a HashSet. The type constants
            // themselves stay shared.
            cont.myTypes = (Set)((HashSet)this.myTypes).clone();

            cont.myLicenseAttributeSet = (VsLicenseAttributeSet)this.myLicenseAttributeSet.clone();
        }
        catch (CloneNotSupportedException e)
        {
            LOG.exception(e);
            // won't happen
        }

        return cont;
    }

    /**
     * @return the hashcode by name.
     */
    public int hashCode()
    {
        return this.getName().hashCode();
    }

    /**
     * Convert the container to a string
     * @return the string representation of the container
     */
    public String dump()
    {
        StringBuffer out = new StringBuffer();
        out.append("[\n Container attributes for ");
        out.append(myID.getName());
        out.append(this.getAttributeSet().dump());
        out.append("\n]");
        return out.toString();
    }

    public boolean hasOS()
    {
        // Only SERVER, NPAR, VPAR and HPVMGUEST have an OS, and VPARMON overrides them. Example:
        // types {VPAR, VPARMON} give false.
        boolean hasOS = isA(VsContainer_t.SERVER) || isA(VsContainer_t.NPAR)
                                    || isA(VsContainer_t.VPAR) || isA(VsContainer_t.HPVMGUEST);
        
        hasOS &= !isA(VsContainer_t.VPARMON);

        return hasOS;
    }

    /**
     * Remove a type from the container.
     * @param t the type to remove.
     */
    public void removeType(VsContainer_t t)
    {
        myTypes.remove(t);
    }

    /**
     * Inexpensive way to determine that this is a Windows
     * container.
     *
     * @return true if this container is a windows container
     */
    public boolean isWindows()
    {
        VsAttribute osTypeAttr = myAttributeSet
                .getAttribute(VsContainerAttribute_t.OS_TYPE);
        String osValue = osTypeAttr.getAsString();

        if (null == osValue)
        {
            return false;
        } else
        {
            // The match is exact and case-sensitive, so only "WINNT" counts. A null value gives
            // false.
            return osValue.equals("WINNT");
        }
    }
}

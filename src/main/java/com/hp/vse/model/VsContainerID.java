package com.hp.vse.model;

/**
 * VsContainerID stores the name and hostname of the container as well
 * as the IPAddress.
 * <p>
 * Note that this class defines <code>equals</code> method.
 */
public class VsContainerID implements Cloneable
{
    /** Delimiter between the fields of the ContainerID strings */
    public static final String DELIMITER = ":"; //$NON-NLS-1$
    
    // The name
    private String myName;

    // The hostname
    private String myHostname;
    
    // The IP address
    private VsInet myIPAddress;
    
    // The GUID
    private String myGUID;

    /**
     * Constructor
     *
     * @param name The name of the container
     */
    public VsContainerID(String name)
    {
        // The name doubles as the hostname.
        this(name, name);
    }

    /**
     * Constructor
     *
     * @param name     The name of the container
     * @param hostname The hostname of the container
     */
    public VsContainerID(String name, String hostname)
    {
        // These checks run only with assertions enabled. Otherwise a null is stored, and equals
        // and toString then throw NullPointerException.
        assert(name != null) : "A name must be specified for the container name.";
        assert(hostname != null) : "A hostname must be specified for the container hostname";
        myName = name;
        myHostname = hostname;
    }

    /**
     * Return the hostname
     *
     * @return The hostname
     */
    public String getHostname()
    {
        return myHostname;
    }

    /**
     * Set the hostname
     *
     * @param hostname The hostname
     */
    public void setHostname(String hostname)
    {
        // A null or blank hostname leaves the current hostname in place.
        if ((hostname != null) && (hostname.trim().length() > 0))
        {
            myHostname = hostname;
        }
    }

    /**
     * @return the ip address
     */
    public VsInet getIPAddress()
    {
        return myIPAddress;
    }

    /**
     * @param address the ip address to set
     */
    public void setIPAddress(VsInet address)
    {
        this.myIPAddress = address;
    }

    /**
     * Set the container name
     *
     * @param name The container name
     */
    public void setName(String name)
    {
        // As in the constructor, null is rejected only when assertions are enabled.
        assert(name != null) : "A name must be specified for the container.";
        myName = name;
    }

    /**
     * Return the container name
     *
     * @return The container name
     */
    public String getName()
    {
        return myName;
    }
    
    /**
     * @return the GUID
     */
    public String getGUID()
    {
        return myGUID;    
    }
    
    /**
     * Set the GUID
     * 
     * @param GUID the GUID
     */
    public void setGUID(String GUID)
    {
        myGUID = GUID;
    }

    /**
     * Return true if the contained object
     * is the same.
     *
     * @param obj the object to be compared to.
     */
    public boolean equals(Object obj)
    {
        // null check
        if (obj == null)
        {
            return false;
        }

        // identity check
        if (this == obj)
        {
            return true;
        }

        boolean equals = false;
        // Two ids match if the names match, or else the hostnames match, or else both addresses
        // are set and equal. Example: ("a","h") equals ("b","h").
        if (obj.getClass() == this.getClass())
        {
            VsContainerID cid = (VsContainerID) obj;
            // Check equality of name
            if (myName.equals(cid.myName))
            {
                equals = true;
            }
            else if (myHostname.equals(cid.myHostname))
            {
                // Check equality of hostname if name is not equal
                equals = true;
            }
            else if (myIPAddress != null && cid.myIPAddress != null)
            {
                // Check equality of IPAddress if hostname is not equal either
                if (myIPAddress.equals(cid.myIPAddress))
                {
                    equals = true;
                }
            }
        }
        else if (obj.getClass() == String.class)
        {
            // A String matches either the name or the hostname.
            if (myName.equals(obj))
            {
                equals = true;
            }
            else if (myHostname.equals(obj))
            {
                // Check equality of hostname if name is not equal
                equals = true;
            }
        }
        else if (obj.getClass() == VsInet.class)
        {
            // A VsInet matches only when this id has an address set.
            if (myIPAddress != null)
            {
                if (myIPAddress.equals(obj))
                {
                    equals = true;
                }
            }
        }
        return equals;
    }
    
    /**
     * @return the same hash for every id
     */
    public int hashCode()
    {
        // Ids are equal when only the name, only the hostname or only the address matches, so no
        // field can feed the hash without splitting equal ids apart.
        return 0;
    }
    
    /**
     * @return the containerID as a string
     */
    public String toString()
    {
        // Format is name:hostname:address, with "null" for no address. Example: "a:b:null".
        StringBuffer val = new StringBuffer(myName);
        val.append(DELIMITER);
        val.append(myHostname);
        val.append(DELIMITER);
        if (myIPAddress != null)
        {
            val.append(myIPAddress);
        }
        else
        {
            val.append("null"); //$NON-NLS-1$
        }
        return val.toString(); 
    }

    /**
     * @return a clone of self.
     */
    public Object clone()
    {
        VsContainerID id = this;
        try
        {
            // super.clone copies the fields shallowly. The address is cloned so the two ids never
            // share a VsInet object.
            id = (VsContainerID)super.clone();
            if (this.myIPAddress != null)
            {
                id.setIPAddress((VsInet)this.getIPAddress().clone());
            }
        }
        catch (CloneNotSupportedException e)
        {
            // won't happen
        }
        return id;
    }

}

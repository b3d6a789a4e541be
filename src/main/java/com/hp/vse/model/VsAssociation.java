package com.hp.vse.model;

import java.util.Collection;
import java.util.HashSet;

/**
 * VsAssociation manages the relationship between a Container and a Workload.
 */
public class VsAssociation implements Cloneable
{
    /**
     * The workload should be non-null because clone, assume and dump dereference it without a
     * check. The container may be null, as the empty constructor leaves it.
     */
    private VsWorkload myWorkload;
    private VsContainer myContainer;

    /** * Constructor
     *
     * @param  theContainer   The container managing the workload.
     * @param  theWorkload    The workload of this association
     */
    public VsAssociation (VsContainer theContainer, VsWorkload theWorkload)
    {
        assert theWorkload != null;
        myWorkload = theWorkload;
        myContainer = theContainer;
    }

    /**
     * Empty Constructor
     */
    public VsAssociation ()
    {
        // The container stays null here, so getName and toString return null until setContainer is
        // called.
        myWorkload = new VsWorkload();
    }

    /**
     * @param theWorkload    The workload of this association
     */
    public void setWorkload (VsWorkload theWorkload)
    {
        myWorkload = theWorkload;
    }

    /**
     * Get Workload - provide access to the managed workload
     *
     * @return VsWorkload the workload of this association
     */
    public VsWorkload getWorkload ()
    {
        return myWorkload;
    } 

    /**
     * Get Container - provide access to the managing container
     *
     * @return VsContainer the managing container of this association
     */
    public VsContainer getContainer ()
    {
        return myContainer;
    } 

    /**
     * @param  theContainer   The container managing the workload.
     */
    public void setContainer (VsContainer theContainer)
    {
        myContainer = theContainer;
    }

    /**
     * This convenience method returns the container name or null if no container exists.
     */
    public String getName()
    {
        VsContainer container = getContainer();
        if (null == container)
            return null;

        return container.getName();
    }

    /**
     * Get the association's utilization attributes
     *
     * @return VsAttributeSet the association's utilization
     */
    public VsCompositeAttributeSet getUtilization ()
    {
        // Result: the container's utilization with the workload's added; the workload's
        // utilization alone when there is no container; null when both are null.
        VsCompositeAttributeSet attributes = null;

        if (myContainer != null)
        {
            attributes = myContainer.getUtilization();
        }

        if (myWorkload != null)
        {
            // if attributes is null, the container was null
            if (attributes == null)
            {
                attributes = myWorkload.getUtilization();
            }
            else
            {
                attributes.add(myWorkload.getUtilization());
            }
        }

        return attributes;
    }

    /**
     * Assume the values of the passed association.
     *
     * @param theAssociation the associations whose values will be assumed
     * by this association
     */
    public void assume (VsAssociation theAssociation)
    {
        // The container and workload of both associations must be non-null. Only this association
        // is locked, so the passed one is read without its lock.
        synchronized (this)
        {
            getContainer().assume(theAssociation.getContainer());
            getWorkload().assume(theAssociation.getWorkload());
        }
    }

    /**
     * Dump the attributes for this association's container and workload.
     *
     * @return a string dump of this association
     */
    public String dump ()
    {
        StringBuffer result = new StringBuffer();
        result.append("["); result.append("\n");

        // This requires a non-null container and workload.
        result.append(getContainer().dump());
        result.append(getWorkload().dump());

        result.append("\n"); result.append("]");

        return result.toString();
    }

    /**
     * @return the cloned association.
     */
    public Object clone()
    {
        VsAssociation association = this;

        try
        {
            association = (VsAssociation)super.clone();

            // The container is optional, but the workload is not: a null workload throws
            // NullPointerException here. Both are cloned, so the copy does not share them with
            // this association.
            if (myContainer != null)
            {
                association.myContainer = (VsContainer)myContainer.clone();
            }

            association.myWorkload = (VsWorkload)myWorkload.clone();
        } catch ( CloneNotSupportedException cns ) {};

        return association;
    }

    /**
     * Return a short String description of this association.
     */
    public String toString ()
    {
        return getName();
    }
    
    /**
     * Returns a collection of the container's types and the workload's type.
     *
     * @return Returns a collection of types.
     */
    public Collection getTypes ()
    {
        // A set is used, so a workload type that is also among the container's types appears once.
        Collection types = new HashSet();

        if (null != myContainer)
        {
            types.addAll(myContainer.getTypes());
        }

        if (null != myWorkload)
        {
            types.add(myWorkload.getDescriptor().getWorkloadType());
        }

        return types;
    }
}

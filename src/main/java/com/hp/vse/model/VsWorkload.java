package com.hp.vse.model;

import com.hp.vse.exception.VsAttributeNullValueException;
import com.hp.vse.exception.VsCollectionException;
import com.hp.vse.util.log.VsLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

//WorkloadEntity
public class VsWorkload implements Cloneable
{
  //Statics
  private static final VsLog LOG = VsLog.getInstance(VsWorkload.class);

  public static final Long  INVALID_ID = new Long(-1);

  //Workload Entity member
  protected VsWorkloadDescriptor myDescriptor;
  protected VsWorkloadAttributeSet myAttributeSet;

  private Long myID;
  private boolean isDeployed;

  /**
   * Starts empty, so getPolicyList() returns a non-null collection unless setPolicyList is handed
   * null with assertions off.
   */
  private Collection myPolicyList = new ArrayList();

  /**
   * These state fields are volatile so readers see the latest value without holding the lock; only
   * testAndSetDataFresh synchronizes. A myDataFreshTime of 0 means stale.
   */
  private volatile boolean myDataReady = false;
  private volatile boolean  myIsWbemValid = true;
  private volatile VsCollectionException myException;
  private long myCollectionEndTime;
  private volatile long myDataFreshTime = 0;

  //
  // Constructors
  //

  public VsWorkload()
  {
    // This descriptor is a VCM_WORKLOAD of type WHOLE_OS, so isDefault() is true and
    // isChildWorkload() is false.
    this(new VsWorkloadDescriptor(VsWorkload_t.DEFAULT_NAME,
                                  VsContainer_t.VCM_WORKLOAD,
                                  VsWorkload_t.WHOLE_OS));
  }

  public VsWorkload(VsWorkloadDescriptor theDescriptor)
  {
    // Every workload built through this constructor gets ID 0, and equals/hashCode compare only
    // IDs, so all such workloads are equal to one another.
    this(new Long(0), theDescriptor);
  }

  public VsWorkload(Long theID, VsWorkloadDescriptor theDescriptor)
  {
    super();

    // theID must be non-null because equals and hashCode dereference it. theDescriptor must be
    // non-null because its full name is read below.
    setID(theID);
    myDescriptor = theDescriptor;

    //Initialize the attribute set for this workload.
    myAttributeSet = new VsWorkloadAttributeSet();
    // The set must be initialised before WORKLOAD_NAME is looked up, and that attribute is assumed
    // to be mutable.
    myAttributeSet.initialize(VsAttribute_t.WORKLOAD);
    ((VsMutableAttribute)myAttributeSet.getAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME)
      ).setValue(theDescriptor.getFullName());
  }

  /**
   * The given set is stored as is, not copied.
   */
  void setAttributeSet(VsWorkloadAttributeSet theAttributeSet)
  {
  	myAttributeSet = theAttributeSet;
  }

  //
  // Getters
  //

  public String getFullName()
  {
    return myDescriptor.getFullName();
  }

  public String getDescription()
  {
    return myDescriptor.getDescription();
  }

  public String getAssociation()
  {
    return myDescriptor.getContainer();
  }

  public String getHostname()
  {
    return myDescriptor.getHostname();
  }

  public String getMgrHostname()
  {
    return myDescriptor.getMgrHostname();
  }

  public void setMgrHostname(String theHostname)
  {
    myDescriptor.setMgrHostname(theHostname);
  }

  public VsWorkloadAttributeSet getAttributeSet()
  {
    return myAttributeSet;
  }

  public VsAttribute getAttribute(VsAttribute_t theAttributeType)
  {
    return myAttributeSet.getAttribute(theAttributeType);
  }

  public VsCompositeAttributeSet getUtilization()
  {
    VsCompositeAttributeSet ret = new VsCompositeAttributeSet();

    for (Iterator itr = myAttributeSet.getAttributeList().iterator(); itr.hasNext();)
    {
      VsAttribute attr = (VsAttribute)itr.next();

      //Only attributes with a composition strategy are included
      if (attr.getCategory().getCompositionStrategy() != null)
        ret.put(attr);
    }

    return ret;
  }

  /**
   * A null workload is ignored. Only this object's lock is held during the merge; theWorkload is
   * not locked.
   */
  public void assume(VsWorkload theWorkload)
  {
    if (null == theWorkload) return;

    synchronized(this)
    {
      new VsMutableAttributeSet(getAttributeSet()).add(theWorkload.getAttributeSet());
    }
  }

  public Long getID()
  {
    return myID;
  }

  public String getDeleteURL()
  {
    return myDescriptor.getDeleteURL();
  }

  public String getSRDPageURL()
  {
    return myDescriptor.getSRDPageURL();
  }

  public String getReportPageURL()
  {
    return myDescriptor.getReportPageURL();
  }

  //Dumps the entire workload entity
  public String dump()
  {
    StringBuffer buf = new StringBuffer();
    buf.append("[Workload attributes\n");
    buf.append(getAttributeSet().dump());
    buf.append("\n]");
    return buf.toString();
  }

  //
  // Object methods
  //
  public boolean equals(Object theObject)
  {
    boolean equals = false;

    // The class must match exactly, so a subclass instance is never equal to a VsWorkload. Only
    // IDs are compared.
    if ((theObject != null) &&
        (theObject.getClass() == VsWorkload.class))
    {
      VsWorkload theWorkload = (VsWorkload)theObject;
      equals = this.getID().equals(theWorkload.getID());
    }
    return equals;
  }

  public int hashCode()
  {
    // This is consistent with equals, which also depends only on the ID.
    return getID().hashCode();
  }

  //
  // Methods for VsWorkload and subclasses
  //

  public VsWorkloadDescriptor getDescriptor()
  {
    return myDescriptor;
  }

  /**
   * This method may only go from a null to a non-null
   * value.  Attempts to set this to null or replace it
   * will result in undefined behavior.
   *
   * @param theID The value to set this attribute to.
   */
  private void setID(Long theID)
  {
    // With assertions off, a second call is silently ignored, and a null leaves the ID null.
    assert myID == null;
    assert theID != null;

    // Don't over-write a valid ID.
    if (myID == null)
    {
      myID = theID;
    }
  }

  /**
   * Determine if this workload is one of the default workloads discovered
   * per container.
   *
   * @return Return true if the workload is one of the pre-defined defaults.
   */
  public boolean isDefault()
  {
    return isWholeOS() || isVMGuest();
  }

  /**
   * Returns true if this workload represents the whole operating system
   * of a server.
   *
   * @return boolean True if the workload type is WHOLE_OS.
   */
  public boolean isWholeOS()
  {
    return myDescriptor.getWorkloadType()
                       .equals(VsWorkload_t.WHOLE_OS);
  }

  /**
   * Returns true if this is a VM Guest.
   *
   * @return true if this workload is a VM guest
   */
  public boolean isVMGuest()
  {
    return myDescriptor.getWorkloadType()
                       .equals(VsWorkload_t.VM_GUEST);
  }

  /**
   * Returns true if this is a VMHost other.
   *
   * @return true if this workload is a VMHost Other
   */

  public boolean isVMHostOther()
  {
    return myDescriptor.isVMHostOther();
  }
  //
  // GWLM, VCM, other container types and child workloads
  //

  /**
   * In order to return true:
   * 1) the workload.managedByGwlm instance variable must be true
   * 2) the workload.isDeployed instance variable must be true
   *
   * @return Return true if this workload is managed by gWLM and deployed.
   */
  public boolean isManagedByGwlm()
  {
    // This is the same condition isSRDMember() checks: the descriptor flag and the deployed flag
    // must both be set.
    return myDescriptor.isManagedByGwlm() && isDeployed();
  }

  public void setManagedByGwlm(boolean theFlag)
  {
    myDescriptor.setManagedByGwlm(theFlag);
  }

  /**
   * Returns true if this is a child workload (FSS, PSET or non-
   * Default Workload) as opposed to a parent workload.
   *
   * @return boolean True if child workload.
   */
  public boolean isChildWorkload()
  {
    // FSS and PSET workloads are always children. A VCM workload is a child only if it is neither
    // WHOLE_OS nor VM_GUEST.
    return myDescriptor.containerTypeIsA(VsContainer_t.FSS) ||
           myDescriptor.containerTypeIsA(VsContainer_t.PSET) ||
           (myDescriptor.containerTypeIsA(VsContainer_t.VCM_WORKLOAD) &&
            !isDefault());
  }

  /**
   * Checks whether this workload object is associated with a host.
   *
   * @return boolean Returns true if host exists.
   */
  public boolean hasHost()
  {
    return getDescriptor().hasHost();
  }

  /**
   * Returns whether or not this is a VMAN workload.
   * @return boolean
   */
  public boolean isVmanWorkload()
  {
    boolean ret = false;

    if (getDescriptor().containerTypeIsA(VsContainer_t.VCM_WORKLOAD))
    	ret = true;

    return ret;
  }

  /**
   * @return Returns true if the descriptor marks this workload as
   *         managed by gWLM.
   */
  public boolean isGwlmWorkload()
  {
    return getDescriptor().isManagedByGwlm();
  }

  /**
   * @return Returns the policies associated with this workload.
   */
  public Collection getPolicyList()
  {
    return myPolicyList;
  }

  public void setPolicyList(Collection thePolicyList)
  {
    // This is checked only when assertions are on. The caller's collection is kept rather than
    // copied, so later changes to it show here.
    assert thePolicyList != null : "The policy list may not be null.";
    myPolicyList = thePolicyList;
  }

  /**
   * Returns true if this workload is an Other workload.
   *
   * @return true if the workload type is OTHER.
   */
  public boolean isOtherWorkload()
  {
    return myDescriptor.getWorkloadType()
                       .equals(VsWorkload_t.OTHER);
  }

  /**
   * Creates a copy of this workload with copies of its descriptor,
   * policy list and attribute set.
   *
   * @see Object#clone()
   */
  public Object clone()
  {
     // If cloning fails, the exception is logged and this same instance is returned instead of a
     // copy. The ID, flags and exception are shared with the copy, and the new policy list holds
     // the same elements.
     VsWorkload clone = this;
	 try
    {
	   clone = (VsWorkload)super.clone();
       clone.myDescriptor      = (VsWorkloadDescriptor)myDescriptor.clone();
       clone.myPolicyList      = new ArrayList(myPolicyList);
	   clone.myAttributeSet = (VsWorkloadAttributeSet)myAttributeSet.clone();
	 }
    catch (CloneNotSupportedException e)
    {
   	  LOG.exception(e);
	 }
     return clone;
   }

  /**
   * @return Returns the isDeployed.
   */
  public boolean isDeployed()
  {
     return isDeployed;
  }

  /**
   * @param theIsDeployed The isDeployed to set.
   */
  public void setDeployed(boolean theIsDeployed)
  {
     isDeployed = theIsDeployed;
  }

  public String getUUID()
  {
    return getDescriptor().getUUID();
  }

  //Delegation
  public void addContainerType(VsContainer_t theContainerType)
  {
    myDescriptor.addContainerType(theContainerType);
  }

  public void addContainerType(Collection theContainerTypes)
  {
  	myDescriptor.addContainerType(theContainerTypes);
  }

  public boolean containerTypeIsA(VsContainer_t theContainerType)
  {
    return myDescriptor.containerTypeIsA(theContainerType);
  }

  public boolean containerTypeIsOneOf(Collection theContainerTypes)
  {
    return myDescriptor.containerTypeIsOneOf(theContainerTypes);
  }

  public long getAttributeTimeStamp()
  {
  	VsAttribute timeStamp = myAttributeSet.getAttribute(VsWorkloadAttribute_t.TIME_STAMP);
  	// A TIME_STAMP with no value yields -1. If the attribute itself is absent, this throws a
  	// NullPointerException.
  	long ret = -1;
  	try
    {
	  ret = timeStamp.getAsLong();
    }
    catch (VsAttributeNullValueException e)
    {
   	  //Gracefully handling
    }
    return ret;
  }

  public void setAttributeTimeStamp(long theValue)
  {
    ((VsMutableAttribute)myAttributeSet.getAttribute(VsWorkloadAttribute_t.TIME_STAMP)
        ).setValue(theValue);
  }

  public void setDataReady(boolean theDataReady)
  {
    myDataReady = theDataReady;
    // Marking data ready discards any earlier collection failure.
    myException = null;
  }

  public void setIsWbemValid(boolean theIsWbemValid)
  {
    myIsWbemValid = theIsWbemValid;
  }

  public boolean isDataReady()
  {
    return myDataReady;
  }

  public boolean isWbemValid()
  {
    return myIsWbemValid;

  }
  public VsCollectionException getException()
  {
    return myException;
  }

  public void setException(VsCollectionException theException)
  {
    myException = theException;
    // A failure clears readiness and zeroes the fresh time, so the next testAndSetDataFresh()
    // reports stale.
    myDataReady = false;
    myDataFreshTime = 0;
  }

  public long getCollectionEndTime()
  {
    return myCollectionEndTime;
  }

  public void setCollectionEndTime(long theCollectionEndTime)
  {
    myCollectionEndTime = theCollectionEndTime;
  }

  public void setIsVmHostOTHER(boolean theIsVmHost)
  {
    myDescriptor.setIsVmHostOTHER(theIsVmHost);
  }

  public void resetDataFreshTime()
  {
    myDataFreshTime = 0;
  }
  /**
   * Returns true if this is a member of an SRD.
   * Returns false if this is not a member of an SRD.
   *
   * @return boolean
   */

  public boolean isSRDMember()
  {
    boolean ret = false;

    if (isGwlmWorkload() && isDeployed())
    {
      ret = true;
    }

    return ret;
  }

  /**
    * Is the data we last collected still fresh.
    */
  public synchronized boolean testAndSetDataFresh()
  {
    // The window is 5*60*1000 = 300000 ms. When it has expired, the fresh time is restamped and
    // readiness cleared, so only the first caller after expiry gets false. For example, with a
    // fresh time of 0, any current time yields false.
    boolean ret = true;
    long now    = System.currentTimeMillis();
    if (now - myDataFreshTime > (5*60*1000))
    {
      myDataFreshTime = now;
      myDataReady = false;
      ret = false;
    }
    return ret;
  }
}

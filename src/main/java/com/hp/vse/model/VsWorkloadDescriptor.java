package com.hp.vse.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class VsWorkloadDescriptor implements Cloneable
{
	public static final String EMPTY_VALUE = "";
	public static final String NAME_SEPARATOR = ".";
	public static final int INITIAL_SUFFIX_COUNTER = 2;
	public static final String OTHER_DESCRIPTION = 
		"Automatically generated workload to track all processes not contained in the user-defined workloads.";

	/**
	 * Starts empty rather than null so hasHost and isEquivalent can call methods on it without a
	 * null check.
	 */
	String myHostname = VsWorkloadDescriptor.EMPTY_VALUE;
	String myMgrHostname = VsWorkloadDescriptor.EMPTY_VALUE;
	String myFullName;
	String myDescription;
	Set myContainerTypeList = new HashSet();
	VsWorkload_t myWorkloadType;
	String myDeleteURL;
	String mySRDPageURL;
	String myReportPageURL;
	String myUUID;
	Collection myDescriptorList = new ArrayList();
	private boolean isManagedByGwlm;
	private boolean myVmHostOther;
	boolean myIsCapWL = false;
	boolean myIsCapWLwithImportBaseline = false;
	
	/*
	 * Constructors
	 */
		public VsWorkloadDescriptor(String name) {
			this(name, VsContainer_t.VCM_WORKLOAD, VsWorkload_t.NORMAL);
		}
		
		public VsWorkloadDescriptor(String name, VsContainer_t containerType, VsWorkload_t workloadType) {
			assert (name != null) : "One must provide a workload name.";
			assert (name.length() > 0) : "One must provide a workload name with some data.";
			
			myContainerTypeList.add(containerType);
			myWorkloadType = workloadType;
			myFullName = name;
			setFullName();
		}
		
		public VsWorkloadDescriptor(String name, Collection containerTypeList, VsWorkload_t workloadType) {
			assert (name != null) : "One must provide a workload name.";
			assert (name.length() > 0) : "One must provide a workload name with some data.";
			assert (containerTypeList != null) : "One must provide a non-null container type list.";
			assert (workloadType != null) : "One must provide a non-null workload type.";
			
			myContainerTypeList.addAll(containerTypeList);
			myWorkloadType = workloadType;
			myFullName = name;
			setFullName();
		}
	
	
	/*
	 * Mutators
	 */
		/**
		 * Method to set the name of this container
		 * @param name The name set to this container.
		 */
			public void setName(String name) {
				setFullName(name);
			}
		
			
		/**
		 * Set the hostname for this container. Since this may be set after the
		 * container name, the placeholder names 'vcm-xxx' and 'OTHER' (the latter only
		 * for OTHER workloads) are rebuilt from the new hostname.
		 * If no manager hostname has been set yet, it takes the same value.
		 * @param hostname The hostname of the owning host.
		 */
			public void setHostname(String hostname) {
				// A null hostname resets to empty and leaves the name untouched. A whitespace-only
				// one trims to empty, so the name falls back to itself.
				if (hostname != null) {
					myHostname = hostname.trim();
					setFullName();
				}
				else {
					myHostname = VsWorkloadDescriptor.EMPTY_VALUE;
				}
				// The manager hostname follows the hostname only while it is still empty; once it
				// holds a value, later hostname changes do not alter it.
				if (myMgrHostname.equals(VsWorkloadDescriptor.EMPTY_VALUE)) {
					myMgrHostname = myHostname;
				}
			}
			
			
		/**
		 * Method to set the description of this container.
		 * @param description The textual description of this container.
		 */
			public void setDescription(String description) {
				myDescription = description;
			}
			
			
	public void addAttribute(VsAttribute_t attributeType, String attributeValue, String text) {
		VsMutableAttribute attrib = new VsMutableAttribute(attributeType);
		attrib.setValue(attributeValue);
		attrib.setAltValue(text);
		myDescriptorList.add(attrib);
	}
	
	/*
	 * Accessors
	 */		
		/**
		 * Get the full name of this workload.
		 * @return The full name of this workload.
		 */
			public String getFullName() {
				return myFullName;
			}
			
			
		/**
		 * Access the container types for this workload.
		 * @return The collection of VsContainer_t values.
		 */
			public Collection getContainerTypeList() {
				// Returns the live set, so callers that modify it change this workload.
				return myContainerTypeList;
			}
			
			
		/**
		 * Get the name of the host on which this workload resides.
		 * @return The hostname of the host on which this workload resides.
		 */
			public String getHostname () {
				return myHostname;
			}
		
		
			public String getMgrHostname() {
				return myMgrHostname;
			}
			
			public void setMgrHostname(String name) {
				// Null falls back to the current hostname, which may be empty.
				if (name != null)
					myMgrHostname = name;
				else
					myMgrHostname = myHostname;
			}
			
		/**
		 * Get the name of the container, which is the full name.
		 * @return The full name of this workload.
		 */
			public String getContainer () {
				return myFullName;
			}
			
			
		/**
		 * Method to get the human-readable description of this container.
		 * @return The description of this container, or null if none was set.
		 */
			public String getDescription() {
				return myDescription;
			}	
			
			
		/**
		 * Returns the live list; additions appear in clones made afterwards and in isEquivalent.
		 */
		public Collection getDescriptorList() {
			return myDescriptorList;
		}
			
			
		public void setDeleteURL(String deleteURL) {
			myDeleteURL = deleteURL;
		}
		
		public String getSRDPageURL() {
			return mySRDPageURL;
		}
		
		public void setSRDPageURL(String url) {
			mySRDPageURL = url;
		}
		
		public String getDeleteURL() {
			return myDeleteURL;
		}
		
		public String getReportPageURL() {
			return myReportPageURL;
		}
		
		public void setReportPageURL(String url) {
			myReportPageURL = url;
		}
		
		public VsWorkload_t getWorkloadType() {
			return myWorkloadType;
		}
		
		public void setWorkloadType(VsWorkload_t type) {
			myWorkloadType = type;
		}
		
		private void setFullName(String name) {
			myFullName = name;
			setFullName();
		}
		
		private void setFullName() {
			/*
			 * Fall back to the full name when no hostname is set.
			 */
			String host = (myHostname!=null && myHostname.length()>0) ? myHostname : myFullName;
			
			// Placeholder names are rebuilt from the host. For example, "vcm-xxx" with host
			// "hostA" becomes "hostA", and "OTHER" on an OTHER workload becomes "hostA.OTHER".
			// After that the name no longer matches, so a later hostname change leaves it alone.
			if (myFullName.equals(VsWorkload_t.DEFAULT_NAME)) {
				myFullName = buildDefaultName(host);
			}
			else if (myFullName.equals(VsWorkload_t.OTHER_NAME) && getWorkloadType().equals(VsWorkload_t.OTHER)) {
				myFullName = buildOtherName(host);
			}
		}
		
		public boolean hasHost() {
			// False after a null or whitespace-only hostname.
			return (myHostname.length() > 0);
		}
		
		/**
		 * Descriptor list and container set are rebuilt so changes to the copy do not reach this
		 * object; strings and URLs are shared.
		 */
		public Object clone() {
			VsWorkloadDescriptor copy = this;
			try {
				copy = (VsWorkloadDescriptor)super.clone();
				copy.myDescriptorList = new ArrayList(myDescriptorList.size());
				for (Iterator descriptorIt=myDescriptorList.iterator();descriptorIt.hasNext();) {
					// Every element must be a VsAttribute, or the cast throws ClassCastException.
					VsAttribute attrib = (VsAttribute)descriptorIt.next();
					copy.myDescriptorList.add(attrib.clone());
				}
				
				copy.myContainerTypeList = new HashSet(myContainerTypeList.size());
				copy.myContainerTypeList.addAll(myContainerTypeList);
			} catch (CloneNotSupportedException e) { /* won't happen as this class is Cloneable */ }
			
			return copy;
		}
		
		/**
		 * Trims the host and appends ".OTHER", so " hostA " gives "hostA.OTHER". With assertions
		 * disabled, an empty host gives ".OTHER" and null throws NullPointerException.
		 */
		public static String buildOtherName(String otherHname) {
			assert (otherHname != null) : "One must provide a hostname when generating the other workload name.";
			String hname = otherHname.trim();
			assert (hname.length() > 0) : "One must provide a nonempty hostname string when generating the other workload name.";
			
			// Returned unchanged so a missing host never yields "OTHER.OTHER".
			if (hname.equals(VsWorkload_t.OTHER_NAME)) {
				/*
				 * No real hostname given, so the name stays as it is
				 */
				return hname;
			}
			
			StringBuffer defaultName = new StringBuffer(hname);
			defaultName.append(VsWorkloadDescriptor.NAME_SEPARATOR);
			defaultName.append(VsWorkload_t.OTHER_NAME);
			
			return defaultName.toString();
		}
		
		
		/**
		 * For example, "hostA" and "2" give "hostA.OTHER.2".
		 */
		public static String buildOtherName(String otherHname, String suffixStr) {
			String defaultName = buildOtherName(otherHname);
			assert (suffixStr != null && suffixStr.length() > 0);
			defaultName = (new StringBuffer()).append(defaultName).append(VsWorkloadDescriptor.NAME_SEPARATOR).append(suffixStr).toString();
			
			return defaultName;
		}
		
		/**
		 * Only trims the host, so " hostA " gives "hostA".
		 */
		public static String buildDefaultName(String newHname) {
			assert (newHname != null) : "One must provide a hostname when generating the default workload name.";
			String hname = newHname.trim();
			assert (hname.length() > 0) : "One must provide a nonempty hostname string when generating the default workload name.";
			
			return hname;
		}
		
		
		/**
		 * For example, "hostA" and "3" give "hostA.3".
		 */
		public static String buildDefaultName(String newHname, String suffixStr) {
			String defaultName = buildDefaultName(newHname);
			assert (suffixStr != null && suffixStr.length() > 0);
			defaultName = (new StringBuffer()).append(defaultName).append(VsWorkloadDescriptor.NAME_SEPARATOR).append(suffixStr).toString();
			
			return defaultName;
		}
		
		public String getUUID() {
			return myUUID;
		}
		
		public void setUUID(String id) {
			myUUID = id;
		}
		
		public boolean isManagedByGwlm() {
			return isManagedByGwlm;
		}
		
		public void setManagedByGwlm(boolean isManagedByGwlm) {
			this.isManagedByGwlm = isManagedByGwlm;
		}
		
		
		/**
		 * @param isCapWL true if this is a capacity advisor workload
		 */
		public void setIsCapWL(boolean isCapWL){
			myIsCapWL = isCapWL;
		}
		
		/**
		 * @return true if this is a capacity advisor workload, else false
		 */
		public boolean isCapWL(){
			return myIsCapWL;
		}
		
		/**
		 * @param importBaseline true if this capacity advisor workload uses an imported baseline
		 */
		public void setIsImportBaseline(boolean importBaseline){
			myIsCapWLwithImportBaseline = importBaseline;
		}		
		
		/**
		 * @return true if this capacity advisor workload uses an imported baseline, else false
		 */
		public boolean isImportBaseline(){
			return myIsCapWLwithImportBaseline;
		}
		

	/*
	 * Container type list accessors
	 */
		public void addContainerType(VsContainer_t type) {
			assert (type != null) : "Must add a valid container type to list.";
			myContainerTypeList.add(type);
		}
		
		public void addContainerType(Collection typeList) {
			assert (typeList != null) : "Must add a valid container type list.";
			myContainerTypeList.addAll(typeList);
		}
	
		public boolean containerTypeIsA(VsContainer_t type) {
			return myContainerTypeList.contains(type);
		}
		
		public boolean containerTypeIsOneOf(Collection typeList) {
			/*
			 *  Cheat and use the retainAll collection method to get the intersection
			 *  between the two sets and see if it's not empty.
			 */
			Collection common = new ArrayList();
			// An empty list gives no intersection and so returns false; a null list throws
			// NullPointerException.
			common.addAll(typeList);
			common.retainAll(myContainerTypeList);

			return !common.isEmpty();
		}
		
		
		/**
		 * Method to compare two workload descriptors by name, description, hostname,
		 * container types, workload type, UUID, gWLM management and attributes.
		 * @param target The object to compare against.
		 * @return true if both have the same values, false otherwise
		 */
			public boolean isEquivalent(VsWorkloadDescriptor target) {
				boolean isEquivalent = true;
				
				if (target == null)
					return false;
				
				if (target == this)
					return true;
				
				/*
				 * Check each variable in turn
				 */
				if (!myFullName.equals(target.myFullName))
					return false;
				else if ((myDescription == null && target.myDescription != null) || (myDescription != null && target.myDescription == null))
					return false;
				else if (myDescription != null && target.myDescription != null && !myDescription.equals(target.myDescription))
					return false;
				else if (!myHostname.equals(target.myHostname))
					return false;
				else if (!myContainerTypeList.equals(target.myContainerTypeList))
					return false;
				else if (!myWorkloadType.equals(target.myWorkloadType))
					return false;
				else if ((myUUID == null && target.myUUID != null) || (myUUID != null && target.myUUID == null))
					return false;
				else if (myUUID != null && target.myUUID != null && !myUUID.equals(target.myUUID))
					return false;
				else if (isManagedByGwlm() != target.isManagedByGwlm())
					return false;
				else if (!myDescriptorList.equals(target.myDescriptorList))
					return false;
				else
					isEquivalent = true;
				
				return isEquivalent;
			}
			
			public void removeType(VsContainer_t type) {
				myContainerTypeList.remove(type);
			}

			public boolean isVMHostOther() {
				return myVmHostOther;
			}
			
			public void setIsVmHostOTHER(boolean status) {
				myVmHostOther = status;
			}
}

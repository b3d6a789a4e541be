package com.hp.vse.model;

/**
 * Container class for basic policy details.
 */
public class VsPolicy
{
	private long myID; 
	private String myName;
	private String myDescription;
	private String myEditURL;
	private String myDeleteURL;
	private String myPropertyPageURL;

/**
 * Constructor necessary for initialization.
 */
	public VsPolicy (long ID, String name, String description,
			String editURL, String deleteURL, String propertyPageURL)
	{
		// Every argument is stored as given, with no check. Any getter may therefore return null.
		myID = ID;
		myName = name;
		myDescription = description;
		myEditURL = editURL;
		myDeleteURL = deleteURL;
		myPropertyPageURL = propertyPageURL;
	}

/**
 * Get the URL for deleting this policy.
 */
	public String getDeleteURL()
	{
		return (myDeleteURL);
	}

/**
 * Get the description associated with this policy.
 */
	public String getDescription()
	{
		return (myDescription);
	}

/**
 * Get the URL for editing this policy.
 */
	public String getEditURL()
	{
		return (myEditURL);
	}
	
/**
 * Get the unique ID for this policy.
 */
	public long getID()
	{
		return (myID);
	}

/**
 * Get the name for this policy.
 */
	public String getName()
	{
		return (myName);
	}

/**
 * Get the URL for the Property Page for this policy.
 */
	public String getPropertyPageURL()
	{
		return (myPropertyPageURL);
	}
}

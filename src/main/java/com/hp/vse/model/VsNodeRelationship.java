package com.hp.vse.model;

/**
 * A utility class that captures the parent/child relationship between two
 * instances of <code>VsContainer</code>.
 */
public class VsNodeRelationship
{
	public final static String PARENT                 = "parent";
	public final static String CHILD                  = "child";
	public final static String NPAR_IN_COMPLEX        = "nparInComplex";
	public final static String VPAR_IN_VPARMON        = "vparInVparMon";
	public final static String RPAR_IN_OS             = "rparInOs";
	public final static String VM_IN_PMAN             = "vmInPman";
	public final static String SERVER_IN_ENCLOSURE    = "serverInEnclosure";
	public final static String ILO_IN_SERVER          = "iloInServer";
	public final static String NODEGROUP_MEMBER       = "nodegroupMember";
	
	public final static String SEPARATOR = ":";

    private String mySourceNode, myTargetNode;
    private String myRelationship;

/**
 * Preferred constructor to create an instance of <code>VsNodeRelationship</code>.
 * The relationship construction is either of:<br><br>
 * <ul>
 *   <li>mySourceNode received mySourceNode.myRelationship myTargetNode
 *   <li>myTargetNode is myRelationshipOf mySourceNode
 * </ul>
 */
	public VsNodeRelationship (String sourceNode, String targetNode, String relationship)
	{
		mySourceNode = sourceNode;
		myTargetNode = targetNode;
		myRelationship = relationship;
	}	

/**
 * Get the relationship classification
 */
	public String getRelationship ()
	{
		return myRelationship;
	}

/**
 * Get the source node name from the subject node relationship
 */
	public String getSourceNode ()
	{
		return mySourceNode;
	}
	
/**
 * Get the target node name from the subject node relationship
 */
	public String getTargetNode ()
	{
		return myTargetNode;
	}
	
/**
 * Get the status regarding whether this node relationship is a Parent
 * to the subject node
 */
	public boolean isParent ()
	{
		// Throws NullPointerException when the relationship is null. The match is case-sensitive,
		// and only PARENT counts.
		return myRelationship.equals (PARENT);
	}

/**
 * Get the composite descriptor name for this node relationship.
 */
	public String getName ()
	{
		// The name joins the three parts with SEPARATOR, in the order source, target,
		// relationship. For example, source "a", target "b" and relationship "child" give
		// "a:b:child".
		StringBuffer tempNameBuffer = new  StringBuffer (mySourceNode);

		tempNameBuffer.append (SEPARATOR);
		tempNameBuffer.append (myTargetNode);
		tempNameBuffer.append (SEPARATOR);
		tempNameBuffer.append (myRelationship);
		
		return tempNameBuffer.toString ();
	}

/**
 * Compare this node relationship with another object.
 */
	public boolean equals (Object testObj)
	{
		boolean result = false;

		if (testObj != null)
		{
			// The classes must match exactly, so an instance of a subclass never equals an
			// instance of this class.
			if (getClass () == testObj.getClass ())
			{
				VsNodeRelationship testRelationship = (VsNodeRelationship) testObj;

				// The fields of this instance must be non-null. A null field here throws
				// NullPointerException rather than returning false.
				if (mySourceNode.equals (testRelationship.mySourceNode) &&
					myTargetNode.equals (testRelationship.myTargetNode) &&
					myRelationship.equals (testRelationship.myRelationship))
					{
						result = true;
					}
			}
		}

		return result;
	}

/**
 * A hash of the composite name, so equal relationships hash alike.
 */
	public int hashCode ()
	{
		return getName ().hashCode ();
	}
}

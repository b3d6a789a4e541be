/*
 * Wraps a VsAssociation (a workload paired with its container) as the user object of a Swing tree
 * node, so containers can be arranged as a hierarchy. Utilization is gathered bottom-up.
 * Utilization leaves wait on their workload's attribute set until the data is ready or the
 * collection end time passes. Branches merge their children's attributes by category and calculate
 * the merged values before handing them to their parent. Nodes compare, equal and hash by
 * container name. The same tree is also walked to pick out containers that may host workloads.
 */
package com.hp.vse.model;

import com.hp.vse.exception.VsCollectionException;
import com.hp.vse.util.log.VsLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

/**
* Utility class that represents a fully associated unique workload and its container.
*/
public class VsTreeNode extends DefaultMutableTreeNode implements Comparable, Cloneable
{
	/**
	 * Collection name every node holds until setCollectionName is called.
	 */
	public static final String DEFAULT_COLLECTION_NAME = "unknown";
	
	static final long serialVersionUID = 493315059879642768L;

	/**
	 * Container types that isPossibleWorkloadHost accepts; any other type disqualifies a node from
	 * both host checks.
	 */
	private static final Collection ourPossibleWorkloadHosts = new ArrayList ();
	static
	{
		ourPossibleWorkloadHosts.add (VsContainer_t.NPAR);
		ourPossibleWorkloadHosts.add (VsContainer_t.SERVER);
		ourPossibleWorkloadHosts.add (VsContainer_t.VPAR);
		ourPossibleWorkloadHosts.add (VsContainer_t.HPVMGUEST);
	}

	private static final VsLog LOG = VsLog.getInstance (VsTreeNode.class);

	private String myCollectionName = DEFAULT_COLLECTION_NAME;

/**
 * Creates and initializes the new tree node.
 */
	public VsTreeNode (VsAssociation newAssociation)
	{
		super (newAssociation);
	}

	/**
	 * Uses this node's workload collection end time as the single deadline for the whole subtree.
	 * It then coalesces and calculates the collected attributes once more at the top. A failing
	 * utilization leaf here throws VsCollectionException, while failing children of a branch are
	 * skipped further down.
	 */
	public VsCompositeAttributeSet getUtilization ()
		throws VsCollectionException
	{
		VsAssociation association = getAssociation ();
		VsCompositeAttributeSet utilization = association.getUtilization (); 
		ArrayList utilAttrs = new ArrayList ();
		VsWorkload workload = association.getWorkload ();
		long endTime = workload.getCollectionEndTime ();

		getUtilization (utilization, utilAttrs, endTime);

		VsCompositeAttributeSet underlyingUtilization = coalesceAttributes (utilAttrs);

		calculateUtilization (underlyingUtilization);

		return underlyingUtilization;
	}

	private void getUtilization (VsCompositeAttributeSet utilization, List utilAttrs, long endTime)
		throws VsCollectionException
	{
		if (isUtilizationLeaf ())
		{
			VsAssociation association = getAssociation ();
			LOG.log ("GETTING UTILIZATION FOR LEAF " + association + " WITH END TIME " + endTime);
			VsWorkload workload = association.getWorkload ();
			VsWorkloadAttributeSet attributeSet = workload.getAttributeSet ();
			// wait() needs this monitor held. It returns on notify, on interrupt or when waitTime
			// elapses, and an interrupt is treated like a timeout.
			synchronized (attributeSet)
			{
				long currentTime = System.currentTimeMillis ();
				// Waits only when no exception is recorded, data is not ready and the deadline is
				// ahead. For example, with endTime 10,000 and currentTime 9,200 it waits at most
				// 800 ms; at 10,300 it skips waiting.
				if (workload.getException () == null && ! workload.isDataReady () && currentTime < endTime)
				{
					try
					{
					long waitTime = endTime - currentTime;
					LOG.log ("WE ARE GONNA WAIT " + waitTime + " FOR " + association);		
					attributeSet.wait (waitTime);
					}
					catch (InterruptedException ex)
					{
						/* just carry on */
					}
				}
				else
				{
					LOG.log ("EITHER DATA WAS READY OR WE PRE TIMED OUT FOR " + association);
				}

				// The wait may end without data, so readiness is checked again. The stored
				// exception is reused, or a new one with code 4 is created and stored on the
				// workload, so later reads see the same failure.
				if (! workload.isDataReady ())
				{
					VsCollectionException ex = workload.getException ();
					if (ex == null)
					{
						LOG.log ("IN FACT WE TIMED OUT FOR " + association + " BY " + (currentTime - endTime));
						/* error code 4: the collection timed out */
						ex = new VsCollectionException (4);
					}
					else
					{
						LOG.log ("IN Fact WE GOT A WORKLOAD EXCEPTION FOR " + association);
					}

					workload.setException (ex);
					throw ex;
				}
				LOG.log ("IN fact THE DATA WAS READY " + association);
				utilAttrs.addAll (association.getUtilization ().getAttributeList ());
			}
		}
		else
		{
			LOG.log ("GETTING UTILIZATION FOR BRANCH " + getAssociation () + " WITH END TIME " + endTime);
			List tmpUtilAttrs = new ArrayList ();

			// Every child shares the same absolute deadline. A child that throws contributes
			// nothing, and if all children fail the branch reports an empty attribute set.
			for (Enumeration treeEnum = children (); treeEnum.hasMoreElements ();)
			{
				VsTreeNode treeNode = (VsTreeNode) treeEnum.nextElement ();
				try
				{
					treeNode.getUtilization (utilization, tmpUtilAttrs, endTime);
				}
				catch (VsCollectionException ex)
				{
					/* a child that fails to report is skipped */
				}
			}
			// Each branch level aggregates its own children's attributes, so its parent receives
			// already calculated values.
			VsCompositeAttributeSet underlyingUtilization = coalesceAttributes (tmpUtilAttrs);

			calculateUtilization (underlyingUtilization);

			utilAttrs.addAll (underlyingUtilization.getAttributeList ());
		}
	}

	public VsAssociation getAssociation ()
	{
		return (VsAssociation) getUserObject ();
	}

	public VsWorkload getWorkload ()
	{
		return getAssociation ().getWorkload ();
	}

	public VsContainer getContainer ()
	{
		return getAssociation ().getContainer ();
	}

	public String getName ()
	{
		String containerName = null;

		if (getContainer () != null)
		{
			containerName = getContainer ().getName ();
		}

		return containerName;
	}

	/**
	 * Equal whenever compareTo gives 0, so a String holding the same container name also counts as
	 * equal. A null, a different class or a node without a name yields false.
	 */
	public boolean equals (Object o)
	{
		boolean result;

		try
		{
			result = 0 == compareTo (o);
		}
		catch (ClassCastException cce)
		{
			result = false;
		}
		catch (NullPointerException npe)
		{
			result = false;
		}

		return result;
	}

	/**
	 * Needs a container with a non-null name, since getName returns null otherwise.
	 */
	public int hashCode ()
	{
		return getName ().hashCode ();
	}

	public int compareTo (Object o)
	{
		if (o == null)	
		{
			throw new NullPointerException ();
		}

		// Accepts a node of exactly this class or a plain String; for example, compareTo("hostA")
		// compares this node's container name with "hostA".
		if (this.getClass () != o.getClass () && o.getClass () != String.class)

		{
				throw new ClassCastException (o.getClass ().getName ());
		}

		String oName = null;
		if (o.getClass () == String.class)

		{
			oName = o.toString ();
		}
		else
		{
			VsTreeNode other = (VsTreeNode) o;
			oName = other.getName ();
		}

		return getName ().compareTo (oName);
	}
   
	/**
	 * Only the association is carried over, cloned when present. Children, parent and the
	 * collection name are not, so the copy starts with DEFAULT_COLLECTION_NAME.
	 */
	public Object clone ()
	{
		VsAssociation newAssociation = getAssociation ();
  
		if (newAssociation != null)
		{
			newAssociation = (VsAssociation) newAssociation.clone ();
		}

		return new VsTreeNode (newAssociation);
	}

	/**
	 * A true leaf qualifies, and so does a branch with at least one child whose container is in
	 * the RPAR collection or is an HPVM guest. Such a node reads its own workload data instead of
	 * aggregating its children.
	 */
	public boolean isUtilizationLeaf ()
	{

		boolean utilizationLeaf;
		if (! isLeaf ())
		{
			utilizationLeaf = false;

			for (Enumeration treeEnum = children (); treeEnum.hasMoreElements ();)
			{
				VsTreeNode treeNode = (VsTreeNode) treeEnum.nextElement ();
				VsAssociation association = treeNode.getAssociation ();
				if (association != null)
				{
					VsContainer container = association.getContainer ();
					if (container != null && (container.isOneOf (VsContainer_t.RPAR_COLLECTION) ||
									container.isA (VsContainer_t.HPVMGUEST)))
					{
						utilizationLeaf = true;
						break;
					}
				}
			}
		}
		else
		{
			utilizationLeaf = true;
		}

		return utilizationLeaf ;
	}

/**
 * Checks to see if the container represented by this tree node is a potential workload host.
 * Only NPAR, server, VPAR and HPVM guest containers qualify. A branch node that is the parent
 * of a VPAR is not a potential workload host.
 * A leaf node running Windows is not a potential workload host.
 */
	public boolean isAPotentialWorkloadHost ()
	{
		boolean potentialHost = isPossibleWorkloadHost ();

		if (potentialHost)
		{
			// Any child whose container is a VPAR disqualifies this node; children without a
			// container are ignored.
			if (! isLeaf ())
			{
				for (Enumeration treeEnum = children (); treeEnum.hasMoreElements ();)
				{
					VsTreeNode tnode = (VsTreeNode) treeEnum.nextElement ();
					VsContainer container = tnode.getAssociation ().getContainer ();
					if (container != null)
					{
						if (container.isA (VsContainer_t.VPAR))
						{
							potentialHost = false;
							break;
						}
						else
						{
							potentialHost = true;
						}
					}
				}
			}
			else
			{
				VsContainer container = getAssociation ().getContainer ();
				
				// A true leaf stays a host unless its container runs Windows.
				if (container != null && container.isWindows ())
				{
					potentialHost = false;
				}
			}
		}

		return potentialHost;
	}

/**
 * Checks to see if the container represented by this tree node is a potential Capacity Advisor workload host.
 * A container is a potential Capacity Advisor workload host if it is a possible workload host that is not a
 * parent of a VPAR.
 */
	public boolean isAPotentialCapAdWorkloadHost ()
	{
		// Same test as isAPotentialWorkloadHost, except that leaves are never excluded for running
		// Windows.
		boolean potentialHost = isPossibleWorkloadHost ();

		if (potentialHost)
		{
			if (! isLeaf ())
			{
				for (Enumeration treeEnum = children (); treeEnum.hasMoreElements ();)
				{
					VsTreeNode tnode = (VsTreeNode) treeEnum.nextElement ();
					VsContainer container = tnode.getAssociation ().getContainer ();
					if (container != null)
					{
						if (container.isA (VsContainer_t.VPAR))
						{
							potentialHost = false;
							break;
						}
					}
				}
			}
		}

		return potentialHost;
	}

/**
 * Recursively checks for containers that are potential workload hosts. Any tree node that
 * is a potential workload host is added to the specified collection.
 */
	public Collection getPotentialWorkloadHosts (Collection potentialHosts)
	{
		// Pre-order walk, so each qualifying node is added before its qualifying descendants.
		assert potentialHosts != null;

		if (isAPotentialWorkloadHost ())
		{
			potentialHosts.add (this);
		}

		for (Enumeration treeEnum = children (); treeEnum.hasMoreElements ();)
		{
			VsTreeNode tnode = (VsTreeNode) treeEnum.nextElement ();

			tnode.getPotentialWorkloadHosts (potentialHosts);
		}

		return potentialHosts;
	}
	
	/**
	 * Groups attributes by category name. The first attribute of a category creates a mutable
	 * attribute seeded with its value, and later ones are added to it. For example, two CPU
	 * attributes with values a and b become one attribute holding a with b added.
	 */
	private VsCompositeAttributeSet coalesceAttributes (List subUtilizations)
	{
		Iterator attributeItr = subUtilizations.iterator ();

		VsCompositeAttributeSet compositeUtil = new VsCompositeAttributeSet ();

		HashMap unfinishedUtilAttrs = new HashMap ();
		VsMutableAttribute unfinishedUtilAttr = null;
		while (attributeItr.hasNext ())
		{
			VsAttribute attr = (VsAttribute) attributeItr.next ();
			VsAttribute_t attrType = attr.getCategory ();

			unfinishedUtilAttr = (VsMutableAttribute) unfinishedUtilAttrs.get (attrType.getName ());
			if (unfinishedUtilAttr == null)
			{
				unfinishedUtilAttr = new VsMutableAttribute (attrType);

				unfinishedUtilAttr.setValue (attr.getAsObj ());

				unfinishedUtilAttrs.put (attrType.getName (), unfinishedUtilAttr);

				compositeUtil.put (unfinishedUtilAttr);
			}
			else
			{
				unfinishedUtilAttr.addValue (attr.getAsObj ());
			}
		}

		return compositeUtil;
	}

	/**
	 * Turns each merged attribute's accumulated values into its final value; coalesceAttributes
	 * alone leaves them unfinished.
	 */
	private void calculateUtilization (VsCompositeAttributeSet compositeUtil)
	{
		Collection attrs = compositeUtil.getAttributeList ();
		Iterator attrItr = attrs.iterator ();
		while (attrItr.hasNext ())
		{
			VsAttribute attr = (VsAttribute) attrItr.next ();
			attr.calculate ();
		}
	}

	/**
	 * A node without a container is never a possible host.
	 */
	private boolean isPossibleWorkloadHost ()
	{
		boolean possibleHost = false;
		VsContainer container = getAssociation ().getContainer ();
		if (container != null && container.isOneOf (ourPossibleWorkloadHosts))
		{
			possibleHost = true;
		}

		return possibleHost;
	}

	/**
	 * The depth-first enumeration is post-order, so leaves are listed left to right, and a
	 * childless node returns only itself.
	 */
	public Collection getLeafNodes ()
	{
		LOG.enter ();

		Collection leafNodes = new ArrayList ();

		Enumeration depthFirstEnum = depthFirstEnumeration ();
		while (depthFirstEnum.hasMoreElements ())
		{
			VsTreeNode node = (VsTreeNode) depthFirstEnum.nextElement ();

			if (node.isLeaf ())
			{
				leafNodes.add (node);
			}
		}
			
		LOG.exit ();

		return leafNodes;
	}

	public String getCollectionName ()
	{
		return myCollectionName;
	}

	public void setCollectionName (String collectionName)
	{
		// Checked only when assertions are enabled; otherwise any value is stored, including null.
		assert collectionName != null && collectionName.length () > 0 : "The collection name must be a valid name.";
		myCollectionName = collectionName;
	}
}

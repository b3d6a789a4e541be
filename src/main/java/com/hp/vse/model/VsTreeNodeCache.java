package com.hp.vse.model;

import com.hp.vse.util.log.VsLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
* A convenience cache of VsTreeNodes. Each tree node is stored under its short name and can be
* looked up by its short name, its container host name, its workload ID or its workload full name.
* The cache also keeps the member lists of ServiceGuard clusters.
*/
public class VsTreeNodeCache
{
	VsLog LOG = VsLog.getInstance (VsTreeNodeCache.class);

	/**
	 * Short name maps to tree node. Every lookup goes first through the alias map.
	 */
	private Map myTreeNodeMap;
	/**
	 * Maps each alias (short name, host name, workload ID, workload full name) to a short name.
	 */
	private Map myTreeNodeAliasReferenceMap;
	private Map mySGMemberListMap;
	private Map mySGTreeNodeAliasReferenceMap;

/**
 * Construct a tree node cache.
 */
	public VsTreeNodeCache ()
	{
		myTreeNodeMap = new HashMap ();
		myTreeNodeAliasReferenceMap = new HashMap ();
		mySGMemberListMap = new HashMap ();
		mySGTreeNodeAliasReferenceMap = new HashMap ();
	}

/**
 * Add a non-null tree node into the cache.
 *
 * If the tree node is already in the cache, don't bother using up memory storing it.
 */
	public void addTreeNode (VsTreeNode treeNode)
	{
		LOG.enter ();
		assert (treeNode != null) : "One must add only non-null tree nodes to the cache.";

		// The check goes through the alias map. A node whose short name is already another node's
		// host name or workload name counts as present and is skipped.
		if (getTreeNode (treeNode.getName ()) == null)
		{
			/*
			 * first key for a container is its short name
			 */
			String shortName = treeNode.getName ();

			LOG.debug ("The tree node short name is: " + shortName);
			myTreeNodeMap.put (shortName, treeNode);

			myTreeNodeAliasReferenceMap.put (shortName, shortName);

			/*
			 * second key for a container is its host name
			 */
			VsAssociation association = treeNode.getAssociation ();
			VsContainer container = association.getContainer ();
			String hostName = container.getHostname ();

			LOG.debug ("The tree node host name is: " + hostName);
			// A later node with the same host name overwrites this alias. The alias then points to
			// that node.
			myTreeNodeAliasReferenceMap.put (hostName, shortName);

			/*
			 * first key for a workload is its ID
			 */
			VsWorkload workload = association.getWorkload ();
			Long id = workload.getID ();
			LOG.debug ("The tree node workload ID is : " + id);
			// The key is a Long, so a lookup by ID must pass a Long. An Integer or a String with
			// the same value does not match.
			myTreeNodeAliasReferenceMap.put (id, shortName);

			/*
			 * second key for a workload is its full name
			 */
			String workloadName = workload.getFullName ();
			LOG.debug ("The tree node workload name is : " + workloadName);
			myTreeNodeAliasReferenceMap.put (workloadName, shortName);
		}

		LOG.exit ();
	}

/**
 * Replace the tree node contained in the cache with the new tree node.
 *
 * If there is no matching tree node, the tree node is added to the map.
 */
	public void replaceTreeNode (VsTreeNode treeNode)
	{
		LOG.visit ();

		// Passing the node itself as the key finds its entry. The node hashes as its name, and it
		// equals a String that holds that name.
		removeTreeNode (treeNode);
		addTreeNode (treeNode);
	}

/**
 * Retrieve the VsTreeNode registered under the given key, which may be any of its aliases.
 */
	public VsTreeNode getTreeNode (Object key)
	{
		LOG.enter ();
		VsTreeNode treeNode = null;

		assert key != null : "Must specify a non-null key to get a tree node object.";

		LOG.debug ("The specified key is: " + key);
		String shortName = (String) myTreeNodeAliasReferenceMap.get (key);

		LOG.debug ("The short name for the specified key is: " + shortName);
		if (shortName != null)
		{
			treeNode = (VsTreeNode) myTreeNodeMap.get (shortName);
		}

		LOG.exit ();
		return treeNode;
	}

/**
 * Update the clustered workload collection membership.
 *
 * If the tree node is already in the collection, don't bother adding it.
 */
	public void addSGTreeNodeMember (Object collectionKey, VsTreeNode treeNode)
	{
		LOG.enter ();

		assert (collectionKey != null) : "One must specify the ServiceGuard Cluster member list to update.";
		assert (treeNode != null) : "One must add only non-null tree nodes to the SG member list.";

		Collection memberList = (Collection) mySGMemberListMap.get (collectionKey);
		if (memberList == null)
		{
			memberList = new ArrayList ();
			mySGMemberListMap.put (collectionKey, memberList);
		}

		// contains compares by name, so a second node with the same name is not added.
		if (! memberList.contains (treeNode))
		{
			memberList.add (treeNode);
		}

		LOG.log ("SG Member List for " + collectionKey + " : " + memberList);
		LOG.exit ();
	}

/**
 * Retrieve the collection of VsTreeNode references contained in the ServiceGuard comember list.
 *
 * Return an empty collection if the ServiceGuard comember list does not exist.
 */
	public Collection getSGMemberList (Object collectionKey)
	{
		LOG.enter ();
		assert (collectionKey != null) : "One must specify a non-null ServiceGuard Cluster key.";

		// Returns a copy. Changing it does not change the cached list.
		Collection memberList = new ArrayList ();

		Collection storedMemberList = (Collection) mySGMemberListMap.get (collectionKey);
		if (storedMemberList != null)
		{
			memberList.addAll (storedMemberList);
		}

		LOG.exit ();
		return memberList;
	}

/**
 * Remove the singular VsTreeNode from the cache.
 */
	public void removeTreeNode (Object key)
	{
		LOG.enter ();

		VsTreeNode treeNode = getTreeNode (key);
		if (treeNode != null)
		{
			String shortName = treeNode.getName ();
			myTreeNodeMap.remove (shortName);

			/*
			 * remove references from all indexes to this tree node
			 */
			myTreeNodeAliasReferenceMap.remove (treeNode.getName ());
			VsAssociation association = treeNode.getAssociation ();
			myTreeNodeAliasReferenceMap.remove (association.getContainer ().getHostname ());
			myTreeNodeAliasReferenceMap.remove (association.getWorkload ().getFullName ());
			myTreeNodeAliasReferenceMap.remove (association.getWorkload ().getID ());
		}

		LOG.exit ();
	}

/**
 * Get all tree nodes in the cache.
 */
	public Collection getAllTreeNodes ()
	{
		LOG.visit ();

		// A copy, so callers cannot change the cache through it.
		Collection treeNodes = new ArrayList (myTreeNodeMap.size ());
		treeNodes.addAll (myTreeNodeMap.values ());

		return treeNodes;
	}

/**
 * Get all tree node names in the cache.
 */
	public Collection getAllTreeNodeNames ()
	{
		LOG.visit ();

		Collection treeNodeNames = new ArrayList (myTreeNodeMap.size ());
		treeNodeNames.addAll (myTreeNodeMap.keySet ());

		return treeNodeNames;
	}

/**
 * Retrieve the number of cached tree nodes.
 */
	public int size ()
	{
		LOG.visit ();
		return myTreeNodeMap.size ();
	}

/**
 * get rid of any references to tree nodes.
 */
	public void clear ()
	{
		LOG.visit ();

		myTreeNodeMap.clear ();
		mySGMemberListMap.clear ();
		myTreeNodeAliasReferenceMap.clear ();
		mySGTreeNodeAliasReferenceMap.clear ();
	}
}

/*
 * Tests tree nodes that each wrap a container–workload association. The tests cover how
 * utilization rolls up from leaves, how a leaf waits for collected data until a deadline, and
 * which nodes count as workload hosts. They also cover node identity and cloning, a cache that
 * finds a node by several aliases, and node relationships. Helpers build nodes whose whole-OS
 * workload is named after the host, vPars with set CPU and LAN values and a ready flag, and trees
 * whose children are added in array order. In the roll-up, CPU values are averaged and LAN values
 * summed: leaves with 40 and 70 CPU give 55, and 100 and 250 LAN give 350.
 */
package com.hp.vse.model;

import static org.junit.Assert.*;

import com.hp.vse.exception.VsCollectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

import org.junit.Test;

/**
 * The utilization roll-up, tree queries, the tree-node cache and node
 * relationships.
 */
public class TreeTest
{
    /**
     * A node whose container has the given name and type, with a whole-OS workload on that host.
     */
    private static VsTreeNode node(String name, VsContainer_t type, long id)
    {
        // The descriptor's hostname is the node name, so the workload's full name matches the
        // container name. The cache tests rely on this when they look a node up by full name.
        VsWorkloadDescriptor descriptor =
            new VsWorkloadDescriptor(VsWorkload_t.DEFAULT_NAME, VsContainer_t.VCM_WORKLOAD, VsWorkload_t.WHOLE_OS);
        descriptor.setHostname(name);
        return new VsTreeNode(new VsAssociation(new VsContainer(name, type), new VsWorkload(Long.valueOf(id), descriptor)));
    }

    /**
     * A vPar node whose workload reports the given CPU and Lan values, ready or not.
     */
    private static VsTreeNode vpar(String name, float cpu, int lan, boolean ready)
    {
        // The name's hash code serves as the workload ID, so vPars built with different names here
        // get different IDs.
        VsTreeNode node = node(name, VsContainer_t.VPAR, name.hashCode());
        VsWorkload workload = node.getWorkload();
        ((VsMutableAttribute) workload.getAttribute(VsWorkloadAttribute_t.CPU)).setValue(Float.valueOf(cpu));
        ((VsMutableAttribute) workload.getAttribute(VsWorkloadAttribute_t.LAN)).setValue(Integer.valueOf(lan));
        // The ready flag decides whether getUtilization uses this leaf's values or records a
        // failure for it.
        workload.setDataReady(ready);
        return node;
    }

    /**
     * Adds the children in array order, which getLeafNodes and getPotentialWorkloadHosts preserve
     * when they return the children.
     */
    private static VsTreeNode tree(VsTreeNode root, VsTreeNode[] children)
    {
        for (int i = 0; i < children.length; i++)
        {
            root.add(children[i]);
        }
        return root;
    }

    @Test
    public void utilizationRollUp() throws Exception
    {
        VsTreeNode root = tree(node("npar1", VsContainer_t.NPAR, 1), new VsTreeNode[] {
            vpar("vpar1", 40f, 100, true), vpar("vpar2", 70f, 250, true) });
        VsCompositeAttributeSet utilization = root.getUtilization();
        assertEquals(55f, utilization.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(), 0f);
        assertEquals(350, utilization.getAttribute(VsWorkloadAttribute_t.LAN).getAsInt());
        // The workload name is not a number and does not appear in the rolled-up set.
        assertNull(utilization.getAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME));
    }

    @Test
    public void aLeafThatIsNotReadyIsLeftOutOfItsBranch() throws Exception
    {
        // This leaf is not ready and carries a large LAN value. If it were counted, the LAN total
        // would differ from 350.
        VsTreeNode late = vpar("vpar3", 10f, 1000, false);
        VsTreeNode npar2 = tree(node("npar2", VsContainer_t.NPAR, 2), new VsTreeNode[] {
            vpar("vpar2", 70f, 250, true), late });
        VsTreeNode root = tree(node("complex", VsContainer_t.COMPLEX, 3), new VsTreeNode[] {
            tree(node("npar1", VsContainer_t.NPAR, 1), new VsTreeNode[] {vpar("vpar1", 40f, 100, true)}), npar2 });
        VsCompositeAttributeSet utilization = root.getUtilization();
        // each branch is calculated before its parent merges it: (40 + 70) / 2
        assertEquals(55f, utilization.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(), 0f);
        assertEquals(350, utilization.getAttribute(VsWorkloadAttribute_t.LAN).getAsInt());
        // The dropped leaf's workload keeps the exception that explains why it was left out.
        assertNotNull(late.getWorkload().getException());

        // A branch whose only leaf is not ready gives an empty set rather than throwing.
        VsCompositeAttributeSet nothing = tree(node("npar3", VsContainer_t.NPAR, 4), new VsTreeNode[] {
            vpar("vpar4", 1f, 1, false) }).getUtilization();
        assertEquals(0, nothing.size());
    }

    @Test
    public void aLeafWaitsUntilItsEndTimeThenFails()
    {
        // The data is never marked ready, and the collection end time is 50 ms ahead.
        // getUtilization blocks until about then, throws VsCollectionException and records that
        // same exception on the workload. Checking for at least 40 ms allows for timer coarseness.
        VsTreeNode leaf = vpar("vpar1", 40f, 100, false);
        VsWorkload workload = leaf.getWorkload();
        long start = System.currentTimeMillis();
        workload.setCollectionEndTime(start + 50);
        try
        {
            leaf.getUtilization();
            fail("the data never became ready");
        }
        catch (VsCollectionException expected)
        {
            assertTrue(System.currentTimeMillis() - start >= 40);
            assertSame(expected, workload.getException());
        }

        // a failure already recorded is thrown again at once
        workload.setCollectionEndTime(System.currentTimeMillis() + 60000);
        try
        {
            // The deadline is now a minute away, yet the call fails without waiting, and the
            // exception it throws is the one recorded on the workload.
            leaf.getUtilization();
            fail("the failure must be reported");
        }
        catch (VsCollectionException expected)
        {
            assertSame(expected, workload.getException());
        }
    }

    @Test
    public void aLeafReportsWhenItsCollectorHandsOverTheData() throws Exception
    {
        final VsTreeNode leaf = vpar("vpar1", 40f, 100, false);
        final VsWorkload workload = leaf.getWorkload();
        workload.setCollectionEndTime(System.currentTimeMillis() + 10000);
        // After 50 ms the collector thread marks the data ready and calls notifyAll on the
        // workload's attribute set. Java allows notifyAll only while holding that object's
        // monitor, hence the synchronized block. The waiting leaf must wake well before its
        // 10-second deadline.
        Thread collector = new Thread()
        {
            public void run()
            {
                try
                {
                    Thread.sleep(50);
                }
                catch (InterruptedException e)
                {
                }
                synchronized (workload.getAttributeSet())
                {
                    workload.setDataReady(true);
                    workload.getAttributeSet().notifyAll();
                }
            }
        };
        long start = System.currentTimeMillis();
        collector.start();
        VsCompositeAttributeSet utilization = leaf.getUtilization();
        assertTrue(System.currentTimeMillis() - start < 10000);
        assertEquals(40f, utilization.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(), 0f);
        // Joining ensures the collector thread has finished before the test ends.
        collector.join();
    }

    @Test
    public void treeQueries()
    {
        VsTreeNode vpar1 = node("vpar1", VsContainer_t.VPAR, 11);
        VsTreeNode vpar2 = node("vpar2", VsContainer_t.VPAR, 12);
        VsTreeNode npar = tree(node("npar1", VsContainer_t.NPAR, 1), new VsTreeNode[] {vpar1, vpar2});
        VsTreeNode root = tree(node("group1", VsContainer_t.GROUP, 2), new VsTreeNode[] {npar});

        // A vPar is a utilization leaf and a potential workload host. An nPar with vPar children
        // is neither. The group root is not a host itself but collects the hosts in its subtree,
        // in child order.
        assertFalse(npar.isUtilizationLeaf());
        assertTrue(vpar1.isUtilizationLeaf());
        assertTrue(vpar1.isAPotentialWorkloadHost());
        assertFalse(npar.isAPotentialWorkloadHost());
        assertFalse(npar.isAPotentialCapAdWorkloadHost());
        assertFalse(root.isAPotentialWorkloadHost());
        assertEquals(Arrays.asList(new Object[] {vpar1, vpar2}), root.getPotentialWorkloadHosts(new ArrayList()));
        assertEquals(Arrays.asList(new Object[] {vpar1, vpar2}), new ArrayList(root.getLeafNodes()));

        // Ordering, equality and the hash code all follow the node name. A plain string equal to
        // the name compares and tests equal, and so does a node with the same name but a different
        // type and ID.
        assertTrue(vpar1.compareTo(vpar2) < 0);
        assertEquals(0, vpar1.compareTo("vpar1"));
        assertTrue(vpar1.equals("vpar1"));
        assertTrue(vpar1.equals(node("vpar1", VsContainer_t.NPAR, 99)));
        assertEquals("vpar1".hashCode(), vpar1.hashCode());
        assertFalse(vpar1.equals(null));
        assertFalse(vpar1.equals(Integer.valueOf(1)));

        // The clone copies the association and is detached: it has no parent and no children, yet
        // it still equals the original by name.
        VsTreeNode copy = (VsTreeNode) npar.clone();
        assertEquals(npar, copy);
        assertNull(copy.getParent());
        assertEquals(0, copy.getChildCount());
        assertNotSame(npar.getAssociation(), copy.getAssociation());

        // The collection name is DEFAULT_COLLECTION_NAME until it is set.
        assertEquals(VsTreeNode.DEFAULT_COLLECTION_NAME, npar.getCollectionName());
        npar.setCollectionName("nightly");
        assertEquals("nightly", npar.getCollectionName());
    }

    @Test
    public void workloadHostsByChildrenAndOs()
    {
        // a parent of a vPar is no host, whatever the order of its children
        VsTreeNode vparFirst = tree(node("npar1", VsContainer_t.NPAR, 1), new VsTreeNode[] {
            node("vpar1", VsContainer_t.VPAR, 2), node("pset1", VsContainer_t.PSET, 3) });
        VsTreeNode psetFirst = tree(node("npar2", VsContainer_t.NPAR, 4), new VsTreeNode[] {
            node("pset2", VsContainer_t.PSET, 5), node("vpar2", VsContainer_t.VPAR, 6) });
        // Both orderings give false, so one vPar child is enough to rule out the parent as a host.
        assertFalse(vparFirst.isAPotentialWorkloadHost());
        assertFalse(psetFirst.isAPotentialWorkloadHost());

        VsTreeNode psetOnly = tree(node("npar3", VsContainer_t.NPAR, 7), new VsTreeNode[] {
            node("pset3", VsContainer_t.PSET, 8) });
        // An nPar whose only child is a pSet is a workload host, a CapAd host and a utilization
        // leaf. An nPar whose only child is an HPVM guest is also a utilization leaf.
        assertTrue(psetOnly.isAPotentialWorkloadHost());
        assertTrue(psetOnly.isAPotentialCapAdWorkloadHost());
        assertTrue(psetOnly.isUtilizationLeaf());
        assertTrue(tree(node("npar4", VsContainer_t.NPAR, 9), new VsTreeNode[] {
            node("guest1", VsContainer_t.HPVMGUEST, 10) }).isUtilizationLeaf());
        // a child without a container is neither a guest nor a vPar
        VsTreeNode noContainer = node("npar5", VsContainer_t.NPAR, 12);
        // An association built with a null container still gives the node a workload. This child
        // does not make its parent a utilization leaf, and it does not stop the parent from being
        // a host.
        noContainer.add(new VsTreeNode(new VsAssociation(null, node("x", VsContainer_t.VPAR, 13).getWorkload())));
        assertFalse(noContainer.isUtilizationLeaf());
        assertTrue(noContainer.isAPotentialWorkloadHost());

        // A server whose OS_TYPE is WINNT is not a potential workload host but is a potential
        // CapAd host.
        VsTreeNode windows = node("win1", VsContainer_t.SERVER, 11);
        ((VsMutableAttribute) windows.getContainer().getAttribute(VsContainerAttribute_t.OS_TYPE)).setValue("WINNT");
        assertFalse(windows.isAPotentialWorkloadHost());
        assertTrue(windows.isAPotentialCapAdWorkloadHost());
    }

    @Test
    public void treeNodeCache()
    {
        VsTreeNode node = node("c1", VsContainer_t.VPAR, 7);
        node.getContainer().setHostname("c1-host");
        VsTreeNodeCache cache = new VsTreeNodeCache();
        // The node can be reached by its container name, its container hostname, its Long workload
        // ID (an Integer with the same value does not find it) and its workload full name. Adding
        // a second node under the same name is ignored and the first node stays.
        cache.addTreeNode(node);
        cache.addTreeNode(node("c1", VsContainer_t.NPAR, 8));
        assertEquals(1, cache.size());
        assertSame(node, cache.getTreeNode("c1"));
        assertSame(node, cache.getTreeNode("c1-host"));
        assertSame(node, cache.getTreeNode(Long.valueOf(7)));
        assertSame(node, cache.getTreeNode(node.getWorkload().getFullName()));
        assertNull(cache.getTreeNode(Integer.valueOf(7)));

        VsTreeNode replacement = node("c1", VsContainer_t.VPAR, 9);
        // replaceTreeNode swaps the node stored under the name and drops the old node's ID alias
        // in favour of the new one.
        cache.replaceTreeNode(replacement);
        assertSame(replacement, cache.getTreeNode("c1"));
        assertNull(cache.getTreeNode(Long.valueOf(7)));
        assertSame(replacement, cache.getTreeNode(Long.valueOf(9)));

        VsTreeNode other = node("c2", VsContainer_t.VPAR, 10);
        cache.addTreeNode(other);
        assertEquals(new HashSet(Arrays.asList(new Object[] {"c1", "c2"})),
                     new HashSet(cache.getAllTreeNodeNames()));
        assertEquals(2, cache.getAllTreeNodes().size());

        // Members are kept per cluster name, and a second node with the same name as an existing
        // member is not added. getSGMemberList returns a copy, so clearing it leaves the cache
        // unchanged. An unknown cluster gives an empty collection.
        cache.addSGTreeNodeMember("cluster1", other);
        cache.addSGTreeNodeMember("cluster1", node("c2", VsContainer_t.NPAR, 11));
        Collection members = cache.getSGMemberList("cluster1");
        assertEquals(Arrays.asList(new Object[] {other}), members);
        members.clear();
        assertEquals(1, cache.getSGMemberList("cluster1").size());
        assertTrue(cache.getSGMemberList("cluster2").isEmpty());

        // Removing by workload ID also removes the node's name and full-name aliases.
        cache.removeTreeNode(Long.valueOf(10));
        assertEquals(1, cache.size());
        assertNull(cache.getTreeNode("c2"));
        assertNull(cache.getTreeNode(other.getWorkload().getFullName()));

        // clear empties both the node aliases and the cluster member lists.
        cache.clear();
        assertEquals(0, cache.size());
        assertNull(cache.getTreeNode("c1"));
        assertTrue(cache.getSGMemberList("cluster1").isEmpty());
    }

    @Test
    public void removingANodeForgetsEveryAlias()
    {
        VsTreeNode node = node("c1", VsContainer_t.VPAR, 7);
        node.getContainer().setHostname("c1-host");
        VsTreeNodeCache cache = new VsTreeNodeCache();
        cache.addTreeNode(node);
        // Removing by the hostname alias forgets all four aliases. Re-adding the node then
        // restores every one of them, so no leftover alias blocks the name.
        cache.removeTreeNode("c1-host");
        Object[] aliases = {"c1", "c1-host", Long.valueOf(7), node.getWorkload().getFullName()};
        for (int i = 0; i < aliases.length; i++)
        {
            assertNull(cache.getTreeNode(aliases[i]));
        }
        // the node's name is free again, under all its aliases
        cache.addTreeNode(node);
        for (int i = 0; i < aliases.length; i++)
        {
            assertSame(node, cache.getTreeNode(aliases[i]));
        }
    }

    @Test
    public void nodeRelationships()
    {
        // The name joins the two node names and the kind with colons. Equality covers both names
        // and the kind, and equal relationships collapse to one entry in a HashSet, so hashCode
        // agrees with equals.
        VsNodeRelationship parent = new VsNodeRelationship("npar1", "vpar1", VsNodeRelationship.PARENT);
        assertEquals("npar1:vpar1:parent", parent.getName());
        assertTrue(parent.isParent());
        assertEquals(new VsNodeRelationship("npar1", "vpar1", VsNodeRelationship.PARENT), parent);
        VsNodeRelationship child = new VsNodeRelationship("npar1", "vpar1", VsNodeRelationship.CHILD);
        assertFalse(child.isParent());
        assertFalse(parent.equals(child));
        assertFalse(parent.equals(null));
        assertFalse(parent.equals(parent.getName()));
        HashSet relationships = new HashSet(Arrays.asList(new Object[] {parent,
            new VsNodeRelationship("npar1", "vpar1", VsNodeRelationship.PARENT)}));
        assertEquals(1, relationships.size());
    }
}

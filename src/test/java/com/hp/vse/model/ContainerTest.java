/*
 * Checks containers with JUnit, together with their IDs, type constants, the
 * VsVcmGwlmContainerTypeMap lookup and VsInet addresses. Containers are built from a name and one
 * type, or from a name, a GUID and a type list. They are changed through their attributes with the
 * setAttribute helper, then copied with assume and clone and compared. Addresses are built from a
 * hostname and four raw bytes and are looked up only after setDoResolve(true).
 */
package com.hp.vse.model;

import static org.junit.Assert.*;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Containers and their IDs, container types and network addresses.
 */
public class ContainerTest
{
    /**
     * getAttribute returns the general attribute type, so the cast is needed to set a value in
     * place. Doing so changes the container itself.
     */
    private static void setAttribute(VsContainer container, VsAttribute_t type, Object value)
    {
        ((VsMutableAttribute) container.getAttribute(type)).setValue(value);
    }

    @Test
    public void containers()
    {
        // isA checks one type and isOneOf checks for any type in a list. addType(null) adds
        // nothing, and rmType and removeType each drop a type, which leaves exactly VPAR and
        // SGMEMBER.
        VsContainer vpar = new VsContainer("vpar1", VsContainer_t.VPAR);
        assertTrue(vpar.isA(VsContainer_t.VPAR));
        assertTrue(vpar.isOneOf(Arrays.asList(new Object[] {VsContainer_t.NPAR, VsContainer_t.VPAR})));
        assertFalse(vpar.isOneOf(Arrays.asList(new Object[] {VsContainer_t.NPAR})));
        vpar.addType(null);
        vpar.addType(VsContainer_t.SGMEMBER);
        vpar.addAllTypes(Arrays.asList(new Object[] {VsContainer_t.SRDMEMBER, VsContainer_t.CLUSTER}));
        vpar.rmType(VsContainer_t.SRDMEMBER);
        vpar.removeType(VsContainer_t.CLUSTER);
        assertEquals(new HashSet(Arrays.asList(new Object[] {VsContainer_t.VPAR, VsContainer_t.SGMEMBER})),
                     vpar.getTypes());
        // A vPar can hold a leaf workload and has an OS, while a group cannot hold a leaf
        // workload. isWindows follows OS_Type and becomes true once it is "WINNT".
        assertTrue(vpar.isLeafWorkloadCapable());
        assertFalse(new VsContainer("g", VsContainer_t.GROUP).isLeafWorkloadCapable());
        assertTrue(vpar.hasOS());
        assertFalse(vpar.isWindows());
        setAttribute(vpar, VsContainerAttribute_t.OS_TYPE, "WINNT");
        assertTrue(vpar.isWindows());

        // The utilization set carries TOTAL_CPUS as 4 but has no OS_Type attribute, so it holds
        // only part of the container's attributes.
        setAttribute(vpar, VsContainerAttribute_t.TOTAL_CPUS, Integer.valueOf(4));
        VsCompositeAttributeSet utilization = vpar.getUtilization();
        assertEquals(4, utilization.getAttribute(VsContainerAttribute_t.TOTAL_CPUS).getAsInt(0));
        assertNull(utilization.getAttribute(VsContainerAttribute_t.OS_TYPE));

        // assume takes the source's name, GUID, address, types and MODEL value. OS_Type "WINNT",
        // which the source never set, survives. The license set becomes the very same object as
        // the source's, not a copy.
        VsContainer source = new VsContainer("vpar2", "guid-2", Arrays.asList(new Object[] {VsContainer_t.NPAR}));
        source.setAddress(new VsInet("vpar2", new byte[] {127, 0, 0, 2}));
        setAttribute(source, VsContainerAttribute_t.MODEL, "rx");
        vpar.assume(source);
        assertEquals("vpar2", vpar.getName());
        assertEquals("guid-2", vpar.getGUID());
        assertEquals(source.getAddress(), vpar.getAddress());
        assertEquals("rx", vpar.getAttribute(VsContainerAttribute_t.MODEL).getAsString());
        assertEquals("WINNT", vpar.getAttribute(VsContainerAttribute_t.OS_TYPE).getAsString());
        assertSame(source.getLicenseAttributeSet(), vpar.getLicenseAttributeSet());
        assertEquals(source.getTypes(), vpar.getTypes());

        // The clone equals vpar and has the same hash. Adding a type or changing MODEL on the copy
        // leaves vpar untouched.
        VsContainer copy = (VsContainer) vpar.clone();
        assertEquals(vpar, copy);
        assertEquals(vpar.hashCode(), copy.hashCode());
        copy.addType(VsContainer_t.GROUP);
        setAttribute(copy, VsContainerAttribute_t.MODEL, "other");
        assertFalse(vpar.isA(VsContainer_t.GROUP));
        assertEquals("rx", vpar.getAttribute(VsContainerAttribute_t.MODEL).getAsString());
        assertFalse(vpar.equals(new VsContainer("vpar1", VsContainer_t.VPAR)));
        assertTrue(vpar.dump().contains("Container attributes for vpar2"));

        // An ID prints as name:hostname:address, with "null" for a missing address. It equals
        // another ID when either the first or the second value agrees, so ("a","x") and ("x","b")
        // both equal ("a","b").
        VsContainerID id = new VsContainerID("a", "b");
        assertEquals("a:b:null", id.toString());
        assertEquals(new VsContainerID("a", "x"), id);
        assertEquals(new VsContainerID("x", "b"), id);
        assertFalse(new VsContainerID("x", "y").equals(id));
    }

    @Test
    public void assumeKeepsTypesWhenTheSourceHasNoneAndTakesOnlyItsOwnClass()
    {
        // Assuming a source whose type is null keeps NPAR, the hostname and the cap-modified flag,
        // yet still takes the name "npar2". A source that is an anonymous subclass is refused with
        // ClassCastException.
        VsContainer npar = new VsContainer("npar1", VsContainer_t.NPAR);
        npar.setHostname("npar1-host");
        npar.setIsCapModified(true);
        npar.assume(new VsContainer("npar2", (VsContainer_t) null));
        assertEquals("npar2", npar.getName());
        assertEquals("npar1-host", npar.getHostname());
        assertTrue(npar.isCapModified());
        assertTrue(npar.isA(VsContainer_t.NPAR));
        try
        {
            npar.assume(new VsContainer("sub", VsContainer_t.NPAR) { });
            fail("a subclass must not be assumed");
        }
        catch (ClassCastException expected)
        {
        }
    }

    @Test
    public void aVparMonitorOrAGroupHasNoOs()
    {
        // Adding VPARMON to a vPar makes hasOS false, and a group never has an OS.
        VsContainer vpar = new VsContainer("vpar1", VsContainer_t.VPAR);
        vpar.addType(VsContainer_t.VPARMON);
        assertFalse(vpar.hasOS());
        assertFalse(new VsContainer("group1", VsContainer_t.GROUP).hasOS());
    }

    @Test
    public void containerIdMatchesByNameHostnameOrAddress()
    {
        // equals also accepts a String matching either value. It matches a VsInet, or an ID that
        // shares nothing else, only once both sides carry an equal address.
        VsContainerID id = new VsContainerID("a", "b");
        assertTrue(id.equals("a"));
        assertTrue(id.equals("b"));
        assertFalse(id.equals("c"));
        VsInet address = new VsInet("b", new byte[] {127, 0, 0, 1});
        VsContainerID other = new VsContainerID("x", "y");
        other.setIPAddress(address);
        assertFalse(id.equals(other));
        assertFalse(id.equals(address));
        id.setIPAddress((VsInet) address.clone());
        assertTrue(id.equals(other));
        assertTrue(id.equals(address));
        assertEquals("a:b:b-127.0.0.1", id.toString());
        // ids equal by hostname alone are one key in a hash set
        HashSet ids = new HashSet(Arrays.asList(new Object[] {new VsContainerID("a", "h"), new VsContainerID("b", "h")}));
        assertEquals(1, ids.size());
        assertTrue(ids.contains(new VsContainerID("c", "h")));
        // A blank hostname is ignored, so "b" stays.
        id.setHostname("  ");
        assertEquals("b", id.getHostname());

        // The clone holds its own VsInet, equal to the original but not the same object.
        VsContainerID copy = (VsContainerID) id.clone();
        assertNotSame(id.getIPAddress(), copy.getIPAddress());
        assertEquals(id.getIPAddress(), copy.getIPAddress());
    }

    @Test
    public void containerTypes()
    {
        // Unknown or null names give null from getType. isRpar holds for PSET, and for a list when
        // any member qualifies, as FSS does. getAll lists 23 types.
        assertSame(VsContainer_t.VPAR, VsContainer_t.getType("vpar"));
        assertSame(VsContainer_t.VPARMON, VsContainer_t.getType("VParMonitor"));
        assertSame(VsContainer_t.SG, VsContainer_t.getType("hp serviceguard"));
        assertNull(VsContainer_t.getType("no such type"));
        assertNull(VsContainer_t.getType(null));
        assertTrue(VsContainer_t.isRpar(VsContainer_t.PSET));
        assertFalse(VsContainer_t.isRpar(VsContainer_t.NPAR));
        assertTrue(VsContainer_t.isRpar(Arrays.asList(new Object[] {VsContainer_t.NPAR, VsContainer_t.FSS})));
        assertFalse(VsContainer_t.isRpar(Arrays.asList(new Object[] {VsContainer_t.NPAR})));
        assertTrue(Arrays.asList(VsContainer_t.getAll()).containsAll(
            Arrays.asList(new Object[] {VsContainer_t.GENERIC, VsContainer_t.VCM_WORKLOAD, VsContainer_t.WINDOWS_CONTAINER})));
        assertEquals(23, VsContainer_t.getAll().length);

        // The map is case-sensitive: "npar" gives NPAR but "NPAR" falls to GENERIC, "os" gives
        // SERVER, and null or blank names give VCM_WORKLOAD.
        assertSame(VsContainer_t.NPAR, VsVcmGwlmContainerTypeMap.getVCMContainerType("npar"));
        assertSame(VsContainer_t.SERVER, VsVcmGwlmContainerTypeMap.getVCMContainerType("os"));
        assertSame(VsContainer_t.GENERIC, VsVcmGwlmContainerTypeMap.getVCMContainerType("NPAR"));
        assertSame(VsContainer_t.VCM_WORKLOAD, VsVcmGwlmContainerTypeMap.getVCMContainerType(null));
        assertSame(VsContainer_t.VCM_WORKLOAD, VsVcmGwlmContainerTypeMap.getVCMContainerType("  "));
    }

    @Test
    public void networkAddresses() throws Exception
    {
        VsInet inet = new VsInet("localhost", new byte[] {127, 0, 0, (byte) 200});
        assertEquals("127.0.0.200", inet.getAddress());
        assertArrayEquals(new byte[] {127, 0, 0, (byte) 200}, VsInet.ipStringToByte("127.0.0.200"));
        assertEquals("localhost-127.0.0.200", inet.toString());

        // Without resolving, getInetAddress builds the InetAddress from the stored name and bytes
        // and isResolved stays false. After setDoResolve(true) a real lookup runs and isResolved
        // becomes true.
        InetAddress unresolved = inet.getInetAddress();
        assertEquals("localhost", unresolved.getHostName());
        assertArrayEquals(new byte[] {127, 0, 0, (byte) 200}, unresolved.getAddress());
        assertFalse(inet.isResolved());

        inet.setDoResolve(true);
        assertTrue(inet.getInetAddress().isLoopbackAddress());
        assertTrue(inet.isResolved());

        // Copies compare equal and in order. After the copy's hostname becomes "other", compareTo
        // is negative, since "localhost" sorts first.
        VsInet copy = (VsInet) inet.clone();
        assertEquals(inet, copy);
        assertEquals(inet.hashCode(), copy.hashCode());
        assertEquals(0, inet.compareTo(copy));
        copy.setHostname("other");
        assertEquals("localhost", inet.getHostname());
        assertTrue(inet.compareTo(copy) < 0);
        assertFalse(inet.equals(copy));
        assertFalse(inet.equals(null));
        assertFalse(inet.equals("localhost-127.0.0.200"));
    }

    @Test
    public void addressConversionsAndResolutionErrors()
    {
        // ipStringToByte gives null for null or empty input, and unsignedByteToInt maps -56 back
        // to 200 (256 - 56).
        assertNull(VsInet.ipStringToByte(null));
        assertNull(VsInet.ipStringToByte(""));
        assertEquals(200, VsInet.unsignedByteToInt((byte) -56));
        // Resolving with no hostname throws UnknownHostException, and compareTo(null) throws
        // NullPointerException rather than returning an order.
        VsInet noHost = new VsInet(null, new byte[] {127, 0, 0, 1});
        noHost.setDoResolve(true);
        try
        {
            noHost.getInetAddress();
            fail("resolving needs a hostname");
        }
        catch (UnknownHostException expected)
        {
        }
        try
        {
            noHost.compareTo(null);
            fail("null has no order");
        }
        catch (NullPointerException expected)
        {
        }
    }
}

/*
 * Tests the descriptors that name workloads, the workloads themselves and associations that pair a
 * container with a workload. A descriptor's full name depends on its kind and host: a whole-OS
 * workload takes its hostname, an OTHER workload becomes "host.OTHER", and a normal workload keeps
 * its own name. Workloads derive kind checks from their descriptor and also track data-ready,
 * failure and freshness state that change together. They can be cloned or take over another
 * workload's attributes. Associations merge the container's and the workload's attributes into one
 * utilization set and pass assume and clone down to both.
 */
package com.hp.vse.model;

import static org.junit.Assert.*;

import com.hp.vse.exception.VsCollectionException;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;

/**
 * Workload descriptors, workloads and their associations with containers.
 */
public class WorkloadTest
{
    /**
     * Builds a whole-OS workload with the default name on the given host. Its full name becomes
     * that hostname, and the ID decides equality.
     */
    private static VsWorkload wholeOs(long id, String hostname)
    {
        VsWorkloadDescriptor descriptor =
            new VsWorkloadDescriptor(VsWorkload_t.DEFAULT_NAME, VsContainer_t.VCM_WORKLOAD, VsWorkload_t.WHOLE_OS);
        descriptor.setHostname(hostname);
        return new VsWorkload(Long.valueOf(id), descriptor);
    }

    /**
     * Sets a value directly by casting the attribute that getAttribute returns to
     * VsMutableAttribute.
     */
    private static void setAttribute(VsWorkload workload, VsAttribute_t type, Object value)
    {
        ((VsMutableAttribute) workload.getAttribute(type)).setValue(value);
    }

    @Test
    public void workloadDescriptors()
    {
        VsWorkloadDescriptor descriptor =
            new VsWorkloadDescriptor("vcm-xxx", VsContainer_t.VCM_WORKLOAD, VsWorkload_t.WHOLE_OS);
        // Without a host, the full name is the given name. The hostname is trimmed, and the first
        // hostname set fixes both the full name and the manager hostname: setting hostB afterwards
        // changes neither.
        assertEquals("vcm-xxx", descriptor.getFullName());
        assertFalse(descriptor.hasHost());
        descriptor.setHostname(" hostA ");
        assertEquals("hostA", descriptor.getFullName());
        assertEquals("hostA", descriptor.getHostname());
        assertEquals("hostA", descriptor.getMgrHostname());
        descriptor.setHostname("hostB");
        assertEquals("hostA", descriptor.getFullName());
        assertEquals("hostA", descriptor.getMgrHostname());

        VsWorkloadDescriptor other = new VsWorkloadDescriptor("OTHER", VsContainer_t.VCM_WORKLOAD, VsWorkload_t.OTHER);
        // An OTHER descriptor becomes "host.OTHER" once it has a host.
        assertEquals("OTHER", other.getFullName());
        other.setHostname("hostA");
        assertEquals("hostA.OTHER", other.getFullName());

        // The static builders trim the host and append an optional suffix after a dot.
        // buildOtherName("OTHER") returns "OTHER" rather than doubling it.
        assertEquals("hostA", VsWorkloadDescriptor.buildDefaultName(" hostA "));
        assertEquals("hostA.3", VsWorkloadDescriptor.buildDefaultName("hostA", "3"));
        assertEquals("hostA.OTHER", VsWorkloadDescriptor.buildOtherName(" hostA "));
        assertEquals("hostA.OTHER.2", VsWorkloadDescriptor.buildOtherName("hostA", "2"));
        assertEquals("OTHER", VsWorkloadDescriptor.buildOtherName("OTHER"));

        descriptor.addContainerType(VsContainer_t.PSET);
        assertTrue(descriptor.containerTypeIsA(VsContainer_t.PSET));
        // containerTypeIsOneOf is true when any listed type is held, here PSET but not FSS.
        assertTrue(descriptor.containerTypeIsOneOf(Arrays.asList(new Object[] {VsContainer_t.FSS, VsContainer_t.PSET})));
        descriptor.removeType(VsContainer_t.PSET);
        assertFalse(descriptor.containerTypeIsA(VsContainer_t.PSET));

        descriptor.addAttribute(VsWorkloadAttribute_t.WL_USER_NAME, "root", "Root user");
        // The clone has its own container types: adding FSS to the copy leaves the original
        // unchanged. isEquivalent then fails on the differing types, and likewise on a differing
        // description or on null.
        VsWorkloadDescriptor copy = (VsWorkloadDescriptor) descriptor.clone();
        assertTrue(descriptor.isEquivalent(copy));
        copy.addContainerType(VsContainer_t.FSS);
        assertFalse(descriptor.containerTypeIsA(VsContainer_t.FSS));
        assertFalse(descriptor.isEquivalent(copy));
        VsWorkloadDescriptor described = (VsWorkloadDescriptor) descriptor.clone();
        described.setDescription("d");
        assertFalse(descriptor.isEquivalent(described));
        assertFalse(descriptor.isEquivalent(null));
    }

    @Test
    public void placeholderNamesAndHostnames()
    {
        // "OTHER" is a placeholder only for an OTHER workload
        VsWorkloadDescriptor normal = new VsWorkloadDescriptor("OTHER");
        // The one-argument constructor makes a normal workload, so the name "OTHER" is kept as is.
        normal.setHostname("hostA");
        assertEquals("OTHER", normal.getFullName());

        VsWorkloadDescriptor named = new VsWorkloadDescriptor("web");
        named.setHostname("hostA");
        assertEquals("web", named.getFullName());
        // Clearing the hostname keeps the manager hostname. Clearing the manager hostname gives an
        // empty string, and the next hostname set fills it again.
        named.setHostname(null);
        assertFalse(named.hasHost());
        assertEquals("hostA", named.getMgrHostname());
        named.setMgrHostname(null);
        assertEquals("", named.getMgrHostname());
        named.setHostname("hostC");
        assertEquals("hostC", named.getMgrHostname());
    }

    @Test
    public void workloads() throws Exception
    {
        VsWorkload workload = wholeOs(5, "hostA");
        // A whole-OS workload's WORKLOAD_NAME attribute and full name both come from the hostname.
        // It is a default, VMAN workload and not a child.
        assertEquals("hostA", workload.getAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME).getAsString());
        assertEquals("hostA", workload.getFullName());
        assertTrue(workload.isDefault());
        assertTrue(workload.isWholeOS());
        assertFalse(workload.isVMGuest());
        assertFalse(workload.isOtherWorkload());
        assertFalse(workload.isChildWorkload());
        assertTrue(workload.isVmanWorkload());
        assertFalse(workload.isGwlmWorkload());
        // isGwlmWorkload follows setManagedByGwlm alone. isManagedByGwlm and isSRDMember also need
        // setDeployed(true).
        workload.setManagedByGwlm(true);
        assertTrue(workload.isGwlmWorkload());
        assertFalse(workload.isManagedByGwlm());
        assertFalse(workload.isSRDMember());
        workload.setDeployed(true);
        assertTrue(workload.isManagedByGwlm());
        assertTrue(workload.isSRDMember());

        // The attribute timestamp is -1 until set.
        assertEquals(-1, workload.getAttributeTimeStamp());
        workload.setAttributeTimeStamp(1234L);
        assertEquals(1234L, workload.getAttributeTimeStamp());

        assertFalse(workload.isDataReady());
        workload.setDataReady(true);
        assertTrue(workload.isDataReady());
        VsCollectionException failure = new VsCollectionException(4);
        workload.setException(failure);
        // Data-ready and a recorded failure exclude each other: setException clears ready, and
        // setDataReady(true) clears the exception.
        assertFalse(workload.isDataReady());
        assertSame(failure, workload.getException());
        workload.setDataReady(true);
        assertNull(workload.getException());

        // The first call reports stale (false), and the call right after it reports fresh (true).
        assertFalse(workload.testAndSetDataFresh());
        assertTrue(workload.testAndSetDataFresh());

        setAttribute(workload, VsWorkloadAttribute_t.CPU, Float.valueOf(30f));
        // The utilization set carries the numeric attributes, such as CPU, but not the workload
        // name.
        VsCompositeAttributeSet utilization = workload.getUtilization();
        assertEquals(30f, utilization.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(), 0f);
        assertNull(utilization.getAttribute(VsWorkloadAttribute_t.WORKLOAD_NAME));

        // The clone equals the original and has the same hash code. Its attributes and descriptor
        // are its own, so changing the copy's CPU and description leaves the original at 30 with
        // no description.
        VsWorkload copy = (VsWorkload) workload.clone();
        assertEquals(workload, copy);
        assertEquals(workload.hashCode(), copy.hashCode());
        setAttribute(copy, VsWorkloadAttribute_t.CPU, Float.valueOf(99f));
        copy.getDescriptor().setDescription("copy");
        assertEquals(30f, workload.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(), 0f);
        assertNull(workload.getDescription());
        // Equality follows the ID: the same ID on another host is equal, and a different ID is
        // not.
        assertEquals(wholeOs(5, "elsewhere"), workload);
        assertFalse(wholeOs(6, "hostA").equals(workload));
        assertTrue(workload.dump().contains("Attribute: CPU = 30.0"));

        // assume takes every attribute of the other workload, empty ones too
        VsWorkload update = wholeOs(6, "hostB");
        setAttribute(update, VsWorkloadAttribute_t.MEM, Float.valueOf(64f));
        // Takes MEM from the update and clears CPU because the update has none. The ID stays 5.
        workload.assume(update);
        assertEquals(64f, workload.getAttribute(VsWorkloadAttribute_t.MEM).getAsFloat(), 0f);
        assertNull(workload.getAttribute(VsWorkloadAttribute_t.CPU).getAsObj());
        assertEquals(Long.valueOf(5), workload.getID());
    }

    @Test
    public void workloadKinds()
    {
        // A pSet workload is a child and not a VMAN workload. A normal workload is a child and not
        // the default. A VM guest is the default and not a child. An OTHER workload is a child.
        VsWorkload pset = new VsWorkload(new VsWorkloadDescriptor("db", VsContainer_t.PSET, VsWorkload_t.NORMAL));
        assertTrue(pset.isChildWorkload());
        assertFalse(pset.isVmanWorkload());
        VsWorkload normal = new VsWorkload(new VsWorkloadDescriptor("web"));
        assertTrue(normal.isChildWorkload());
        assertFalse(normal.isDefault());
        VsWorkload guest = new VsWorkload(
            new VsWorkloadDescriptor("vm1", VsContainer_t.VCM_WORKLOAD, VsWorkload_t.VM_GUEST));
        assertTrue(guest.isVMGuest());
        assertTrue(guest.isDefault());
        assertFalse(guest.isChildWorkload());
        VsWorkload other = new VsWorkload(
            new VsWorkloadDescriptor("OTHER", VsContainer_t.VCM_WORKLOAD, VsWorkload_t.OTHER));
        assertTrue(other.isOtherWorkload());
        assertTrue(other.isChildWorkload());
        // An instance of an anonymous subclass built with the same descriptor but ID 0 is not
        // equal.
        assertFalse(other.equals(new VsWorkload(Long.valueOf(0), other.getDescriptor()) { }));
    }

    @Test
    public void dataGoesStaleOnlyOnTheFirstCallAfterTheWindow()
    {
        VsWorkload workload = wholeOs(1, "hostA");
        // A new workload reports stale on its first check. Once the data is marked ready, the next
        // check reports fresh.
        assertFalse(workload.testAndSetDataFresh());
        workload.setDataReady(true);
        assertTrue(workload.testAndSetDataFresh());
        assertTrue(workload.isDataReady());
        // After resetDataFreshTime, the next check reports stale and clears data-ready. The check
        // after that reports fresh even though the data is not ready.
        workload.resetDataFreshTime();
        assertFalse(workload.testAndSetDataFresh());
        assertFalse(workload.isDataReady());
        assertTrue(workload.testAndSetDataFresh());
        // With a failure recorded, the check reports stale.
        workload.setException(new VsCollectionException(4));
        assertFalse(workload.testAndSetDataFresh());
    }

    @Test
    public void associations()
    {
        VsContainer vpar = new VsContainer("vpar1", VsContainer_t.VPAR);
        ((VsMutableAttribute) vpar.getAttribute(VsContainerAttribute_t.TOTAL_CPUS)).setValue(Integer.valueOf(4));
        VsWorkload workload = wholeOs(1, "vpar1");
        setAttribute(workload, VsWorkloadAttribute_t.CPU, Float.valueOf(30f));
        VsAssociation association = new VsAssociation(vpar, workload);

        // The utilization merges the container's TOTAL_CPUS (4) with the workload's CPU (30).
        // getTypes holds both the container type and the workload kind, and the name is the
        // container name.
        VsCompositeAttributeSet utilization = association.getUtilization();
        assertEquals(4, utilization.getAttribute(VsContainerAttribute_t.TOTAL_CPUS).getAsInt(0));
        assertEquals(30f, utilization.getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(0f), 0f);
        assertEquals(new HashSet(Arrays.asList(new Object[] {VsContainer_t.VPAR, VsWorkload_t.WHOLE_OS})),
                     association.getTypes());
        assertEquals("vpar1", association.getName());
        assertEquals("vpar1", association.toString());

        VsContainer source = new VsContainer("vpar1", VsContainer_t.VPAR);
        ((VsMutableAttribute) source.getAttribute(VsContainerAttribute_t.MODEL)).setValue("rx");
        VsWorkload sourceWorkload = wholeOs(1, "vpar1");
        setAttribute(sourceWorkload, VsWorkloadAttribute_t.CPU, Float.valueOf(30f));
        setAttribute(sourceWorkload, VsWorkloadAttribute_t.MEM, Float.valueOf(8f));
        // assume writes into the association's existing container and workload: vpar gains MODEL
        // "rx" and workload gains MEM 8.
        association.assume(new VsAssociation(source, sourceWorkload));
        assertEquals("rx", vpar.getAttribute(VsContainerAttribute_t.MODEL).getAsString());
        assertEquals(8f, workload.getAttribute(VsWorkloadAttribute_t.MEM).getAsFloat(0f), 0f);

        // The clone copies both parts: the container and workload are new objects, and the
        // container copy is equal to the original.
        VsAssociation copy = (VsAssociation) association.clone();
        assertNotSame(vpar, copy.getContainer());
        assertNotSame(workload, copy.getWorkload());
        assertEquals(vpar, copy.getContainer());
        String dump = association.dump();
        assertTrue(dump.contains("Container attributes for vpar1"));
        assertTrue(dump.contains("Workload attributes"));

        // Without a container the name is null, and the utilization holds only the workload's
        // attributes.
        VsAssociation alone = new VsAssociation(null, workload);
        assertNull(alone.getName());
        assertNull(alone.getUtilization().getAttribute(VsContainerAttribute_t.TOTAL_CPUS));
        assertEquals(30f, alone.getUtilization().getAttribute(VsWorkloadAttribute_t.CPU).getAsFloat(0f), 0f);
    }
}

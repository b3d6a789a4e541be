/*
 * Tests licence records, the map from product ID to licence type and platform, and the
 * per-platform licence sets that containers hold. Helpers build either a trial set for an OS name
 * or a single trial licence with a chosen start and length. The tests cover the comma-separated
 * attribute string round trip, when a trial counts as active, and which licence types a set treats
 * as met. They also cover how verifyLicenses rebuilds a set for a platform and how containers of
 * different types report licensing. Several checks read the system clock, so whether a trial is
 * active is judged against the moment the test runs.
 */
package com.hp.vse.model;

import static org.junit.Assert.*;

import com.hp.vse.util.VsPlatformId_t;

import java.util.Date;
import java.util.NoSuchElementException;

import org.junit.Test;

/**
 * Licences, the product ID map, and the licence sets of containers.
 */
public class LicenseTest
{
    /**
     * Taken from the licence class so that end dates computed here use the same arithmetic as the
     * class itself.
     */
    private static final long DAY = VsLicense.MILLIS_PER_DAY;

    /**
     * Returns a new set filled by newTrialLicense for node1 and the given OS name. The tests use
     * "Linux", "HP-UX" and "WINNT", and the OS decides which licence types the set holds: the
     * Linux set has no suite licence and the WINNT set has no GWLM licence.
     */
    private static VsLicenseAttributeSet trialSet(String os)
    {
        VsLicenseAttributeSet set = new VsLicenseAttributeSet();
        set.newTrialLicense("node1", os);
        return set;
    }

    /**
     * Builds a licence for node1 whose trial began at startMillis and runs for the given days. The
     * tests pass a period of 0 to get a licence that is not active.
     */
    private static VsLicense trial(String productId, long startMillis, long days)
    {
        VsLicense license = new VsLicense("node1", productId);
        license.setTrialStartDate(new Date(startMillis));
        license.setTrialPeriod(days);
        return license;
    }

    @Test
    public void licences()
    {
        VsLicense license = trial(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE, 1000, 90);
        license.setVersion("2.0");
        license.setDescription("capacity");
        // The licence type is derived from the product ID through VsLicenseAttributeTypeMap.
        assertSame(VsLicenseAttribute_t.CP_LICENSE, license.getType());
        String attribute = license.toString();
        // The fields appear in this order: product ID, version, permanent flag, last scan date
        // (the literal null when unset), trial start in milliseconds, trial period in days, then
        // description.
        assertEquals(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE + ",2.0,false,null,1000,90,capacity",
                     attribute);
        // Parsing the string back rebuilds an equal string and recomputes the type and the trial
        // end from the parsed fields.
        VsLicense back = VsLicense.fromHPSIMAttribute("node1", attribute);
        assertEquals(attribute, back.toString());
        assertSame(VsLicenseAttribute_t.CP_LICENSE, back.getType());
        assertEquals(90, back.getTrialPeriod());
        // The end date is the start plus period times DAY: here 90 days after the 1000 ms start.
        assertEquals(new Date(1000 + 90 * DAY), back.getTrialEndDate());
        // A trial that started at 1000 ms ended long before now, so the licence is inactive.
        // Setting the permanent flag makes it active whatever its dates.
        assertFalse(back.isActive());
        back.setPermanent(true);
        assertTrue(back.isActive());
        assertTrue(trial(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE, System.currentTimeMillis(), 90).isActive());

        // A product ID the map does not know falls back to the VCM_LICENSE type, and the licence's
        // product ID becomes "VMAN".
        VsLicense unknown = new VsLicense("node1", "NO-SUCH-PRODUCT");
        assertSame(VsLicenseAttribute_t.VCM_LICENSE, unknown.getType());
        assertEquals("VMAN", unknown.getProductId());

        assertSame(VsLicenseAttribute_t.VSE_SUITE_LICENSE,
                   VsLicenseAttributeTypeMap.getAttributeType(VsLicenseAttributeTypeMap.VSE_SUITE_LICENSE_BUNDLE));
        assertSame(VsLicenseAttribute_t.GWLM_LICENSE,
                   VsLicenseAttributeTypeMap.getAttributeType(VsLicenseAttributeTypeMap.LINUX_GWLM_LICENSE_BUNDLE));
        // The platform comes from the product ID, and an unknown ID maps to DEFAULT.
        assertSame(VsPlatformId_t.WINDOWS, VsLicenseAttributeTypeMap.getPlatform(VsLicenseAttributeTypeMap.WIN_VCM_LICENSE_BUNDLE));
        assertSame(VsPlatformId_t.HPUX, VsLicenseAttributeTypeMap.getPlatform(VsLicenseAttributeTypeMap.HPUX_CP_LICENSE_BUNDLE));
        assertSame(VsPlatformId_t.LINUX, VsLicenseAttributeTypeMap.getPlatform(VsLicenseAttributeTypeMap.LINUX_VCM_LICENSE_BUNDLE));
        assertSame(VsPlatformId_t.DEFAULT, VsLicenseAttributeTypeMap.getPlatform("NO-SUCH-PRODUCT"));
        // isGwlmLTU is true for the GWLM bundle and false for the CP bundle.
        assertTrue(VsLicenseAttributeTypeMap.isGwlmLTU(VsLicenseAttributeTypeMap.HPUX_GWLM_LICENSE_BUNDLE));
        assertFalse(VsLicenseAttributeTypeMap.isGwlmLTU(VsLicenseAttributeTypeMap.HPUX_CP_LICENSE_BUNDLE));
    }

    @Test
    public void aTrialIsActiveOnlyInsideItsWindow()
    {
        long now = System.currentTimeMillis();
        // A trial that starts tomorrow is not yet active. One that started 91 days ago with a
        // 90-day period has already ended.
        assertFalse(trial(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE, now + DAY, 90).isActive());
        assertFalse(trial(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE, now - 91 * DAY, 90).isActive());
        // A licence that was never given a trial start has no end date and is inactive.
        VsLicense unstarted = new VsLicense("node1", VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE);
        assertFalse(unstarted.isActive());
        assertNull(unstarted.getTrialEndDate());
    }

    @Test
    public void attributeStringWithoutDatesOrDescriptionAndTooShort()
    {
        // The literal null is accepted for both date fields. When the description field is
        // missing, the description becomes "No Description".
        VsLicense license = VsLicense.fromHPSIMAttribute("node1",
            VsLicenseAttributeTypeMap.WIN_CP_LICENSE_BUNDLE + ",1.0,true,null,null,30");
        assertNull(license.getLastScanDate());
        assertNull(license.getTrialStartDate());
        assertEquals(30, license.getTrialPeriod());
        assertTrue(license.isPermanent());
        assertEquals("No Description", license.getDescription());
        try
        {
            // With only three fields, parsing throws NoSuchElementException instead of defaulting
            // the missing fields.
            VsLicense.fromHPSIMAttribute("node1", "X,1.0,true");
            fail("the attribute string is too short");
        }
        catch (NoSuchElementException expected)
        {
        }
    }

    @Test
    public void licenceSets()
    {
        VsLicenseAttributeSet set = trialSet("Linux");
        // getLTUs returns the shared LINUX_BUNDLES instance itself, not a copy.
        assertSame(VsLicenseAttributeTypeMap.LINUX_BUNDLES, set.getLTUs());
        VsLicense cp = set.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE);
        assertEquals(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE, cp.getProductId());
        assertEquals(90, cp.getTrialPeriod());
        assertNotNull(set.getLicenseForProduct(VsLicenseAttribute_t.VCM_LICENSE));
        assertNull(set.getLicenseForProduct(VsLicenseAttribute_t.VSE_SUITE_LICENSE));
        // The CP trial is active, so CP is met. The GWLM licence in a new Linux set is not active,
        // so GWLM is unmet and the set is not fully licensed.
        assertTrue(set.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));
        assertFalse(set.isLicensedFor(VsLicenseAttribute_t.GWLM_LICENSE));
        assertFalse(set.isFullyLicensed());
        // verifyLicenses returns true when the set already matches the named platform.
        assertTrue(set.verifyLicenses("node1", "Linux"));
        // No licence has a scan date yet, so the set has none either.
        assertNull(set.getLastScanDate());

        // The clone holds copies of the licences: making cp permanent in the original leaves the
        // copy's CP licence a plain trial.
        VsLicenseAttributeSet copy = (VsLicenseAttributeSet) set.clone();
        cp.setPermanent(true);
        assertTrue(set.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).isPermanent());
        assertFalse(copy.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).isPermanent());

        // setPermanent on the set makes every licence it holds permanent, so GWLM becomes met too,
        // and afterwards the set reports a last scan date.
        set.setPermanent(true);
        assertTrue(set.isFullyLicensed());
        assertTrue(set.isLicensedFor(VsLicenseAttribute_t.GWLM_LICENSE));
        assertNotNull(set.getLastScanDate());

        // A server container starts with no licences and reports nothing licensed until a trial
        // set is created for it. A group container reports fully licensed without holding any
        // licence.
        VsContainer server = new VsContainer("server1", VsContainer_t.SERVER);
        assertFalse(server.isFullyLicensed());
        assertFalse(server.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));
        server.getLicenseAttributeSet().newTrialLicense("server1", "HP-UX");
        assertTrue(server.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));
        VsContainer group = new VsContainer("group1", VsContainer_t.GROUP);
        assertTrue(group.isFullyLicensed());
        assertTrue(group.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));
    }

    @Test
    public void setPermanentSkipsTypesThePlatformHasNoBundleFor()
    {
        // The WINNT set has no GWLM licence. setPermanent still marks CP and VCM permanent instead
        // of stopping at the missing type.
        VsLicenseAttributeSet set = trialSet("WINNT");
        assertNull(set.getLicenseForProduct(VsLicenseAttribute_t.GWLM_LICENSE));
        set.setPermanent(true);
        assertTrue(set.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).isPermanent());
        assertTrue(set.getLicenseForProduct(VsLicenseAttribute_t.VCM_LICENSE).isPermanent());
    }

    @Test
    public void vcmIsMetByCpOrGwlmAndTheSuiteMeetsEverything()
    {
        // VCM is met by its own licence, by an active CP licence or by an active GWLM licence.
        // With both the VCM and CP trials zeroed, VCM is unmet until GWLM is made permanent. GWLM
        // does not meet CP.
        VsLicenseAttributeSet set = trialSet("Linux");
        set.getLicenseForProduct(VsLicenseAttribute_t.VCM_LICENSE).setTrialPeriod(0);
        assertFalse(set.getLicenseForProduct(VsLicenseAttribute_t.VCM_LICENSE).isActive());
        assertTrue(set.isLicensedFor(VsLicenseAttribute_t.VCM_LICENSE));
        set.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).setTrialPeriod(0);
        assertFalse(set.isLicensedFor(VsLicenseAttribute_t.VCM_LICENSE));
        set.getLicenseForProduct(VsLicenseAttribute_t.GWLM_LICENSE).setPermanent(true);
        assertTrue(set.isLicensedFor(VsLicenseAttribute_t.VCM_LICENSE));
        assertFalse(set.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));

        // Unlike the Linux set, a new HP-UX set meets GWLM from the start. It also holds a suite
        // licence that can meet any type: with the suite and CP trials zeroed CP is unmet, and
        // making the suite permanent restores both CP and full licensing.
        VsLicenseAttributeSet hpux = trialSet("HP-UX");
        assertTrue(hpux.isLicensedFor(VsLicenseAttribute_t.GWLM_LICENSE));
        hpux.getLicenseForProduct(VsLicenseAttribute_t.VSE_SUITE_LICENSE).setTrialPeriod(0);
        hpux.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).setTrialPeriod(0);
        assertFalse(hpux.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));
        assertFalse(hpux.isFullyLicensed());
        hpux.getLicenseForProduct(VsLicenseAttribute_t.VSE_SUITE_LICENSE).setPermanent(true);
        assertTrue(hpux.isLicensedFor(VsLicenseAttribute_t.CP_LICENSE));
        assertTrue(hpux.isFullyLicensed());
    }

    @Test
    public void verifyLicensesRebuildsAWrongOrIncompleteSet()
    {
        VsLicenseAttributeSet hpux = trialSet("HP-UX");
        // Verifying an HP-UX set against Linux returns false and rebuilds the set from the Linux
        // bundles. CP then carries the Linux product ID and the suite licence is gone.
        assertFalse(hpux.verifyLicenses("node1", "Linux"));
        assertSame(VsLicenseAttributeTypeMap.LINUX_BUNDLES, hpux.getLTUs());
        assertEquals(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE,
                     hpux.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).getProductId());
        assertNull(hpux.getLicenseForProduct(VsLicenseAttribute_t.VSE_SUITE_LICENSE));

        VsLicenseAttributeSet linux = trialSet("Linux");
        VsLicense cp = linux.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE);
        ((VsMutableAttribute) linux.getAttribute(VsLicenseAttribute_t.GWLM_LICENSE)).setValue(null);
        // With the GWLM value cleared, verify returns false and fills only that gap: the existing
        // CP object is kept and a new Linux GWLM licence is created. A second verify has nothing
        // to fix and returns true.
        assertFalse(linux.verifyLicenses("node1", "Linux"));
        assertSame(cp, linux.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE));
        assertEquals(VsLicenseAttributeTypeMap.LINUX_GWLM_LICENSE_BUNDLE,
                     linux.getLicenseForProduct(VsLicenseAttribute_t.GWLM_LICENSE).getProductId());
        assertTrue(linux.verifyLicenses("node1", "Linux"));

        // a set last built for another platform, holding only some of this platform's licences
        VsLicenseAttributeSet windows = trialSet("WINNT");
        // CP and VCM are replaced with Linux licences through a mutable wrapper. Verifying against
        // Linux then returns false and leaves a GWLM licence in the set, which a WINNT set does
        // not start with.
        VsMutableAttributeSet windowsWrapper = new VsMutableAttributeSet(windows);
        windowsWrapper.putAttribute(new VsMutableAttribute(VsLicenseAttribute_t.CP_LICENSE,
            trial(VsLicenseAttributeTypeMap.LINUX_CP_LICENSE_BUNDLE, 0, 0)));
        windowsWrapper.putAttribute(new VsMutableAttribute(VsLicenseAttribute_t.VCM_LICENSE,
            trial(VsLicenseAttributeTypeMap.LINUX_VCM_LICENSE_BUNDLE, 0, 0)));
        assertFalse(windows.verifyLicenses("node1", "Linux"));
        assertNotNull(windows.getLicenseForProduct(VsLicenseAttribute_t.GWLM_LICENSE));

        VsLicenseAttributeSet empty = new VsLicenseAttributeSet();
        // An empty set verified for Linux gains three licence attributes with values.
        assertFalse(empty.verifyLicenses("node1", "Linux"));
        assertEquals(3, empty.getAttributeList().stream().filter(a -> ((VsAttribute) a).getAsObj() != null).count());

        VsLicenseAttributeSet unknownPlatform = new VsLicenseAttributeSet();
        // An OS name with no bundles verifies as true and leaves the set empty.
        assertTrue(unknownPlatform.verifyLicenses("node1", "SunOS"));
        assertEquals(0, unknownPlatform.size());
    }

    @Test
    public void lastScanDateIsTheLatestOfTheLicences()
    {
        VsLicenseAttributeSet set = trialSet("HP-UX");
        // The set reports the latest of its licences' scan dates: 2000, 5000 and 3000 give 5000.
        set.getLicenseForProduct(VsLicenseAttribute_t.CP_LICENSE).setLastScanDate(new Date(2000));
        set.getLicenseForProduct(VsLicenseAttribute_t.VCM_LICENSE).setLastScanDate(new Date(5000));
        set.getLicenseForProduct(VsLicenseAttribute_t.GWLM_LICENSE).setLastScanDate(new Date(3000));
        assertEquals(new Date(5000), set.getLastScanDate());
    }
}

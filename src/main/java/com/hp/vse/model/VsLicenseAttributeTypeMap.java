/*
 * Reads each license bundle's product id from the server properties when the class loads, maps
 * each id to its license type and groups the ids into per-platform lists. HP-UX gets the CP, gWLM,
 * VCM and suite ids, Linux gets CP, gWLM and VCM, and Windows gets CP and VCM. The static lookups
 * below say which platform an id belongs to and which license type it stands for.
 */
package com.hp.vse.model;

import com.hp.vse.util.VsPlatformId_t;
import com.hp.vse.util.prop.VsServerProperty;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class VsLicenseAttributeTypeMap {

    /**
     * Declared first, because static fields initialize in text order and the id fields below call
     * getProperty on it.
     */
    public static final com.hp.vse.util.prop.VsServerProperty SERVER_PROPERTY =
        com.hp.vse.util.prop.VsServerProperty.getInstance();

    public static final String HPUX_CP_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("HPUX_CP_LICENSE_BUNDLE");
    public static final String LINUX_CP_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("LINUX_CP_LICENSE_BUNDLE");
    public static final String WIN_CP_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("WIN_CP_LICENSE_BUNDLE");

    public static final String HPUX_GWLM_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("HPUX_GWLM_LICENSE_BUNDLE");
    /**
     * Read from the HP-UX suite property, and added only to the HP-UX list below.
     */
    public static final String VSE_SUITE_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("HPUX_VSE_SUITE_LICENSE_BUNDLE");
    public static final String LINUX_GWLM_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("LINUX_GWLM_LICENSE_BUNDLE");

    public static final String HPUX_VCM_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("HPUX_VCM_LICENSE_BUNDLE");
    public static final String LINUX_VCM_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("LINUX_VCM_LICENSE_BUNDLE");
    public static final String WIN_VCM_LICENSE_BUNDLE =
        SERVER_PROPERTY.getProperty("WIN_VCM_LICENSE_BUNDLE");

    /**
     * Keys are product ids; if two properties held the same id, the later put in the static block
     * would win.
     */
    private static final Map myAttributeTypeMap = new HashMap();

    /**
     * The capacities match what the static block adds: 3, 4 and 2. VsLicenseAttributeSet hands
     * these lists out as they are, so they are shared.
     */
    public static final Collection LINUX_BUNDLES = new ArrayList(3);
    public static final Collection HPUX_BUNDLES = new ArrayList(4);
    public static final Collection WINDOWS_BUNDLES = new ArrayList(2);

    //to fill out the license collections above
    static {

        // Runs after all the field initializers above, which it needs already built; each id goes
        // into the type map and into its platform list.
        myAttributeTypeMap.put(HPUX_CP_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.CP_LICENSE);
        HPUX_BUNDLES.add(HPUX_CP_LICENSE_BUNDLE);

        myAttributeTypeMap.put(LINUX_CP_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.CP_LICENSE);
        LINUX_BUNDLES.add(LINUX_CP_LICENSE_BUNDLE);

        myAttributeTypeMap.put(WIN_CP_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.CP_LICENSE);
        WINDOWS_BUNDLES.add(WIN_CP_LICENSE_BUNDLE);

        myAttributeTypeMap.put(HPUX_GWLM_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.GWLM_LICENSE);
        HPUX_BUNDLES.add(HPUX_GWLM_LICENSE_BUNDLE);

        myAttributeTypeMap.put(LINUX_GWLM_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.GWLM_LICENSE);
        LINUX_BUNDLES.add(LINUX_GWLM_LICENSE_BUNDLE);

        myAttributeTypeMap.put(HPUX_VCM_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.VCM_LICENSE);
        HPUX_BUNDLES.add(HPUX_VCM_LICENSE_BUNDLE);

        myAttributeTypeMap.put(LINUX_VCM_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.VCM_LICENSE);
        LINUX_BUNDLES.add(LINUX_VCM_LICENSE_BUNDLE);

        myAttributeTypeMap.put(WIN_VCM_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.VCM_LICENSE);
        WINDOWS_BUNDLES.add(WIN_VCM_LICENSE_BUNDLE);

        myAttributeTypeMap.put(VSE_SUITE_LICENSE_BUNDLE,
                               VsLicenseAttribute_t.VSE_SUITE_LICENSE);
        HPUX_BUNDLES.add(VSE_SUITE_LICENSE_BUNDLE);

    }


    public static boolean isHpuxLTU(String ltu) {
        return HPUX_BUNDLES.contains(ltu);
    }

    public static boolean isWindowsLTU(String ltu) {
        return WINDOWS_BUNDLES.contains(ltu);
    }

    public static boolean isLinuxLTU(String ltu) {
        return LINUX_BUNDLES.contains(ltu);
    }

    /**
     * pid must not be null, since equals is called on it; only the HP-UX and Linux gWLM ids match.
     */
    public static boolean isGwlmLTU(String pid) {
        return pid.equals(HPUX_GWLM_LICENSE_BUNDLE) ||
            pid.equals(LINUX_GWLM_LICENSE_BUNDLE);
    }

    /**
     * <p>Returns operating system platform type for the specified product id.</p>
     *
     * @see com.hp.vse.util.VsPlatformId_t
     */
    public static VsPlatformId_t getPlatform(String productid) {

        // Linux is tested first, so an id present in several lists resolves to LINUX; an id in no
        // list gives DEFAULT.
        if (isLinuxLTU(productid)) {
            return VsPlatformId_t.LINUX;
        } else if (isHpuxLTU(productid)) {
            return VsPlatformId_t.HPUX;
        } else if (isWindowsLTU(productid)) {
            return VsPlatformId_t.WINDOWS;
        } else {
            return VsPlatformId_t.DEFAULT;
        }
    }

    /**
     * Returns null for an id not in the map.
     */
    public static VsLicenseAttribute_t getAttributeType(String pid) {
        return
            (VsLicenseAttribute_t)
            myAttributeTypeMap.get(pid);
    }

    private VsLicenseAttributeTypeMap() {

    }

}

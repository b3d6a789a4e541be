/*
 * Defines the license types used as attribute categories, each a key plus a display description,
 * with four shared instances for the suite, VCM, CP and gWLM. Each constructor call adds the new
 * type to the LICENSE category. Initializing this class therefore registers all four, and any
 * further instance made through the public constructor is registered as well.
 */
package com.hp.vse.model;

public class VsLicenseAttribute_t extends com.hp.vse.model.VsAttribute_t {

    static final long serialVersionUID = -4292858833284809897L;

    private static final String GWLM =
        "HP Global Workload Manager Agent";
    static final String GWLM_KEY = "GWLM";
    private static final String VMAN =
        "HP Virtualization Manager";
    static final String VMAN_KEY = "VMAN";
    private static final String CAPAD = "HP Capacity Advisor";
    static final String CAPAD_KEY = "CAPAD";
    private static final String SUITE = "HP VSE Suite";
    static final String SUITE_KEY = "SUITE";

    private String myDescription;

    public static final VsLicenseAttribute_t VSE_SUITE_LICENSE =
        new VsLicenseAttribute_t(SUITE_KEY, SUITE);

    public static final VsLicenseAttribute_t VCM_LICENSE =
        new VsLicenseAttribute_t(VMAN_KEY, VMAN);

    public static final VsLicenseAttribute_t CP_LICENSE =
        new VsLicenseAttribute_t(CAPAD_KEY, CAPAD);

    public static final VsLicenseAttribute_t GWLM_LICENSE =
        new VsLicenseAttribute_t(GWLM_KEY, GWLM);

    public VsLicenseAttribute_t(String pname, String desc) {
        super(pname, 1, null, com.hp.vse.model.VsLicense.class);
        myDescription = desc;
        LICENSE.add(this);
    }

    public String getDescription() {
        return myDescription;
    }

    public static final String trialVer = "Trial";
    public static final String permanentVer = "Permanent";

}

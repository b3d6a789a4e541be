package com.hp.vse.util;

import com.hp.vse.util.vsenum.VsBasicEnum;

/**
 * The operating system platforms that licences are sold for.
 */
public class VsPlatformId_t extends VsBasicEnum
{
    static final long serialVersionUID = 1L;

    public static final VsPlatformId_t HPUX = new VsPlatformId_t("HPUX");
    public static final VsPlatformId_t LINUX = new VsPlatformId_t("LINUX");
    public static final VsPlatformId_t WINDOWS = new VsPlatformId_t("WINDOWS");
    /** Any other or unknown operating system */
    public static final VsPlatformId_t DEFAULT = new VsPlatformId_t("DEFAULT");

    private VsPlatformId_t(String name)
    {
        super(name);
    }

    /**
     * Maps an operating system name to its platform, ignoring case: "HP-UX" or "HPUX", "Linux",
     * "WINNT" or "Windows". Null or any other name gives DEFAULT.
     *
     * @param os the operating system name
     * @return the platform
     */
    public static VsPlatformId_t getInstance(String os)
    {
        VsPlatformId_t platform = DEFAULT;
        if ("HP-UX".equalsIgnoreCase(os) || "HPUX".equalsIgnoreCase(os))
        {
            platform = HPUX;
        }
        else if ("Linux".equalsIgnoreCase(os))
        {
            platform = LINUX;
        }
        else if ("WINNT".equalsIgnoreCase(os) || "Windows".equalsIgnoreCase(os))
        {
            platform = WINDOWS;
        }
        return platform;
    }
}

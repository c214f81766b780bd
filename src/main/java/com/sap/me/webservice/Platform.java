package com.sap.me.webservice;

import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

/**
 * Platform abstraction.
 */
public final class Platform {

    /** Constant for the value of this class's Revision number */
    public static String _classRevision = "$Revision: #1 $";

    /** The platform identifier. */
    public static final String platform;

    /** The platform version. */
    public static final String version;

    // Static initializer
    static
    {
        // Read platform information from the system properties, lower-cased by the text globalization service.
        TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface)GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
        // Both values are lower-cased once at class load, so every check below compares against
        // lower-case literals.
        platform = txtSrv.toLowerCase(System.getProperty("os.name"));
        version = txtSrv.toLowerCase(System.getProperty("os.version"));
    }

    /**
     * Returns true if we're operating on the Linux platform.
     *
     * @return true if operating on Linux, false otherwise.
     */
    public static boolean isLinux()
    {
        return("linux".equals(platform));
    }

    /**
     * Returns true if we're operating on the Solaris platform.
     *
     * @return true if operating on Solaris, false otherwise.
     */
    public static boolean isSolaris()
    {
        // Accepts either name as the reported os.name for Solaris.
        return("sunos".equals(platform) || "solaris".equals(platform));
    }

    /**
     * Returns true if we're operating on the Windows platform.
     *
     * @return true if operating on Windows, false otherwise.
     */
    public static boolean isWindows()
    {
        // A prefix match, so any Windows name such as "windows 10" counts.
        return(platform.startsWith("windows"));
    }

    /**
     * Returns true if we're operating on the Windows 2000 platform.
     *
     * @return true if operating on Windows 2000, false otherwise.
     */
    public static boolean isWindows2000()
    {
        // Both the name "windows nt" and the version "5.0" must match exactly.
        return("windows nt".equals(platform) && "5.0".equals(version));
    }
}

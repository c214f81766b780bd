package com.zaltero.app.pmf.globalization;

/**
 * Holds keys used to obtain an instance of a Globalization
 * Service in a platform-specific manner.
 *
 */
public class PmfKnownGlobalizationServices
{
    /** Holds the Class Revision. */
    static final String _classRevision_ = "$Revision$";

	/**
	 * Private default constructor so this class cannot be instantiated.
	 */
	private PmfKnownGlobalizationServices()
	{
		super();
	}

    public static final String PMF_TEXT = "com.zaltero.app.pmf.globalization.PmfTextResourcesGlobalizationService";
    public static final String PMF_MESSAGES = "com.zaltero.app.pmf.globalization.PmfMessagesResourcesGlobalizationService";
}

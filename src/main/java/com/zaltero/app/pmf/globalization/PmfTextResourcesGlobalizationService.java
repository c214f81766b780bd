package com.zaltero.app.pmf.globalization;

import com.zaltero.globalization.ResourceBundleGlobalizationService;

/**
 * Concrete implementation of service that retrieves Strings from an
 * underlying PmfText properties file.
 *
 */
public class PmfTextResourcesGlobalizationService extends ResourceBundleGlobalizationService
{
    /** Holds the Class Revision. */
    static final String _classRevision_ = "$Revision$";

	/**
	 * Default constructor. Sets up to retrieve our PmfText resources.
	 */
	public PmfTextResourcesGlobalizationService()
	{
		super();
		setResourceName("com.zaltero.common.resource.bundle.PmfText");
	}

}

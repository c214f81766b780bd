package com.zaltero.app.pmf.globalization;

import com.zaltero.globalization.ResourceBundleGlobalizationService;

/**
 * Concrete implementation of service that retrieves Strings from an
 * underlying PmfMessages properties file. 
 *
 */
public class PmfMessagesResourcesGlobalizationService extends ResourceBundleGlobalizationService
{
    /** Holds the Class Revision. */
    static final String _classRevision_ = "$Revision$";

	/**
	 * Default constructor. Sets up to retrieve our PmfMessages resources
	 */
	public PmfMessagesResourcesGlobalizationService()
	{
		super();
		setResourceName("com.zaltero.common.resource.bundle.PmfMessages");
	}
}

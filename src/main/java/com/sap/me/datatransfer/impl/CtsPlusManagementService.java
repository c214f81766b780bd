/*
 * Decides CTS+ enablement from system rule settings. The sites enabled for import come from every
 * ENABLE_CTS_IMPORT setting, while export enablement comes from one ENABLE_CTS_EXPORT lookup. The
 * system rule service and the site configuration service are injected through setters.
 * findCtsPlusEnabledSites uses both, and the export check uses only the rule service.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameRequest;
import com.sap.me.appconfig.FindSystemRuleSettingsByRuleNameResponse;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.datatransfer.CtsPlusManagementServiceInterface;
import com.sap.me.datatransfer.FindCtsPlusEnabledSitesResponse;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.plant.SiteBasicConfiguration;
import com.sap.me.plant.SiteConfigurationServiceInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The CtsPlusManagementService provides methods for CTS+ implementation specific
 * management.
 * 
 *
 */
public class CtsPlusManagementService implements
        CtsPlusManagementServiceInterface
{
	private static final String CTS_EXPORT_SYSTEM_RULE = "ENABLE_CTS_EXPORT"; //$NON-NLS-1$
	private static final String CTS_IMPORT_SYSTEM_RULE = "ENABLE_CTS_IMPORT"; //$NON-NLS-1$
	/**
	 * A setting whose site is "*" applies to every local site.
	 */
	private static final String GLOBAL_SITE = "*"; //$NON-NLS-1$
	private SystemRuleServiceInterface systemRuleService;
	private SiteConfigurationServiceInterface siteConfigurationService;
	
	public FindCtsPlusEnabledSitesResponse findCtsPlusEnabledSites()
	        throws BusinessException
	{
		
		FindSystemRuleSettingsByRuleNameRequest request = new FindSystemRuleSettingsByRuleNameRequest(
		        CTS_IMPORT_SYSTEM_RULE);
		Collection<FindSystemRuleSettingsByRuleNameResponse> systemRules = systemRuleService
		        .findSystemRuleSettingsByRuleName(request);
		FindCtsPlusEnabledSitesResponse ctsEnabledSitesResponse = new FindCtsPlusEnabledSitesResponse();
		List<String> excludedSites = new ArrayList<String>();
		for (FindSystemRuleSettingsByRuleNameResponse response : systemRules)
		{
			// Worked example: "*" set to true with local sites A, B and C, and B set to false,
			// gives [A, C]. A "*" set to false falls to the last branch and excludes "*" itself.
			// Settings other than true or false are ignored.
			if (GLOBAL_SITE.equals(response.getSite())
			        && "true".equalsIgnoreCase(response.getSetting())) //$NON-NLS-1$
			{
				for (SiteBasicConfiguration siteConfiguration : siteConfigurationService
				        .findAllLocalSites())
				{
					ctsEnabledSitesResponse.getSites().add(
					        siteConfiguration.getSite());
				}
			}
			else if ("true".equalsIgnoreCase(response.getSetting()))
			{
				ctsEnabledSitesResponse.getSites().add(response.getSite());
			}
			else if ("false".equalsIgnoreCase(response.getSetting()))
			{
				excludedSites.add(response.getSite());
			}
		}
		// removing all the excluded sites
		ctsEnabledSitesResponse.getSites().removeAll(excludedSites);

		return ctsEnabledSitesResponse;
	}

	@Override
	public boolean isCtsPlusExportEnabledForTheLoggedInSite()
        throws BusinessException {
		FindSystemRuleSettingRequest request = new FindSystemRuleSettingRequest(
		        CTS_EXPORT_SYSTEM_RULE);
		SystemRuleSetting systemRuleSetting = systemRuleService.findSystemRuleSetting(request);
		// A missing setting counts as disabled. Any other value is compared to "true" ignoring
		// case, so "TRUE" enables export and "yes" does not.
		if (systemRuleSetting.getSetting() == null)
		{
			return false;
		}
		return "true".equalsIgnoreCase(systemRuleSetting.getSetting().toString()); //$NON-NLS-1$
    }

	public SystemRuleServiceInterface getSystemRuleService()
	{
		return systemRuleService;
	}

	public void setSystemRuleService(
	        SystemRuleServiceInterface systemRuleService)
	{
		this.systemRuleService = systemRuleService;
	}

	public SiteConfigurationServiceInterface getSiteConfigurationService()
	{
		return siteConfigurationService;
	}

	public void setSiteConfigurationService(
	        SiteConfigurationServiceInterface siteConfigurationService)
	{
		this.siteConfigurationService = siteConfigurationService;
	}

}

package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

/**
 * Provides methods to interact with the CtsPlusManagement group
 * 
 */
public interface CtsPlusManagementServiceInterface {
	
	/**
	 * Validates that the logged in site is enabled for CTS+ export.
	 * 
	 * @throws BusinessException
	 */
	public boolean isCtsPlusExportEnabledForTheLoggedInSite() throws BusinessException;
	
	/**
	 * Returns the sites enabled for CtsPlus export as a response object, and may throw
	 * BusinessException.
	 */
	public FindCtsPlusEnabledSitesResponse findCtsPlusEnabledSites() throws BusinessException;	

}

package com.sap.me.security.impl;

import com.sap.me.frame.domain.BusinessException;

/**
 * Data access service interface for XSRF tokens that provides method to delete validated XSRF tokens that are
 * outside of validity period.    
 *
 */
public interface XsrfTokenDataAccessServiceInterface {
	/**
	 * minutes is the validity period, counted back from now to form the deletion cutoff.
	 */
	public void deleteXsrfTokens(int minutes) throws BusinessException;
}

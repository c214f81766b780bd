/*
 * Declares the contract for generating XSRF tokens, checking a given token, and deleting stored
 * tokens; every operation may throw BusinessException.
 */
package com.sap.me.security.internal;

import com.sap.me.frame.domain.BusinessException;

public interface XsrfTokenServiceInterface {
	XsrfToken generateXsrfToken() throws BusinessException;
	boolean isXsrfTokenValid(XsrfToken token) throws BusinessException;
	void deleteXsrfTokens() throws BusinessException;
}

package com.sap.me.security.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.security.domain.XsrfTokenDO;

/**
 * Domain service interface for XsrfTokenDO, as well as any functionality that
 * crosses the granularity of a single XsrfTokenDO.
 *
 */
public interface XsrfTokenDomainServiceInterface extends
		DomainServiceInterface<XsrfTokenDO> {
	/**
	 * minutes is the validity period from which the data layer derives the deletion cutoff.
	 */
	public void deleteXsrfTokens(int minutes) throws BusinessException;
}

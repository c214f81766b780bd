package com.sap.me.security.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.security.domain.XsrfTokenDO;

/**
 * Domain service provides services for XsrfTokenDO, as well as any functionality that
 * crosses the granularity of a single XsrfTokenDO.
 *
 */
public class XsrfTokenDomainService extends DefaultDomainService<XsrfTokenDO> implements
		XsrfTokenDomainServiceInterface {

	/**
	 * The data access service must implement XsrfTokenDataAccessServiceInterface; any other type
	 * causes a ClassCastException here.
	 */
	@Override
	public void deleteXsrfTokens(int minutes) throws BusinessException {
		((XsrfTokenDataAccessServiceInterface) dataAccessService).deleteXsrfTokens(minutes);
	}

}

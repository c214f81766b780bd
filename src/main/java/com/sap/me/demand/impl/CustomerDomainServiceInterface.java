/*
 * Contract for the customer domain service, adding a name search to the generic domain operations
 * on CustomerDO.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.CustomerDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

public interface CustomerDomainServiceInterface extends DomainServiceInterface<CustomerDO> {
	
	/**
	 * @param customerName
	 * @return List<CustomerDO>
	 * @throws BusinessException
	 */
    public Collection<CustomerDO> findCustomersByName(String customerName) throws BusinessException;

}

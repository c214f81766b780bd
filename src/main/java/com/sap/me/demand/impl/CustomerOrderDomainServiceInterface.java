package com.sap.me.demand.impl;

import com.sap.me.demand.domain.CustomerOrderDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;

import java.util.Collection;

/**
 * CustomerOrderDomainServiceInterface is the domain service for {@link CustomerOrderDO}.
 *
 */
public interface CustomerOrderDomainServiceInterface
	extends DomainServiceInterface<CustomerOrderDO> 
{
	/**
	 * @param name
	 * @return List<CustomerOrderDO>
	 * @throws BusinessException
	 */
	public Collection<CustomerOrderDO> findCustomerOrderByOrderName(
			String name) throws BusinessException;
	
}

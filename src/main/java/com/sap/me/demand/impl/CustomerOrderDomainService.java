/*
 * Finds customer orders of the current site by example, where the example holds the site and,
 * optionally, the order name.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.CustomerOrderDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;

import java.util.Collection;

/**
 * CustomerOrderDomainService is the domain service for {@link CustomerOrderDO}.
 *
 */
public class CustomerOrderDomainService
	extends DefaultDomainService<CustomerOrderDO> implements CustomerOrderDomainServiceInterface
{
	/* (non-Javadoc)
	 * @see com.sap.me.demand.impl.CustomerOrderDomainServiceInterface#findCustomerOrderByOrderName(java.lang.String)
	 */
	public Collection<CustomerOrderDO> findCustomerOrderByOrderName(
			String name) throws BusinessException 	{
		CustomerOrderDO template = new CustomerOrderDO();
		template.setSite(CommonMethods.getSite());
		// A name of "*" leaves the order name unset, so every order of the site matches. Any other
		// value is set on the example and used in the match.
		if(!"*".equals(name)){
			template.setCustomerOrder(name);			
		}		
		return dataAccessService.findByExample(template);
	}
}

/*
 * Looks up customers of the current site by name prefix, using the named query of the inherited
 * data access service.
 */
package com.sap.me.demand.impl;

import com.sap.me.demand.domain.CustomerDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.TextGlobalizationServiceInterface;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CustomerDomainService extends DefaultDomainService<CustomerDO> implements CustomerDomainServiceInterface {
	
	/* (non-Javadoc)
	 * @see com.sap.me.demand.impl.CustomerDomainServiceInterface#findCustomersByName(java.lang.String)
	 */
	@Override
	public Collection<CustomerDO> findCustomersByName(String customerName) throws BusinessException {
		String formattedCustomName = null;
		
		// A lone "*" becomes "%", which matches every name. Any other name is lower-cased by the
		// globalization text service and gets "%" appended, so "Acme" becomes "acme%". A longer
		// name containing "*", such as "A*", takes this second path. A null name fails at
		// length().
		if (customerName.length() == 1 && customerName.contains("*")) {
			formattedCustomName = "%";
		} else {
			TextGlobalizationServiceInterface txtSrv = (TextGlobalizationServiceInterface) GlobalizationService.getUserService("com.zaltero.globalization.TextGlobalizationService");
			formattedCustomName = String.format("%s%s", txtSrv.toLowerCase(customerName), "%");
		}
		
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("customerName",formattedCustomName);
		params.put("site", CommonMethods.getSite());
		
		return dataAccessService.find("findCustomersByName",params);
	}

}

/*
 * Answers a shift lookup for a date by passing the request's date to the injected domain service
 * and turning each returned domain object into a ProductionDateBasicConfiguration.
 * setDomainService must be called before findProductionShiftsForDate, because the lookup uses the
 * domain service field directly.
 */
package com.sap.me.productiondate.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.productiondate.FindProductionShiftsForDateRequest;
import com.sap.me.productiondate.ProductionDateBasicConfiguration;
import com.sap.me.productiondate.ProductionDateServiceInterface;
import com.sap.me.productiondate.domain.ProductionDateDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This class is the default implementation for the ProductionDateServiceInterface interface.
 * 
 * @see ProductionDateServiceInterface
 *
 * @visidoc-exclude-from Internal
 */

public class ProductionDateService implements ProductionDateServiceInterface {
	static final String _classRevision_ = ("$Revision$");
	private ProductionDateDomainServiceInterface domainService;
	
	public void setDomainService(ProductionDateDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	/**
	 * @see ProductionDateServiceInterface#findProductionShiftsForDate(FindProductionShiftsForDateRequest)
	 */
	public Collection<ProductionDateBasicConfiguration> findProductionShiftsForDate(
			FindProductionShiftsForDateRequest request)
			throws BusinessException {
		Collection<ProductionDateDO> domainResult = domainService.findProductionShiftsForDate(request.getDate());
		// The list is sized to the domain result. It gets one entry per domain object, in the
		// domain collection's iteration order, so an empty domain result gives an empty list.
		List<ProductionDateBasicConfiguration> result = new ArrayList<ProductionDateBasicConfiguration>(domainResult.size());
		for (Iterator<ProductionDateDO> iterator = domainResult.iterator(); iterator.hasNext();) {
			ProductionDateDO productionDateDO = iterator.next();
			ProductionDateBasicConfiguration productionDate = new ProductionDateBasicConfiguration();
			// Maps with no BeanMapperFlag options, filling the fresh configuration from the domain
			// object.
			BeanMappingUtils.map(productionDateDO, productionDate, new BeanMapperFlag[0]);
			result.add(productionDate);
		}
		return result;
	}



	

}

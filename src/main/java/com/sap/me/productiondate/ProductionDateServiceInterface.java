/*
 * Declares the lookup of production shift entries for the date carried in a request, with failures
 * reported as BusinessException.
 */
package com.sap.me.productiondate;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

public interface ProductionDateServiceInterface {
	public Collection<ProductionDateBasicConfiguration> findProductionShiftsForDate(FindProductionShiftsForDateRequest findProductionShiftsForDateRequest) throws BusinessException;
}

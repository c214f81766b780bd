/*
 * Declares creation of a production day class from its configuration; a duplicate default gets its
 * own exception.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public interface ProductionDayClassConfigurationServiceInterface {

	public ProductionDayClassFullConfiguration createProductionDayClass(
			ProductionDayClassConfiguration productionDayClassConfiguration)
			throws DuplicateDefaultProductionDayClassException, BusinessException;

}

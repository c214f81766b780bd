/*
 * Declares creating a production day type, returning the full configuration that carries
 * modifiedDateTime.
 */
package com.sap.me.productiondate;

import com.sap.me.frame.domain.BusinessException;

public interface ProductionDayTypeConfigurationServiceInterface {
	public ProductionDayTypeFullConfiguration createProductionDayType(ProductionDayTypeConfiguration productionDayTypeConfiguration) throws BusinessException;
}

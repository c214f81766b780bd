/*
 * Creates a production day type for the current site and returns its full configuration with a
 * reference handle. The request is mapped to a Data record and stamped with the site. The record
 * is then written and read back through the injected business-object service, and the result is
 * mapped to the response type. setProductionDayTypeService must be called before
 * createProductionDayType.
 */
package com.sap.me.productiondate.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.productiondate.ProductionDayTypeBOHandle;
import com.sap.me.productiondate.ProductionDayTypeBOInterface;
import com.sap.me.productiondate.ProductionDayTypeConfiguration;
import com.sap.me.productiondate.ProductionDayTypeConfigurationServiceInterface;
import com.sap.me.productiondate.ProductionDayTypeFullConfiguration;

/**
 * Implementation of ProductionDayTypeConfigurationServiceInterface.
 * 
 * @see ProductionDayTypeConfigurationServiceInterface
 * @see ProductionDayTypeFullConfiguration
 */
public class ProductionDayTypeConfigurationService implements
		ProductionDayTypeConfigurationServiceInterface {

	private ProductionDayTypeBOInterface productionDayTypeService;

	/**
	 * Gets the BOInterface for ProductionDayType.
	 * 
	 * @return the BOInterface for ProductionDayType
	 */
	public ProductionDayTypeBOInterface getProductionDayTypeService() {
		return productionDayTypeService;
	}

	/**
	 * Sets the BOInterface for ProductionDayType.
	 * 
	 * @param productionDayTypeService
	 *            the BOInterface for ProductionDayType
	 */
	public void setProductionDayTypeService(
			ProductionDayTypeBOInterface productionDayTypeService) {
		this.productionDayTypeService = productionDayTypeService;
	}

	/**
	 * Implementation of {@link ProductionDayTypeConfigurationServiceInterface}.
	 */
	@Override
	public ProductionDayTypeFullConfiguration createProductionDayType(
			ProductionDayTypeConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		String site = CommonMethods.getSite();
		// The site comes from CommonMethods, not from the request, and the same value is reused
		// for the handle below.
		data.put("SITE", site);
		try {
			data = productionDayTypeService.dbCreateAndRead(data);
		} catch (BasicBOBeanException e) {
			// The bean-layer exception is converted so that it leaves this method through its
			// declared exception type.
			throw Exceptions.convert(e);
		}
		ProductionDayTypeFullConfiguration response = (ProductionDayTypeFullConfiguration) MapperFactory
				.mapToVO(data, ProductionDayTypeFullConfiguration.class);
		// The ref is built from the site and from the day type as read back after creation, not
		// from the request.
		ProductionDayTypeBOHandle productionDayTypeBOHandle = new ProductionDayTypeBOHandle(
				site, response.getProductionDayType());
		response.setRef(productionDayTypeBOHandle.toString());
		return response;
	}

}

/*
 * Creates a production day class for the caller's site and returns its full stored configuration.
 * The request is mapped into a generic Data record and stamped with the current site. It is passed
 * to the injected BO service's dbCreateAndRead, and the record it returns is mapped back into a
 * response. The response's ref is set to the string form of a handle built from site and class
 * name. BO error 18304 becomes a duplicate-default exception; other BO errors are converted.
 */
package com.sap.me.labor.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.labor.DuplicateDefaultProductionDayClassException;
import com.sap.me.labor.ProductionDayClassBOHandle;
import com.sap.me.labor.ProductionDayClassBOInterface;
import com.sap.me.labor.ProductionDayClassConfiguration;
import com.sap.me.labor.ProductionDayClassConfigurationServiceInterface;
import com.sap.me.labor.ProductionDayClassFullConfiguration;
import com.sap.me.productiondate.domain.ProductionDayClassDO;

public class ProductionDayClassConfigurationService implements ProductionDayClassConfigurationServiceInterface {

	private DomainServiceInterface<ProductionDayClassDO> domainService;
	
	/**
	 * Performs the create and read-back; it must be injected through setProductionDayClassService
	 * before createProductionDayClass is called.
	 */
	private ProductionDayClassBOInterface productionDayClassService;
	
	public DomainServiceInterface<ProductionDayClassDO> getDomainService() {
		return domainService;
	}

	public void setDomainService(DomainServiceInterface<ProductionDayClassDO> domainService) {
		this.domainService = domainService;
	}

	public ProductionDayClassBOInterface getproductionDayClassService() {

		return productionDayClassService;
	}

	public void setProductionDayClassService(ProductionDayClassBOInterface productionDayClassService) {
		this.productionDayClassService = productionDayClassService;
	}

	@Override
	public ProductionDayClassFullConfiguration createProductionDayClass(ProductionDayClassConfiguration request) throws BusinessException {
		Data data = MapperFactory.mapToData(request);
		// The site comes from the calling context, not from the request, and is reused below to
		// build the handle.
		String site = CommonMethods.getSite();
		data.put("SITE", site);
		try {
			// The returned record replaces the mapped input, so the response reflects what was
			// read back after the create.
			data = productionDayClassService.dbCreateAndRead(data);
		} catch (BasicBOBeanException ex) {
			// 18304: a default production day class already exists
			if (ex.getError() == 18304) {
				// The exception's fields are filled from the data carried on the BO exception.
				throw (DuplicateDefaultProductionDayClassException) MapperFactory.mapToVO(ex.getData(), DuplicateDefaultProductionDayClassException.class);
			} else {
				// Any other error code is rethrown in the form produced by Exceptions.convert.
				throw Exceptions.convert(ex);
			}
		}
		// Runs only after a successful create, because every catch path throws.
		ProductionDayClassFullConfiguration response = (ProductionDayClassFullConfiguration) MapperFactory.mapToVO(data, ProductionDayClassFullConfiguration.class);
		// The ref is built from site and production day class name, not read back from storage. It
		// matches the stored record only if the handle is keyed by these two values.
		ProductionDayClassBOHandle productionDayClassBOHandle = new ProductionDayClassBOHandle(site, response.getProductionDayClass());
		response.setRef(productionDayClassBOHandle.toString());
		return response;
	}
}

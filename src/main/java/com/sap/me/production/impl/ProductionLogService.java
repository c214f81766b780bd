/*
 * Records production events and browses the production log. logProduction maps a request into a
 * Data object and hands it to the production-log BO service. findProductionLogByDetails builds an
 * example DO from the request, loads all matches in partition-date order, and copies them into
 * response beans up to a row limit read from an application setting. Three collaborators are
 * injected through setters and must be set before the public methods run.
 */
package com.sap.me.production.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.production.FindProductionLogByDetailsRequest;
import com.sap.me.production.FindProductionLogByDetailsResponse;
import com.sap.me.production.LogProductionRequest;
import com.sap.me.production.ProductionLogBOInterface;
import com.sap.me.production.ProductionLogBasicConfiguration;
import com.sap.me.production.ProductionLogServiceInterface;
import com.sap.me.production.domain.ProductionLogDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

public class ProductionLogService implements ProductionLogServiceInterface
{
    /**
     * Row limit used when the "max.records.for.browse" setting is missing or an empty string.
     */
    private static final int DEFAULT_MAX_RECORDS = 400;

    private ProductionLogBOInterface productionLogBOService;
    private ApplicationSettingBOInterface applicationSettingService;
    private ProductionLogDomainServiceInterface productionLogDomainService;

    /**
     * Set service for access Production Log maintenance.
     *
     * @param productionLogBOService the service to set
     */
    public void setProductionLogBOService(ProductionLogBOInterface productionLogBOService) {
        this.productionLogBOService = productionLogBOService;
    }

    /**
     * Set service for access Application setting configuration
     *
     * @param applicationSettingService the service to set
     */
    public void setApplicationSettingService(ApplicationSettingBOInterface applicationSettingService)
    {
        this.applicationSettingService = applicationSettingService;
    }

    /**
     * Set service for access Production Log data
     *
     * @param productionLogDomainService the service to set
     */
    public void setProductionLogDomainService(ProductionLogDomainServiceInterface productionLogDomainService)
    {
        this.productionLogDomainService = productionLogDomainService;
    }
    
	/**
	 * The BO service works on Data, so the typed request is first mapped into that form by
	 * MapperFactory.
	 */
	public void logProduction(LogProductionRequest request) throws BusinessException {
		Data inData = MapperFactory.mapToData(request);
	    try {
			productionLogBOService.log(inData);
		} catch (BasicBOBeanException e) {
			// Converts the BO-layer checked exception into a BusinessException, so callers deal
			// with only one exception family.
			throw Exceptions.convert(e);
		}
		
	}

	public FindProductionLogByDetailsResponse findProductionLogByDetails(FindProductionLogByDetailsRequest request) throws BusinessException {
		// With the setting "250" the list stops at 250 rows. With the setting absent, it stops at
		// 400. A limit of 0 or less still keeps one row when any row matched, because the size
		// check runs only after a row has been added.
		int maxRecords = getMaxRecords();
		ProductionLogDO example = createExampleDO(request);
		Collection<ProductionLogDO> searchResult = productionLogDomainService.findByExampleOrderByPartitionDate(example);
		List<ProductionLogBasicConfiguration> productionLogList = new LinkedList<ProductionLogBasicConfiguration>();
		for (ProductionLogDO logDO : searchResult) {
			ProductionLogBasicConfiguration productionLog = new ProductionLogBasicConfiguration();
			// FLAT mapping copies the DO's fields onto the basic configuration bean.
			BeanMappingUtils.map(logDO, productionLog, new BeanMapperFlag[] { BeanMapperFlag.FLAT });
			productionLogList.add(productionLog);
			// stop once the maximum number of records is reached
			if (productionLogList.size() >= maxRecords) {
				break;
			}
		}

		FindProductionLogByDetailsResponse result = new FindProductionLogByDetailsResponse();
		// The loop stops at the cap, so the list never holds more than maxRecords. This flag is
		// true only when more rows matched than the list holds.
		result.setMaxRecordsExceeded(searchResult.size() > productionLogList.size());
		result.setProductionLogList(productionLogList);
		return result;
	}
    
    /**
     * Only transaction id, activity, item, SFC, shop order reference and operation are set; every
     * other field of the example stays as a new ProductionLogDO leaves it.
     */
    protected ProductionLogDO createExampleDO(FindProductionLogByDetailsRequest request)
    {
        ProductionLogDO example = new ProductionLogDO();
        example.setTxnID(request.getTransactionId());
        example.setActivity(request.getActivity());
        example.setItem(request.getItem());
        example.setSfc(request.getSfc());
        example.setShopOrderRef(request.getShopOrderRef());
        example.setOperation(request.getOperation());
        return example;
    }
    
    protected int getMaxRecords() throws BusinessException
    {
        final String setting;
        try {
            setting = applicationSettingService.getApplicationSetting("max.records.for.browse");
        } catch (BasicBOBeanException e) {
            throw Exceptions.convert(e);
        }
        if ((setting == null) || ("".equals(setting)))
            return DEFAULT_MAX_RECORDS;
        // The setting is parsed with the invariant number service, not with a per-user locale
        // service.
        NumberGlobalizationServiceInterface userNumberService = (NumberGlobalizationServiceInterface) GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");
        return userNumberService.parseAsInteger(setting);
    }
}

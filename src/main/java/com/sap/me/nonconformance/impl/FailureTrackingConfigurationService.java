/*
 * Creates failure tracking configurations through an injected BO and finds them by name in the
 * current site through an injected domain service. Creation maps the request to Data, has the BO
 * create the record and read it back, and maps the result to a full configuration. It then runs
 * the name lookup to fill in the ref. BO errors with two specific codes become typed exceptions,
 * and all other codes go through the generic converter.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.transitionutils.Exceptions;
import com.sap.me.nonconformance.FailureTrackingBasicConfiguration;
import com.sap.me.nonconformance.FailureTrackingConfigBOInterface;
import com.sap.me.nonconformance.FailureTrackingConfiguration;
import com.sap.me.nonconformance.FailureTrackingConfigurationServiceInterface;
import com.sap.me.nonconformance.FailureTrackingFullConfiguration;
import com.sap.me.nonconformance.FindFailureTrackingConfigurationsByKeyFieldsRequest;
import com.sap.me.nonconformance.InvalidValueSpecifiedForPcaMaxChartBarsException;
import com.sap.me.nonconformance.domain.FailureTrackingConfigDO;
import com.sap.me.productdefinition.InvalidWorkInstructionException;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;

public class FailureTrackingConfigurationService implements
		FailureTrackingConfigurationServiceInterface {
	private DomainServiceInterface<FailureTrackingConfigDO> domainService;
	private FailureTrackingConfigBOInterface failureTrackingService;

	public Collection<FailureTrackingBasicConfiguration> FindFailureTrackingConfigurationsByKeyFields(
			FindFailureTrackingConfigurationsByKeyFieldsRequest request)
			throws BusinessException {

		FailureTrackingConfigDO failureTrackingConfigDO = new FailureTrackingConfigDO();
		// The example holds only the name and the current site. The read uses the KEYS_ONLY
		// filter, and the matches are flat-mapped into basic configurations.
		failureTrackingConfigDO.setName(request
				.getFailureTrackingConfigName());
		failureTrackingConfigDO.setSite(CommonMethods.getSite());

		Collection<FailureTrackingConfigDO> failureTrackingConfigurations = domainService
				.readByExample(failureTrackingConfigDO,
						DomainFilterType.KEYS_ONLY);
		return BeanMappingUtils.mapCollection(failureTrackingConfigurations,
				FailureTrackingBasicConfiguration.class,
				BeanMapperFlag.FLAT);
	}

	public FailureTrackingFullConfiguration createFailureTrackingConfiguration(
			FailureTrackingConfiguration configuration)
			throws InvalidValueSpecifiedForPcaMaxChartBarsException, InvalidWorkInstructionException, BusinessException {
		FailureTrackingFullConfiguration failureTrackingFullConfiguration = null;
		Data inputData, outputData;

		try {
			inputData = MapperFactory.mapToData(configuration);
			outputData = failureTrackingService.dbCreateAndRead(inputData);
			failureTrackingFullConfiguration = (FailureTrackingFullConfiguration) MapperFactory
					.mapToVO(outputData, FailureTrackingFullConfiguration.class);
	        FindFailureTrackingConfigurationsByKeyFieldsRequest request = new FindFailureTrackingConfigurationsByKeyFieldsRequest();
	        request.setFailureTrackingConfigName(failureTrackingFullConfiguration.getName());
	        // The lookup uses the name returned by the BO and takes the ref of the first match. An
	        // empty result makes next() throw NoSuchElementException, which the catch below does
	        // not handle.
	        failureTrackingFullConfiguration.setRef(FindFailureTrackingConfigurationsByKeyFields(request).iterator().next().getRef());
			return failureTrackingFullConfiguration;
		} catch (BasicBOBeanException ex) {
			// Code 12103 is rebuilt from the exception's Data as InvalidWorkInstructionException,
			// and 12202 as InvalidValueSpecifiedForPcaMaxChartBarsException. Each case throws, and
			// the switch has no default, so any other code reaches Exceptions.convert.
			switch (ex.getError()) {
			case 12103:
				throw (InvalidWorkInstructionException) MapperFactory.mapToVO(ex.getData(), InvalidWorkInstructionException.class);
			case 12202:
				throw (InvalidValueSpecifiedForPcaMaxChartBarsException) MapperFactory.mapToVO(ex.getData(), InvalidValueSpecifiedForPcaMaxChartBarsException.class);
			}
			throw Exceptions.convert(ex);
		}
	}

	public void setFailureTrackingService(
			FailureTrackingConfigBOInterface failureTrackingService) {
		this.failureTrackingService = failureTrackingService;
	}

	public void setDomainService(
			DomainServiceInterface<FailureTrackingConfigDO> domainService) {
		this.domainService = domainService;
	}
	
}

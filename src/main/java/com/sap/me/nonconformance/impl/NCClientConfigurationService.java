/*
 * Reads NC client configurations by ref or by name through an injected domain service that returns
 * FailureTrackingConfigDO records. It maps those records onto NC client value objects. A read by
 * ref maps into a full configuration with no flag, and a name lookup maps flat into a basic
 * configuration.
 */
package com.sap.me.nonconformance.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.nonconformance.FindNCClientByNameRequest;
import com.sap.me.nonconformance.NCClientBasicConfiguration;
import com.sap.me.nonconformance.NCClientConfigurationServiceInterface;
import com.sap.me.nonconformance.NCClientFullConfiguration;
import com.sap.me.nonconformance.domain.FailureTrackingConfigDO;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

public class NCClientConfigurationService implements
		NCClientConfigurationServiceInterface {

	private NcClientConfigurationDomainServiceInterface domainService;

	@Override
	public NCClientFullConfiguration readNcClientConfiguration(
			ObjectReference ncClientRef) throws BusinessException {
		// The ref string is used as the DO id, and the result is mapped without a null check.
		FailureTrackingConfigDO ncClientDO = domainService.readById(ncClientRef
				.getRef());
		return mapDOToFullConfiguration(ncClientDO);
	}

	private NCClientFullConfiguration mapDOToFullConfiguration(
			FailureTrackingConfigDO ncClientDO) {
		NCClientFullConfiguration ncClientFullConfiguration = new NCClientFullConfiguration();
		BeanMappingUtils.map(ncClientDO, ncClientFullConfiguration);
		return ncClientFullConfiguration;
	}

	@Override
	public NCClientBasicConfiguration findNcClientConfigurationByName(
			FindNCClientByNameRequest request) throws BusinessException {
		String ncClient = request.getNcClient();
		FailureTrackingConfigDO ncClientDo = domainService.findNcClientConfigurationByName(ncClient);
		// A name with no record returns null instead of throwing, so callers must check for null.
		if (ncClientDo == null) {
			return null;
		}
		return mapDOToBasicConfiguration(ncClientDo);
	}

	private NCClientBasicConfiguration mapDOToBasicConfiguration(
			FailureTrackingConfigDO ncClientDo) {
		NCClientBasicConfiguration ncClientBasicConfiguration = new NCClientBasicConfiguration();
		// FLAT mapping is used here, while the full mapping at readNcClientConfiguration passes no
		// flag.
		BeanMappingUtils.map(ncClientDo, ncClientBasicConfiguration, BeanMapperFlag.FLAT);
		return ncClientBasicConfiguration;
	}

	public void setDomainService(NcClientConfigurationDomainServiceInterface domainService) {
		this.domainService = domainService;
	}
	
	public NcClientConfigurationDomainServiceInterface getDomainService() {
		return domainService;
	}
}

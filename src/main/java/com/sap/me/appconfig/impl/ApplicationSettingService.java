/*
 * Reads and creates application settings. A setting's value and the creation of a setting both go
 * through the injected legacy BO, which works on strings and on the Data form. Key-field lookups
 * go through the injected domain service, using an example that holds only the setting name. After
 * a create, the new setting's ref is taken from that lookup, so both collaborators must be
 * injected first.
 */
package com.sap.me.appconfig.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.appconfig.ApplicationSettingBasicConfiguration;
import com.sap.me.appconfig.ApplicationSettingConfiguration;
import com.sap.me.appconfig.ApplicationSettingFullConfiguration;
import com.sap.me.appconfig.ApplicationSettingServiceInterface;
import com.sap.me.appconfig.FindApplicationSettingByKeyFieldsRequest;
import com.sap.me.appconfig.FindApplicationSettingRequest;
import com.sap.me.appconfig.FindApplicationSettingResponse;
import com.sap.me.appconfig.domain.ApplicationSettingDO;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.common.DomainFilterType;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.frame.mapping.data.MapperFactory;
import com.sap.me.frame.transitionutils.Exceptions;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.Collection;
import java.util.Collections;

public class ApplicationSettingService implements
		ApplicationSettingServiceInterface {

	private ApplicationSettingBOInterface applicationSettingLegacyBO;
	private DomainServiceInterface<ApplicationSettingDO> domainService = null;

	@Override
	public FindApplicationSettingResponse findApplicationSetting(FindApplicationSettingRequest request)
	      throws BusinessException {
		FindApplicationSettingResponse response = new FindApplicationSettingResponse();
		try {
			// The setting name from the request goes to the legacy BO, and the string it returns
			// becomes the response value unchanged.
			String value = applicationSettingLegacyBO
					.getApplicationSetting(request
							.getApplicationSetting());
			response.setApplicationSettingValue(value);
			return response;
		} catch (BasicBOBeanException e) {
			// Legacy BO errors are passed through Exceptions.convert and rethrown.
			throw Exceptions.convert(e);
		}
	}

	public void setApplicationSettingLegacyBO(
			ApplicationSettingBOInterface applicationSettingLegacyBO) {
		this.applicationSettingLegacyBO = applicationSettingLegacyBO;
	}

	public void setDomainService(
			DomainServiceInterface<ApplicationSettingDO> domainService) {
		this.domainService = domainService;
	}

	@Override
	public ApplicationSettingFullConfiguration createApplicationSetting(
			ApplicationSettingConfiguration request)
			throws BusinessException {
		// The request is mapped to Data because dbCreateAndRead takes and returns the legacy form.
		Data appSettingData = MapperFactory.mapToData(request);
		try {
			Data data = applicationSettingLegacyBO
					.dbCreateAndRead(appSettingData);
			ApplicationSettingFullConfiguration response = (ApplicationSettingFullConfiguration) MapperFactory
					.mapToVO(data, ApplicationSettingFullConfiguration.class);

			// Resolve the ref of the created setting by its key fields
			FindApplicationSettingByKeyFieldsRequest findRequest = new FindApplicationSettingByKeyFieldsRequest();
			findRequest.setApplicationSetting(response.getSetting());
			// The ref comes from the first key-field match; an empty lookup makes next() throw
			// NoSuchElementException, which is not caught here.
			response.setRef(this.findApplicationSettingByKeyFields(findRequest)
					.iterator().next().getRef());

			return response;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	@Override
	public Collection<ApplicationSettingBasicConfiguration> findApplicationSettingByKeyFields(
			FindApplicationSettingByKeyFieldsRequest request)
			throws BusinessException {
		// Query by example with only the setting name set and KEYS_ONLY as the filter; no match
		// yields an empty list rather than null.
		ApplicationSettingDO applicationSettingDO = new ApplicationSettingDO();
		applicationSettingDO.setSetting(request.getApplicationSetting());
		Collection<ApplicationSettingDO> applicationSettingConfigurations = domainService
				.readByExample(applicationSettingDO,
						DomainFilterType.KEYS_ONLY);
		if (applicationSettingConfigurations.isEmpty()) {
			return Collections.emptyList();
		}
		return BeanMappingUtils.mapCollection(
				applicationSettingConfigurations,
				ApplicationSettingBasicConfiguration.class, BeanMapperFlag.FLAT);
	}

}

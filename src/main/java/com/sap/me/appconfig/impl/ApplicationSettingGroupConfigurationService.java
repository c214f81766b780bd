/*
 * Exposes application setting groups in two ways: lookups go through the injected domain service,
 * which reads ApplicationSettingGroupDO records and maps them into basic configurations, while
 * creation goes through the injected legacy BO in its Data form. After a create, the new group's
 * ref comes from a key-field lookup on the returned setting group, so the create path depends on
 * the find path. Both collaborators stay null until their setters run.
 */
package com.sap.me.appconfig.impl;

import com.sap.me.appconfig.ApplicationSettingGroupBOInterface;
import com.sap.me.appconfig.ApplicationSettingGroupBasicConfiguration;
import com.sap.me.appconfig.ApplicationSettingGroupConfiguration;
import com.sap.me.appconfig.ApplicationSettingGroupConfigurationServiceInterface;
import com.sap.me.appconfig.ApplicationSettingGroupFullConfiguration;
import com.sap.me.appconfig.FindApplicationSettingGroupByKeyFieldsRequest;
import com.sap.me.appconfig.domain.ApplicationSettingGroupDO;
import com.sap.me.common.ObjectReference;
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

public class ApplicationSettingGroupConfigurationService implements
		ApplicationSettingGroupConfigurationServiceInterface {

	/**
	 * Used only by createApplicationSettingGroup; it is null until
	 * setApplicationSettingGroupLegacyBO is called.
	 */
	private ApplicationSettingGroupBOInterface applicationSettingGroupLegacyBO = null;
	private DomainServiceInterface<ApplicationSettingGroupDO> domainService = null;

	@Override
	public ApplicationSettingGroupBasicConfiguration findApplicationSettingGroupByRef(
			ObjectReference applicationSettingGroupRef)
			throws BusinessException {
		// The reference is unwrapped with getRef before the read, so a null reference object fails
		// here with a NullPointerException.
		ApplicationSettingGroupDO applicationSettingGroupDO = domainService
				.readById(applicationSettingGroupRef.getRef());
		return createBasicConfiguration(applicationSettingGroupDO);
	}

	@Override
	public Collection<ApplicationSettingGroupBasicConfiguration> findApplicationSettingGroupByKeyFields(
			FindApplicationSettingGroupByKeyFieldsRequest request)
			throws BusinessException {
		// Query by example: only the setting group is filled in, and KEYS_ONLY is passed as the
		// filter type.
		ApplicationSettingGroupDO applicationSettingGroupDO = new ApplicationSettingGroupDO();
		applicationSettingGroupDO.setSettingGroup(request
				.getApplicationSettingGroup());
		Collection<ApplicationSettingGroupDO> applicationSettingGroupConfigurations = domainService
				.readByExample(applicationSettingGroupDO,
						DomainFilterType.KEYS_ONLY);
		// When nothing matches, an immutable empty list comes back, never null.
		if (applicationSettingGroupConfigurations.isEmpty()) {
			return Collections.emptyList();
		}
		return BeanMappingUtils.mapCollection(
				applicationSettingGroupConfigurations,
				ApplicationSettingGroupBasicConfiguration.class,
				BeanMapperFlag.FLAT);
	}

	public void setApplicationSettingGroupLegacyBO(
			ApplicationSettingGroupBOInterface applicationSettingGroupLegacyBO) {
		this.applicationSettingGroupLegacyBO = applicationSettingGroupLegacyBO;
	}

	public void setDomainService(
			DomainServiceInterface<ApplicationSettingGroupDO> domainService) {
		this.domainService = domainService;
	}

	@Override
	public ApplicationSettingGroupFullConfiguration createApplicationSettingGroup(
			ApplicationSettingGroupConfiguration request)
			throws BusinessException {
		// The legacy BO takes Data, so the request is converted before the call.
		Data appSettingData = MapperFactory.mapToData(request);
		try {
			Data data = applicationSettingGroupLegacyBO
					.dbCreateAndRead(appSettingData);
			ApplicationSettingGroupFullConfiguration response = (ApplicationSettingGroupFullConfiguration) MapperFactory
					.mapToVO(data, ApplicationSettingGroupFullConfiguration.class);

			// Resolve the ref of the created group by its key fields
			FindApplicationSettingGroupByKeyFieldsRequest findRequest = new FindApplicationSettingGroupByKeyFieldsRequest();
			findRequest.setApplicationSettingGroup(response
					.getSettingGroup());
			// Takes the first match's ref; if the lookup returns nothing, next() throws
			// NoSuchElementException, which the catch below does not handle.
			response.setRef(this.findApplicationSettingGroupByKeyFields(
					findRequest).iterator().next().getRef());

			return response;
		} catch (BasicBOBeanException e) {
			throw Exceptions.convert(e);
		}
	}

	private ApplicationSettingGroupBasicConfiguration createBasicConfiguration(ApplicationSettingGroupDO applicationSettingGroupDO) {
		ApplicationSettingGroupBasicConfiguration applicationSettingGroupBasicConf = new ApplicationSettingGroupBasicConfiguration();
		BeanMappingUtils.map(applicationSettingGroupDO,
				applicationSettingGroupBasicConf,
				BeanMapperFlag.FLAT);
		// This is set after the flat mapping, so ref always holds the DO id, whatever the mapping
		// copied.
		applicationSettingGroupBasicConf.setRef(applicationSettingGroupDO
				.getId());
		return applicationSettingGroupBasicConf;
	}
}

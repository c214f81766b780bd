/*
 * Manages data transfer groups as a thin layer over the group domain service. Requests are copied
 * into ConfigDataGroupDO objects by bean mapping, the domain service stores or queries them, and
 * the results are copied back into the service's configuration types. Each domain object built
 * here gets the site from CommonMethods.getSite. The domain service field must be set through its
 * setter before any operation is called, because every operation uses it.
 */
package com.sap.me.datatransfer.impl;

import com.sap.me.common.ObjectReference;
import com.sap.me.datatransfer.DataTransferGroupBasicConfiguration;
import com.sap.me.datatransfer.DataTransferGroupConfiguration;
import com.sap.me.datatransfer.DataTransferGroupConfigurationServiceInterface;
import com.sap.me.datatransfer.DataTransferGroupFullConfiguration;
import com.sap.me.datatransfer.DataTransferGroupKeyData;
import com.sap.me.datatransfer.FindDataTransferGroupByKeyFieldsRequest;
import com.sap.me.datatransfer.domain.ConfigDataGroupDO;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.service.CommonMethods;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataTransferGroupConfigurationService implements DataTransferGroupConfigurationServiceInterface{
	private DataGroupDomainServiceInterface configDataGroupDomainService;

	/**
	 * Creates the group, then reads it back by the id the domain service returns, so the result
	 * holds what was stored rather than the request object.
	 */
	public DataTransferGroupFullConfiguration createDataTransferGroup(
			DataTransferGroupConfiguration configuration)
			throws BusinessException {
		Object ref = configDataGroupDomainService.create(mapConfigurationToDO(configuration));
		ConfigDataGroupDO configDataTransferGroup = configDataGroupDomainService.readById(ref);
		return mapDOToConfiguration(new DataTransferGroupFullConfiguration(), configDataTransferGroup);
	}

	/**
	 * Loads the stored group first, copies it into a fresh DO stamped with the current site, and
	 * deletes that copy.
	 */
	public void deleteDataTransferGroup(ObjectReference ref)throws BusinessException {
		ConfigDataGroupDO configDataGroupDO = configDataGroupDomainService.readById(ref.getRef());
		configDataGroupDomainService.delete(mapConfigurationToDO(configDataGroupDO));
	}

	/**
	 * Only the group name from the request is used for the search, and each matching DO is mapped
	 * into a new basic configuration.
	 */
	public Collection<DataTransferGroupBasicConfiguration> findDataTransferGroupBykeyFields(FindDataTransferGroupByKeyFieldsRequest request) throws BusinessException {
		Collection<ConfigDataGroupDO> dataTransferGroups = configDataGroupDomainService.findDataTransferGroupByName(request.getGroupName());
		List<DataTransferGroupBasicConfiguration> dataTransferGroupsBasicConfiguration = new ArrayList<DataTransferGroupBasicConfiguration>();
		BeanMappingUtils.mapCollection(dataTransferGroups, dataTransferGroupsBasicConfiguration, DataTransferGroupBasicConfiguration.class, new BeanMapperFlag[0]);
		return dataTransferGroupsBasicConfiguration;
	}
	
	/**
	 * This is generic over the source, so both request objects and stored DOs can be mapped. The
	 * site is set on the new DO before the bean mapping copies the source's properties.
	 */
	private <T> ConfigDataGroupDO mapConfigurationToDO(T configuration) {
		ConfigDataGroupDO configDataGroupDO = new ConfigDataGroupDO();
		configDataGroupDO.setSite(CommonMethods.getSite());
		BeanMappingUtils.map(configuration, configDataGroupDO, new BeanMapperFlag[0]);
		return configDataGroupDO;
	}

	/**
	 * Fills the given configuration in place and returns that same instance, so the caller picks
	 * the exact subtype it gets back by passing a new object of that type.
	 */
	private <T extends DataTransferGroupKeyData> T mapDOToConfiguration(T configuration, ConfigDataGroupDO configDataGroupDO) {
		BeanMappingUtils.map(configDataGroupDO, configuration, new BeanMapperFlag[0]);
		return configuration;
	}
	
	public DataGroupDomainServiceInterface getConfigDataGroupDomainService() {
		return configDataGroupDomainService;
	}

	public void setConfigDataGroupDomainService(
			DataGroupDomainServiceInterface configDataGroupDomainService) {
		this.configDataGroupDomainService = configDataGroupDomainService;
	}

}

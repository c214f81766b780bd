/*
 * Creates an acceptance parameter record from a configuration bean and returns the stored result
 * as a full configuration. The configuration's properties are copied by the bean mapping utility
 * into a new domain object, which is persisted through the injected domain service. The object is
 * then read back by the id that create returns and copied into a new full configuration.
 * setDomainService must be called before createAnsiAcceptanceParameter, because the field starts
 * as null.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.sampling.AnsiAcceptanceParameterConfiguration;
import com.sap.me.sampling.AnsiAcceptanceParameterConfigurationServiceInterface;
import com.sap.me.sampling.AnsiAcceptanceParameterFullConfiguration;
import com.sap.me.sampling.AnsiAcceptanceParameterKeyData;
import com.sap.me.sampling.domain.AnsiAcceptanceParameterDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

/**
 * This is the AnsiAcceptanceParameterConfiguration service for the administration of a
 * AnsiAcceptanceParameter's configuration, see {@link AnsiAcceptanceParameterConfiguration}.<BR>
 * <BR>
 */
public class AnsiAcceptanceParameterConfigurationService implements
		AnsiAcceptanceParameterConfigurationServiceInterface {

	/**
	 * Injected through setDomainService and used for both the create and the read-back;
	 * createAnsiAcceptanceParameter needs it set first.
	 */
	private DomainServiceInterface<AnsiAcceptanceParameterDO> domainService;

	/**
	 * @see com.sap.me.sampling.AnsiAcceptanceParameterConfigurationServiceInterface#createAnsiAcceptanceParameter(com.sap.me.sampling.AnsiAcceptanceParameterConfiguration)
	 */
	public AnsiAcceptanceParameterFullConfiguration createAnsiAcceptanceParameter(AnsiAcceptanceParameterConfiguration ansiAcceptanceParameterDO) throws BusinessException  {
		Object newAnsiAcceptanceParameterObject = domainService.create(mapConfigurationToDO(ansiAcceptanceParameterDO));
		// Reads the record back by the id returned from create, so the caller gets what was stored
		// rather than the object that was passed in.
		AnsiAcceptanceParameterDO ansiAcceptanceParameter = domainService.readById(newAnsiAcceptanceParameterObject);
		return mapDOToConfiguration(new AnsiAcceptanceParameterFullConfiguration(),ansiAcceptanceParameter);
	}
	


	/**
	 * Generic in T, so any bean whose property names match the domain object can be mapped; the
	 * values go into a freshly built domain object.
	 */
	private <T> AnsiAcceptanceParameterDO mapConfigurationToDO(T configuration) {
		AnsiAcceptanceParameterDO ansiAcceptanceParameterDO = new AnsiAcceptanceParameterDO();
		BeanMappingUtils.map(configuration, ansiAcceptanceParameterDO);
		
		return ansiAcceptanceParameterDO;
	}

	
	/**
	 * 
	 * @return Returns the domainService.
	 */
	public DomainServiceInterface<AnsiAcceptanceParameterDO> getDomainService() {
		return domainService;
	}

	/**
	 * @param domainService The domainService to set.
	 */
	public void setDomainService(DomainServiceInterface<AnsiAcceptanceParameterDO> domainService) {
		this.domainService = domainService;
	}

	
	/**
	 * Fills the instance passed in and returns that same instance; the key data bound lets both
	 * key and full configuration types be filled.
	 */
	private<T extends AnsiAcceptanceParameterKeyData> T  mapDOToConfiguration(T configuration, AnsiAcceptanceParameterDO ansiAcceptanceParameterDO) {
		
		BeanMappingUtils.map(ansiAcceptanceParameterDO, configuration);
		return configuration;
	}
	
	
	
	
}

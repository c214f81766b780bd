package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.sampling.AnsiSampleSizeConfiguration;
import com.sap.me.sampling.AnsiSampleSizeConfigurationServiceInterface;
import com.sap.me.sampling.AnsiSampleSizeFullConfiguration;
import com.sap.me.sampling.AnsiSampleSizeKeyData;
import com.sap.me.sampling.domain.AnsiSampleSizeDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

/**
 * <BR>
 * <STRONG> AnsiSampleSizeConfigurationService Class Overview - Service Domain implementation:</STRONG>
 * <BR>
 * <P>This is the domain implementation of the AnsiSampleSizeConfiguration service.
 * It is responsible for processing the administration of AnsiSampleSize configurations, see {@link AnsiSampleSizeConfiguration}<BR>
 * <BR>
 * 
 */
public class AnsiSampleSizeConfigurationService implements
		AnsiSampleSizeConfigurationServiceInterface {
	
	/**
	 * Starts null and must be injected through setDomainService before createAnsiSampleSize is
	 * called.
	 */
	DomainServiceInterface<AnsiSampleSizeDO> domainService = null;

	/**
	 * Default constructor.
	 */
	public AnsiSampleSizeConfigurationService() {
		// do nothing
	}

	/**
	 * @see com.sap.me.sampling.AnsiSampleSizeConfigurationServiceInterface#createAnsiSampleSize(com.sap.me.sampling.AnsiSampleSizeConfiguration)
	 */
	public AnsiSampleSizeFullConfiguration createAnsiSampleSize(
			AnsiSampleSizeConfiguration ansiSampleSizeConfiguration) throws BusinessException {

		// Map from AnsiSampleSizeConfiguration to AnsiSampleSizeDO
		AnsiSampleSizeDO ansiSampleSizeDO = mapConfigurationToDO(ansiSampleSizeConfiguration);
		// The domain service assigns the identity; only the returned id is used afterwards.
		Object newAnsiSampleSizeObject = domainService.create(ansiSampleSizeDO);
		// The local variable is replaced with the record read back, so the returned configuration
		// shows the stored values and not the mapped input.
		ansiSampleSizeDO = domainService.readById(newAnsiSampleSizeObject);
		
		// Map from newAnsiSampleSizeDO to AnsiSampleSizeFullConfiguration
		return mapDOToConfiguration(new AnsiSampleSizeFullConfiguration(),
				ansiSampleSizeDO);
	}

	/**
	 * @return Returns the domainService.
	 */
	public DomainServiceInterface<AnsiSampleSizeDO> getDomainService() {
		return domainService;
	}

	/**
	 * @param domainService
	 *            The domainService to set.
	 */
	public void setDomainService(
			DomainServiceInterface<AnsiSampleSizeDO> domainService) {
		this.domainService = domainService;
	}
	
	/**
	 * private helper method to map data from AnsiSampleSizeConfiguration to AnsiSampleSizeDO
	 */
	private<T> AnsiSampleSizeDO mapConfigurationToDO(T configuration){
		AnsiSampleSizeDO ansiSampleSize = new AnsiSampleSizeDO();
		BeanMappingUtils.map(configuration, ansiSampleSize);
		return ansiSampleSize;
	}
	
	/**
	 * Copies the domain object's properties onto the given configuration and returns that same
	 * instance; any type carrying the key data can be filled.
	 */
	private <T extends AnsiSampleSizeKeyData> T mapDOToConfiguration(T configuration, AnsiSampleSizeDO ansiSampleSizeDO) {
		BeanMappingUtils.map(ansiSampleSizeDO, configuration);
		return configuration;
	}
	
}

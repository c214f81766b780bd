/*
 * Creates a sample plan record from a configuration bean and returns it as a full configuration.
 * The configuration is mapped onto a new domain object, persisted through the injected domain
 * service, read back by the returned id, and mapped into a new full configuration. The domain
 * service must be set through its setter before createAnsiSamplePlan runs.
 */
package com.sap.me.sampling.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.sampling.AnsiSamplePlanConfiguration;
import com.sap.me.sampling.AnsiSamplePlanConfigurationServiceInterface;
import com.sap.me.sampling.AnsiSamplePlanFullConfiguration;
import com.sap.me.sampling.AnsiSamplePlanKeyData;
import com.sap.me.sampling.domain.AnsiSamplePlanDO;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;

/**
 * This is the AnsiSamplePlanConfiguration service for the administration of a
 * AnsiSamplePlan's configuration, see {@link AnsiSamplePlanConfiguration}.<BR>
 * <BR>
 */
public class AnsiSamplePlanConfigurationService implements AnsiSamplePlanConfigurationServiceInterface {
	/**
	 * Starts null; setDomainService must supply it before a plan is created.
	 */
	private DomainServiceInterface<AnsiSamplePlanDO> domainService;

	/**
	 * @see com.sap.me.sampling.AnsiSamplePlanConfigurationServiceInterface#createAnsiSamplePlan(com.sap.me.sampling.AnsiSamplePlanConfiguration)
	 */
	public AnsiSamplePlanFullConfiguration createAnsiSamplePlan(AnsiSamplePlanConfiguration configuration) throws BusinessException {
		Object newAnsiSamplePlanObject = domainService.create(mapConfigurationToDO(configuration));
		// Reading back by the id returned from create makes the result reflect the stored record,
		// not the input.
		AnsiSamplePlanDO ansiSamplePlan = domainService.readById(newAnsiSamplePlanObject);
		return mapDOToConfiguration(new AnsiSamplePlanFullConfiguration(),ansiSamplePlan);
	}
	

	private <T> AnsiSamplePlanDO mapConfigurationToDO(T configuration) {
		AnsiSamplePlanDO ansiSamplePlanDO = new AnsiSamplePlanDO();
		BeanMappingUtils.map(configuration, ansiSamplePlanDO);
		
		return ansiSamplePlanDO;
	}
	
	/**
	 * Copies the domain object's properties into the given instance and returns that same
	 * instance, typed as the caller's key data subtype.
	 */
	private<T extends AnsiSamplePlanKeyData> T  mapDOToConfiguration(T configuration, AnsiSamplePlanDO ansiSamplePlanDO) {
		
		BeanMappingUtils.map(ansiSamplePlanDO, configuration);
		return configuration;
	}



	/**
	 * 
	 * @return Returns the domainService.
	 */
	public DomainServiceInterface<AnsiSamplePlanDO> getDomainService() {
		return domainService;
	}

	/**
	 * @param domainService The domainService to set.
	 */
	public void setDomainService(DomainServiceInterface<AnsiSamplePlanDO> domainService) {
		this.domainService = domainService;
	}

	
}

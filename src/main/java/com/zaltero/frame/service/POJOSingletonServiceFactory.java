package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Service factory for creating pojo singleton service.
 */
public class POJOSingletonServiceFactory extends AbstractSingletonFactory implements POJOServiceFactoryInterface {
	
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Creates new service for config passed.
	 * 
	 * @see com.zaltero.frame.service.ServiceFactoryHelper#createPOJOService(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	@Override
	protected Object createService(ServiceConfiguration config) {
		// Same helper as the prototype factory, but this override declares no
		// ServiceFactoryException.
		return ServiceFactoryHelper.createPOJOService(config);
	}

	/**
	 * Validates  service for config passed.
	 * @see com.zaltero.frame.service.ServiceValidatorHelper#pojoValidate(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	@Override
	protected void postValidate(ServiceConfiguration config) throws ServiceConfigurationException {
		// Same POJO validation as the prototype factory, so both factories apply identical checks.
		ServiceValidatorHelper.pojoValidate(config);		
	}

}

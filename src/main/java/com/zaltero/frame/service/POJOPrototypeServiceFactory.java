package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Service factory for creating pojo prototype service.
 */
public class POJOPrototypeServiceFactory extends AbstractPrototypeFactory 
	implements POJOServiceFactoryInterface 
{
	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Creates new service for config passed.
	 * @see com.zaltero.frame.service.ServiceFactoryHelper#createPOJOService(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	@Override
	protected Object createService (final ServiceConfiguration config) throws ServiceFactoryException {
		// Creation is shared with POJOSingletonServiceFactory through ServiceFactoryHelper; this
		// class differs only by its prototype base class.
		return ServiceFactoryHelper.createPOJOService(config);
	}

	/**
	 * Validates  service for config passed.
	 * @see com.zaltero.frame.service.ServiceValidatorHelper#pojoValidate(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	@Override
	protected void postValidate(ServiceConfiguration config) throws ServiceConfigurationException {
		// Applies the POJO checks from ServiceValidatorHelper, the same call the singleton factory
		// makes.
		ServiceValidatorHelper.pojoValidate(config);
	}
}

package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;

public abstract class AbstractPrototypeFactory implements ServiceFactoryInterface, ValidationInterface<ServiceConfiguration> {

	public static final String _classRevision_ = "$Revision: #1 $";

	public AbstractPrototypeFactory() {
	}

	/**
	 * Creates the service, applies the configured properties and name, initializes it,
	 * and unwraps it if it is itself a factory service.
	 */
	public Object getService(ServiceConfiguration config) throws ServiceFactoryException {
		Object service = createService(config);

		if (!config.getProperties().isEmpty()) {
			PropertySetterHelper.setProperties(service, config);
		}

		if (service instanceof Nameable) {
			((Nameable)service).setName(config.getFQName());
		}

		if (service instanceof Initializable) {
			((Initializable)service).initialize();
		}

		if (service instanceof FactoryServiceInterface) {
			service = ((FactoryServiceInterface)service).getService();
		}

		return service;
	}

	protected abstract Object createService(ServiceConfiguration config);

	@Override
	public void removeService(ServiceConfiguration config) {
		;
	}

	//VALIDATION
	
	
	/**
	 *  Validate the incoming ServiceConfiguration for this specific factory.
	 * 
	 */
	protected void preValidate(ServiceConfiguration config) throws ServiceConfigurationException{
		; // no op    	        	        		
	}

	protected void postValidate(ServiceConfiguration config) throws ServiceConfigurationException{
		// no op
	}

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ValidationInterface#validate(java.lang.Object)
	 */
	@Override
	public final void validate(ServiceConfiguration config) throws ValidationException {
		try {    
			// Validate the config's sanity. 

			// preValidate
			preValidate(config);

			// Init unsetProperties
			ServiceValidatorHelper.initPropertySettersCache(config);

			// generic validate
			ServiceValidatorHelper.genericValidate(config);

			// postValidate
			postValidate(config);

		} catch (ServiceConfigurationException e) {
			throw new ValidationException(e);
		}
	}
}

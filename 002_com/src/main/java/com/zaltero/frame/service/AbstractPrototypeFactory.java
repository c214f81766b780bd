package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Base class for <em>prototype</em> implementations of
 * <code>ServiceFactoryInterface</code>. This class provides some helper
 * methods and generic methods for service lookup and validation.
 */
public abstract class AbstractPrototypeFactory implements
	ServiceFactoryInterface, ValidationInterface<ServiceConfiguration>
{

    /***
     * Revision number.
     */
    public static final String _classRevision_ = "$Revision$";

    /**
     * {@inheritDoc}
     * Prototype implementation.
     */
    public Object getService(ServiceConfiguration config)
	    throws ServiceFactoryException
    {

        // The order matters: the raw object gets its properties, then its name, then initialize(),
        // so initialize() can rely on the configured state.
        Object service = createService(config);

	// With no configured properties the property setter step is skipped entirely.
	if (!config.getProperties().isEmpty()) {
            PropertySetterHelper.setProperties(service, config);
        }
        if (service instanceof Nameable) {
            ((Nameable)service).setName(config.getFQName());
        }
        // Runs only after properties and name are set.
        if (service instanceof Initializable) {
            ((Initializable)service).initialize();
        }
        // A FactoryServiceInterface object is only a factory, so the caller gets the object from
        // its getService(), not the factory itself.
        if (service instanceof FactoryServiceInterface) {
            service = ((FactoryServiceInterface) service).getService();
        }

        return service;
    }

    /**
     * Creates the raw service instance before its properties are set and
     * it is initialized.
     * @param config Service configuration.
     * @return The created service.
     */
    protected abstract Object createService(ServiceConfiguration config);

    /**
     * Optional template method. Hook in additional functionality before
     * validation.
     * @param config Service configuration.
     * @throws ServiceConfigurationException Indicates configuration mismatch.
     */
    protected void preValidate(ServiceConfiguration config)
	throws ServiceConfigurationException { }

    /**
     * Optional template method. Hook in additional functionality after
     * validation.
     * @param config Service configuration.
     * @throws ServiceConfigurationException Indicates configuration mismatch.
     */
    protected void postValidate(ServiceConfiguration config)
	throws ServiceConfigurationException { }

    /**
     * {@inheritDoc}
     */
    public final void validate(ServiceConfiguration config)
	throws ValidationException
    {

        // Order is pre hook, descriptor cache, generic checks, post hook. Only
        // ServiceConfigurationException is wrapped into ValidationException; unchecked exceptions
        // pass through as they are.
        try {
            preValidate(config); // hook, optional

	    // cache the property descriptors for the configuration, if possible
	    ServiceValidatorHelper.initPropertySettersCache(config);

	    ServiceValidatorHelper.genericValidate(config);
            postValidate(config); // hook, optional
        } catch (ServiceConfigurationException e) {
            throw new ValidationException(e);
        }
    }

	/* (non-Javadoc)
	 * @see com.zaltero.frame.service.ServiceFactoryInterface#removeService(com.zaltero.frame.configuration.ServiceConfiguration)
	 */
	public void removeService(ServiceConfiguration serviceConfig) {		
	}

}

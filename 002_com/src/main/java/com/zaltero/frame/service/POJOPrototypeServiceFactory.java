/*
 * Builds a new plain object on every getService call: ServiceFactoryHelper creates it, and the
 * inherited path then sets properties, names, initializes and unwraps it.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Residual factory for POJO objects.
 * Creates a unique object on every invocation.
 */
public class POJOPrototypeServiceFactory extends AbstractPrototypeFactory
    implements POJOServiceFactoryInterface {

    /***
     * Revision number.
     */
    public static final String _classRevision_ = "$Revision$";
    
    /**
     * {@inheritDoc}
     */
    protected Object createService(ServiceConfiguration config)
        throws ServiceFactoryException {
	return ServiceFactoryHelper.createPOJOService(config);
    }

    /**
     * {@inheritDoc}
     */
    protected void postValidate(ServiceConfiguration config)
        throws ServiceConfigurationException {
        // Runs after the generic validation in validate, so these POJO checks see a configuration
        // whose property setter cache has already been prepared.
        ServiceValidatorHelper.pojoValidate(config);
    }
}

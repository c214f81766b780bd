package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;

/**
 * Residual factory for POJO objects.  Only one instance is created per
 * fully qualified service name.
 */
public class POJOSingletonServiceFactory 
    extends AbstractSingletonFactory 
    implements POJOServiceFactoryInterface {

    /***
     * Revision number.
     */
    public static final String _classRevision_ = "$Revision$";
    

    /**
     * {@inheritDoc}
     */
    protected Object createService(ServiceConfiguration config) {
	// Reached only on the first request for a name; AbstractSingletonFactory caches the result.
	return ServiceFactoryHelper.createPOJOService(config);
    }

    /**
     * {@inheritDoc}
     */
    protected void postValidate(ServiceConfiguration config)
        throws ServiceConfigurationException {
        // POJO-specific checks run after the generic checks in validate().
        ServiceValidatorHelper.pojoValidate(config);
    }
}

package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceReference;

/**
 * A 'Service' must provide a way of looking up a configuration 
 * which is known to the Factory that instantiates the service.
 * @see FactoryServiceInterface
 * @see ServiceReference
 */
public interface ServiceResolverInterface extends FactoryServiceInterface
{
    /**
     * Check if the service is o.k. and throw an
     * exception if a definate problem in the
     * service is located.
     * @throws ValidationException
     */
    public void validate() throws ValidationException;

    /**
     * Initialize the service.
     * This is for initializeable 
     * services or other initializations at
     * start-time. May be called more than once, but should then not
     * initialize more than once. It is the contract of that service-class
     * and very low-level, unless someone overwrites ServiceConfigurationResolver.
     * You may alwys call the initialize before calling getService() though.
     */
    public void initialize();
    
    /**
     * Gets the service-reference
     * @return the reference.
     */
    ServiceReference getServiceReference();
    
    /**
     * Remove's the service from the service-container.
     * In some way this is the opposite to the initialize method.
     * 
     * This method should be call when all references to the
     * service are removed and we have ensured, that the service
     * won't be used after the destroy is called. 
     * 
     * This should also have side-effect in properly clean up any
     * of the service managed resources, that still might be alive.
     * 
     * If there might be a chance that there could be consumer still
     * accessing the service afterwards, there might be strange side-effects.
     */
    public void destroy();
}

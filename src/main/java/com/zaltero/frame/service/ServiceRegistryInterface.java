package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;

import java.util.Collection;

/**
 * This Registry manages a list of services.
 * It can also activate all services and provides handles by name.
 */
public interface ServiceRegistryInterface
{

    /**
     * Register a @see ServiceResolverInterface
     * @param service
     */
    void registerService(ServiceResolverInterface service);

    /**
     * Register or replace a @see ServiceResolverInterface
     * and activate it.
     * @throws ServiceConfigurationException 
     * @throws ServiceActivationException 
     */
    void registerAndActivateService(ServiceResolverInterface service) throws ServiceActivationException, ServiceConfigurationException;

    /**
     * Returns the instance that the resolver holds
     * @param reference the @see ServiceReference
     * @return the service instance
     * @throws ServiceNotFoundException
     */
    <T> T getService(ServiceReference reference) throws ServiceNotFoundException;

    /**
     * Returns the resolver
     * @param reference the @see ServiceReference
     * @return a @see ServiceResolverInterface
     * @throws ServiceNotFoundException
     */
    ServiceResolverInterface lookupService(ServiceReference reference)
            throws ServiceNotFoundException;

    /**
     * Checks if a @see ServiceResolverInterface
     * identified by the reference is registered in this registry 
     * @param reference the @see ServiceReference
     * @return true if the service is available, else false
     */
    boolean isServiceRegistered(ServiceReference reference);

    /**
     * Removes a @see ServiceResolverInterface
     * identified by the reference if it is registered 
     * @param reference the @see ServiceReference
     */
    void removeService(ServiceReference reference);

    /**
     * Activate all @see ServiceResolverInterface in this registry
     * @throws ServiceConfigurationException 
     * @throws ServiceActivationException 
     */
    void activate() throws ServiceActivationException, ServiceConfigurationException;

    /**
     * Get all active services
     * @return the list of services
     */
    Collection<ServiceReference> getAllActiveServices();
    
    /**
     * Sets the ignore activationExceptions flag.
     * Should only called at
     * startup and if it is already known that 
     * there will be service-errors
     * @param ignore whether errors on @see #activate are ignored
     */
    void setIgnoreActivationExceptions(boolean ignore);

    /**
     * Adds a provider that is asked for services this registry does not hold.
     * Providers are asked in the order they were registered.
     * @param provider the @see ServiceProviderInterface
     */
    void registerServiceProvider(ServiceProviderInterface provider);
}

package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceReference;

/**
 * A further source of services. The service registry asks its providers, in the order they were
 * registered, for a service it does not hold itself.
 *
 * @see ServiceRegistryInterface#registerServiceProvider(ServiceProviderInterface)
 */
public interface ServiceProviderInterface {

    /**
     * @param reference the service wanted
     * @return a resolver for the service, or null if this provider does not know it
     */
    ServiceResolverInterface resolveService(ServiceReference reference);
}

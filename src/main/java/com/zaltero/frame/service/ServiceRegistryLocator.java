package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationRegistry;
import com.zaltero.frame.service.impl.ServiceConfigurationResolver;
import com.zaltero.frame.service.impl.ServiceRegistry;

/**
 * Locates (and may instantiate) the 
 * @see ServiceRegistryInterface
 * @see ServiceConfigurationRegistry
 */
public class ServiceRegistryLocator
{

    /**
     * Returns the ServiceRegistry
     * @return the singleton ServiceRegistry
     */
    public static ServiceRegistryInterface getServiceRegistry()
    {
        // The singletons live in the implementation classes. This class only forwards to them.
        return ServiceRegistry.instance();
    }

    /**
     * Returns the ConfigurationRegistry
     * @return the singleton ConfigurationRegistry
     */
    public static ConfigurationRegistryInterface getConfigurationRegistry()
    {
        return ServiceConfigurationRegistry.instance();
    }

    /**
     * Creates a new @see ServiceConfigurationResolver
     * and initializes configurationRegistry,
     * serviceRegistry and configuration.
     */
    public static ServiceResolverInterface getServiceConfigurationResolver(
            ServiceConfiguration configuration)
    {
        // The resolver is wired to the same registries this class returns, so it reads and writes
        // the shared state.
        ServiceConfigurationResolver result = new ServiceConfigurationResolver(
                configuration);
        result.setConfigurationRegistry(getConfigurationRegistry());
        result.setServiceRegistry(getServiceRegistry());
        return result;
    }
}

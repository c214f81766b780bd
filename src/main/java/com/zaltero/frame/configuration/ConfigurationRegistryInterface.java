/*
 * Declares the registry that holds service modules and their service configurations, looked up by
 * module id, service name or ServiceReference. Additions and removals report their outcome as a
 * boolean, and one add overload takes a replace flag.
 */
package com.zaltero.frame.configuration;

import java.util.Collection;

public interface ConfigurationRegistryInterface {
    public boolean add(ServiceModule module);
    public boolean add(ServiceModule module, boolean replace);
    
    public ServiceModule getGlobalModule();
    public void addService(String serviceName, ServiceConfiguration cfg);
    public ServiceModule getModule(String moduleId);
    public Collection<ServiceModule> getAllModules();
    public ServiceModule addModule(String moduleId);
    
    public boolean containsService(String serviceName);
    public boolean containsService(ServiceReference serviceReference);
    
    /**
     * ConfigurationFactory.getDocs calls this with a URL string to skip configuration files whose
     * modules are already registered.
     */
    public boolean containsResource(String resourceId);
    
    public Collection<ServiceConfiguration> getAllConfigurations();
    public ServiceConfiguration getServiceConfiguration(String name);
    public ServiceConfiguration getServiceConfiguration(ServiceReference ref);
    
    public boolean remove(ServiceModule module);
    public boolean add(ServiceConfiguration configuration);
    public ServiceConfiguration createDefaultConfiguration(
                                 String moduleId,String serviceName);
}

/*
 * Loads service modules and single service configurations into the configuration registry and the
 * service registry, and undoes both on unload. Modules are sorted so complete ones precede partial
 * ones, and each new module's services are registered. The service registry is then activated
 * once, after all of them; single services are registered and activated immediately. Both
 * registries come from ServiceRegistryLocator at construction and can be replaced through the
 * setters, and the lists of loaded modules and services drive unload.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceModule;
import com.zaltero.frame.configuration.ServiceReference;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class GenericServiceConfigurationLoader implements ConfigurationLoaderInterface {

    private static final Logger logger = 
        Logger.getLogger(GenericServiceConfigurationLoader.class.getName());
        
    private ServiceRegistryInterface serviceRegistry;

    private ConfigurationRegistryInterface configurationRegistry;

    /**
     * Every module passed to loadModules, including ones the configuration registry already held;
     * unloadModules walks this list.
     */
    private List<ServiceModule> loadedModules;

    private List<ServiceConfiguration> loadedServices;

    public GenericServiceConfigurationLoader() {
        super();
        loadedModules = new ArrayList<ServiceModule>();
        loadedServices = new ArrayList<ServiceConfiguration>();
        configurationRegistry = ServiceRegistryLocator.getConfigurationRegistry();
        serviceRegistry = ServiceRegistryLocator.getServiceRegistry();
    }

	public void loadModules(ServiceModule[] modules) throws ServiceActivationException {
		// Null or empty input returns before activation, so activate is not called.
		if (modules == null || modules.length == 0) {
			return;
		}

		// complete modules are loaded before partial ones
		Arrays.sort(modules, new Comparator<ServiceModule>() {

			@Override
			public int compare(ServiceModule o1, ServiceModule o2) {
				// Boolean ordering puts false before true, so [partial A, complete B] sorts to [B,
				// A]; Arrays.sort is stable, so modules with the same flag keep their order. The
				// caller's array is reordered in place.
				return Boolean.valueOf(o1.isPartial()).compareTo(o2.isPartial());
			}

		});

		List<ServiceModule> newModules = new LinkedList<ServiceModule>();

		//DO NOT load duplicate modules again

		for (ServiceModule module : modules) {
			logger.fine("Loading module " + module.getId());

			loadedModules.add(module);
			// Only modules the configuration registry reports as newly added get their services
			// registered.
			if (configurationRegistry.add(module)) {
				newModules.add(module);
			}
		}

		for (ServiceModule module : newModules) {
			loadModule(module);
		}

        try {
            // Activation runs once after every new module's services are registered; failures are
            // logged and then rethrown unchanged.
            serviceRegistry.activate();
        } catch (ServiceActivationException e) {
            logger.log(Level.SEVERE, e.getReference().toString(), e);
            throw e;
        } catch (ServiceConfigurationException e) {
            logger.log(Level.SEVERE, e.getMessage().toString(), e);
            throw e;
        }
    }

    /**
     * @see com.zaltero.frame.service.ConfigurationLoaderInterface#loadService(com.zaltero.frame.configuration.ServiceConfiguration)
     */
    public void loadService(ServiceConfiguration configuration)
        throws ServiceActivationException, ServiceConfigurationException {
        // Template configurations cannot be loaded as concrete services.
        if (configuration.isTemplate()) {
            throw new InvalidServiceConfigurationException(configuration.getServiceReference());
        }
        configurationRegistry.add(configuration);
        loadedServices.add(configuration);
        ServiceResolverInterface resolver = ServiceRegistryLocator.getServiceConfigurationResolver(configuration);
        serviceRegistry.registerAndActivateService(resolver);
    }
    
    /** load a set of service configurations to the service registry */
    protected void loadModule(ServiceModule module) 
    {
        for (ServiceConfiguration configuration : module.values())
        {
            ServiceResolverInterface resolver = ServiceRegistryLocator.getServiceConfigurationResolver(configuration);
    	    serviceRegistry.registerService(resolver);
   	    }
    }

    /**
     * @see com.zaltero.frame.service.ConfigurationLoaderInterface#unload()
     */
    public void unload() {
        // Modules are unloaded before individually loaded services, and the property setter helper
        // is unloaded last.
        if (!loadedModules.isEmpty()) {
            unloadModules();
        }
        if (!loadedServices.isEmpty()) {
            unloadServices();
        }
        PropertySetterHelper.unload();
    }

    protected void unloadServices() {
        for (ServiceConfiguration configuration : loadedServices) {
            unloadService(configuration);
        }
    }

    protected void unloadService(ServiceConfiguration configuration) {
        ServiceReference ref = configuration.getServiceReference();
        // The configuration is removed from its module only when the registry still holds it; the
        // service registry removal happens either way.
        if (configurationRegistry.containsService(ref)) {
            ServiceModule module = configurationRegistry.getModule(configuration.getModuleId());
            module.remove(configuration.getName());
        }
        serviceRegistry.removeService(ref);
    }
    

    protected void unloadModules() 
    {

        for ( ServiceModule module : loadedModules )
        {

			// The module leaves the configuration registry before its services are removed from
			// the service registry.
			configurationRegistry.remove(module);

        	this.unloadModule(module);
    	}
    }

    protected void unloadModule(ServiceModule module) {
        for (ServiceConfiguration configuration : module.values())
        {
            // Errors are logged per service, so one failing removal does not stop the rest of the
            // module from being removed.
            try 
            {
                serviceRegistry.removeService(configuration.getServiceReference());
            }
            catch (NoClassDefFoundError noClassDefError)
            {
                String message = "Exception on service removal: " + configuration.getServiceReference();
                logger.log(Level.SEVERE, message, noClassDefError);
            }
            catch (RuntimeException ex)
            {
                String message = "Exception on service removal: " + configuration.getServiceReference();
                logger.log(Level.SEVERE, message, ex);
            }
        }
    }

    public void setServiceRegistry(ServiceRegistryInterface serviceRegistry) { this.serviceRegistry = serviceRegistry; }

    public void setConfigurationRegistry(ConfigurationRegistryInterface configurationRegistry) { this.configurationRegistry = configurationRegistry; }    
}

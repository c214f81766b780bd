package com.zaltero.frame.configuration;

import com.zaltero.frame.proxy.InvalidModuleException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * Registry object that holds all module information.
 *
 */

public final class ServiceConfigurationRegistry implements ConfigurationRegistryInterface {

	private static final String ERR_EMPTY_MODULEID = "Module ID cannot be empty or null";
	private static final String ERR_DUPLICATE_MODULE = "Attempt to add a duplicate module ";

	/**
	 * The set of registered modules.
	 */
	private Set<ServiceModule> serviceModules = new HashSet<ServiceModule>();

	/**
	 * The global module is a "view" or union of all module data, kept for quick lookups when
	 * the module is unrestricted in scope.
	 */
	private ServiceModule globalModule = new ServiceModule ( "global" );

	/**
	 * The standard singleton super class.
	 */
	private static ConfigurationRegistryInterface instance = new ServiceConfigurationRegistry();

	/**
	 * This is an eager singleton created at class load, and the private constructor allows no
	 * other instance.
	 */
	public static ConfigurationRegistryInterface instance() {
		return instance;
	}

	private ServiceConfigurationRegistry() {
	}

	/**
	 * Adds a new service module to this registry.
	 *
	 * @param newModule The new module.
	 * @return <code>true</code> if the module was added, otherwise <code>false</code>
	 */

	public boolean add(ServiceModule newModule) {
		// A module flagged partial is merged into an existing module with the same id instead of
		// being rejected.
		return add ( newModule, newModule.isPartial() );
	}

	/**
	 * Adds a module with the specified option as to whether or not this is treated as a partial module.
	 *
	 * @param newModule The new module.
	 */
	public boolean add ( ServiceModule newModule, boolean replace ) {
		String newId = newModule.getId();
		// Null and "" ids are rejected before any lookup.
		if ( newId == null || "".equals ( newId ) ) {
			throw new ServiceConfigurationException ( ERR_EMPTY_MODULEID);
		}
		for ( ServiceModule module : serviceModules ) {
			if ( module.getId().equals ( newId ) ) {
				// When the ids match, a full module that is not being replaced is a duplicate.
				// With the same class loader it is ignored and false is returned; otherwise it is
				// an error.
				if ( !replace && !module.isPartial() ) {
					// If the class loader is the same, the module is ignored, otherwise an exception is thrown.
					if ( module.getClassLoader() == newModule.getClassLoader()
						|| ( module.getClassLoader() != null && module.getClassLoader().equals ( newModule.getClassLoader() ) ) ) {
						return false;
					}
					throw new ServiceConfigurationException ( ERR_DUPLICATE_MODULE + newId );
				} else {
					// Otherwise the new part is merged into the existing module. The new module is
					// still registered and copied into the global view below.
					module.addPart ( newModule );
				}
			}
		}
		// The global view is what containsService(String) searches.
		globalModule.putAll ( newModule );
		serviceModules.add ( newModule );
		return true;
	}

	public boolean add(ServiceConfiguration configuration) {
		ServiceModule module = getModule ( configuration.getModuleId() );
		// The module must already be registered, because getModule returns null for an unknown id.
		// True means no configuration of this name was there before.
		ServiceConfiguration previous = module.put ( configuration.getName(), configuration );
		return previous == null;
	}

	public ServiceModule getGlobalModule() {
		return globalModule;
	}

	/**
	 * Registers a given service configuration in this registry.
	 *
	 * @param serviceName The given service's name.
	 * @param serviceConfig The service configuration that will be stored.
	 */
	public void addService(String serviceName, ServiceConfiguration serviceConfig) {
		// Configurations without a module id go directly into the global module.
		if ( serviceConfig.getModuleId() == null ) {
			// Without a module id, the configuration is put only into the global view and not into
			// any registered module.
			globalModule.put ( serviceName, serviceConfig );
		} else {
			ServiceModule module = getModule ( serviceConfig.getModuleId() );
			module.put ( serviceName, serviceConfig );
		}
	}

	/**
	 * Retrieves a given service module.
	 * 
	 * @param moduleId The given module id.
	 * @return The service module.
	 */
	public ServiceModule getModule(String moduleId) {
		return getModuleInternal ( moduleId );
	}

	/**
	 * Returns a collection of all service modules in this registry.
	 */
	public Collection<ServiceModule> getAllModules() {
		// This is a sorted copy: the order by id is stable, and callers may change the list
		// without touching the registry.
		List<ServiceModule> result = new ArrayList<ServiceModule> ( serviceModules );
		Collections.sort ( result, new Comparator<ServiceModule>() {
			public int compare ( ServiceModule o1, ServiceModule o2 ) {
				return o1.getId().compareTo ( o2.getId() );
			}
		});
		return result;
	}

	/**
	 * Retrieves a service module stored in this registry.
	 * 
	 * @param moduleId The given module id.
	 * @return The service module. If the module is not found, <code>null</code> is returned.
	 */
	private ServiceModule getModuleInternal(String moduleId) {
		ServiceModule resultModule = null;
		// "global" is checked before the registered set, so a registered module with that id is
		// never returned here.
		if ("global".equals(moduleId)) {
			return globalModule;
		}

		for (ServiceModule serviceModule : serviceModules) {
			if (serviceModule.getId().equals(moduleId)) {
				return serviceModule;
			}
		}
		return resultModule;
	}

	/**
	 * Adds a given module to the list of modules stored in this registry.
	 * 
	 * @param moduleId The given module id to add.
	 * @return The new service module instance.
	 */
	public ServiceModule addModule ( String moduleId) {
		for ( ServiceModule existing : serviceModules ) {
			if ( existing.getId().equals ( moduleId ) ) {
				return existing;
			}
		}
		ServiceModule serviceModule = new ServiceModule(moduleId);
		// Unlike add(ServiceModule), an existing module with this id is returned and nothing is
		// copied into the global view.
		serviceModules.add ( serviceModule );
		return serviceModule;
	}

	public boolean containsService ( String serviceName)
	{
		return globalModule.containsKey ( serviceName );
	}

	public boolean containsService(ServiceReference serviceRef) {
		ServiceModule module = getModule ( serviceRef.getModuleId() );
		if ( module == null ) {
			return false;
		}
		return module.containsKey ( serviceRef.getName() );
	}

	/**
	 * Returns true if the specified resource ID exists in any of the modules.
	 *
	 * @param resourceId The resource ID to check.
	 * @return <code>true</code> if the resource exists in one or more modules.
	 */
	public boolean containsResource(String resourceId) {
		for (ServiceModule module : serviceModules) {
			if (module.hasResourceId(resourceId)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a collection of all configurations in the registry.
	 * 
	 * @return A collection of configurations.
	 */
	public Collection<ServiceConfiguration> getAllConfigurations() {
		List<ServiceConfiguration> resultList = new LinkedList<ServiceConfiguration>();
		
		// The global view is not included, so configurations added only to it are missing from
		// this list.
		for (ServiceModule module : serviceModules) {
			resultList.addAll(module.values());
		}
		
		return resultList;
	}
	
	/**
	 * Retrieves the stored configuration for the specified name. The module is taken from
	 * the part before the last module delimiter; without one, the global module is assumed.
	 * 
	 * @param serviceName The service name that will be retrieved.
	 * @return The service configuration.
	 */
	public ServiceConfiguration getServiceConfiguration(String serviceName) {
		String requestedModuleId = "global";
		// "core$Cache" gives module "core" and service "Cache", while "a$b$Cache" gives module
		// "a$b". Without a '$' the index is -1, so substring(0) keeps the whole name and the
		// module is "global".
		int fqnIndex = serviceName.lastIndexOf(ServiceConfiguration.MODULE_DELIMITER);
		if (fqnIndex > -1) {
			requestedModuleId = serviceName.substring(0, fqnIndex);
		}
		return getServiceConfiguration ( requestedModuleId, serviceName.substring ( fqnIndex + 1 ) );
	}
	
	/**
	 * Retrieves the stored configuration for the specified name in the given module.
	 * If no configuration exists, then a virtual instance is created from the GLOBAL
	 * service configuration and cached in the module.
	 * 
	 * @param requestedModuleId The module to retrieve from.
	 * @param serviceName The service name that will be retrieved.
	 * @return The service configuration.
	 */
	public ServiceConfiguration getServiceConfiguration ( String requestedModuleId, String serviceName) {
		ServiceModule module = getModuleInternal(requestedModuleId);
		if ( module == null ) {
			throw new InvalidModuleException ( requestedModuleId );
		}
		ServiceConfiguration result = module.get(serviceName);
		if ( result == null ) {
			// A lookup never returns null here. A missing service is created and stored, so the
			// first lookup changes the registry.
			result = createDefaultServiceConfig(serviceName, module);
		}
		return result;
	}

	/**
	 * Creates a stub configuration for a service that is missing from the specified module.
	 *
	 * @param serviceName The service name missing from the module.
	 * @param requestedModule The requested module for the service.
	 * @return The newly defined/registered service configuration
	 */
	private ServiceConfiguration createDefaultServiceConfig(String serviceName, ServiceModule requestedModule) {
		ServiceConfiguration result;
		// The module's own GLOBAL service is preferred over the one in the global module.
		result = requestedModule.get(ServiceConfiguration.GLOBAL_SERVICE);

		// If no global service exists in the module, search in the global module.
		if ( result == null ) {
			result = globalModule.get ( ServiceConfiguration.GLOBAL_SERVICE );
		}
		if ( result == null ) {
			throw new ServiceConfigurationException ( "Service "
				+ serviceName
				+ " " );
		}
		ServiceConfiguration configCopy = new ServiceConfiguration();
		// copyFrom sets the name to "GLOBAL" as well, so the name and module id must be set after
		// it.
		configCopy.copyFrom ( result ); // Get the GLOBAL service's configuration properties
		configCopy.setName(serviceName);
		configCopy.setModuleId(requestedModule.getId());
		// The copy is stored under the requested module, so later lookups find it instead of
		// making another. For "global" this is the global module itself.
		addService ( serviceName, configCopy );
		result = configCopy;
		return result;
	}

	public ServiceConfiguration getServiceConfiguration ( ServiceReference ref ) {
		return getServiceConfiguration ( ref.getModuleId(), ref.getName() );
	}

	/**
     * @see ConfigurationRegistryInterface#containsService(String, String)
     */
    public boolean containsService ( String moduleId, String serviceName) {
    	ServiceModule module = getModuleInternal(moduleId);
    	if ( module == null ) {
    		return false;
    	}
    	return module.containsKey ( serviceName );
    }

    /**
     * @see ConfigurationRegistryInterface#remove(ServiceModule)
     */
	public boolean remove(ServiceModule moduleToRemove)
	{
		boolean result = serviceModules.remove(moduleToRemove);
		
		// remove the services from the global module
		for ( String key : moduleToRemove.keySet() ) {
			// Only entries of this module (the same object, or one with its module id, such as an
			// updated copy) are removed; another module's entry of the same name takes their place.
			ServiceConfiguration entry = globalModule.get ( key );
			if ( entry == moduleToRemove.get ( key )
				|| ( entry != null && moduleToRemove.getId().equals ( entry.getModuleId() ) ) ) {
				globalModule.remove(key);
				for ( ServiceModule module : serviceModules ) {
					if ( module.containsKey ( key ) ) {
						globalModule.put ( key, module.get ( key ) );
					}
				}
			}
		}
		
		return result;
	}


	public ServiceConfiguration createDefaultConfiguration(String moduleId, String serviceName) {

		// Returns the existing configuration when there is one; a default is made only when the
		// service is missing.
		return getServiceConfiguration(moduleId, serviceName);
	}

}

/*
 * Gives read and write access to one service's configuration, named by module id and service name,
 * without handing out the registered object. Every getter except getName fetches the configuration
 * from the registry singleton, clones it and reads the clone. Every working setter clones, changes
 * the clone, then passes it to updateConfiguration, which hands it to a fresh
 * GenericServiceConfigurationLoader. setModuleId, setName and setTemplate do nothing. The service
 * does not have to exist up front, because the registry creates and registers a default
 * configuration on first lookup.
 */
package com.zaltero.frame.configuration;

import com.zaltero.frame.service.ConfigurationLoaderInterface;
import com.zaltero.frame.service.GenericServiceConfigurationLoader;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.utils.AppRuntimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Manages the CRUD lifecycle of a given service configuration
 *  
 */
public class ServiceConfigurationManager implements ServiceConfigurationInterface {
    

	/**
	 * The client-provided service name.
	 */
    private String serviceName = null;

    private String moduleId = null;

    /**
     * Only the two ids are stored. Nothing is looked up here, so an unknown module shows up only
     * on the first call that reaches the registry.
     */
    public ServiceConfigurationManager(String moduleId, String serviceName) {
        this.serviceName = serviceName;
        this.moduleId = moduleId;
    }
    
    /**
     * Returns the name of the service managed by this instance
     * 
     * @return The name of the service being managed
     */
    public String getServiceName() {
        return serviceName;
    }
    
	/**
	 * Retrieves a copy of the service configuration object
     * 
	 * @return The service configuration object
	 */
	
	private ServiceConfiguration getServiceConfiguration() {
	    ServiceConfiguration config = null;

		ConfigurationRegistryInterface registry = ServiceConfigurationRegistry.instance();
		// If the module lacks this service, the registry copies the module's GLOBAL service
		// (falling back to the global module's) under this name and registers it. A missing module
		// throws InvalidModuleException, and a missing GLOBAL service throws
		// ServiceConfigurationException.
		config = registry.getServiceConfiguration(new ServiceReference(moduleId, serviceName));
		ServiceConfiguration configClone = null;
		try {
			// The clone's properties map is a new HashMap, but the values in it are the same
			// objects as in the registered configuration, so mutating a list or map value reaches
			// the registered copy too.
			configClone = (ServiceConfiguration) config.clone();
		} catch (CloneNotSupportedException e) {
			// ServiceConfiguration implements Cloneable, so this wraps a checked exception that
			// super.clone is not expected to raise for it.
			throw new AppRuntimeException(e);
		}
		return configClone;
	}
	
    /**
     * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#getClassName()
     */
    public String getClassName() {
        ServiceConfiguration configuration = getServiceConfiguration();
        return configuration.getClassName();
    }

	public String getDelegateClassName() {
	    ServiceConfiguration configuration = getServiceConfiguration();
		return configuration.getDelegateClassName();
	}

    /**
     * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#getFactoryName()
     */
    public String getFactoryName() {
        ServiceConfiguration configuration = getServiceConfiguration();
        // The string form of the stored ServiceReference is returned; setFactoryName builds the
        // reference with ServiceReference.fromFQName.
        return configuration.getFactoryReference().toString();
    }

	public String getInterfaceName() {
        ServiceConfiguration configuration = getServiceConfiguration();
        return configuration.getInterfaceName();
	}

	public String getModuleId() {
		ServiceConfiguration configuration = getServiceConfiguration();
		return configuration.getModuleId();
	}

	/**
	 * Unlike the other getters, this returns the constructor argument with no registry lookup, so
	 * it cannot fail on a missing module.
	 */
	public String getName() {
		return serviceName;
	}


	public Iterator getPropertiesIterator() {
		ServiceConfiguration configuration = getServiceConfiguration();
		// The iterator runs over the clone's properties map and cannot remove entries.
		return configuration.getPropertiesIterator();
	}

	public boolean isTemplate() {
		ServiceConfiguration configuration = getServiceConfiguration();
		return configuration.isTemplate();
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#replaceBindings(java.util.Collection, java.lang.String)
	 */
	public void replaceBindings(Collection interceptors, String methodsList) throws ServiceActivationException {

	    ServiceConfiguration configuration = getServiceConfiguration();
	    configuration.replaceBindings(interceptors, methodsList);
	    // The change lives only in the clone until it is loaded here; skipping this call would
	    // discard it.
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#getBindings()
	 */
	public Map getBindings() {
		ServiceConfiguration configuration = getServiceConfiguration();
		// The map comes from a clone, which holds its own bindings map, so it is a copy of the
		// registered configuration's bindings.
		return configuration.getBindings();
	}
	
    /**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setClassName(java.lang.String)
	 */
	public void setClassName(String className)
		throws ServiceActivationException, ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    // setClassName also clears the cached class and ClassInfo, so the loaded configuration
	    // resolves the new class lazily through its class loader.
	    configuration.setClassName(className);
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setDelegateClassName(java.lang.String)
	 */
	public void setDelegateClassName(String className)
		throws ServiceActivationException, ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    configuration.setDelegateClassName(className);
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setFactoryName(java.lang.String)
	 */
	public void setFactoryName(String factoryFQName)
		throws ServiceActivationException, ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    configuration.setFactoryReference ( ServiceReference.fromFQName ( factoryFQName ) );
	    // The factory instance cached for the old reference is cleared so it is not carried into
	    // the loaded configuration alongside the new reference.
	    configuration.setFactory(null);
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setInterfaceName(java.lang.String)
	 */
	public void setInterfaceName(String interfaceName)
		throws ServiceActivationException, ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    configuration.setInterfaceName(interfaceName);
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setModuleId(java.lang.String)
	 */
	public void setModuleId(String moduleId) {
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setName(java.lang.String)
	 */
	public void setName(String name) {
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setProperties(java.util.Map)
	 */
	public void setProperties(Map properties)
		throws ServiceActivationException, ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    // The given map becomes the clone's properties map as it is; later changes to it by the
	    // caller affect the loaded configuration.
	    configuration.setProperties(properties);
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setTemplate(boolean)
	 */
	public void setTemplate(boolean template) throws ServiceActivationException {
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#addListProperty(java.lang.String, java.lang.String)
	 */
	public void addListProperty(String property, String value) {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    Object result = configuration.getProperty(property);
	    // Only the absent case builds a one-element list and loads the configuration. For example,
	    // addListProperty("x", "a") on a service without "x" loads a clone whose "x" is ["a"].
	    if (result == null) {
	        List list = new LinkedList();
	        list.add(value);
		    configuration.updateProperty(property, list);
		    try {
		        updateConfiguration(configuration);
		    } catch (ServiceActivationException e) {
		        throw new AppRuntimeException(e);
		    }
	    } else if (result instanceof List) {
	        List list = (List)result;
	        list.add(value);
	    }
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#setMapProperty(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void setMapProperty(String property, String key, String value) throws ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    Object result = configuration.getProperty(property);
	    // The same three cases as addListProperty apply: absent builds a new map and loads it, an
	    // existing map is written in place without a load, and any other type is ignored.
	    if (result == null) {
	        Map map = new HashMap();
	        map.put(key, value);
		    configuration.updateProperty(property, map);
		    updateConfiguration(configuration);
	    } else if (result instanceof Map) {
	        Map map = (Map)result;
	        map.put(key, value);
	    }
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#updateBindings(java.util.Collection, java.lang.String)
	 */
	public void updateBindings(Collection interceptors, String methodsList) throws ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    // Patterns in methodsList are tokenised on comma, space and newline, and "*" alone becomes
	    // ".*"; interceptors are added to existing bindings rather than replacing them.
	    configuration.updateBindings(interceptors, methodsList);
	    updateConfiguration(configuration);
	}

	/**
	 * @see com.zaltero.frame.configuration.ServiceConfigurationInterface#updateProperty(java.lang.String, java.lang.Object)
	 */
	public void updateProperty(String name, Object value) throws ServiceActivationException {
	    ServiceConfiguration configuration = getServiceConfiguration();
	    configuration.updateProperty(name, value);
	    updateConfiguration(configuration);
	}

	public void updateConfiguration(ServiceConfiguration configuration)
		throws ServiceActivationException {
		// A new loader is created per call and given the changed clone, not the registered object.
		ConfigurationLoaderInterface loader = new GenericServiceConfigurationLoader();
		loader.loadService(configuration);
	}

	public void storeConfiguration (ServiceConfiguration config)
		throws ServiceActivationException, ServiceActivationException {
		// Storing and updating follow the same path through the loader.
		updateConfiguration ( config );
	}

}

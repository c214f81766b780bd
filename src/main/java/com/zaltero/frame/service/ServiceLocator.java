package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Looks up services by name, reference or interface.
 */
public final class ServiceLocator
{
    private final static Logger logger =
        Logger.getLogger(ServiceLocator.class.getName());
    /**
     * These two fields are read once at class initialization. The public getters below ask
     * ServiceRegistryLocator again on every call.
     */
    private static ServiceRegistryInterface registry =
            ServiceRegistryLocator.getServiceRegistry();
    private static ConfigurationRegistryInterface configurationRegistry =
            ServiceRegistryLocator.getConfigurationRegistry();
	
	private ServiceLocator() {
		// do not instantiate
	}
	
	/**
	 * Return a handle to the service. if the service reference is a proxy (ie not a pojo),
	 * then the getService()-call on the service object is the only opportunity to handle
	 * the exception.
	 * @param fullyQualifiedName the fully qualified name of the service
	 * @return the handle
	 * @throws ServiceFactoryException 
	 * @see ServiceReference#fromFQName(String)
	 */
	public static<T> T getService(String fullyQualifiedName)
    {
        ServiceReference ref;
        // A string that is not a valid FQ name is treated as a short name in the global module.
        if(ServiceReference.isValidFQName(fullyQualifiedName))
        {
            ref = ServiceReference.fromFQName(fullyQualifiedName);
        }
        else
        {
            // True means a missing global configuration is created and loaded on the spot.
            ref = getReferenceByShortName(fullyQualifiedName, true);
        }
        return registry.getService(ref);
    }

    /**
     * Returns null only when no configuration exists and createDefaultIfMissing is false.
     */
    private static ServiceReference getReferenceByShortName(
            String fullyQualifiedName, boolean createDefaultIfMissing)
    {
        ServiceReference ref = null;
        String shortName = fullyQualifiedName;
        ServiceConfiguration c =
                configurationRegistry.getGlobalModule().get(shortName);
        if(c==null && createDefaultIfMissing)
        {
            // The default configuration is created in module "global" and loaded through a fresh
            // loader before its reference is used.
            c = configurationRegistry.createDefaultConfiguration("global", shortName);
            try
            {
                ServiceLocator.getLoader().loadService(c);
            }
            catch (ServiceActivationException e)
            {
                // Both loader failures are rethrown as the same unchecked exception, tagged with
                // the new configuration's reference.
                throw new InvalidServiceConfigurationException(
                        c.getServiceReference(), e);
            }
            catch (ServiceConfigurationException e)
            {
                throw new InvalidServiceConfigurationException(
                        c.getServiceReference(), e);
            }
        }
        if(c != null)
        {
            ref = c.getServiceReference();
        }
        return ref;
    }

    /**
	 * Return a handle to the service. if the service reference is a proxy (ie not a pojo),
	 * then the getService()-call on the service object is the only opportunity to handle
	 * the exception.
	 * @param moduleId the moduleId of the service
	 * @param name the name of the service
	 * @return the handle
	 * @throws ServiceFactoryException 
	 */
	public static<T> T getService(String moduleId, String name) 	{
		return getService(new ServiceReference(moduleId, name));
	}

	/**
	 * Return a handle to the service. if the service reference is a proxy (ie not a pojo),
	 * then the getService()-call on the service object is the only opportunity to handle
	 * the exception.
	 * @param reference the reference of the service
	 * @return the handle
	 * @throws ServiceFactoryException 
	 */
	public static<T> T getService(ServiceReference reference) 	
	{
		return registry.getService(reference);
	}
	
	/**
	 * Try's to find a @see ServiceConfiguration based on the
	 * (convenient) interface instead of the reference. It will take
	 * the package of the interface as module-id and the simple name
	 * of the interface, without a trailing "Interface", as name.
	 * @param serviceInterface the interface, may not be null
	 * @return a Servicehandle.
	 */
	public static<T> T getService(Class<T> serviceInterface) 	
	{
		ServiceReference ref = guessServiceRefByInterface(serviceInterface);
		return getService(ref);
	}

	/**
	 * Try's to find a @see ServiceConfiguration based on the
	 * (convenient) interface instead of the reference. It will take 
	 * the package of the interface as module-id.
	 * This is not the normal mechanism of getting a reference.
	 * It must only be used in special cases. 
	 * A more canonical way would be to use some injection based
	 * on configuration files. 
	 * @param serviceInterface the interface, may not be null
	 * @return a Servicehandle.
	 */
	public static<T> ServiceReference guessServiceRefByInterface(Class<T> serviceInterface)
	{
		// Example: x.y.OrderServiceInterface gives module "x.y" and name "OrderService". Only one
		// trailing "Interface" is removed, so a type named just "Interface" gives an empty name.
		String moduleName = serviceInterface.getPackage().getName();
		String serviceName = serviceInterface.getSimpleName();
		if(serviceName.endsWith("Interface"))
		{
		    serviceName=
		        serviceName.substring(0,serviceName.length()-"Interface".length());
		}
		final ServiceReference ref = new ServiceReference(moduleName, serviceName);
		return ref;
	}
	
	/**
	 * Try's to find a @see ServiceConfiguration based on the
	 * (convenient) interface instead of the reference. It will take 
	 * the package of the interface as module-id.
	 * This is not the normal mechanism of getting a reference.
	 * It must only be used in special cases. 
	 * A more canonical way would be to use some injection based
	 * on configuration files.
	 * @param serviceInterface the interface, may not be null
	 * @param shortServiceName the (short)-name of the service to lookup.
	 * @return a Servicehandle.
	 */
	public static<T> T getService(Class<T> serviceInterface, String shortServiceName) 	
	{
		// The short name is used as given, with no suffix stripping.
		final String moduleName = serviceInterface.getPackage().getName();
		final ServiceReference ref = new ServiceReference(moduleName, shortServiceName);
		return getService(ref);
	}
	
    /**
     * Get an instace of the Service, but return null if it is not known that it
     * will be available, instead of throwing an exception.
     * This is expensive because the Service has to be instantiated.
     * @param fullServiceName
     * @return an instance of the service, if it is available, else null.
     */
    public static <T> T getServiceIfExists(String fullServiceName)
    {
        ServiceReference ref;
        if(ServiceReference.isValidFQName(fullServiceName))
        {
            ref = ServiceReference.fromFQName(fullServiceName);
        }
        else
        {
            // False, so a lookup here never creates a default configuration.
            ref = getReferenceByShortName(fullServiceName,false);
        }
        // Services that are not registered return null without being instantiated.
        if(ref != null && registry.isServiceRegistered(ref))
        {
            try
            {
                // The original name is resolved again inside getService. RuntimeExceptions are
                // logged at WARNING and turned into null.
                return getService(fullServiceName);
            }
            catch (RuntimeException e)
            {
                logger.log(Level.WARNING, "Service "+fullServiceName+
                        "could not be instantiated with error "+e,e);
            }
        }
        return null;
    }

    
    /**
	 * Returns ServiceRegistry
	 * @return the singleton ServiceRegistry
	 */
	public static ServiceRegistryInterface getServiceRegistry()
	{
		return ServiceRegistryLocator.getServiceRegistry();
	}
	
	/**
	 * Returns ConfigurationRegistry
	 * @return the singleton ConfigurationRegistry
	 */
	public static ConfigurationRegistryInterface getConfigurationRegistry()
    {
        return ServiceRegistryLocator.getConfigurationRegistry();
    }

    /**
     * Returns a Loader
     * @return a new GenericServiceConfigurationLoader
     * @see #loadConfiguration(String, ClassLoader)
     */
    public static ConfigurationLoaderInterface getLoader()
    {
        // A new loader each call, so no loader state is shared between callers.
        return new GenericServiceConfigurationLoader();
    }
    
    /**
     * Load configuration from URI
     * This is a convenience method for loading the configuration
     * with a new XmlConfigurationLoader.
     * @param uri the URI (file or resource on the classpath)
     * @param classLoader the classloader to be used, may be null
     * for default classLoader.
     * @return the loader that loaded the configuration
     * @throws ServiceActivationException
     * @see #getLoader
     * @see XmlConfigurationLoader#loadConfiguration(String, ClassLoader)
     */
    public static ConfigurationLoaderInterface loadConfiguration(String  uri, 
            ClassLoader classLoader) throws ServiceActivationException
    {
        final XmlConfigurationLoader loader = new XmlConfigurationLoader();
        loader.loadConfiguration(uri, classLoader);
        return loader;
    }

    /**
     * Load configuration from URI
     * This is a convenience method for 
     * <code>loadConfiguration("service-config.xml", classLoader)</code>
     * using the class loader of this class.
     * @return the loader that loaded the configuration
     * @throws ServiceActivationException
     */
    public static ConfigurationLoaderInterface loadConfiguration()
            throws ServiceActivationException
    {
        // The default file is resolved with this class's own class loader.
        return loadConfiguration("service-config.xml",
                ServiceLocator.class.getClassLoader());
    }
}

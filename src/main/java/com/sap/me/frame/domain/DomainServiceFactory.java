/*
 * Finds the domain service for a domain object class. It first looks for a service registered
 * under the class name plus ".domainService". If there is none, it builds a configuration from the
 * default (or revisionable default) template and records it in a static map keyed by class name.
 * validate also fills that map for configurations carrying an "objectClass" property.
 * removeService and the metadata listener installed by initialize drop entries from it, and one
 * static singleton factory creates and holds the service instances for every factory instance.
 */
package com.sap.me.frame.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.MetaRepositoryListenerInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
import com.sap.me.frame.logging.LoggingCategory;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationManager;
import com.zaltero.frame.service.Initializable;
import com.zaltero.frame.service.POJOSingletonServiceFactory;
import com.zaltero.frame.service.ServiceActivationException;
import com.zaltero.frame.service.ServiceFactoryException;
import com.zaltero.frame.service.ServiceFactoryInterface;
import com.zaltero.frame.service.ServiceLocator;
import com.zaltero.frame.service.ValidationException;
import com.zaltero.frame.service.ValidationInterface;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory for dynamic creation of 
 * <code>DomainService</code>s 
 * for the domain object classes.
 * 
 * */
public class DomainServiceFactory implements ServiceFactoryInterface,
		ValidationInterface<ServiceConfiguration>, Initializable {
	/**
	 * Names of registry configurations used as templates for classes that have no service of their
	 * own.
	 */
	private static final String DEFAULT_DOMAIN_SERVICE = "DefaultDomainService";
	private static final String DEFAULT_REVISIONABLE_DOMAIN_SERVICE = "DefaultRevisionableDomainService";
	private static POJOSingletonServiceFactory singletonFactory = new POJOSingletonServiceFactory();
	/**
	 * Shared by static and instance methods alike, keyed by fully qualified class name, holding
	 * the configuration last built or registered for that class.
	 */
	private static Map<String, ServiceConfiguration> serviceMapByClass = new ConcurrentHashMap<String, ServiceConfiguration>();

	/**
	 * @param forClass domain object class
	 * @return domain service associated with specified object class
	 */
	@SuppressWarnings("unchecked")
	public static <T extends DomainServiceInterface> T getServiceByClass(
			Class forClass) {
		String serviceName = makeServiceName(forClass);
		// A service already known to the locator under the derived name wins; the default is built
		// only when this lookup returns null.
		DomainServiceInterface result = (DomainServiceInterface) ServiceLocator.getServiceIfExists(serviceName);
		if (result == null) {
			result = createDefaultService(forClass);
		}
		// Unchecked cast: the caller's target type decides T, so a mismatch surfaces as a
		// ClassCastException at the caller's assignment.
		return (T)result;
	}

	private static String makeServiceName(Class forClass) {
		// For example, class com.example.Order maps to "com.example.Order.domainService".
		return forClass.getName().concat(".domainService");
	}

	private static DomainServiceInterface createDefaultService(Class forClass) {
		String className = forClass.getName();
		ServiceConfiguration config = serviceMapByClass.get(className);
		// A cached configuration is reused, so the template is copied only the first time a class
		// is requested or after its entry was removed.
		if (config == null) {
			config = createDefaultServiceConfig(forClass);
			serviceMapByClass.put(forClass.getName(), config);
		}

		return (DomainServiceInterface) ServiceLocator.getService(config
				.getModuleId(), config.getName());
	}

	private static ServiceConfiguration createDefaultServiceConfig(Class forClass) {
		String className = forClass.getName();
		ServiceConfiguration config = new ServiceConfiguration();

		ServiceConfiguration defaultConfig = ServiceLocator
				.getConfigurationRegistry().getServiceConfiguration(
						getDefaultDomainServiceName(forClass));
		// Copies every template setting first; the four overrides below then give the class its
		// own name, module, loader and objectClass.
		config.copyFrom(defaultConfig);
		String serviceName = className + ".domainService";
		String moduleId = defaultConfig.getModuleId();
		config.setName(serviceName);
		config.setModuleId(moduleId);
		config.setClassLoader(forClass.getClassLoader());
		// validate and removeService read this property back to find the map key, so it must stay
		// the Class itself or its name.
		config.updateProperty("objectClass", forClass);

		ServiceConfigurationManager configManager = new ServiceConfigurationManager(
				serviceName, moduleId);
		try {
			configManager.updateConfiguration(config);
		} catch (ServiceActivationException e) {
			Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
					.log(Level.SEVERE, "Error during updating of configuration",
							e);
			// The failure propagates unchecked to getServiceByClass, and nothing is put into the
			// map because the put follows the return.
			throw new AppRuntimeException(e);
		}

		Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName()).log(
				Level.FINE,
				"configuration for serviceName = " + serviceName
						+ " was loaded successfully");

		return config;
	}

	/**
	 * performs initialization callback.
	 */
	public void initialize() {
		// Requires the MetaRepository service to be obtainable when the callback runs.
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator
				.getService("MetaRepository");
		metaRepository
				.addListener(new MetaRepositoryListenerInterface() {
					public void onAddTemplateDefinition(
							TemplateDefinition template) {
					}

					public void onRemoveTemplateDefinition(
							TemplateDefinition template) {
						// Dropping the entry makes the next getServiceByClass for that class
						// rebuild a fresh default configuration.
						ServiceConfiguration config = serviceMapByClass
								.remove(template.getDoClass().getName());
						if (config != null) {
							removeService(config);
						}
					}
				});
	}

	/**
	 * Removes specified service configuration.
	 * 
	 * @param config
	 *            service configuration which should be removed
	 */
	public synchronized void removeService(ServiceConfiguration config) {
		Object objectClassSetting = config.getProperty("objectClass");
		if (objectClassSetting != null) {
			// objectClass may hold a Class or a class name string; both reduce to the name used as
			// the map key.
			serviceMapByClass.remove(objectClassSetting instanceof Class
					? ((Class) objectClassSetting).getName() : String.valueOf(objectClassSetting));
		}
		singletonFactory.removeService(config);
	}

	/**
	 * Returns service object with the specified configuration.
	 * 
	 * @param serviceConfig
	 *            service configuration
	 * @return service POJO
	 * @throws ServiceFactoryException
	 *             if there are errors during service instance creation
	 */
	public Object getService(ServiceConfiguration serviceConfig)
			throws ServiceFactoryException {
		return singletonFactory.getService(serviceConfig);
	}

	/**
	 * Method for configuration validation.
	 * 
	 * @param request
	 *            service configuration which should be validated
	 * @throws ValidationException
	 *             in case of bad configuration
	 */
	@Override
	public void validate(ServiceConfiguration request)
			throws ValidationException {
		Object objectClassSetting = request.getProperty("objectClass");
		if (objectClassSetting != null) {
			Class objectClass = null;
			if (objectClassSetting instanceof Class) {
				objectClass = (Class) objectClassSetting;
			} else {
				// A string setting is resolved through the configuration's own class loader, since
				// the class may not be visible to this factory's loader.
				objectClass = ReflectionUtils.getClassForName(
						(String) objectClassSetting,
						request.getClassLoader());
			}
			// Registration happens before the singleton factory validates, so the map entry stays
			// even if that validation throws.
			registerService(objectClass, request);
		}
		singletonFactory.validate(request);
	}

	/**
	 * Register service configuration.
	 * 
	 * @param objectClass
	 *            object class of corresponding domain object.
	 * @param request
	 *            service configuration
	 */
	protected void registerService(Class objectClass,
			ServiceConfiguration request) {
		serviceMapByClass.put(objectClass.getName(), request);
	}
	
	private static String getDefaultDomainServiceName(Class forClass){
		// Any class implementing or extending RevisionableObject, at any depth, gets the
		// revisionable template; all others get the plain one.
		if (RevisionableObject.class.isAssignableFrom(forClass)){
			return DEFAULT_REVISIONABLE_DOMAIN_SERVICE;
		}
		return DEFAULT_DOMAIN_SERVICE;
	}
}

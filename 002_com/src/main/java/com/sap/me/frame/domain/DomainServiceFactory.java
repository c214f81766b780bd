/*
 * Resolves the domain service for a domain class: getServiceByClass asks ServiceLocator for a
 * service named after the class and, when none exists, builds a configuration by copying one of
 * two default service configurations, registers it through ServiceConfigurationManager and caches
 * it in serviceMapByClass. The service objects themselves are created and held by the shared
 * POJOSingletonServiceFactory that getService, validate and removeService delegate to.
 * Configurations that carry an "objectClass" property are recorded in the same map during validate
 * and dropped again by removeService or, once initialize has run, by the MetaRepository listener,
 * so a later lookup rebuilds them.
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

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class DomainServiceFactory implements ServiceFactoryInterface,
		ValidationInterface<ServiceConfiguration>, Initializable {

	/**
	 * Name of the configuration copied for classes that are not RevisionableObject; it must be
	 * registered, since createDefaultServiceConfig reads its module id.
	 */
	private static final String DEFAULT_DOMAIN_SERVICE = "DefaultDomainService";

	private static final String DEFAULT_REVISIONABLE_DOMAIN_SERVICE = "DefaultRevisionableDomainService";

	/**
	 * Static, so every instance of this factory shares the same service instances.
	 */
	private static POJOSingletonServiceFactory singletonFactory = new POJOSingletonServiceFactory();

	/**
	 * Keyed by Class.getName() of the domain class; a synchronized map because it is static and
	 * filled both from lookups and from validate.
	 */
	private static Map<String, ServiceConfiguration> serviceMapByClass = Collections
			.synchronizedMap(new HashMap<String, ServiceConfiguration>());

	/**
	 * Get domain service for specified class.
	 * 
	 * @param forClass
	 *            Domain class.
	 * @return Domain service.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends DomainServiceInterface> T getServiceByClass(
			Class forClass) {
		// For a class com.x.Order the name is "com.x.Order.domainService", the same form
		// createDefaultServiceConfig assigns.
		String serviceName = makeServiceName(forClass);

		DomainServiceInterface result = (DomainServiceInterface) ServiceLocator
				.getServiceIfExists(serviceName);
		if (result == null) {

			// Only reached when ServiceLocator has no service under that name.
			result = createDefaultService(forClass);
		}
		// Unchecked cast: if T does not match the actual service type, the ClassCastException
		// surfaces at the caller's assignment.
		return (T) result;
	}

	private static String makeServiceName(Class forClass) {
		return forClass.getName().concat(".domainService");
	}

	/**
	 * Create a default service.
	 * 
	 * @param forClass
	 *            Domain class for which the default service is created.
	 * @return Domain service.
	 */
	private static DomainServiceInterface createDefaultService(Class forClass) {
		String className = forClass.getName();
		// A cached configuration means the default one was already built for this class, so it is
		// not built and registered again.
		ServiceConfiguration config = serviceMapByClass.get(className);
		if (config == null) {
			// Create a new service configuration.
			config = createDefaultServiceConfig(forClass);
			// Cached only after createDefaultServiceConfig returns, so a failed registration
			// leaves nothing behind and the next call retries.
			serviceMapByClass.put(forClass.getName(), config);
		}
		// Looked up by module and name, which were set from the copied default configuration.
		return (DomainServiceInterface) ServiceLocator.getService(config
				.getModuleId(), config.getName());
	}

	private static ServiceConfiguration createDefaultServiceConfig(
			Class forClass) {
		String className = forClass.getName();
		ServiceConfiguration config = new ServiceConfiguration();
		ServiceConfiguration defaultConfig = ServiceLocator
				.getConfigurationRegistry().getServiceConfiguration(
						getDefaultDomainServiceName(forClass));
		// Copies every setting of the template first; name, module, class loader and objectClass
		// are then set for this class.
		config.copyFrom(defaultConfig);
		String serviceName = className + ".domainService";
		String moduleId = defaultConfig.getModuleId();
		config.setName(serviceName);
		config.setModuleId(moduleId);
		
		// The domain class's own loader, so the service can resolve classes visible to it.
		config.setClassLoader(forClass.getClassLoader());
		// Stored as a Class object; removeService and validate accept either a Class or a class
		// name here.
		config.updateProperty("objectClass", forClass);
		ServiceConfigurationManager configManager = new ServiceConfigurationManager(
				serviceName, moduleId);
		try {
			configManager.updateConfiguration(config);
		} catch (ServiceActivationException e) {
			Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
					.log(Level.SEVERE, "Error during updating of configuration",
							e);
			// Wrapped unchecked, so getServiceByClass fails with AppRuntimeException.
			throw new AppRuntimeException(e);
		}
		Logger.getLogger(LoggingCategory.SERVICE_CONFIGURATION.getName())
				.log(Level.FINE,
						"configuration for serviceName = " + serviceName
								+ " was loaded successfully");
		return config;
	}

	@Override
	public void initialize() {
		MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) ServiceLocator
				.getService("MetaRepository");
		// Additions are ignored; removals drop the cached configuration and the singleton, so the
		// next getServiceByClass builds a new service.
		metaRepository.addListener(new MetaRepositoryListenerInterface() {

			public void onAddTemplateDefinition(TemplateDefinition template) {
			}

			public void onRemoveTemplateDefinition(TemplateDefinition template) {
				ServiceConfiguration config = serviceMapByClass
						.remove(template.getDoClass().getName());
				if (config != null) {
					removeService(config);
				}
			}

		});
	}

	/**
	 * Remove the service.
	 * 
	 * @param config
	 *            configuration of the service
	 */
	@Override
	public synchronized void removeService(ServiceConfiguration config) {
		Object objectClassSetting = config.getProperty("objectClass");
		if (objectClassSetting != null) {
			if (objectClassSetting instanceof Class) {
				serviceMapByClass.remove(((Class) objectClassSetting).getName());
			} else {
				// A non-Class value is taken to be the class name.
				serviceMapByClass.remove(String.valueOf(objectClassSetting));
			}
		}
		// Delegated even when nothing was cached for the class.
		singletonFactory.removeService(config);
	}

	@Override
	public Object getService(ServiceConfiguration serviceConfig)
			throws ServiceFactoryException {
		return singletonFactory.getService(serviceConfig);
	}

	@Override
	public void validate(ServiceConfiguration request)
			throws ValidationException {
		Object objectClassSetting = request.getProperty("objectClass");
		if (objectClassSetting != null) {
			Class objectClass = null;
			if (objectClassSetting instanceof Class) {
				objectClass = (Class) objectClassSetting;
			} else {
				// Any setting that is not a Class is cast to String and resolved with the
				// request's class loader.
				objectClass = ReflectionUtils.getClassForName((String) objectClassSetting,
						request.getClassLoader());
			}
			// Recorded before the singleton factory validates, so the entry stays cached even if
			// that validation throws.
			registerService(objectClass, request);
			
		}
		singletonFactory.validate(request);

	}

	protected void registerService(Class objectClass,
			ServiceConfiguration request) {
		serviceMapByClass.put(objectClass.getName(), request);
	}

	private static String getDefaultDomainServiceName(Class forClass) {
		// True for RevisionableObject itself and for any class or interface extending or
		// implementing it.
		if (RevisionableObject.class.isAssignableFrom(forClass)) {
			return DEFAULT_REVISIONABLE_DOMAIN_SERVICE;
		}
		return DEFAULT_DOMAIN_SERVICE;
	}
}

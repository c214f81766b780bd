/*
 * Resolves one shared domain service per entity class. getServiceByClass first asks the
 * ServiceLocator for a service named after the class. If none exists, it takes a configuration
 * from the static class-name map, or builds and registers one by copying a default configuration,
 * and then asks the locator for it. validate records explicit configurations that carry an
 * objectClass property in the same map, and getService and removeService delegate to one static
 * singleton factory. initialize must run for removed template definitions to evict their cached
 * configuration, and all of this state is shared by every factory instance.
 */
package com.sap.me.frame.domain;

import com.sap.me.common.domain.RevisionableObject;
import com.sap.me.frame.configuration.metadata.MetaRepositoryInterface;
import com.sap.me.frame.configuration.metadata.MetaRepositoryListenerInterface;
import com.sap.me.frame.configuration.metadata.TemplateDefinition;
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

/**
 * A service factory for generating domain service from configuration definition
 */
public class DomainServiceFactory implements ServiceFactoryInterface, ValidationInterface<ServiceConfiguration>, Initializable {
    /**
     * Names of the registered configurations copied for classes without their own;
     * getDefaultDomainServiceName picks the revisionable one.
     */
    private static final String DEFAULT_DOMAIN_SERVICE = "DefaultDomainService";
    private static final String DEFAULT_REVISIONABLE_DOMAIN_SERVICE = "DefaultRevisionableDomainService";
    /**
     * Static, so every factory instance hands out and removes service objects through this one
     * delegate.
     */
    private static POJOSingletonServiceFactory singletonFactory = new POJOSingletonServiceFactory();
    /**
     * Maps an entity class name to its configuration; filled by registerService and on-the-fly
     * creation, emptied by removeService and the metadata listener.
     */
    private static Map<String, ServiceConfiguration> serviceMapByClass = new ConcurrentHashMap<String, ServiceConfiguration>();
    
    public DomainServiceFactory() {
    }

    /**
     * Retrieve the domain service using the specified entity class.  The services are cached to improve performance.
     * 1 instance of the service for each class.
     *
     * @param forClass Entity class to retrieve a n instance of domain service that works with the entity
     * @return the domain service
     */
    public static <T extends DomainServiceInterface>T getServiceByClass(Class forClass) {
        // For example a class a.b.Order gives the name "a.b.Order.domainService".
        String serviceName = makeServiceName(forClass);
        DomainServiceInterface result = (DomainServiceInterface) ServiceLocator.getServiceIfExists(serviceName);
        
        // A missing service falls through to the class-name map or to a newly built default
        // configuration.
        if(result == null) {
            result = createDefaultService(forClass);
        }
        
        // Unchecked cast, so a caller that asks for the wrong T gets a ClassCastException where it
        // uses the result.
        return (T) result;
    }
    
    private static String makeServiceName(Class forClass) {
        // Must build the same name as createDefaultServiceConfig, or the locator lookup in
        // getServiceByClass would not find the service registered there.
        return forClass.getName().concat(".").concat("domainService");
    }
    
    private static DomainServiceInterface createDefaultService(Class forClass) {
        String className = forClass.getName();
        // An entry here may be an explicit configuration recorded by validate rather than a copied
        // default.
        ServiceConfiguration config = serviceMapByClass.get(className);
        if(config == null) {
            //we do not have a service registered for this particular class. Lets register on the fly.
            config = createDefaultServiceConfig(forClass);
            // Caching the configuration means later calls reuse it instead of registering a second
            // copy.
            serviceMapByClass.put(forClass.getName(), config);
        }
        return (DomainServiceInterface) ServiceLocator.getService(config.getModuleId(), config.getName());
    }

    private static ServiceConfiguration createDefaultServiceConfig(Class forClass) {
        String className = forClass.getName();
        ServiceConfiguration config = new ServiceConfiguration();
        ServiceConfiguration defaultConfig = ServiceLocator.getConfigurationRegistry().getServiceConfiguration(
            getDefaultDomainServiceName(forClass));
        // Copying first lets the setters below override the copied name and module id.
        config.copyFrom(defaultConfig);
        
        String serviceName = className + ".domainService";
        String moduleId = defaultConfig.getModuleId();
        config.setName(serviceName);
        config.setModuleId(moduleId);
        config.setClassLoader(forClass.getClassLoader());
        // Stores the Class itself; validate and removeService also accept a class-name string in
        // this property.
        config.updateProperty("objectClass", forClass);
        
        //register the service
        ServiceConfigurationManager configManager = new ServiceConfigurationManager(serviceName, moduleId);
        try {
            // The checked activation failure is rethrown unchecked, so getServiceByClass declares
            // no exception.
            configManager.updateConfiguration(config);
        } catch (ServiceActivationException e) {
            throw new AppRuntimeException(e);
        }
        return config;
    }

    /**
     * This implementation adds a listener to the MetaRepositoryInterface so that cache items are cleared
     * if an item implementing one of these interfaces is removed.
     *
     */
    public void initialize() {
        // Requires a service named MetaRepository to be available when initialize runs.
        MetaRepositoryInterface metaRepository = (MetaRepositoryInterface) 
            ServiceLocator.getService("MetaRepository");
        
        metaRepository.addListener(new MetaRepositoryListenerInterface() {
            public void onAddTemplateDefinition(TemplateDefinition template) {
            }

            // Drops the cached configuration for the template's class, so the next
            // createDefaultService builds and registers a fresh one.
            public void onRemoveTemplateDefinition(TemplateDefinition template) {
                ServiceConfiguration config = (ServiceConfiguration) serviceMapByClass.remove(template.getDoClass().getName());
                if(config != null) {
                    // The anonymous listener reaches the enclosing factory instance through the
                    // qualified this.
                    DomainServiceFactory.this.removeService(config);
                }
            }
        });
    }
    
    public synchronized void removeService(ServiceConfiguration config) {
        // The property may hold a Class or a class name, and both map to the same key; a Class
        // a.b.Order and the string "a.b.Order" each remove the key "a.b.Order".
        Object objectClassSetting = config.getProperty("objectClass");
        if(objectClassSetting != null) {
            serviceMapByClass.remove(objectClassSetting instanceof Class
                ? ((Class) objectClassSetting).getName() : String.valueOf(objectClassSetting));
        }
        singletonFactory.removeService(config);
    }

    /**
     * @see ServiceFactoryInterface#getService(com.zaltero.frame.configuration.ServiceConfiguration)
     */
    public Object getService(ServiceConfiguration serviceConfig) throws ServiceFactoryException {
        return singletonFactory.getService(serviceConfig);
    }

    /**
     * @see ValidationInterface#validate(java.lang.Object)
     */
    public void validate(ServiceConfiguration request) throws ValidationException {
        // A string setting is resolved to a Class with the request's own class loader before it is
        // registered.
        Object objectClassSetting = request.getProperty("objectClass");

        if(objectClassSetting != null) {
            Class objectClass = null;
            if (objectClassSetting instanceof Class) {
                objectClass = (Class) objectClassSetting;
            } else {
                //setting is a classname
                objectClass = ReflectionUtils.getClassForName((String)objectClassSetting, request.getClassLoader());
            }
            registerService(objectClass, request);
        }
        // Registration happens before the delegate validates, so the map entry is written even
        // when the delegate then rejects the request.
        singletonFactory.validate(request);
    }
    
    /**
     * Protected so a subclass can change how explicit configurations are recorded.
     */
    protected void registerService(Class objectClass, ServiceConfiguration request) {
        serviceMapByClass.put(objectClass.getName(), request);
    }

    private static String getDefaultDomainServiceName(Class forClass) {
        // True for RevisionableObject itself and for any class that implements or extends it.
        if(RevisionableObject.class.isAssignableFrom(forClass)) {
            return DomainServiceFactory.DEFAULT_REVISIONABLE_DOMAIN_SERVICE;
        }
        return DomainServiceFactory.DEFAULT_DOMAIN_SERVICE;
    }
}

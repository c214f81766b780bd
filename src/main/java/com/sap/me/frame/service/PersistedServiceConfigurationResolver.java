/*
 * Resolves a service from a persisted ServiceBasicConfiguration: validate admits only the
 * "reporting" module, and getService builds a ServiceConfiguration derived from the registered
 * parent and creates the service through a POJOPrototypeServiceFactory. Every public method except
 * the plain getter and setter throws IllegalArgumentException while serviceConfiguration is null.
 * destroy clears that field, so later calls on the same instance throw until the setter is called
 * again.
 */
package com.sap.me.frame.service;

import com.sap.me.activity.internal.ServiceBasicConfiguration;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceReference;
import com.zaltero.frame.service.POJOPrototypeServiceFactory;
import com.zaltero.frame.service.ServiceRegistryLocator;
import com.zaltero.frame.service.ServiceResolverInterface;
import com.zaltero.frame.service.ValidationException;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Implements resolver for persisted services
 *
 *
 */
public class PersistedServiceConfigurationResolver implements ServiceResolverInterface
{
    private static Logger _logger = Logger.getLogger(PersistedServiceConfigurationResolver.class.getName());

    private ServiceBasicConfiguration serviceConfiguration;

    /**
     * Getter for service configuration.
     * @return service configuration
     */
    public ServiceBasicConfiguration getServiceConfiguration() {
        return serviceConfiguration;
    }

    /**
     * Setter for service configuration.
     * @param serviceConfiguration service configuration
     */
    public void setServiceConfiguration( ServiceBasicConfiguration serviceConfiguration ) {
        this.serviceConfiguration = serviceConfiguration;
    }

    
    /**
     * Each call maps the configuration anew and uses a new factory; this class keeps no created
     * service.
     */
    public Object getService() throws ServiceConfigurationException {
        if ( serviceConfiguration == null ) {
            throw new IllegalArgumentException( "serviceConfiguration is null" );
        }
        _logger.fine( "service is called for serviceConfiguration [" + serviceConfiguration.getModuleId() + "$"
                + serviceConfiguration.getServiceName() );
        
        ServiceConfiguration config = mapToServiceConfiguration(serviceConfiguration);
        
        return new POJOPrototypeServiceFactory().getService( config );
    }

    /**
     * Module id and name come from the persisted record, while the parent, class loader and base
     * properties come from the configuration registered under getParentRef().
     */
    private ServiceConfiguration mapToServiceConfiguration(ServiceBasicConfiguration persistedConfiguration) {
        ServiceConfiguration config = new ServiceConfiguration();
        config.setModuleId( persistedConfiguration.getModuleId() );
        config.setName( persistedConfiguration.getServiceName() );
        // The parent must be registered, because its class loader and properties are read directly
        // below.
        ServiceConfiguration parent = ServiceRegistryLocator.getConfigurationRegistry()
                .getServiceConfiguration( persistedConfiguration.getParentRef() );
        config.setParent( parent );
        
        // set the ClassLoader from the parent configuration
        config.setClassLoader( parent.getClassLoader() );
        
        // The properties are copied so that the put below does not alter the parent's map; null
        // parent properties become an empty map.
        config.setProperties( parent.getProperties() == null ? new HashMap<>() : new HashMap<>( parent.getProperties() ) );
    
        // The persisted configuration content is stored under "logic" and replaces any inherited
        // "logic" entry.
        config.getProperties().put( "logic", persistedConfiguration.getConfiguration() ); //$NON-NLS-1$
        
        return config;
    }

    
    public void validate() throws ValidationException {
        if ( serviceConfiguration == null ) {
            throw new IllegalArgumentException( "serviceConfiguration is null" );
        }

        _logger.fine( "Validate is called for serviceConfiguration [" + serviceConfiguration.getModuleId() + "$"
                + serviceConfiguration.getServiceName() );
        
        // The literal is compared first, so a null module id also fails validation with
        // ValidationException rather than a NullPointerException.
        if (!"reporting".equals(serviceConfiguration.getModuleId())) {
            throw new ValidationException("Persisted services are limited to reporting module");
        }
    }

    public void initialize() {
        if ( serviceConfiguration == null ) {
            throw new IllegalArgumentException( "serviceConfiguration is null" );
        }
        _logger.fine( "initialize is called for serviceConfiguration [" + serviceConfiguration.getModuleId() + "$"
                + serviceConfiguration.getServiceName() );
    }

    public ServiceReference getServiceReference() {
        if ( serviceConfiguration == null ) {
            throw new IllegalArgumentException( "serviceConfiguration is null" );
        }
        _logger.fine( "getServiceReference is called for serviceConfiguration [" + serviceConfiguration.getModuleId()
                + "$" + serviceConfiguration.getServiceName() );
        // The reference uses the persisted module id and name, not those of the parent.
        return new ServiceReference( serviceConfiguration.getModuleId(), serviceConfiguration.getServiceName() );
    }

    public void destroy() {
        if ( serviceConfiguration == null ) {
            throw new IllegalArgumentException( "serviceConfiguration is null" );
        }
        _logger.fine( "Destroy is called for serviceConfiguration [" + serviceConfiguration.getModuleId() + "$"
                + serviceConfiguration.getServiceName() );
        // After this, every method except the getter and setter throws IllegalArgumentException
        // until a new configuration is set.
        serviceConfiguration = null;
    }

}

/*
 * Static checks applied to service configurations before a factory uses them. genericValidate is
 * the full check: a global service needs only a non-empty factory reference, while any other must
 * name a concrete class, an interface, or both, and must reach a factory unless its class is
 * itself one. pojoValidate is the lighter check for plain object services and needs only a class
 * name. initPropertySettersCache resolves the class or interface and reads the properties through
 * the property setter helper, turning any runtime failure into a ServiceConfigurationException.
 */
package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.utils.AppRuntimeException;
import com.zaltero.frame.utils.ReflectionUtils;

public class ServiceValidatorHelper
{
    
    public static void validateService(ServiceConfiguration config)
    {
    }
    
    public static void initPropertySettersCache(ServiceConfiguration config)
    {
        
        // Template and global configurations, and those with no properties, have nothing to check,
        // so the method returns before any class lookup.
        if (config.isTemplateOrGlobalService()
            || config.getProperties().isEmpty())
        {
            return;
        }
        // The class name is preferred and the interface name is the fallback; a configuration
        // naming only an interface resolves that interface.
        String classOrInterfaceName = config.getClassName();
        if (classOrInterfaceName == null)
        {
            classOrInterfaceName = config.getInterfaceName();
        }
        if (classOrInterfaceName == null)
        {
            String msg =
                "Non-abstract configuration " + config.getFQName() + ""
                    + " does not define class and interface which is"
                    + " required for the factory";
            throw new ServiceConfigurationException(msg);
        }
        
        try
        {
            // The lookup is given the configuration's own class loader rather than this class's.
            Class classOrInterface =
                ReflectionUtils.getClassForName(
                    classOrInterfaceName,
                    config.getClassLoader());
            PropertySetterHelper ps = 
            PropertySetterHelper.createPropertySetterHelper(
                    classOrInterface);
            // The call serves only to surface errors; its result is not kept.
            ps.getProperties(config);
        }
        catch (RuntimeException e)
        {
            // Any runtime failure from lookup or property reading is rethrown tagged with the
            // service reference.
            throw new ServiceConfigurationException(
                    config.getServiceReference(), e);
        }
        
    }
    
    public static void genericValidate(ServiceConfiguration config)
        throws ServiceConfigurationException
    {
        // A global service is accepted as soon as it names a non-empty factory reference; its
        // class and interface are not examined.
        if (config.isGlobalService())
        {
            if ((config.getFactoryReference() != null)
                && !(config.getFactoryReference().equals("")))
            {
                return;
            }
            throw new ServiceConfigurationException(
                "Factory class must be specified for GLOBAL service configuration");
        }
        // Check if class exists and it's not an interface
        String serviceClassName = config.getClassName();
        Class serviceClass = null;
        // Class checks run only when a class name is present; an AppRuntimeException from
        // getServiceClass is reported as a missing class.
        if (serviceClassName != null)
        {
            try
            {
                serviceClass = config.getServiceClass();
            }
            catch (AppRuntimeException e)
            {
                throw new ServiceConfigurationException(
                    "Class specified for service "
                        + config.getFQName()
                        + " not found",
                    e);
            }

            // An interface given as the class name is rejected.
            if (serviceClass.isInterface())
            {
                throw new ServiceConfigurationException(
                    "An existing class name instead of interface name should be specified for service "
                        + config.getName());
            }
        }
        String serviceInterfaceName = config.getInterfaceName();
        Class serviceInterface = null;
        if (serviceInterfaceName != null)
        {
            try
            {
                serviceInterface = config.getServiceInterface();
            }
            catch (AppRuntimeException e)
            {
                throw new ServiceConfigurationException(
                    "Interface specified for service "
                        + config.getName()
                        + " not found",
                    e);
            }

            // Likewise, a class given as the interface name is rejected.
            if (serviceInterface.isInterface() == false)
            {
                throw new ServiceConfigurationException(
                    "An valid interface instead of class must be specified for service "
                        + config.getName());
            }
        }
        // A non-global configuration with neither a class nor an interface name is invalid.
        if (config.getInterfaceName() == null
            && config.getClassName() == null)
        {
            throw new ServiceConfigurationException(
                "At least class or interface should be specified for service "
                    + config.getName());
        }

        // Now we need to check the relation between specified interface and
        // service class
        if (serviceInterface != null && serviceClass != null)
        {
            // A factory service class need not implement the configured
            // interface.
            if (serviceInterface.isAssignableFrom(serviceClass) == false
				&& !FactoryServiceInterface.class.isAssignableFrom(serviceClass)){
                // Reached only when both are given, the class does not implement the interface and
                // it is not a FactoryServiceInterface; a factory-service class paired with any
                // interface passes.
                throw new ServiceConfigurationException(
                    "Service class "
                        + serviceClassName
                        + " must implements interface "
                        + serviceInterfaceName
                        + " for service "
                        + config.getName());
            }
        }

        // Now let's check for the availability of service factory,
        // Note, it should be found either for this service or for the parent
        // service.

        if (serviceClass == null
            || ServiceFactoryInterface.class
                .isAssignableFrom(serviceClass)
                == false)
        {
            // Unless the class is itself a ServiceFactoryInterface, including when only an
            // interface is given, a factory must come from the configuration, which per the
            // message may be inherited from the parent.
            ServiceFactoryInterface factory = config.getFactory();
            if (factory == null)
            {
                throw new ServiceConfigurationException(
                    "Factory class must be specified for service "
                        + config.getName()
                        + " or for it's parent");
            }

        }
    }

    /**
     * Validates a POJO service. Only checks that a class name is given
     * unless the service is global.
     * @param config
     * @throws ServiceConfigurationException
     */
    public static void pojoValidate(ServiceConfiguration config)
            throws ServiceConfigurationException
    {
        // Global POJO services skip the class-name check entirely.
        if(config.isGlobalService())
        {
            return;
        }
        String serviceClassName = config.getClassName();
        // Both null and empty class names are rejected; unlike genericValidate, the class itself
        // is not loaded here.
        if(serviceClassName == null || "".equals(serviceClassName))
        {
            throw new ServiceConfigurationException("Class name should be " +
            		"specified while using POJO factory. " +
            		"Service name is "+config.getName());
        }
    }

}

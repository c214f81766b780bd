package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ConfigurationFactory;
import com.zaltero.frame.configuration.ServiceModule;

/**
 * Wrapper for @see ConfigurationFactory. It does basically the same except that instances
 * of this class are also ConfigurationLoaderInterface.
 */
public class XmlConfigurationLoader extends
        GenericServiceConfigurationLoader
{

    public void loadConfiguration(String uri, ClassLoader classLoader)
            throws ServiceActivationException
    {
        final ConfigurationFactory instance = ConfigurationFactory
                .getInstance();
        // The parsed modules are handed to the inherited loadModules. Activation failures surface
        // as ServiceActivationException.
        final ServiceModule[] modules = instance.loadConfiguration(uri, false,
                classLoader);
        this.loadModules(modules);
    }

    
}

package com.zaltero.frame.service;

import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationException;
import com.zaltero.frame.configuration.ServiceModule;

/** A configuration service loader loads a list of ServiceModules.
    Each implementation of this interface implements a particular
    way to load, such as from within a web container, or from the command line.
 */
public interface ConfigurationLoaderInterface {
    
    /** load one or more  configuration modules.
     */
    public void loadModules(ServiceModule[] modules) 
        throws ServiceActivationException, ServiceConfigurationException;

    /** load a single service configuration.
     */
    public void loadService(ServiceConfiguration configuration) 
        throws ServiceActivationException, ServiceConfigurationException;

    /** unload the loaded modules.
     */
    public void unload(); 
}

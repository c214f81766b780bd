/*
 * Exposes each service configuration known to the registry as its own management MBean, and later
 * removes them in bulk. initialize walks the registry, wraps each configuration in a
 * ServiceConfigurationManager and a ServiceConfigurationManagementMBean, and registers it under a
 * name built from module id and service name. deInitialize unregisters by a name pattern instead
 * of by configuration. Exceptions in both methods are caught and logged, not propagated.
 */
package com.zaltero.frame.configuration.management;

import com.zaltero.frame.configuration.ConfigurationRegistryInterface;
import com.zaltero.frame.configuration.ServiceConfiguration;
import com.zaltero.frame.configuration.ServiceConfigurationManager;
import com.zaltero.frame.configuration.ServiceConfigurationRegistry;
import com.zaltero.frame.service.ServiceMbeansInitializerInterface;

import java.lang.management.ManagementFactory;
import java.util.Iterator;
import java.util.Set;
import java.util.logging.Logger;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

/**
 * Registers all module service configurations in the MBean server. Unregisters all module MBeans at
 * deInitialization
 * 
 */

public class ServiceMbeansInitializer implements ServiceMbeansInitializerInterface {

    /** The class logger */
    private static final Logger logger = Logger.getLogger(ServiceMbeansInitializer.class.getName());

    public static final String CONFIGURATION_MANAGER_NAME = "com.sap:application=modules, name=ConfigurationManagerMBean, type=configuration";

    /**
     * The first %s receives the module id and the second the service name, so module "m1" and
     * service "svc" produce name=m1, service_name=svc.
     */
    public static final String SERVICE_CONFIG_MANAGER_NAME = "com.sap:application=modules, name=%s, service_name=%s";

    /**
     * The trailing wildcard matches any MBean in this domain whose keys include
     * application=modules, which covers both the per-service MBeans and the
     * ConfigurationManagerMBean name.
     */
    public static final String TEMPLATE_INTEGRATION_MODULE = "com.sap:application=modules,*";

    public void initialize() {

        // get the MBeanServer
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        try {

            ConfigurationRegistryInterface registry = ServiceConfigurationRegistry.instance();

            // One catch surrounds the whole loop, so the first failing configuration, for instance
            // one whose module id or name makes a malformed ObjectName, stops registration of all
            // the ones after it.
            for (ServiceConfiguration config : registry.getAllConfigurations()) {

                registerServiceConfiguration(mbs, config);
                // Pauses five milliseconds between registrations; the InterruptedException this
                // can raise is also caught below.
                Thread.sleep(5);
            }

        } catch (Exception e) {
            logger.severe("ServiceMbeansInitializer: Impossible to register configuration MBeans :" + e.toString());
        }

    }

    private void registerServiceConfiguration(MBeanServer mbs, ServiceConfiguration config)
            throws MalformedObjectNameException,
            InstanceAlreadyExistsException,
            MBeanRegistrationException,
            NotCompliantMBeanException {

        // Create the service configuration manager
        ServiceConfigurationManager serviceConfigManager = new ServiceConfigurationManager(config.getModuleId(),
            config.getName());

        ServiceConfigurationManagementMBean serviceConfMBean = new ServiceConfigurationManagementMBean(
            serviceConfigManager);

        ObjectName configurationManagerName = new ObjectName(makeObjectName(config));

        // An already registered name is skipped silently, so repeated initialize calls leave
        // existing MBeans in place instead of failing.
        if (mbs.isRegistered(configurationManagerName)) {

            return;
        }

        mbs.registerMBean(serviceConfMBean, configurationManagerName);

        logger
            .fine("ServiceMbeansInitializer : ServiceConfigurationManagementMBean initialized for service:"
                + config.getName());
    }

    private String makeObjectName(ServiceConfiguration config) {

        return String.format(SERVICE_CONFIG_MANAGER_NAME, config.getModuleId(), config.getName());
    }

    public void deInitialize() {

        // get the MBeanServer
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        try {
            ObjectName oName = new ObjectName(TEMPLATE_INTEGRATION_MODULE);

            // search all MBeans registered
            Set<ObjectName> result = mbs.queryNames(oName, null);
            Iterator iObjectNames = result.iterator();
            while (iObjectNames.hasNext()) {

                oName = (ObjectName) iObjectNames.next();
                // A failure on any name ends the loop, so names after it in the result set stay
                // registered.
                mbs.unregisterMBean(oName);
                logger.fine("ServiceMbeansInitializer :  Unregistered successfully mbean :" + oName);
            }

        } catch (Exception e) {
            logger.severe("ServiceMbeansInitializer: Impossible to unregister ConfigurationManagerMBean :"
                + e.toString());
        }

    }
}

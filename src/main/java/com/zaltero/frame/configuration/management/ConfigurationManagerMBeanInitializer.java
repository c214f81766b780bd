/*
 * Publishes a single ConfigurationManagerMBean on the platform MBean server under a fixed object
 * name, and removes it again in deInitialize. That MBean exposes load and unload operations that
 * delegate to the ServiceMbeansInitializerInterface service it looks up, so registering it makes
 * the per-service configuration MBeans controllable over JMX. Checked registration failures and
 * all unregistration failures are logged rather than thrown to the caller.
 */
package com.zaltero.frame.configuration.management;

import com.zaltero.frame.service.ServiceInitializerInterface;

import java.lang.management.ManagementFactory;
import java.util.logging.Logger;

import javax.management.InstanceAlreadyExistsException;
import javax.management.MBeanRegistrationException;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.NotCompliantMBeanException;
import javax.management.ObjectName;

public class ConfigurationManagerMBeanInitializer implements ServiceInitializerInterface {

    /**
     * The name must stay identical to the one deInitialize unregisters, and its
     * application=modules key also places it under the pattern that
     * ServiceMbeansInitializer.deInitialize queries.
     */
    public static final String CONFIGURATION_MANAGER_NAME = "com.sap:application=modules, name=ConfigurationManagerMBean, type=configuration";

    /** The class logger */
    private static final Logger logger = Logger.getLogger(ConfigurationManagerMBeanInitializer.class.getName());

    public void initialize() {
        // get the MBeanServer
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        // The MBean is built before the name is parsed, and its constructor fetches the
        // ServiceMbeansInitializer service, so that lookup happens even when registration later
        // fails.
        ConfigurationManagerMBean configurationManagerMBean = new ConfigurationManagerMBean();
        try {
            ObjectName configurationManagerName = new ObjectName(CONFIGURATION_MANAGER_NAME);

            mbs.registerMBean(configurationManagerMBean, configurationManagerName);
            logger.info("ConfigurationManagerMBeanInitializer : ConfigurationManagerMBean initialized successfully");
        } catch (MalformedObjectNameException e) {
            logger
                .severe("ConfigurationManagerMBeanInitializer: Impossible to register configuration MBeans :"
                    + e.toString());
        } catch (InstanceAlreadyExistsException e) {
            // Calling initialize twice without deInitialize lands here, leaving the first instance
            // registered.
            logger
                .severe("ConfigurationManagerMBeanInitializer: Impossible to register configuration MBeans :"
                    + e.toString());
        } catch (MBeanRegistrationException e) {
            logger
                .severe("ConfigurationManagerMBeanInitializer: Impossible to register configuration MBeans :"
                    + e.toString());
        } catch (NotCompliantMBeanException e) {
            logger
                .severe("ConfigurationManagerMBeanInitializer: Impossible to register configuration MBeans :"
                    + e.toString());
        }

    }

    public void deInitialize() {
        // get the MBeanServer
        MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();

        try {
            ObjectName configurationManagerName = new ObjectName(CONFIGURATION_MANAGER_NAME);

            // Unregistering a name that is not present, for example after a failed initialize,
            // throws InstanceNotFoundException, which is caught and logged below.
            mbs.unregisterMBean(configurationManagerName);
            logger.fine("ConfigurationManagerMBeanInitializer :  Unregistered successfully mbean :"
                + configurationManagerName);

        } catch (Exception e) {
            logger
                .severe("ServiceMbeansInitializer: Impossible to unregister ConfigurationManagerMBean :"
                    + e.toString());
        }

    }

}

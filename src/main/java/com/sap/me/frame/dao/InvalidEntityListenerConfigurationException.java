package com.sap.me.frame.dao;

/**
 * Thrown when an entity life cycle listener service (EntityLifeCycleConfigurator) is configured
 * without its entityClass or listenerClass property.
 */
public class InvalidEntityListenerConfigurationException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * @param serviceName name of the badly configured listener service
     */
    public InvalidEntityListenerConfigurationException(String serviceName) {
        super("Invalid entity listener configuration: " + serviceName);
    }
}

package com.zaltero.frame.configuration;

import com.zaltero.frame.utils.AppRuntimeException;

/**
 * Thrown when a service configuration is invalid or a service cannot be created from it.
 */
public class ServiceConfigurationException extends AppRuntimeException {

    private static final long serialVersionUID = 1L;

    public ServiceConfigurationException(String message) {
        super(message);
    }

    public ServiceConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }

    public ServiceConfigurationException(Throwable cause) {
        super(cause);
    }

    /**
     * @param reference the service whose configuration failed
     * @param cause the failure
     */
    public ServiceConfigurationException(ServiceReference reference, Throwable cause) {
        super("Invalid configuration of service " + reference, cause);
    }
}

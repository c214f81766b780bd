package com.sap.security.core.server.destinations.api;

/**
 * Stand-in for the application server's destination service (not on Maven Central):
 * a destination whose settings cannot be used to open a connection.
 */
@SuppressWarnings("serial")
public class ConfigurationException extends Exception {
    public ConfigurationException(String message, Throwable cause) {
        super(message, cause);
    }
}

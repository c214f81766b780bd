package com.sap.security.core.server.destinations.api;

/**
 * Stand-in for the application server's destination service (not on Maven Central):
 * a destination that cannot be found or read.
 */
@SuppressWarnings("serial")
public class DestinationException extends Exception {
    public DestinationException(String message) {
        super(message);
    }
}

package com.sap.security.core.server.destinations.api;

/**
 * Stand-in for the application server's destination service (not on Maven Central).
 * HTTP destinations are read from system properties: destination.NAME.url (required),
 * destination.NAME.user and destination.NAME.password (optional, sent as basic authentication).
 */
public final class DestinationServiceLocator {
    private static final DestinationService SERVICE = (type, name) -> {
        if (!"HTTP".equalsIgnoreCase(type)) {
            throw new DestinationException("Unsupported destination type " + type);
        }
        String url = System.getProperty("destination." + name + ".url");
        if (url == null || url.isEmpty()) {
            throw new DestinationException("Destination " + name + " is not configured (destination." + name + ".url)");
        }
        return new HTTPDestination(url, System.getProperty("destination." + name + ".user"),
                System.getProperty("destination." + name + ".password"));
    };

    private DestinationServiceLocator() {
    }

    public static DestinationService getInstance() {
        return SERVICE;
    }
}

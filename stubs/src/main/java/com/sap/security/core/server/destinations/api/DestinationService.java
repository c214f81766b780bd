package com.sap.security.core.server.destinations.api;

import java.rmi.RemoteException;

/**
 * Stand-in for the application server's destination service (not on Maven Central):
 * looks up a named destination of a type ("HTTP").
 */
public interface DestinationService {
    Object getDestination(String type, String name) throws DestinationException, RemoteException;
}

package com.sap.me.security.internal;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Session site registry interface
 * 
 */
public interface SessionSiteRegistryInterface extends Remote
{
    /** The session site registry name */
    public static final String SESSION_SITE_REGISTRY = "SessionSiteRegistry";

    /** The session site context name */
    public static final String SESSION_SITE_CONTEXT_NAME = "webContainer/applications/sap.com/me~ear/manufacturing";
 
    /**
     * Adds an entry
     * @param sessionId a session id
     * @param site a site
     *  @throws RemoteException if site cannot be added
     */
    public void addEntry(final String sessionId, final String site) throws RemoteException;

    /**
     * Removes an entry
     * @param sessionId a session id
     * @throws RemoteException if site cannot be removed or site does not exist for session
     */
    public void removeEntry(final String sessionId) throws RemoteException;

    /**
     * Gets the site
     * @param sessionId a session id
     * @return the site or null
     * @throws RemoteException if site cannot be retrieved
     */
    public String getSite(final String sessionId) throws RemoteException;

    /**
     * Checks if this registry contains a session id
     * @param sessionId a session id
     * @return {@code true}, if a session id exist; {@code false} otherwise
     * @throws RemoteException if site cannot be checked
     */
    public boolean contains(final String sessionId) throws RemoteException;

    /**
     * Gets the session ids
     * @return the session ids
     * @throws RemoteException if session ids cannot be retrieved
     */
    public List<String> getSessionIds() throws RemoteException;

    /**
     * Clears the registry
     * @throws RemoteException if registry cannot be cleared
     */
    public void clear() throws RemoteException;
}

package com.sap.me.security.impl;

import com.sap.me.security.internal.SessionSiteRegistryInterface;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A registry to keep track of user session and the site for which the session is valid
 * 
 */
public class SessionSiteRegistry implements SessionSiteRegistryInterface {

	/**
	 * Wrapped with Collections.synchronizedMap, so each single put, get or remove call is
	 * serialized across threads.
	 */
	private Map<String, String> registry = null;

	/**
	 * A private constructor not allowing external instantiations
	 */
	private SessionSiteRegistry() {
		super();
		registry = Collections
				.synchronizedMap(new HashMap<String, String>());

	}

	/**
	 * @return An instance of a local SessionSiteRegistry
	 */
	public static SessionSiteRegistry getInstance() {
		return SessionSiteRegistryHolder.instance;
	}

	/**
	 * Holder idiom: the single instance is created on the first getInstance() call, and class
	 * initialization guarantees only one is built.
	 */
	private static class SessionSiteRegistryHolder {
		public static final SessionSiteRegistry instance = new SessionSiteRegistry();
	}

	/**
	 * Add the user session - site pair to the registry
	 * 
	 * @param sessionId
	 * @param site
	 * @throws RemoteException
	 */
	public void addEntry(String sessionId, String site) throws RemoteException {

		// Null session ids or sites are ignored without error, so addEntry never stores a null key
		// or value.
		if (sessionId == null || site == null) {
			return;
		}

		registry.put(sessionId, site);
	}

	/**
	 * Remove the user session from the registry
	 * 
	 * @param sessionId
	 * @throws RemoteException
	 */
	public void removeEntry(String sessionId) throws RemoteException {
		if (sessionId == null) {
			return;
		}

		registry.remove(sessionId);
	}

	/**
	 * Get the site for which a session is valid
	 * 
	 * @param sessionId
	 * @return
	 * @throws RemoteException
	 */
	public String getSite(String sessionId) throws RemoteException {
		return (sessionId == null) ? null : registry.get(sessionId);
	}

	/**
	 * Verify if the registry contains a session
	 * 
	 * @param sessionId
	 * @return
	 * @throws RemoteException
	 */
	public boolean contains(String sessionId) throws RemoteException {
		// A null id is passed straight to the map. It yields false, since addEntry never stores a
		// null key.
		return registry.containsKey(sessionId);
	}

	/**
	 * Returns the id of each registered session.
	 */
	public List<String> getSessionIds() throws RemoteException {
		Set<String> keys = registry.keySet();
		ArrayList<String> res = new ArrayList<String>(0);

		synchronized (registry) {
			for (String key : keys) {
				if (key == null) {
					continue;
				}

				String site = registry.get(key);
				if (site != null) {
					res.add(key);
				}
			}
		}
		return res;
	}

	/**
	 *  Clear the registry 
	 */
	@Override
	public synchronized void clear() throws RemoteException {
		registry.clear();
	}

}

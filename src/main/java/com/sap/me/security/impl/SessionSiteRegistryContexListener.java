/*
 * Ties the session-site registry to the web application's lifecycle through JNDI. On start, it
 * looks the registry up under a fixed name and binds the local singleton there only when that
 * lookup fails. On shutdown, it looks up the same name, narrows the result to the registry
 * interface and clears it. Both methods log and return if no initial context can be created, and
 * neither method rethrows naming or remote failures.
 */
package com.sap.me.security.impl;

import com.sap.me.security.internal.SessionSiteRegistryInterface;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * A listener that binds the SessionSiteRegistry on application start and
 * clears it upon shutdown.
 * 
 */
public class SessionSiteRegistryContexListener implements ServletContextListener {

	final static Logger logger = Logger
			.getLogger(SessionSiteRegistryContexListener.class.getName());

	public SessionSiteRegistryContexListener() {
	}

	@Override
	public void contextDestroyed(ServletContextEvent event) {

		Context ctx = null;

		try {
			ctx = new InitialContext();
		} catch (NamingException e1) {
			logger.log(
					Level.SEVERE,
					"Failed to obtain the server initial contex while initializing app. context.",
					e1);
			return;
		}

		try {

			SessionSiteRegistryInterface registry = null;

			// Joins five fixed segments with slashes and then appends the registry name. The same
			// name is built in contextInitialized and in the registry service facade, so all three
			// must change together.
			String fullName = String.format("%s/%s/%s/%s/%s", "webContainer",
					"applications", "sap.com", "me~ear", "manufacturing")
					+ "/" + "SessionSiteRegistry";

			Object obj = ctx.lookup(fullName);

			// narrow is used instead of a plain cast so that a remote stub can also be turned into
			// the interface.
			registry = (SessionSiteRegistryInterface) PortableRemoteObject
					.narrow(obj, SessionSiteRegistryInterface.class);

			registry.clear();

		} catch (NamingException e) {
			logger.info(String.format(
					"Could not find registry : '%s'  in  the JNDI tree.",
					"SessionSiteRegistry"));
		} catch (RemoteException e) {
			logger.log(
					Level.SEVERE,
					String.format(
							"Could not clear registry: '%s'  in  the JNDI tree.",
							"SessionSiteRegistry"), e);
		}

	}

	/**
	 * Performan application context initialization
	 * 
	 * @param event
	 */
	public void contextInitialized(ServletContextEvent event) {

		Context ctx = null;

		try {
			ctx = new InitialContext();
		} catch (NamingException e1) {
			logger.log(
					Level.SEVERE,
					"Failed to obtain the server initial contex while initializing app. context.",
					e1);
			return;
		}

		String fullName = String.format("%s/%s/%s/%s/%s", "webContainer",
				"applications", "sap.com", "me~ear", "manufacturing")
				+ "/" + "SessionSiteRegistry";

		try {

			// Only the thrown NamingException matters here. A successful lookup leaves the
			// existing binding as it is.
			ctx.lookup(fullName);

		} catch (NamingException e) {

			SessionSiteRegistryInterface registry = SessionSiteRegistry.getInstance();
			
			try {	
				// Binds the local singleton under the name the registry is looked up by. A bind
				// failure is logged and startup continues.
				ctx.bind(fullName, registry);
			} catch (NamingException e1) {
				logger.log(Level.SEVERE,
						"Failed to bind the Session-Site registry to JNDI", e1);
			}
		}
	}

}

/*
 * Hands out the session-site registry by looking it up in JNDI on every getRegistry call. It uses
 * the name the context listener binds it under and narrows the result to the registry interface.
 * Nothing is cached, and initialize does no work. If the lookup fails, the error is logged and
 * null is returned, so callers must check for null.
 */
package com.sap.me.security.impl;

import com.sap.me.security.internal.SessionSiteRegistryInterface;
import com.sap.me.security.internal.SessionSiteRegistryServiceInterface;
import com.zaltero.frame.service.Initializable;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * A servcie facade to obtain a reference to the remote (stateless) session-side registry 
 * 
 */
public class SessionSiteRegistryServiceImpl implements Initializable,
		SessionSiteRegistryServiceInterface {

	final static Logger logger = Logger.getLogger(SessionSiteRegistryServiceImpl.class
			.getName());

	public SessionSiteRegistryServiceImpl() {
		super();
	}

	public void initialize() {
	}

	/**
	 * Obtains a reference to the stateless Session-site registry.
	 */
	public SessionSiteRegistryInterface getRegistry() {

		SessionSiteRegistryInterface registry = null;

		try {

			Context ctx = null;

			ctx = new InitialContext();

			String fullName = String.format("%s/%s/%s/%s/%s", "webContainer",
					"applications", "sap.com", "me~ear", "manufacturing")
					+ "/" + "SessionSiteRegistry";

			Object obj = ctx.lookup(fullName);

			registry = (SessionSiteRegistryInterface) PortableRemoteObject
					.narrow(obj, SessionSiteRegistryInterface.class);

		} catch (NamingException e) {
			logger.log(Level.SEVERE,
					"Service failed  to obtain the registry", e);
		}
		// Stays null when creating the initial context or the lookup threw.
		return registry;
	}

}

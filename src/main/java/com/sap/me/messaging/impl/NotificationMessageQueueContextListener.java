/*
 * Servlet lifecycle listener that publishes the singleton queue in JNDI when the web application
 * starts and empties it when it stops. Both methods build the name CONTEXT_NAME + "/" +
 * MESSAGE_QUEUE_NAME. On start the queue is bound only if looking up that name fails, so an
 * existing binding is left alone. On stop the bound object is looked up, narrowed and cleared,
 * which drops all consumers, messages and client states. If no initial context can be obtained,
 * the failure is logged and nothing else happens.
 */
package com.sap.me.messaging.impl;

import java.rmi.RemoteException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

public class NotificationMessageQueueContextListener implements
		ServletContextListener {

	private static Logger logger = Logger.getLogger(NotificationMessageQueueContextListener.class.getName());

	public void contextDestroyed(ServletContextEvent contextEvent)
	{
		Context ctx = null;
		try {
			ctx = new InitialContext();
		} catch (NamingException e1) {
			logger.log(Level.SEVERE, "Failed to obtain the server initial contex while initializing app. context.", e1);
			return;
		}
		
		try {
			NotificationMessageQueueInterface registry = null;
			String fullName = NotificationMessageQueueInterface.CONTEXT_NAME + "/" + NotificationMessageQueueInterface.MESSAGE_QUEUE_NAME;
			Object obj = ctx.lookup(fullName);
			registry = (NotificationMessageQueueInterface) PortableRemoteObject
					.narrow(obj, NotificationMessageQueueInterface.class);
			registry.clear();
		} catch (NamingException e) {
			// With nothing bound there is nothing to clear, so the miss is logged at INFO only.
			logger.info(String.format("Could not find registry : '%s'  in  the JNDI tree.",
					NotificationMessageQueueInterface.MESSAGE_QUEUE_NAME));
		} catch (RemoteException e) {
			logger.log(Level.SEVERE, String.format("Could not clear registry: '%s'  in  the JNDI tree.",
					NotificationMessageQueueInterface.MESSAGE_QUEUE_NAME),  e);
		}		
	}

	public void contextInitialized(ServletContextEvent contextEvent) {

		Context ctx = null;
		try {
			ctx = new InitialContext();
		} catch (NamingException e1) {
			logger.log(Level.SEVERE, "Failed to obtain the server initial contex while initializing app. context.", e1);
			return;
		}
		
		String fullName = NotificationMessageQueueInterface.CONTEXT_NAME + "/" + NotificationMessageQueueInterface.MESSAGE_QUEUE_NAME;
		try {
			// The lookup serves only to test for an existing binding; any NamingException, not
			// just a missing name, leads to the bind attempt.
			ctx.lookup(fullName);
		}catch (NamingException e) {

			NotificationMessageQueueInterface registry = NotificationMessageQueue.getInstance();
			try {
				// Binds the singleton under the name the queue service looks it up by.
				ctx.bind(fullName, registry);
			} catch (NamingException e1) {
				logger.log(Level.SEVERE, "Failed to bind the Session-Site registry to JNDI", e1);
			}
		}

	}

}

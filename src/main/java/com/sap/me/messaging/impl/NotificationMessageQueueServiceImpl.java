/*
 * Gives callers the shared queue by looking it up in JNDI under the name the context listener
 * binds. The result is cached in a static field, so each later call from any instance returns the
 * same object without another lookup.
 */
package com.sap.me.messaging.impl;

import com.zaltero.frame.service.Initializable;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class NotificationMessageQueueServiceImpl implements Initializable, NotificationMessageQueueServiceInterface {
	
	private static Logger logger = Logger.getLogger(NotificationMessageQueueServiceImpl.class.getName());
	/**
	 * Stays null after a failed lookup, so the next call tries the lookup again.
	 */
	private static NotificationMessageQueueInterface notificationMessageQueue = null;
	
	/**
	 * No setup is needed; the lookup waits until the first getMessageQueue call.
	 */
	public void initialize() {
		
	}

	@Override
	public NotificationMessageQueueInterface getMessageQueue() {
		if (notificationMessageQueue == null) {
			try {
				Context ctx = null;
				ctx = new InitialContext();
				String fullName = NotificationMessageQueueInterface.CONTEXT_NAME + "/" + NotificationMessageQueueInterface.MESSAGE_QUEUE_NAME;
				Object obj = ctx.lookup(fullName);
				notificationMessageQueue = (NotificationMessageQueueInterface) PortableRemoteObject.narrow(obj, NotificationMessageQueueInterface.class);
			} catch (NamingException e) {
				logger.log(Level.SEVERE, "Service failed  to obtain the notification message queue", e);
			}
		}
		
		return notificationMessageQueue;
	}

}

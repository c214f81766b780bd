/*
 * Sends a collaboration message asynchronously: it clears the message's synchronous flag, wraps it
 * in a JMS object message and sends it to the collaboration queue through a new XA client created
 * for each call. JMS and naming failures are traced and rethrown unchecked as
 * BusinessRuntimeException.
 */
package com.sap.me.collaboration;

import com.sap.me.frame.JMSClient;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessRuntimeException;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.NamingException;

/**
 * This class of {@link CollaborationMessageDispatcher} can be used to send a
 * message directly to the destination JMS.
 */
public class JMSMessageDispatcher implements CollaborationMessageDispatcher {

	public static final String _classRevision_ = "$Revision: #1 $";

	/**
	 * Default constructor
	 */
	public JMSMessageDispatcher() {
		super();
	}

	@Override
	public void dispatchMessage(CollaborationMessage message) {
		String queueKey = JNDIUtils.COLLABORATION_QUEUE;

		JMSClient jmsClient = JMSClient.createDefaultXAJMSClient();
		try {
			// This changes the caller's message object itself, so the flag stays false after the
			// call returns.
			message.setSynchronous(false);
			Message jmsMessage = jmsClient.buildQueueObjectMessage(message);
			jmsClient.sendMessage(queueKey, jmsMessage);
		} catch(JMSException e) {
			Utils.traceMsg(e.getMessage(), Utils.EXCEPTION);
			throw new BusinessRuntimeException(e);
		} catch(NamingException ex) {
			Utils.traceMsg(ex.getMessage(), Utils.EXCEPTION);
			throw new BusinessRuntimeException(ex);
		} finally {
			// Runs on success and on failure, so every call closes the client it opened.
			jmsClient.closeConnections();
		}
	}
}

package com.zaltero.frame.service;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

public class AsyncProcessorMessageBean implements MessageDrivenBean, MessageListener {

	public static final Logger logger = Logger.getLogger(AsyncProcessorMessageBean.class.getName());
	
	public static final int MAX_DESC_LENGTH = 256;

	/** Message Driven context
	 * 	It will be set by the EJB container when the EJB instance is created.
	 * 	It will be set to null if the instance is released.
	 */
	MessageDrivenContext messageContext;

	public void onMessage(Message message) {
        CallbackInterface callBack = null;
		try {
			Object messageObject = ((ObjectMessage)message).getObject();
			if (messageObject == null || !(messageObject instanceof CallbackInterface)) {
                throw new RuntimeException("Invalid parameter passed. messageObject must be of typeCallbackInterface");
			}

            callBack = (CallbackInterface)messageObject;
			if (logger.isLoggable(Level.FINE)) {
                StringBuilder buffer = new StringBuilder(callBack.toString());
				if (buffer.length() > MAX_DESC_LENGTH) {
					buffer.setLength(MAX_DESC_LENGTH);
				}
                logger.fine("AsyncProcessorMessageBean.onMessage: Calling method asynchronously" + buffer.toString());
			}

			callBack.onMessage(message);
		} catch (Exception e) {
			// Could not process the remote call already
			// Notify the sender
            if (callBack != null) {
                callBack.onError(message, e);
            }
	
			logger.severe("AsyncProcessorMessageBean.onMessage: Failed to call incoming data asynchronously: " +
							e.toString());

			logger.log(Level.FINE, "AsyncProcessorMessageBean.onMessage failure: ", e);
		}
	}

	//******************************************************
	// Standard MDB lifecycle methods
	//******************************************************
	
	/** 
	 * This method is called by the EJB container when the instance is removed. 
	 */
	public void ejbRemove() throws EJBException {
		messageContext = null;
	}

	/** 
	 * This method is called by the EJB container before the instance is used to handle messages.
	 */
	public void setMessageDrivenContext(MessageDrivenContext context) throws EJBException {
		messageContext = context;
	}

}

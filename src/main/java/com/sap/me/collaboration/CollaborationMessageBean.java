package com.sap.me.collaboration;

import com.sap.me.user.UserBOHandle;
import com.sap.me.frame.ServiceLocator;
import com.zaltero.frame.service.ext.SecurityContext;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * Message bean of the collaboration queue (jndi.jms.queue.collaboration): processes each message
 * that JMSMessageDispatcher queued through the collaboration engine, as the site and user that
 * raised the event.
 */
public class CollaborationMessageBean implements MessageListener {

	private static final Logger logger = Logger.getLogger(CollaborationMessageBean.class.getName());

	@Override
	public void onMessage(Message jmsMessage) {
		try {
			CollaborationMessage message = (CollaborationMessage) ((ObjectMessage) jmsMessage).getObject();
			SecurityContext.instance().setSite(message.getSite());
			if (message.getUserRef() != null) {
				SecurityContext.instance().setUserId(new UserBOHandle(message.getUserRef()).getUser());
			}
			((CollaborationHandlerSOInterface) ServiceLocator.getService("CollaborationHandlerSO")).processMessage(message);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "The collaboration message could not be processed", e);
		} finally {
			SecurityContext.instance().clear();
		}
	}
}

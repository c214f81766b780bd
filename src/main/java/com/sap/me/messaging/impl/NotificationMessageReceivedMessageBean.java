package com.sap.me.messaging.impl;

import com.sap.me.messaging.AddNotificationMessageRequest;
import com.sap.me.messaging.NotificationMessage;
import com.sap.me.messaging.NotificationMessageTopic;

import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.ObjectMessage;

/**
 * Message bean of the topic jndi.jms.topic.notification.message.received: each notification that
 * NotificationMessageService publishes goes to the consumers of its topic in the notification
 * queue that NotificationMessageQueueContextListener binds.
 */
public class NotificationMessageReceivedMessageBean implements MessageListener {

	private static final Logger logger = Logger.getLogger(NotificationMessageReceivedMessageBean.class.getName());

	private final NotificationMessageQueueServiceInterface messageQueueService = new NotificationMessageQueueServiceImpl();

	@Override
	public void onMessage(Message jmsMessage) {
		try {
			AddNotificationMessageRequest request = (AddNotificationMessageRequest) ((ObjectMessage) jmsMessage).getObject();
			NotificationMessage message = new NotificationMessage(UUID.randomUUID().toString(), new NotificationMessageTopic(request.getTopicName()));
			message.setMessage(request.getComments());
			message.getMessageAttributeList().addAll(request.getMessageAttributeList());
			NotificationMessageQueueInterface queue = messageQueueService.getMessageQueue();
			if (queue != null) {
				queue.addMessage(message);
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "The notification message could not be queued", e);
		}
	}
}

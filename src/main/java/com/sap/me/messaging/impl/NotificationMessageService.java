package com.sap.me.messaging.impl;

import com.sap.me.frame.JMSClient;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.messaging.AddNotificationMessageConsumerRequest;
import com.sap.me.messaging.AddNotificationMessageConsumerResponse;
import com.sap.me.messaging.AddNotificationMessageRequest;
import com.sap.me.messaging.NotificationClientIdentifier;
import com.sap.me.messaging.NotificationConsumerIdentifier;
import com.sap.me.messaging.NotificationMessage;
import com.sap.me.messaging.NotificationMessageConsumer;
import com.sap.me.messaging.NotificationMessageServiceInterface;
import com.sap.me.messaging.NotificationMessageTopic;
import com.sap.me.messaging.RequiredValueMissingException;
import com.sap.me.messaging.UpdateNotificationClientRequest;

import java.rmi.RemoteException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collection;
import java.util.UUID;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.naming.NamingException;
import javax.security.auth.Subject;

/**
 * Consumer and client bookkeeping goes to the queue from the message queue service, while incoming
 * messages are published over JMS instead. When no queue is configured, lookups return null or
 * false and updates do nothing.
 */
public class NotificationMessageService implements
		NotificationMessageServiceInterface {
	/**
	 * Must be set through setMessageQueueService before any queue operation, since every one of
	 * them dereferences it.
	 */
	private NotificationMessageQueueServiceInterface messageQueueService;

	/**
	 * Constructor
	 * 
	 */
	public NotificationMessageService() {
	}

	/**
	 * Add NotificationMessage to queue.
	 * 
	 * @param request
	 *            Message(s) to add to queue
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public void addNotificationMessage(AddNotificationMessageRequest request)
			throws RequiredValueMissingException, BusinessException {

		if (request == null)
			throw new RequiredValueMissingException("request");

		addMessageUsingJms(request);
	}

	/**
	 * Publishes the request as a JMS topic message.
	 * 
	 * @param request
	 * @throws BusinessException
	 */
	private void addMessageUsingJms(AddNotificationMessageRequest request)
			throws BusinessException {

		// The publish runs under a subject holding only the principal JMSClient picks for JMS
		// messages, not under the caller's identity.
		Subject runAsSubject = new Subject();

		runAsSubject.getPrincipals().add(
				JMSClient.findUserForJmsMessage());

		try {
			// Checked exceptions from the action, including the BusinessException it raises for
			// JMS or naming failures, arrive wrapped in PrivilegedActionException and are wrapped
			// again here with code 10001.
			Subject.doAs(runAsSubject, buildJmsMessageAction(request));

		} catch (PrivilegedActionException pae) {
			throw new BusinessException(10001, pae.getMessage(), pae);
		}

	}

	/**
	 * Creates the action for running as the JMS message user.
	 * 
	 * @param request
	 * @return
	 */
	protected PrivilegedExceptionAction<Object> buildJmsMessageAction(
			AddNotificationMessageRequest request) {
		final AddNotificationMessageRequest requestTemp = request;

		// addMessageUsingJms runs whatever this returns, so an override changes what is sent. The
		// returned action does nothing until it is run.
		return new PrivilegedExceptionAction<Object>() {
			@Override
			public Object run() throws Exception {
				JMSClient jmsClient = null;
				try {
					// Format request and send JMS message
					jmsClient = JMSClient.createDefaultXAJMSClient();

					Message vmMsg = jmsClient.buildTopicObjectMessage(requestTemp);
					jmsClient.publishMessage(JNDIUtils.NOTIFICATION_MESSAGE_RECEIVED,
							vmMsg);

					Utils.traceMsg("send message: publish NotificationMessageReceivedMessage",
							Utils.DEBUGGING);
				} catch (JMSException ex) {
					Utils.traceMsg("ERROR: " + ex.getMessage());
					Utils.traceMsg(ex);
					throw new BusinessException(10001, ex.getMessage(), ex);
				} catch (NamingException ex) {
					Utils.traceMsg("ERROR: " + ex.getMessage());
					Utils.traceMsg(ex);
					throw new BusinessException(10001, ex.getMessage(), ex);
				} finally {
					// Closes connections
					if (jmsClient != null) {
						// Connections are closed whether or not the publish succeeded. The null
						// check covers createDefaultXAJMSClient itself failing.
						jmsClient.closeConnections();
					}
				}

				// The result is ignored by Subject.doAs's caller here.
				return null;
			}

		};
	}

	/**
	 * Adds message consumer with given client and topic names.
	 * 
	 * @param request
	 * @return
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public AddNotificationMessageConsumerResponse addNotificationMessageConsumer(
			AddNotificationMessageConsumerRequest request)
			throws RequiredValueMissingException, BusinessException {

		if (request == null)
			throw new RequiredValueMissingException("request");

		AddNotificationMessageConsumerResponse response = null;

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq != null) {
				// Assigns a unique id if necessary
				String ref = null;
				NotificationConsumerIdentifier consumerId = request
						.getConsumerId();

				// A request without a consumer id gets a random UUID. The response carries it back
				// so the caller can refer to the consumer later.
				if (consumerId == null) {
					ref = createUniqueId();
					consumerId = new NotificationConsumerIdentifier(ref);
				} else {
					ref = consumerId.getRef();
				}

				// Extracts the client and topic
				NotificationClientIdentifier clientId = request.getClientId();
				NotificationMessageTopic topic = new NotificationMessageTopic(
						request.getTopicName());

				// Builds the consumer key from consumer, topic and client
				StringBuffer buf = new StringBuffer();
				// Key parts are joined with ';' in the fixed order consumer ref, topic name,
				// client ref, e.g. "c1;ALERTS;client7".
				buf.append(ref);
				buf.append(";");
				buf.append(topic.getName());
				buf.append(";");
				buf.append(clientId.getRef());

				// Adds the consumer to the queue
				mq.addConsumer(new NotificationMessageConsumer(buf.toString(),
						consumerId, clientId, topic));

				// A response is built only when a queue exists. Otherwise the method returns null.
				response = new AddNotificationMessageConsumerResponse(
						consumerId);
			}

			return response;
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Returns collection of all consumers currently registered for the given
	 * client. Returns null if no queue is configured.
	 * 
	 * @param clientId
	 * @return
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public Collection<NotificationMessageConsumer> findNotificationConsumersForClient(
			NotificationClientIdentifier clientId)
			throws RequiredValueMissingException, BusinessException {

		if (clientId == null)
			throw new RequiredValueMissingException("clientId");

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq == null) {
				return null;
			}

			// Answer consumer(s) for client
			return mq.getConsumers(clientId.getRef());
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Returns the outstanding messages for the given consumer.
	 * 
	 * @param consumer
	 * @return
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public Collection<NotificationMessage> findNotificationMessagesForConsumer(
			NotificationMessageConsumer consumer)
			throws RequiredValueMissingException, BusinessException {

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq == null) {
				return null;
			}

			// Answer messages
			return mq.getMessages(consumer);

		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Returns registered consumer having the specified consumerId. Returns null
	 * if no queue is configured.
	 * 
	 * @param consumerId
	 * @return
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public NotificationMessageConsumer findNotificationConsumerById(
			NotificationConsumerIdentifier consumerId)
			throws RequiredValueMissingException, BusinessException {

		if (consumerId == null)
			throw new RequiredValueMissingException("consumerId");

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq == null) {
				return null;
			}

			// Answer requested consumer
			return mq.findConsumer(consumerId.getRef());
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}

	}

	/**
	 * Removes given consumer.
	 * 
	 * @param consumer
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public void removeNotificationConsumer(NotificationMessageConsumer consumer)
			throws RequiredValueMissingException, BusinessException {

		try {
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			// With no queue configured the removal is skipped without any signal to the caller.
			if (mq != null)
				mq.removeConsumer(consumer);
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	// MESSAGING CLIENT MANAGEMENT //
	/**
	 * Sets whether the given client is active.
	 * 
	 * @param request
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public void updateNotificationClient(UpdateNotificationClientRequest request)
			throws RequiredValueMissingException, BusinessException {

		if (request == null)
			throw new RequiredValueMissingException("request");

		try {
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq != null) {
				NotificationClientIdentifier clientId = request.getClientId();
				mq.setClientState(clientId.getRef(), request.isActive());
			}
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Answers whether the given client is valid.
	 * 
	 * @param clientId
	 * @return
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public boolean isValidNotificationClient(NotificationClientIdentifier clientId)
			throws RequiredValueMissingException, BusinessException {

		if (clientId == null)
			throw new RequiredValueMissingException("clientId");

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq == null) {
				return false;
			}

			return mq.isValidClient(clientId.getRef());
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Returns false when no queue is configured; otherwise returns the queue's answer for the
	 * client's ref.
	 */
	public boolean isNotificationClientActive(
			NotificationClientIdentifier clientId)
			throws RequiredValueMissingException, BusinessException {

		if (clientId == null)
			throw new RequiredValueMissingException("clientId");

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq == null) {
				return false;
			}

			return mq.isClientActive(clientId.getRef());
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Removes all messages held by given client.
	 * 
	 * @param clientId
	 * @throws RequiredValueMissingException
	 * @throws BusinessException
	 */
	public void clearMessageQueue(NotificationClientIdentifier clientId)
			throws RequiredValueMissingException, BusinessException {

		if (clientId == null)
			throw new RequiredValueMissingException("clientId");

		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq != null) {
				mq.clear(clientId.getRef());
			}
		} catch (RemoteException ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Removes all messages from the configured queue.
	 * 
	 * @throws BusinessException
	 */
	public void clearMessageQueue() throws BusinessException {
		// This catches any Exception, not only RemoteException, so runtime failures from the queue
		// are also wrapped with code 10001.
		try {
			// Gets the configured queue
			NotificationMessageQueueInterface mq = messageQueueService
					.getMessageQueue();

			if (mq != null) {
				mq.clear();
			}
		} catch (Exception ex) {
			Utils.traceMsg("ERROR: " + ex.getMessage());
			Utils.traceMsg(ex);
			throw new BusinessException(10001, ex.getMessage(), ex);
		}
	}

	/**
	 * Generates a unique string identifier for a client object.
	 * 
	 * @return
	 */
	private String createUniqueId() {
		// The string form is 36 characters, e.g. "123e4567-e89b-12d3-a456-426614174000".
		UUID uid = UUID.randomUUID();
		return uid.toString();
	}

	/**
	 * Sets the the message queue service.
	 * 
	 * @param messageQueueService
	 */
	public void setMessageQueueService(NotificationMessageQueueServiceInterface messageQueueService) {
		this.messageQueueService = messageQueueService;
	}

}

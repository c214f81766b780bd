package com.sap.me.messaging;

import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

/**
 * Service contract for notification messages, their consumers and their clients. Messages are
 * queued per topic. Consumers are looked up by their own identifier and listed by client
 * identifier. Every operation that takes an argument declares RequiredValueMissingException as
 * well as BusinessException, so callers must supply the request or identifier object.
 * clearMessageQueue is overloaded: the form taking a client identifier clears that client's queue,
 * and the form without arguments clears the message queues and declares only BusinessException,
 * since there is no input to check. Two checks on a client are kept apart:
 * isValidNotificationClient asks whether the identifier names a valid client, and
 * isNotificationClientActive asks whether that client is active. Neither check implies the other
 * in this contract. addNotificationMessageConsumer returns a response object, while
 * removeNotificationConsumer takes the consumer itself rather than its identifier.
 */
public interface NotificationMessageServiceInterface {

	/**
	 * Adds a new notification message to the queue for a particular topic<br>
	 *
	 *
	 * @param addNotificationMessageRequest
	 * 
	 * 		addNotificationMessageRequest is object of class AddNotificationMessageRequest
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public void addNotificationMessage(
		AddNotificationMessageRequest addNotificationMessageRequest
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Adds a new notification consumer
	 *
	 *
	 * @param addNotificationMessageConsumerRequest
	 * 
	 * 		addNotificationMessageConsumerRequest is object of class AddNotificationMessageConsumerRequest
	 * 		
	 * @return  AddNotificationMessageConsumerResponse 
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public AddNotificationMessageConsumerResponse addNotificationMessageConsumer(
		AddNotificationMessageConsumerRequest addNotificationMessageConsumerRequest
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Find NotificationMessageConsumer by identifier
	 *
	 *
	 * @param notificationConsumerId
	 * 
	 * 		notificationConsumerId is object of class NotificationConsumerIdentifier
	 * 		
	 * @return  NotificationMessageConsumer
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public NotificationMessageConsumer findNotificationConsumerById(
		NotificationConsumerIdentifier notificationConsumerId
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Remove the defined consumer
	 *
	 *
	 * @param notificationMessageConsumer
	 * 
	 * 		notificationMessageConsumer is object of class NotificationMessageConsumer
	 * 		
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public void removeNotificationConsumer(
		NotificationMessageConsumer notificationMessageConsumer
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Find all the consumers for this client
	 *
	 *
	 * @param notificationClient
	 * 
	 * 		notificationClient is object of class NotificationClientIdentifier
	 * 		
	 * @return  Collection(NotificationMessageConsumer)
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public Collection<NotificationMessageConsumer> findNotificationConsumersForClient(
		NotificationClientIdentifier notificationClient
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Get all the messages for this consumer
	 *
	 *
	 * @param consumer
	 * 
	 * 		consumer is object of class NotificationMessageConsumer
	 * 		
	 * @return  Collection(NotificationMessage)
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public Collection<NotificationMessage> findNotificationMessagesForConsumer(
		NotificationMessageConsumer consumer
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Updates the notification client
	 *
	 *
	 * @param updateNotificationClientRequest
	 * 
	 * 		updateNotificationClientRequest is object of class UpdateNotificationClientRequest
	 * 		
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public void updateNotificationClient(
		UpdateNotificationClientRequest updateNotificationClientRequest
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Is this the identification of a valid client
	 *
	 *
	 * @param client
	 * 
	 * 		client is object of class NotificationClientIdentifier
	 * 		
	 * @return  boolean
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public boolean isValidNotificationClient(
		NotificationClientIdentifier client
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Is the client active
	 *
	 *
	 * @param client
	 * 
	 * 		client is object of class NotificationClientIdentifier
	 * 		
	 * @return  boolean
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public boolean isNotificationClientActive(
		NotificationClientIdentifier client
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Clears the message queue of this client
	 *
	 *
	 * @param client
	 * 
	 * 		client is object of class NotificationClientIdentifier
	 * 		
	 *
	 * @throws 
	 * <ul><li>com.sap.me.messaging.RequiredValueMissingException </li>
	 * <li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public void clearMessageQueue(
		NotificationClientIdentifier client
	) throws RequiredValueMissingException, BusinessException;

	/**
	 * Clears the message queues
	 *
	 *
	 * @throws 
	 * <ul><li>com.sap.me.frame.domain.BusinessException </li></ul>
	 */
	public void clearMessageQueue(
	) throws BusinessException;

}

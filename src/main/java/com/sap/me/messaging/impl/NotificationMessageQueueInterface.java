/*
 * Remote contract for the notification queue; because it extends Remote, every method declares
 * RemoteException. The two constants combine as CONTEXT_NAME + "/" + MESSAGE_QUEUE_NAME, the JNDI
 * name under which the context listener binds the queue and the service looks it up.
 */
package com.sap.me.messaging.impl;

import com.sap.me.messaging.NotificationMessage;
import com.sap.me.messaging.NotificationMessageConsumer;
import com.sap.me.messaging.RequiredValueMissingException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

public interface NotificationMessageQueueInterface extends Remote {
	
	public static final String MESSAGE_QUEUE_NAME = "NotificationMessageQueue";
	public static final String CONTEXT_NAME = "webContainer/applications/sap.com/me~ear/manufacturing";
	
	/**
	 * Returns whether any consumer on the message's topic received it.
	 */
	public boolean addMessage(NotificationMessage message) throws RequiredValueMissingException, InterruptedException, RemoteException;
	public boolean addConsumer(NotificationMessageConsumer consumer) throws RequiredValueMissingException, RemoteException;

	/**
	 * Drains the consumer's pending messages: a second call returns an empty collection until new
	 * messages arrive.
	 */
	public Collection<NotificationMessage> getMessages(NotificationMessageConsumer consumer) throws RequiredValueMissingException, RemoteException;
	public Collection<NotificationMessageConsumer> getConsumers(String clientId) throws RequiredValueMissingException, RemoteException;
	public NotificationMessageConsumer findConsumer(String consumerId) throws RequiredValueMissingException, RemoteException;
	public void removeConsumer(NotificationMessageConsumer consumer) throws RequiredValueMissingException, RemoteException;

	public boolean isValidClient(String clientId) throws RequiredValueMissingException, RemoteException ;
	public boolean isClientActive(String clientId) throws RequiredValueMissingException, RemoteException;
	/**
	 * Passing false records the client as stopped; it stays known to isValidClient.
	 */
	public void    setClientState(String clientId, boolean bState) throws RequiredValueMissingException, RemoteException;

	public void clear() throws RemoteException;
	/**
	 * Removes the client's consumers, their pending messages and its state entry.
	 */
	public void clear(String clientId) throws RequiredValueMissingException, RemoteException;	
}

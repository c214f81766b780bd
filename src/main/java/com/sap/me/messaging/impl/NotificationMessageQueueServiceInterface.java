/*
 * Contract for obtaining the shared notification message queue.
 */
package com.sap.me.messaging.impl;

public interface NotificationMessageQueueServiceInterface {
	
	public NotificationMessageQueueInterface getMessageQueue();
}

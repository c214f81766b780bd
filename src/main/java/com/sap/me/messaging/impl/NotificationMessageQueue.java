/*
 * Holds one in-memory mailbox per registered consumer plus an active/stopped flag per client,
 * shared through a lazily created singleton. addMessage hands each message to every consumer whose
 * topic name matches, appending it to that consumer's list and trimming the oldest entries past a
 * configured limit. getMessages drains one consumer's list and returns copies stamped with this
 * queue's instance id. A consumer must be registered with addConsumer before messages for its
 * topic are kept for it; messages added earlier are not delivered to it later. Consumers are
 * grouped by client through consumer.getClientId().getRef(), which clear(clientId) and the status
 * report use.
 */
package com.sap.me.messaging.impl;

import com.sap.me.appconfig.ApplicationSettingBOInterface;
import com.sap.me.common.AttributeValue;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.logging.LoggingLevelHelper;
import com.sap.me.messaging.NotificationMessage;
import com.sap.me.messaging.NotificationMessageConsumer;
import com.sap.me.messaging.NotificationMessageTopic;
import com.sap.me.messaging.RequiredValueMissingException;
import com.sap.tc.logging.Location;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.NumberGlobalizationServiceInterface;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("serial")
public class NotificationMessageQueue implements NotificationMessageQueueInterface, Serializable {

	private static final long serialVersionUID = 1L;
	private static final Logger logger = Logger.getLogger(NotificationMessageQueue.class.getName()); 
	/**
	 * Used only to test whether FINE output is enabled before building the status report; the log
	 * records themselves go through logger.
	 */
	private static Location location = Location.getLocation(NotificationMessageQueue.class.getName());

	
	/**
	 * Set to the construction time in milliseconds; it appears in log lines and is stamped on
	 * delivered messages as MESSAGE_QUEUE_ID.
	 */
	private String instanceId = null;
	
	/**
	 * Keyed by the consumer object, so NotificationMessageConsumer's equality decides duplicates.
	 * Each value is a synchronized list, and multi-step work on a list (add then trim, copy then
	 * clear) locks that list so the steps are not interleaved.
	 */
	private Map<NotificationMessageConsumer, List<NotificationMessage>> consumerMessages = null;
	
	/**
	 * No entry means an unknown client, true means active and false means stopped.
	 */
	private Map<String, Boolean> clientState = null;
	
	/**
	 * Counts setClientState calls with false; once it reaches ten times the number of known
	 * clients, the status report is logged and the count starts again.
	 */
	private long logStatusCount = 0;
	
	
	@SuppressWarnings("deprecation")
	private NotificationMessageQueue() {
		Calendar lCDateTime = Calendar.getInstance();
		instanceId = String.valueOf(lCDateTime.getTimeInMillis());
			
		consumerMessages = new ConcurrentHashMap<NotificationMessageConsumer, List<NotificationMessage>>();
		clientState = new ConcurrentHashMap<String, Boolean>();
	}
	
	public static NotificationMessageQueue getInstance() {
		return NotificationMessageQueueHolder.instance; 
	}
	
	/**
	 * Holder idiom: the JVM initializes this class once, on the first getInstance call, so the
	 * queue is created lazily without explicit locking.
	 */
	private static class NotificationMessageQueueHolder {
		public final static NotificationMessageQueue instance = new NotificationMessageQueue();
	}	
	
	public String getInstanceId() {
		return instanceId;
	}
		
	@Override
	public boolean addMessage(NotificationMessage message) throws RequiredValueMissingException, InterruptedException, RemoteException {
		if (message == null) {
			logMessage("NotificationMessageQueue.addMessage: message is null");
			throw new RequiredValueMissingException("message");
		}
		if (Utils.isBlank(message.getRef())) {
			logMessage("NotificationMessageQueue.addMessage: message ref is null");
			throw new RequiredValueMissingException("ref");
		}
		if (message.getTopic() == null || Utils.isBlank(message.getTopic().getName())) {
			logMessage("NotificationMessageQueue.addMessage: message topic is null");
			throw new RequiredValueMissingException("topic");
		}
		
		// With no consumers at all, the method returns false without scanning.
		if (consumerMessages.isEmpty()) {
			logMessage("NotificationMessageQueue.addMessage: no consumers defined in queue; message not added.", Level.INFO);
			return false;
		}
		
		boolean messageAdded = false;
		String messageTopicName = message.getTopic().getName();
		Set<NotificationMessageConsumer> consumerKeySet = consumerMessages.keySet();
		// The key set of a ConcurrentHashMap is weakly consistent, so a consumer added or removed
		// during this loop may or may not receive the message.
		for (NotificationMessageConsumer consumer : consumerKeySet) {
			// Matching compares topic names as strings, not topic objects.
			if (consumer.getTopic().getName().equals(messageTopicName)) {
				// Returns false if the consumer was removed between the key scan and the list
				// lookup.
				if (addMessageAndCheckLimit(consumer, message)) {
					messageAdded = true;
				}
			}
		}
		
		String msg = "Message Id = " + message.getRef() + ", Topic " + message.getTopic().getName() + ", Queue id = " + instanceId;
		if (!Utils.isBlank(message.getMessage())) {
			String msgtext = message.getMessage();
			// Only the log text is cut to 24 characters; the message itself is unchanged.
			if (msgtext.length() > 24) {
				msgtext = msgtext.substring(0, 24);
			}
			msg = msg + ", Message = " + msgtext;
		}
		
		if (messageAdded) {
			logMessage("NotificationMessageQueue.addMessage: added Message, " + msg, Level.FINE);
		} else {
			logMessage("NotificationMessageQueue.addMessage: no consumers found for topic = " + message.getTopic().getName()  + "; message not added.");
			logMessage("NotificationMessageQueue.addMessage: failed to add Message to queue - " + msg);
		}
		
		return messageAdded;
	}
	
	/**
	 * Returns false when the consumer has no list, that is, when it is not registered. Example:
	 * limit 3 and a list of 3; the add makes 4, removeCount is 1, and index 0 (the oldest message)
	 * is dropped. A limit of 0 empties the list right after the add, yet true is still returned.
	 */
	private boolean addMessageAndCheckLimit(NotificationMessageConsumer consumer, NotificationMessage message) {
		List<NotificationMessage> messages = consumerMessages.get(consumer);
		
		if (messages != null) {
			// The limit is read from the settings on every call, before the list lock is taken, so
			// the lookup does not hold that lock.
			int limit = getMessageLimitForConsumer();
			synchronized (messages) {
				messages.add(message);
				
				int currentSize = messages.size();
				if (currentSize > limit) {
					
					//Find the number of items to remove
					int removeCount = currentSize - limit;
					
					//Remove the oldest messages - from the head of the list
					for (int i=0; i < removeCount; i++) {
				
						messages.remove(0);
					}
					logMessage("Message limit of " + limit + " exceeded for consumer " + consumer.getConsumerId().getRef() + 
									".  Removed " + removeCount + " oldest message(s).", Level.WARNING);
				}
			}
			
			return true;
		}
		
		return false;
	}


	/**
	 * If an equal consumer is already present, its list and pending messages are kept and false
	 * is returned.
	 */
	@Override
	public boolean addConsumer(NotificationMessageConsumer consumer) throws RequiredValueMissingException, RemoteException {
		if (consumer == null) {
			logMessage("NotificationMessageQueue.addConsumer: consumer is null");
			throw new RequiredValueMissingException("consumer");
		}
		if (Utils.isBlank(consumer.getRef())) {
			logMessage("NotificationMessageQueue.addConsumer: consumer ref is null");
			throw new RequiredValueMissingException("ref");
		}
		if (consumer.getTopic() == null || Utils.isBlank(consumer.getTopic().getName())) {
			logMessage("NotificationMessageQueue.addConsumer: consumer topic is null");
			throw new RequiredValueMissingException("topic");
		}

		// Locking the map makes containsKey and put one step for concurrent addConsumer calls;
		// removeConsumer and clear do not take this lock.
		synchronized (consumerMessages) {
			if (consumerMessages.containsKey(consumer)) {
				logMessage("NotificationMessageQueue.addConsumer: consumer '" +  consumer.getRef() + "' already defined; not added", Level.INFO);
				return false;
			} 
			// A new consumer starts with an empty list; messages added before this point are not
			// copied into it.
			consumerMessages.put(consumer, Collections.synchronizedList(new ArrayList<NotificationMessage>()));
		
			logMessage("NotificationMessageQueue.addConsumer: adding consumer '" +  consumer.getRef() + "', Queue id = " + instanceId, Level.FINE);
			return true;
		}
	}

	@Override
	public Collection<NotificationMessageConsumer> getConsumers(String clientId) throws RequiredValueMissingException, RemoteException {
		if (Utils.isBlank(clientId)) {
			logMessage("NotificationMessageQueue.getConsumers: clientId is null");
			throw new RequiredValueMissingException("clientId");
		}
		
		List<NotificationMessageConsumer> pcList = new ArrayList<NotificationMessageConsumer>();
		Set<NotificationMessageConsumer> consumerKeySet = consumerMessages.keySet();
		for (NotificationMessageConsumer consumer : consumerKeySet) {
			if (clientId.equals(consumer.getClientId().getRef())) {
				pcList.add(consumer);
			}
		}
		
		logMessage("NotificationMessageQueue.getConsumers: " + pcList.size() + " consumers returned");
		
		return pcList;
	}
	
	@Override
	public Collection<NotificationMessage> getMessages(NotificationMessageConsumer consumer) throws RequiredValueMissingException, RemoteException {
		if (consumer == null) {
			logMessage("NotificationMessageQueue.getMessages: consumer is null");
			throw new RequiredValueMissingException("consumer");
		}

		NotificationMessageTopic topic = consumer.getTopic();
		if (topic == null || Utils.isBlank(topic.getName())) {
			logMessage("NotificationMessageQueue.getMessages: consumer topic is null for consumer " + consumer.getRef(), Level.WARNING); 
			throw new RequiredValueMissingException("topic");
		}
		
		List<NotificationMessage> messages = findMessagesForConsumerAndRemove(consumer);
		if (messages != null && !messages.isEmpty()) {
	        // One attribute instance is shared by every copy in this batch; the copies have their
	        // own attribute lists, so queued originals are not touched.
	        AttributeValue attrValue = new AttributeValue("MESSAGE_QUEUE_ID", instanceId);
			for (NotificationMessage message : messages) {
				addAttributeValue(message, attrValue);
				
				String msg = "Consumer id = " + consumer.getRef()  + ", Topic " + message.getTopic().getName() + ", Message Id = " + message.getRef() + ", Queue id = " + instanceId;
				if (!Utils.isBlank(message.getMessage())) {
					String msgtext = message.getMessage();
					if (msgtext.length() > 24) {
						msgtext = msgtext.substring(0, 24);
					}
					msg = msg + ", Message = " + msgtext;
				}
				logMessage("NotificationMessageQueue.getMessages: " + msg, Level.FINE);
			}
		} else {
			logMessage("NotificationMessageQueue.getMessages: no messages found for consumer " + consumer.getRef());
		}
		
		return messages;
	}
	
	/**
	 * Adds the attribute only if no attribute of the same name is present, so a MESSAGE_QUEUE_ID
	 * already on the message is kept.
	 */
	private void addAttributeValue(NotificationMessage message, AttributeValue attrValue) {
		boolean addAttribute = true;
		List<AttributeValue> attributeList = message.getMessageAttributeList();
		for (AttributeValue nextAttrValue : attributeList) {
			if (nextAttrValue.getAttribute().equals(attrValue.getAttribute())) {
				addAttribute = false;
				break;
			}
		}
		
		if (addAttribute) {
			attributeList.add(attrValue);
		}
	}

	@Override
	public NotificationMessageConsumer findConsumer(String consumerId) throws RequiredValueMissingException, RemoteException {
		if (Utils.isBlank(consumerId)) {
			logMessage("NotificationMessageQueue.findConsumer: consumerId is null");
			throw new RequiredValueMissingException("consumerId");
		}
		
		Set<NotificationMessageConsumer> consumerKeySet = consumerMessages.keySet();
		for (NotificationMessageConsumer consumer : consumerKeySet) {
			if (consumer.getRef().equals(consumerId)) {
				return consumer;
			}
		}
		
		logMessage("NotificationMessageQueue.findConsumer: consumer not found for consumerId " + consumerId);

		return null;
	}
	
	@Override
	public void removeConsumer(NotificationMessageConsumer consumer) throws RequiredValueMissingException, RemoteException {
		if (consumer == null) {
			logMessage("NotificationMessageQueue.removeConsumer: consumer is null");
			throw new RequiredValueMissingException("consumer");
		} 

		consumerMessages.remove(consumer);
		logMessage("NotificationMessageQueue.removeConsumer: removed consumer " + consumer.getRef() + " for clientId " + consumer.getClientId().getRef() + ", Queue id = " + instanceId, Level.FINE);
	}
	
	@Override
	public boolean isClientActive(String clientId) throws RequiredValueMissingException, RemoteException {
		if (Utils.isBlank(clientId)) {
			logMessage("NotificationMessageQueue.isClientActive: clientId is null");
			throw new RequiredValueMissingException("clientId");
		} 
		
		Boolean bState = clientState.get(clientId);
		if (bState != null) {
			return bState.booleanValue();
		}
		
		return false;
	}
	
	@Override
	public boolean isValidClient(String clientId) throws RequiredValueMissingException, RemoteException {

		if (Utils.isBlank(clientId)) {
			logMessage("NotificationMessageQueue.isValidClient: clientId is null");
			throw new RequiredValueMissingException("clientId");
		} 
		
		Boolean bState = clientState.get(clientId);
		if (bState != null) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public void setClientState(String clientId, boolean bState) throws RequiredValueMissingException, RemoteException {
		if (Utils.isBlank(clientId)) {
			logMessage("NotificationMessageQueue.setClientState: clientId is null");
			throw new RequiredValueMissingException("clientId");
		} 
		
		clientState.put(clientId, bState);
		
		if (!bState) {
			int logcount = clientState.size() * 10;
			if (logStatusCount >= logcount) {
				// Log message queue state if this is an end message
				logMessageQueueStatus();
				logStatusCount = 0;
			}
			++logStatusCount;
		}
	}
	
	@Override
	public void clear() throws RemoteException {

		logMessage("NotificationMessageQueue.clear: clearing all objects in MessageQueue, Queue id = " + instanceId, Level.INFO);		
		// The status is logged before the maps are emptied, so the report records what is being
		// discarded.
		logMessageQueueStatus();
		
		consumerMessages.clear();
		clientState.clear();
	}
	
	@Override
	public void clear(String clientId) throws RequiredValueMissingException, RemoteException {
		if (Utils.isBlank(clientId)) {
			logMessage("NotificationMessageQueue.clear: clientId is null");
			throw new RequiredValueMissingException("clientId");
		} 

		logMessage("NotificationMessageQueue.clear: removing all consumers for clientId = " + clientId + ", Queue id = " + instanceId, Level.INFO);


		Collection<NotificationMessageConsumer> clist = getConsumers(clientId);
		if (clist != null) {
			for (NotificationMessageConsumer c : clist) {
				removeConsumer(c);
				logMessage("NotificationMessageQueue.clear: removing consumer = " + c.getRef(), Level.FINE);
			}
		}
		
		clientState.remove(clientId);
	}
	
	
	/**
	 * Copying and clearing happen under the list lock that addMessageAndCheckLimit also takes, so
	 * a concurrent message either lands in this batch or stays queued for the next one.
	 */
	private List<NotificationMessage> findMessagesForConsumerAndRemove(NotificationMessageConsumer consumer) {
		List<NotificationMessage> messages = new ArrayList<NotificationMessage>();

		List<NotificationMessage> messagesForConsumer = consumerMessages.get(consumer);
		if (messagesForConsumer != null) {
			synchronized (messagesForConsumer) {
				for(NotificationMessage message : messagesForConsumer) {
					messages.add(copyMessage(message));
				}
				messagesForConsumer.clear();
			}
		}

		return messages;
	}

	/**
	 * Takes the same snapshot as the draining variant, but leaves the queue intact and returns the
	 * original message objects instead of copies.
	 */
	private List<NotificationMessage> findMessagesForConsumerForLogging(NotificationMessageConsumer consumer) {
		List<NotificationMessage> messages = new ArrayList<NotificationMessage>();

		List<NotificationMessage> messagesForConsumer = consumerMessages.get(consumer);
		if (messagesForConsumer != null) {
			synchronized (messagesForConsumer) {
				for(NotificationMessage message : messagesForConsumer) {
					messages.add(message);
				}
			}
		}

		return messages;
	}
	
	/**
	 * The copy shares the original's topic object and text, but gets new AttributeValue objects,
	 * so adding attributes to it never changes the queued original. A null attribute list is
	 * simply not set on the copy.
	 */
	NotificationMessage copyMessage(NotificationMessage message) {
		NotificationMessage messageCopy = new NotificationMessage(message.getRef(), message.getTopic());
		messageCopy.setMessage(message.getMessage());
		
		List<AttributeValue> attributeList = message.getMessageAttributeList();
		if (attributeList != null) {
			List<AttributeValue> attributeListCopy = new ArrayList<AttributeValue>(attributeList.size());
			for(AttributeValue attribute : attributeList) {
				attributeListCopy.add(new AttributeValue(attribute.getAttribute(), attribute.getValue()));
			}
			messageCopy.setMessageAttributeList(attributeListCopy);
		}	
		return messageCopy;
	}
	
	/**
	 * Defaults to 10000. The setting max.messages.for.consumer overrides it, so "500" gives 500. A
	 * blank setting, a failed lookup or an unparsable number leaves the default, and the last two
	 * are logged as warnings.
	 */
	int getMessageLimitForConsumer() {
		ApplicationSettingBOInterface applicationSettingBO = (ApplicationSettingBOInterface)ServiceLocator.getService("ApplicationSettingBO");
		NumberGlobalizationServiceInterface numberService = (NumberGlobalizationServiceInterface)GlobalizationService.getInvariantService("com.zaltero.globalization.NumberGlobalizationService");

		int messageLimit = 10000;
		
		try
		{
			String setting = applicationSettingBO.getApplicationSetting("max.messages.for.consumer");
			if (!Utils.isBlank(setting))
				messageLimit = numberService.parseAsInteger(setting);
		}
		catch (BasicBOBeanException ex)
		{
			logMessage(ex.getMessage(), ex, Level.WARNING); 
		}
		catch (NumberFormatException ex) {
			logMessage(ex.getMessage(), ex, Level.WARNING); 
		}
		
		return messageLimit;
	}
	
	/**
	 * Builds one multi-line report with a section per known client. Any exception while building
	 * it is logged at FINE and not thrown, so clear and setClientState still finish.
	 */
	private void logMessageQueueStatus() {
		if (!isLogLevelEnabled(Level.FINE)) {
			return;
		}
		
		StringBuilder buf = new StringBuilder();
		try {
			buf.append("NotificationMessageQueue: Message Queue Status:\n");
			for (Map.Entry<String, Boolean> entry : clientState.entrySet()) {
				String clientId = entry.getKey();
				Boolean bState = entry.getValue();

				logMessageQueueStatusForClient(buf, clientId, bState);
			}
			
			logMessage(buf.toString(), Level.FINE);
			buf = null;
		}
		catch (Exception ex){
			logMessage("NotificationMessageQueue.logMessageQueueStatus: " + ex.getLocalizedMessage(), ex, Level.FINE); 
			buf = null;
		}
		finally {
			buf = null;
		}			
	}
	
	/**
	 * Appends the client's state, then each of its consumers with topic and pending count, then
	 * the sum of those counts across the client's consumers.
	 */
	private void logMessageQueueStatusForClient(StringBuilder buf, String clientId, Boolean bState) throws RequiredValueMissingException, RemoteException {	

		buf.append("----> Client '").append(clientId);
		buf.append("' is ");
		
		if (bState == null) {
			buf.append("NOT VALID. ");
		} else if (bState.booleanValue()) {
			buf.append("ACTIVE. ");
		} else {
			buf.append("STOPPED. ");
		}
		
		// Get all consumers
		if (!Utils.isBlank(clientId)) {
			Collection<NotificationMessageConsumer> clist = getConsumers(clientId);
			if (clist == null || clist.isEmpty()) {
				buf.append("0 Consumers exist.\n");
			} else {
				buf.append(clist.size());
				buf.append(" Consumers exist:\n");
				int total = 0;
				for (NotificationMessageConsumer con : clist) {
					List<NotificationMessage> mlist = findMessagesForConsumerForLogging(con);
					buf.append("              ").append(con.getRef());
					buf.append(" Topic is '").append(con.getTopic().getName());
					buf.append("', ");
					if (mlist == null || mlist.isEmpty()) {
						buf.append("0");
					} else {
						buf.append(mlist.size());
						total = total + mlist.size();
					}
					buf.append(" Messages exist for this Consumer\n");
				}
				buf.append("              ").append(total).append(" Total messages exists for all current consumers.\n");
			}	
		}			
	}
	
	/**
	 * Without an explicit level, messages are logged at FINE.
	 */
	private void logMessage(String message) {
		logMessage(message, null, Level.FINE);
	}
	
	private void logMessage(String message, Level level) {
		logMessage(message, null, level);
	}
		
	private void logMessage(String message, Throwable throwable, Level level) {	
		logger.log(level, message);
		// A throwable is written as a second record that carries the stack trace.
		if (throwable != null) {
			logger.log(level, throwable.getMessage(), throwable);
		}
	}
	
	private boolean isLogLevelEnabled(Level level) {
		return location.beLogged(LoggingLevelHelper.getSeverity(level));
	}
}

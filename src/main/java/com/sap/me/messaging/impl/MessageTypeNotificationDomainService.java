package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.messaging.domain.MessageTypeNotificationDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

/**
 * Domain service for message type notifications. Sequence numbers are kept per messageTypeRef.
 */
public class MessageTypeNotificationDomainService extends DefaultDomainService<MessageTypeNotificationDO>
implements MessageTypeNotificationDomainServiceInterface {


	/* (non-Javadoc)
	 * 
	 * 
	 * Overrides the create method to add the definition of the sequence field of the MessageTypeNotificationDO that is by default null.
	 */
	public Object create(MessageTypeNotificationDO object) throws BusinessException {
		// A sequence set by the caller is kept. Only a null sequence gets the next number.
		if (object.getSequence() == null){
			BigDecimal sequence = generateSequence(object.getMessageTypeRef());
			object.setSequence(sequence);
		}
		return super.create(object);
	}

	/** Generates the next sequence number for the MessageTypeNotifications froma given messageTypeRef.
	 * 
	 * @param messageTypeRef - the reference of which there is a list of MessageTypeNotifications.
	 * @return - the next number in the sequence. 
	 */
	private BigDecimal generateSequence(String messageTypeRef){
		
		Collection<String> result = dataAccessService.findIDs("findMaxSequence", Collections.singletonMap("messageTypeRef", messageTypeRef));

		// With no existing notification for this ref, numbering starts at 1.
		if (result.isEmpty())
			return BigDecimal.ONE;
		
		// Only the first value of the max-sequence query is read, and it must parse as a number.
		String maxSequenceText = result.iterator().next();		
		BigDecimal maxSequence = new BigDecimal(maxSequenceText);
		// For example, a current maximum of "3" gives 4.
		return maxSequence.add(BigDecimal.ONE);
	}

}

/*
 * Creates message log entries after filling in a sequence number and the current transaction ID.
 * The sequence is computed only when the log has none: the named query "findMaxSequence" is asked
 * for the highest sequence of the same message, and one is added. It starts at 1 when the query
 * returns nothing.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.domain.InvalidFieldException;
import com.sap.me.frame.domain.NonUniqueObjectException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.messaging.domain.MessageLogDO;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

public class MessageLogDomainService extends DefaultDomainService<MessageLogDO> {

	/**
	 * Generate sequence and transaction id before creating a Message log entry
	 * @see com.sap.me.frame.domain.DefaultDomainService#create(com.sap.me.frame.domain.DomainObject)
	 */
	@Override
	public Object create(MessageLogDO log) throws InvalidFieldException,
			NonUniqueObjectException, BusinessException {
		
		// Logs built by MessageDomainService already carry a sequence, so only logs created
		// without one reach the query.
		if(log.getSequence()== null){
			log.setSequence(generateSequence(log.getMessageRef()));
		}
		// The transaction ID is always overwritten, even if the log already had one.
		log.setTxnID(CommonMethods.getTransactionID().toString());
		return super.create(log);
	}
	
	private BigDecimal generateSequence(String messageRef){
		Collection result = dataAccessService.findIDs("findMaxSequence",Collections.singletonMap("messageRef", messageRef));
		if(result.isEmpty()){
			return BigDecimal.ONE;
		}else{
			// Only the first returned value is read, and it is cast to String; a stored maximum of
			// "7" gives a new sequence of 8.
			String maxSequence1 = (String)result.iterator().next();
			BigDecimal maxSequence = new BigDecimal(maxSequence1);
			return maxSequence.add(BigDecimal.ONE);
			
		}
	}
	
	
	
}

package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.messaging.domain.MessageTypeDO;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * MessageType DomainService
 * 
 */
public class MessageTypeDomainService 
		extends DefaultDomainService<MessageTypeDO>
		implements MessageTypeDomainServiceInterface {

	/* (non-Javadoc)
	 * @see com.sap.me.messaging.impl.MessageTypeDomainServiceInterface#findMessageTypeByName(java.lang.String, java.lang.String)
	 */
	public MessageTypeDO findMessageTypeByName(String messageType, String site) throws BusinessException {
		// build parameter map
		Map<String, String> params = new HashMap<String, String>();
		params.put("messageType", messageType);
		params.put("site", site);
		
		// find message type
		Collection<MessageTypeDO> messageTypeDOList = dataAccessService.find("findMessageTypeByName", params);
		
		// return result or null if no match
		if(messageTypeDOList.isEmpty()) return null;
		
		// If several rows match, only the first one returned by the query is used.
		return messageTypeDOList.iterator().next();
	}

	/* (non-Javadoc)
	 * @see com.sap.me.messaging.impl.MessageTypeDomainServiceInterface#findAllMessageTypeWithPrefixOrNoPrefix(java.lang.String, java.lang.String)
	 *
	 * Takes the prefix of the message type to return all the messages, which meet the criteria and weather they have a prefix or not.
	 */
	public Collection<MessageTypeDO> findAllMessageTypeWithPrefixOrNoPrefix(String messageType, String site) throws BusinessException {
		//build parameter map
		Map<String, String> params = new HashMap<String, String>();
		// A null or empty name becomes "%", so every message type of the site matches. Otherwise a
		// trailing "%" is appended, e.g. "ORD" becomes "ORD%", matching names that start with ORD.
		if (messageType == null || messageType.length() == 0){
			messageType = "%";
		} else {
			messageType = messageType.concat("%");
		}
		params.put("messageType", messageType);
		params.put("site", site);
		
		//find message type
		Collection<MessageTypeDO> messageTypeDOList = dataAccessService.find("findMessageTypeByPrefix", params);
		
		// return result or null if no match
		if(messageTypeDOList.isEmpty()) return null;
		
		// Empty results were turned into null above, so a returned collection is never empty.
		return messageTypeDOList;
	}
	
}

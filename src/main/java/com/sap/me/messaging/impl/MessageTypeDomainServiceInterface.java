package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.messaging.domain.MessageTypeDO;

import java.util.Collection;

/**
 * MessageType DomainService Interface
 * 
 */
public interface MessageTypeDomainServiceInterface extends DomainServiceInterface<MessageTypeDO>{

	/**
	 * Finds a message type with the specified message type name and site.
	 * 
	 * @param messageType - input message type name
	 * @param site - input site
	 * @return found message type or null if no match
	 */
	MessageTypeDO findMessageTypeByName(String messageType, String site) throws BusinessException;

	/**
	 * Finds all messages with a given message type prefix and returns both messages with a prefix and wihout a prefix.
	 * 
	 * @param messageType - input message type name
	 * @param site - input site
	 * @return found message types or null if no match
	 */
	Collection<MessageTypeDO> findAllMessageTypeWithPrefixOrNoPrefix(String messageType, String site) throws BusinessException;
}

/*
 * Declares the service contract for message type configurations. Create, read and update exchange
 * the full form, which adds user group, notification and custom data lists and a modified
 * timestamp. The lookup methods return only the basic fields.
 */
package com.sap.me.messaging;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.InvalidObjectVersionException;
import com.sap.me.frame.domain.NonUniqueObjectException;

import java.util.List;

public interface MessageTypeConfigurationServiceInterface {

	MessageTypeFullConfiguration createMessageType(MessageTypeConfiguration messageTypeConfiguration) throws NonUniqueObjectException, BusinessException;

	/**
	 * Unlike create, this takes the full form carrying modifiedDateTime, and declares
	 * InvalidObjectVersionException in addition to InvalidMessageTypeException.
	 */
	MessageTypeFullConfiguration updateMessageType(MessageTypeFullConfiguration messageTypeConfiguration) throws InvalidMessageTypeException, InvalidObjectVersionException, BusinessException;

	MessageTypeFullConfiguration readMessageType(ObjectReference messageTypeRef) throws InvalidMessageTypeException, BusinessException;

	void deleteMessageType(ObjectReference messageTypeRef) throws InvalidMessageTypeException, BusinessException;

	MessageTypeBasicConfiguration findMessageTypeConfigurationByName(FindMessageTypeRequest request) throws BusinessException;

	List<MessageTypeBasicConfiguration> findMessageTypeConfigurationWithPrefixOrNoPrefix(FindMessageTypeBrowseRequest request) throws BusinessException;

	/**
	 * Uses the same request type as findMessageTypeConfigurationByName, but only this method
	 * declares InvalidMessageTypeException.
	 */
	MessageTypeBasicConfiguration resolveMessageType(FindMessageTypeRequest request) throws InvalidMessageTypeException, BusinessException;

}

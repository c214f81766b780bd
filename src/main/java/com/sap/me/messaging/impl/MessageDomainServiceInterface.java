/*
 * Declares the operations that callers use on messages. These are the two finders, creation, a
 * validate/action pair for each status change, activity logging, and the lookup of expired message
 * IDs. Each validate method throws its own NotAllowed exception and is meant to run before the
 * action of the same name, because the actions do not check the status themselves.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DomainServiceInterface;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageSeverity;
import com.sap.me.messaging.domain.MessageUserGroupDO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Typed to MessageDO, so the generic create, read and update operations of DomainServiceInterface
 * are available alongside these.
 */
public interface MessageDomainServiceInterface extends DomainServiceInterface<MessageDO>{

	/***
	 * Custom finder method for searching Message by criteria provided in the filters param
	 * 
	 * @param filters
	 * @param rowStart
	 * @param maxRowCount
	 * @throws BusinessException
	 */
	Collection<MessageDO> findMessagesByFilters(Map<String, Object> filters, int rowStart, int maxRowCount) throws BusinessException;

	/**
	 * Search maximum severity of signal types among active messages
	 * 
	 * @param filters filter criterias
	 */
	MessageSeverity findMaxSeverityOfSignalMessages(Map<String, Object> filters) throws BusinessException;

	/**
	 * The request object becomes the action details of the CREATE log entry, and the other action
	 * methods use their request the same way.
	 */
	void createMessage(MessageDO messageDO, Object request) throws BusinessException;
	
	/**
	 * Validate methods only read the status and throw; they change nothing, so they can be called
	 * without side effects before deciding on an action.
	 */
	void validateCommentMessage(MessageDO message)throws CommentNotAllowedDomainException, BusinessException;
	
	void commentMessage(MessageDO message, Object request) throws BusinessException;
	
	void validateClaimMessage(MessageDO message)throws ClaimNotAllowedDomainException, BusinessException;
	
	void claimMessage(MessageDO message, Object request) throws BusinessException;

	void validateUnclaimMessage(MessageDO message)throws UnclaimNotAllowedDomainException, BusinessException;
	
	void unclaimMessage(MessageDO message, Object request) throws BusinessException;

	void validateTransferMessage(MessageDO message)throws TransferNotAllowedDomainException, BusinessException;
	
	/**
	 * destGroups replaces, and does not extend, the message's current user groups.
	 */
	void transferMessage(MessageDO message, Object request,  List<MessageUserGroupDO> destGroups) throws BusinessException;

	void validateWithdrawMessage(MessageDO message)throws WithdrawNotAllowedDomainException, BusinessException;
	
	void withdrawMessage(MessageDO message, Object request) throws BusinessException;

	void validateRevokeMessage(MessageDO message)throws RevokeNotAllowedDomainException, BusinessException;
	
	void revokeMessage(MessageDO message, Object request) throws BusinessException;

	void validateCloseMessage(MessageDO message)throws CloseNotAllowedDomainException, BusinessException;
	
	void closeMessage(MessageDO message, Object request) throws BusinessException;

	/**
	 * Appends an ACTIVITY log entry and saves the message in the same call.
	 */
	void addActivityLog(MessageDO message, String activityRef) throws BusinessException;

	/**
	 * Returns IDs rather than MessageDO objects, so callers must load the messages if they need
	 * them.
	 */
	Collection<String> findExpiredMessages() throws BusinessException;
}

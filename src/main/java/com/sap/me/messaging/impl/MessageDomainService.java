/*
 * Runs the life cycle of messages: it creates them with a generated ID and status NEW, and moves
 * them between statuses for claim, unclaim, transfer, withdraw, revoke and close. Each action is
 * split in two. A validate method throws if the current status forbids the action, and a separate
 * action method sets the new status, appends a numbered log entry through buildLogs and saves. The
 * action methods do not check the status themselves, so callers must run the matching validate
 * method first. Finder methods cast the injected data access service to
 * MessageDataAccessServiceInterface and add fixed status filters for the active statuses NEW,
 * INQUEUE and CLAIMED.
 */
package com.sap.me.messaging.impl;

import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.DefaultDomainService;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.globalization.DataTypeConverter;
import com.sap.me.messaging.domain.MessageAction;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageLogDO;
import com.sap.me.messaging.domain.MessageSeverity;
import com.sap.me.messaging.domain.MessageStatus;
import com.sap.me.messaging.domain.MessageUserGroupDO;
import com.zaltero.frame.service.IDGeneratorInterface;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Domain service for MessageDO whose action methods change the passed object in place and then
 * persist it through create or update from DefaultDomainService.
 */
public class MessageDomainService extends DefaultDomainService<MessageDO> implements MessageDomainServiceInterface {


	/**
	 * IDGenerator for Message domain object's messageID field 
	 */
	private IDGeneratorInterface messageIDGenerator;
	
	
	/**
	 * pre-processing during creation of an Message domain object; in addition
	 * to any additional validation required business requirements; this method
	 * is also responsible to set the default value fields 
	 * 
	 * @param messageDO
	 *            the Message domain object to which the transfer-object data
	 *            needs to be assigned/mapped, validated etc.
	 */
	public void createMessage(MessageDO messageDO, Object request) throws BusinessException{
		// The seed passed to the generator is random, so nothing here makes repeated calls return
		// the same ID; uniqueness depends on the injected generator.
		String messageId = generateUID();
		messageDO.setMessageId(messageId);
		
		messageDO.setStatus(MessageStatus.NEW);
		
		// Appends a CREATE entry to any log list the caller already attached; the entry's sequence
		// is that list's size plus one, for example 1 when there was no list.
		messageDO.setMessageLogList(buildLogs(messageDO,MessageAction.CREATE,request));
		
		String subject = messageDO.getSubject();
		// Subjects longer than 1024 characters are cut to their first 1024 characters; a null
		// subject is stored as null.
		if(subject != null && subject.length()>1024){
			subject = subject.substring(0,1024);
		}
		messageDO.setSubject(subject);
		
		String body = messageDO.getBody();
		// A 2500-character body keeps only its first 2000 characters; shorter or null bodies pass
		// unchanged.
		if(body != null && body.length()>(2000)){
			body = body.substring(0,2000);
		}
		messageDO.setBody(body);
		
		// Saves only after the ID, status, log list and truncated text are all set, so the stored
		// record carries every one of them.
		super.create(messageDO);
		
	}
	
	
	/**
	 * @throws BusinessException
	 * 
	 * @throws CommentNotAllowedDomainException 
	 */
	public void validateCommentMessage(MessageDO message)throws CommentNotAllowedDomainException, BusinessException{
		// Commenting is refused on CLOSED, REVOKED and WITHDRAWN messages; NEW, INQUEUE and
		// CLAIMED pass. A null status throws NullPointerException, because equals is called on the
		// status.
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new CommentNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new CommentNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new CommentNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}
	
	
	public void commentMessage(MessageDO message, Object request) throws BusinessException{
		// Commenting leaves the status as it is; only a COMMENT log entry is added.
		message.setMessageLogList(buildLogs(message,MessageAction.COMMENT,request));
		update(message);
		
	}

	
	/**
	 * @throws BusinessException
	 * 
	 * @throws ClaimNotAllowedDomainException 
	 */
	public void validateClaimMessage(MessageDO message)throws ClaimNotAllowedDomainException , BusinessException{
		// Of the statuses this class sets, only NEW and INQUEUE pass, so a message that is already
		// claimed cannot be claimed again.
		if(message.getStatus().equals(MessageStatus.CLAIMED))
			throw new ClaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLAIMED);
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new ClaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new ClaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new ClaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}
	
	
	public void claimMessage(MessageDO message, Object request) throws BusinessException{
		message.setStatus(MessageStatus.CLAIMED);
		
		message.setMessageLogList(buildLogs(message,MessageAction.CLAIM,request));
		update(message);
	}

	
	/**
	 * @throws BusinessException
	 * 
	 * @throws UnclaimNotAllowedDomainException 
	 */
	public void validateUnclaimMessage(MessageDO message)throws UnclaimNotAllowedDomainException , BusinessException{
		// Rejects NEW, INQUEUE, CLOSED, REVOKED and WITHDRAWN, so among the statuses this class
		// sets only CLAIMED can be unclaimed.
		if(message.getStatus().equals(MessageStatus.NEW))
			throw new UnclaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.NEW);
		if(message.getStatus().equals(MessageStatus.INQUEUE))
			throw new UnclaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.INQUEUE);
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new UnclaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new UnclaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new UnclaimNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}
	
	
	public void unclaimMessage(MessageDO message, Object request) throws BusinessException{
		// Unclaiming returns the message to INQUEUE, not NEW.
		message.setStatus(MessageStatus.INQUEUE);
		
		message.setMessageLogList(buildLogs(message,MessageAction.UNCLAIM,request));
		update(message);
	}

	
	/**
	 * @throws BusinessException 
	 * 
	 * @throws TransferNotAllowedDomainException 
	 */
	public void validateTransferMessage(MessageDO message)throws TransferNotAllowedDomainException , BusinessException{
		// Transfer has the same rule as comment: every status except CLOSED, REVOKED and WITHDRAWN
		// passes, CLAIMED included.
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new TransferNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new TransferNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new TransferNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}

	
	public void transferMessage(MessageDO message, Object request, List<MessageUserGroupDO> destGroups) throws BusinessException{
		// Replaces the whole user-group list with destGroups rather than merging, so the previous
		// groups are dropped.
		message.setMessageUserGroupList(destGroups);
	
		// A transferred message returns to INQUEUE even if it was CLAIMED before.
		message.setStatus(MessageStatus.INQUEUE);
		
		message.setMessageLogList(buildLogs(message,MessageAction.TRANSFER,request));
		update(message);
	}


	
	/**
	 * @throws BusinessException 
	 * 
	 * @throws WithdrawNotAllowedDomainException 
	 */
	public void validateWithdrawMessage(MessageDO message)throws WithdrawNotAllowedDomainException , BusinessException{
		// Of the statuses this class sets, only NEW passes, so withdrawal is possible only before
		// the message is queued or claimed.
		if(message.getStatus().equals(MessageStatus.CLAIMED))
			throw new WithdrawNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLAIMED);
		if(message.getStatus().equals(MessageStatus.INQUEUE))
			throw new WithdrawNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.INQUEUE);
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new WithdrawNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new WithdrawNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new WithdrawNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}

	
	public void withdrawMessage(MessageDO message, Object request) throws BusinessException{
		message.setStatus(MessageStatus.WITHDRAWN);
		
		message.setMessageLogList(buildLogs(message,MessageAction.WITHDRAW,request));
		update(message);
	}

	
	
	/**
	 * @throws BusinessException 
	 * 
	 * @throws RevokeNotAllowedDomainException 
	 */
	public void validateRevokeMessage(MessageDO message)throws RevokeNotAllowedDomainException , BusinessException{
		// Revoke and close share the comment rule: CLOSED, REVOKED and WITHDRAWN are final, and no
		// validate method here accepts an action on them.
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new RevokeNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new RevokeNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new RevokeNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}

	
	public void revokeMessage(MessageDO message, Object request) throws BusinessException{
		message.setStatus(MessageStatus.REVOKED);
		
		message.setMessageLogList(buildLogs(message,MessageAction.REVOKE,request));
		update(message);
	}

	
	
	/**
	 * @throws BusinessException 
	 * 
	 * @throws CloseNotAllowedDomainException 
	 */
	public void validateCloseMessage(MessageDO message)throws CloseNotAllowedDomainException , BusinessException{
		if(message.getStatus().equals(MessageStatus.CLOSED))
			throw new CloseNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.CLOSED);
		if(message.getStatus().equals(MessageStatus.REVOKED))
			throw new CloseNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.REVOKED);
		if(message.getStatus().equals(MessageStatus.WITHDRAWN))
			throw new CloseNotAllowedDomainException(message.getId(),com.sap.me.messaging.domain.MessageStatus.WITHDRAWN);
	}

	
	public void closeMessage(MessageDO message, Object request) throws BusinessException{
		message.setStatus(MessageStatus.CLOSED);
		
		message.setMessageLogList(buildLogs(message,MessageAction.CLOSE,request));
		update(message);
	}

	public Collection<MessageDO> findMessagesByFilters(
			Map<String, Object> filters, int rowStart, int maxRowCount) throws BusinessException {
		// Paging is passed straight to the data access layer. The cast only holds if the injected
		// service implements MessageDataAccessServiceInterface, which the setter below guarantees.
		return ((MessageDataAccessServiceInterface)dataAccessService).findMessagesByFilters(filters,rowStart,maxRowCount);
	}


	/**
	 * @see com.sap.me.messaging.impl.MessageDomainServiceInterface#findMaxSeverityOfSignalMessages(java.util.Map)
	 */
	public MessageSeverity findMaxSeverityOfSignalMessages(Map<String, Object> filters) throws BusinessException {
		// find only messages in active states
		List<com.sap.me.messaging.domain.MessageStatus> statuses = new ArrayList<com.sap.me.messaging.domain.MessageStatus>(); 
		statuses.add(MessageStatus.NEW);
		statuses.add(MessageStatus.INQUEUE);
		statuses.add(MessageStatus.CLAIMED);
		
		// Writes into the caller's map, so the caller sees the added "statuses" key afterwards,
		// and any value it already had under that key is overwritten.
		filters.put("statuses", statuses);
		
		return ((MessageDataAccessServiceInterface)dataAccessService).findMaxSeverityOfSignalMessages(filters);
	}
	
	public void addActivityLog(MessageDO message, String activityRef) throws BusinessException{
		// Repeats the numbering of buildLogs, but the entry carries an activity reference and no
		// action details, so the log data access layer stores it without XML marshalling.
		List<MessageLogDO> logs = message.getMessageLogList();
		if(logs == null){
			logs =  new ArrayList<MessageLogDO>();
		}
		
		MessageLogDO log = new MessageLogDO();
		log.setMessageRef(message.getId());
		log.setAction(MessageAction.ACTIVITY);
		log.setActivityRef(activityRef);
		log.setDateTime(DataTypeConverter.createDateTime());
		log.setUserRef(CommonMethods.getUserRef());
		// Sequence is the entry's position in the list: a message with 2 log entries gets 3 here.
		log.setSequence(BigDecimal.valueOf(logs.size() + 1));
		
		logs.add(log);
		message.setMessageLogList(logs);
		
		// Unlike buildLogs, this method saves the message itself.
		update(message);
	}
	
	private String generateUID(){
		Random random = new Random();
		// nextInt(1000) yields 0 to 999; the number is only a seed for the generator, whose result
		// is cast to String and throws ClassCastException if it is not one.
		int number = random.nextInt(1000);
		
		Object seed = BigDecimal.valueOf(number);
		return (String)messageIDGenerator.generateID(seed);
	}


	/**
	 * Shared by every action method. It adds to the message's own list when one exists, so that
	 * list changes in place, and the caller then sets it back and saves.
	 */
	private List<MessageLogDO> buildLogs(MessageDO message, MessageAction action, Object request){
		List<MessageLogDO> logs = message.getMessageLogList();
		if(logs == null){
			logs =  new ArrayList<MessageLogDO>();
		}
		MessageLogDO log = new MessageLogDO();
		log.setMessageRef(message.getId());
		log.setAction(action);
		// The raw request object is stored here; MessageLogDataAccessService turns it into XML
		// when the entry is written.
		log.setActionDetails(request);	
		log.setDateTime(DataTypeConverter.createDateTime());
		log.setUserRef(CommonMethods.getUserRef());
		// the entries of a message are numbered in the order they are added, a key of the log
		log.setSequence(BigDecimal.valueOf(logs.size() + 1));
		logs.add(log);
		return logs;
	}

	/**
	 * Expired means matched by the named query "findExpiredMessages" among active messages,
	 * compared with the current time at the moment of the call; only IDs are returned.
	 */
	public Collection<String> findExpiredMessages() throws BusinessException {
		Map<String, Object> filters = new HashMap<String, Object>();
		List<MessageStatus> statuses = new ArrayList<MessageStatus>();
		statuses.add(MessageStatus.NEW);
		statuses.add(MessageStatus.INQUEUE);
		statuses.add(MessageStatus.CLAIMED);		
		filters.put("statuses", statuses);	
		filters.put("currentTime",DataTypeConverter.createDateTime());
		
		Collection<String> list = dataAccessService.findIDs("findExpiredMessages", filters);
		
		return list;
	}
	

	/**
	 * Set the MessageIDGenerator IDGeneratorInterface for generating MessageDO
	 * domain object's id e.g. UUID, sequence etc. This method has to be invoked
	 * through dependency-injection.
	 * 
	 * @see IDGeneratorInterface
	 * @param messageIDGenerator the IDGeneratorInterface implementation
	 *  
	 */
	public void setMessageIDGenerator(IDGeneratorInterface messageIDGenerator) {
		this.messageIDGenerator = messageIDGenerator;
	}

	/**
	 * Narrows the injected type to MessageDataAccessServiceInterface, which the casts in the
	 * finder methods rely on.
	 */
	public void setDataAccessService(MessageDataAccessServiceInterface dataAccessService) {
		this.dataAccessService = dataAccessService;
	}

}

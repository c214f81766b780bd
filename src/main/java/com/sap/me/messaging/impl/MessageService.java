/*
 * Implements the message lifecycle: it creates messages from a message type, then validates and
 * applies the comment, claim, unclaim, transfer, withdraw, revoke and close actions, answers
 * message queries and drives process workflow steps. Each state-changing action first calls its
 * matching validate method through the injected factory, then reads the message again, hands the
 * change to the domain service and maps the stored object onto a response bean. Creation stores
 * the message, starts a workflow keyed by the message id, mails the recipients configured on the
 * type and, for signal types, publishes a real-time event. Withdraw, revoke and close stop that
 * workflow again. Filter queries build a filter map for the domain service and then re-check
 * payload fields in memory through an inner predicate.
 */
package com.sap.me.messaging.impl;

import com.sap.me.alarm.MailMessage;
import com.sap.me.appconfig.FindSystemRuleSettingRequest;
import com.sap.me.appconfig.SystemRuleServiceInterface;
import com.sap.me.appconfig.SystemRuleSetting;
import com.sap.me.common.AttributeValue;
import com.sap.me.common.ObjectReference;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.frame.ServiceLocator;
import com.sap.me.frame.Utils;
import com.sap.me.frame.domain.BusinessException;
import com.sap.me.frame.domain.BusinessRuntimeException;
import com.sap.me.frame.service.CommonMethods;
import com.sap.me.frame.utils.I18nUtility;
import com.sap.me.messaging.ActivityExecution;
import com.sap.me.messaging.AddNotificationMessageRequest;
import com.sap.me.messaging.ClaimMessageRequest;
import com.sap.me.messaging.ClaimMessageResponse;
import com.sap.me.messaging.ClaimNotAllowedException;
import com.sap.me.messaging.CloseExpiredMessageRequest;
import com.sap.me.messaging.CloseExpiredMessageResponse;
import com.sap.me.messaging.CloseMessageRequest;
import com.sap.me.messaging.CloseMessageResponse;
import com.sap.me.messaging.CloseNotAllowedException;
import com.sap.me.messaging.CloseWithOpenProcessWorkflowException;
import com.sap.me.messaging.CommentMessageRequest;
import com.sap.me.messaging.CommentMessageResponse;
import com.sap.me.messaging.CommentNotAllowedException;
import com.sap.me.messaging.CreateFreeFormMessageRequest;
import com.sap.me.messaging.CreateMessageRequest;
import com.sap.me.messaging.CreateMessageResponse;
import com.sap.me.messaging.ExecuteMessageStepRequest;
import com.sap.me.messaging.ExecuteMessageStepResponse;
import com.sap.me.messaging.FindExpiredMessageResponse;
import com.sap.me.messaging.FindMessagesByFiltersRequest;
import com.sap.me.messaging.FindMessagesByTypeStatusAndPayloadRequest;
import com.sap.me.messaging.MessageData;
import com.sap.me.messaging.MessageDetailedData;
import com.sap.me.messaging.MessageExecutionData;
import com.sap.me.messaging.MessageServiceInterface;
import com.sap.me.messaging.MessageSeverity;
import com.sap.me.messaging.MessageStepExecutionException;
import com.sap.me.messaging.MessageTypeDisabledException;
import com.sap.me.messaging.NotificationMessageServiceInterface;
import com.sap.me.messaging.RevokeMessageRequest;
import com.sap.me.messaging.RevokeMessageResponse;
import com.sap.me.messaging.RevokeNotAllowedException;
import com.sap.me.messaging.TransferMessageRequest;
import com.sap.me.messaging.TransferMessageResponse;
import com.sap.me.messaging.TransferNotAllowedException;
import com.sap.me.messaging.UnclaimMessageRequest;
import com.sap.me.messaging.UnclaimMessageResponse;
import com.sap.me.messaging.UnclaimNotAllowedException;
import com.sap.me.messaging.UserNotAssignedException;
import com.sap.me.messaging.UserNotAuthorException;
import com.sap.me.messaging.UserNotClaimantException;
import com.sap.me.messaging.ValidateClaimMessageRequest;
import com.sap.me.messaging.ValidateClaimMessageResponse;
import com.sap.me.messaging.ValidateCloseMessageRequest;
import com.sap.me.messaging.ValidateCloseMessageResponse;
import com.sap.me.messaging.ValidateCommentMessageRequest;
import com.sap.me.messaging.ValidateCommentMessageResponse;
import com.sap.me.messaging.ValidateMessageStepRequest;
import com.sap.me.messaging.ValidateMessageStepResponse;
import com.sap.me.messaging.ValidateRevokeMessageRequest;
import com.sap.me.messaging.ValidateRevokeMessageResponse;
import com.sap.me.messaging.ValidateTransferMessageRequest;
import com.sap.me.messaging.ValidateTransferMessageResponse;
import com.sap.me.messaging.ValidateUnclaimMessageRequest;
import com.sap.me.messaging.ValidateUnclaimMessageResponse;
import com.sap.me.messaging.ValidateWithdrawMessageRequest;
import com.sap.me.messaging.ValidateWithdrawMessageResponse;
import com.sap.me.messaging.WithdrawMessageRequest;
import com.sap.me.messaging.WithdrawMessageResponse;
import com.sap.me.messaging.WithdrawNotAllowedException;
import com.sap.me.messaging.domain.AutoCloseIntervalUnit;
import com.sap.me.messaging.domain.MessageAction;
import com.sap.me.messaging.domain.MessageDO;
import com.sap.me.messaging.domain.MessageLogDO;
import com.sap.me.messaging.domain.MessagePayloadDO;
import com.sap.me.messaging.domain.MessageStatus;
import com.sap.me.messaging.domain.MessageTypeDO;
import com.sap.me.messaging.domain.MessageTypeNotificationDO;
import com.sap.me.messaging.domain.MessageUserGroupDO;
import com.sap.me.messaging.internal.ProcessStatus;
import com.sap.me.messaging.internal.ProcessWorkflowResumeRequest;
import com.sap.me.messaging.internal.ProcessWorkflowServiceInterface;
import com.sap.me.messaging.internal.ProcessWorkflowStartRequest;
import com.sap.me.messaging.internal.ProcessWorkflowStateBasicConfiguration;
import com.sap.me.messaging.internal.ProcessWorkflowStepExecutionException;
import com.sap.me.messaging.internal.ProcessWorkflowStopRequest;
import com.sap.me.messaging.internal.ProcessWorkflowValidateRequest;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.FileAttachmentConfiguration;
import com.sap.me.productdefinition.FileAttachmentConfigurationServiceInterface;
import com.sap.me.productdefinition.FindFileAttachmentByInternalIdRequest;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.user.FindUserGroupConfigurationsForUserRequest;
import com.sap.me.user.UserBOHandle;
import com.sap.me.user.UserGroupBOHandle;
import com.sap.me.user.UserGroupBasicConfiguration;
import com.sap.me.user.UserGroupConfigurationServiceInterface;
import com.zaltero.frame.mapping.bean.BeanMapperFlag;
import com.zaltero.frame.mapping.bean.BeanMappingUtils;
import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.service.FactoryServiceInterface;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.zaltero.globalization.util.DateTimeInterface;
import com.zaltero.globalization.util.LocaleContextType;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Holds no per-request state apart from the collaborators injected through the setters at the end
 * of the class.
 */
public class MessageService implements MessageServiceInterface {

	/**
	 * Stores messages and enforces their status rules; every action reads the message through this
	 * service, using the message reference as the id.
	 */
	private MessageDomainServiceInterface domainService;
	/**
	 * Supplies the message type that gives a new message its text, groups, auto-close time,
	 * notifications and signal flag.
	 */
	private MessageTypeDomainServiceInterface messageTypeDomainService;
	/**
	 * Owns the workflow started for each message; its state is found again by the message id
	 * through getPWConfiguration.
	 */
	private ProcessWorkflowServiceInterface processWorkflowService;
	private SystemRuleServiceInterface systemRuleService;
	private UserGroupConfigurationServiceInterface userGroupService;
	private NotificationMessageServiceInterface notificationMessageService;
	/**
	 * Factory through which each action calls its own validate method, instead of calling that
	 * method directly on this instance.
	 */
	private FactoryServiceInterface<MessageServiceInterface> messageService;

	@Override
	public CreateMessageResponse createMessage(CreateMessageRequest request) throws BusinessException {
		// The type is read without a null check and must be enabled before anything is built, so a
		// disabled type fails before anything is stored.
		MessageTypeDO messageTypeDO = messageTypeDomainService.readById(request.getMessageTypeRef());

		if (!messageTypeDO.isEnabled()) {
			throw new MessageTypeDisabledException(request.getMessageTypeRef());
		}

		// Copies the type fields onto the message first, so the subject and body templates
		// rendered below come from the type and not from the request.
		MessageDO message = createMessageFromMessageType(messageTypeDO);
		//evaluate the params after maping values from the messageType to the correspondent properties of the message
		String subject = ReplacebleParameterBuilder.build(
				message.getSubject(), messageTypeDO.getMessageType(), messageTypeDO.getSeverity(),
				 request.getPayloadAttributeList());
		message.setSubject(subject);
		
		String body = ReplacebleParameterBuilder.build(
				message.getBody(), messageTypeDO.getMessageType(), messageTypeDO.getSeverity(),
				 request.getPayloadAttributeList());
		message.setBody(body);
		
		// The request payload attributes feed both the template substitution above and the stored
		// payload; they are mapped to domain objects only after both texts are rendered.
		List<MessagePayloadDO> payloadList = new ArrayList<MessagePayloadDO>();
		BeanMappingUtils.mapCollection(request.getPayloadAttributeList(), payloadList,
				MessagePayloadDO.class);
		message.setPayloadAttributeList(payloadList);
		// Stores the message; the id is read only after this call and becomes the workflow's
		// context object reference.
		domainService.createMessage(message, request);
		
		// The workflow state created here is later found by the same message id, so starting it
		// must come after the message has its id.
		ProcessWorkflowStartRequest startRequest = new ProcessWorkflowStartRequest();
		startRequest.setContextObjectRef(message.getId());
		processWorkflowService.startProcess(startRequest);
		// Mail failures are logged inside sendSynchronousNotification, so creation still
		// completes. The real-time event goes out only for types whose signal flag is set.
		sendSynchronousNotification(message);
		sendRealTimeMessageEvent(message);

		CreateMessageResponse response = new CreateMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public CreateMessageResponse createFreeFormMessage(CreateFreeFormMessageRequest request) throws BusinessException {
		MessageTypeDO messageTypeDO = messageTypeDomainService.readById(request.getMessageTypeRef());

		if (!messageTypeDO.isEnabled()) {
			throw new MessageTypeDisabledException(request.getMessageTypeRef());
		}

		MessageDO message = createMessageFromMessageType(messageTypeDO);
		// Free-form messages take their subject and body from the request and overwrite the
		// templates copied from the type. They still pass through parameter substitution below
		// when payload attributes are present.
		message.setBody(request.getBody());
		message.setSubject(request.getSubject());
		
		// With an empty payload list the request text is stored verbatim: there is no
		// substitution, no attachment block and no payload list set here.
		if (!request.getPayloadAttributeList().isEmpty()) {
			String internalIds = null;
			String fileAttachedUrl = null;
			 // Removes the two file entries from the list the request returns, so they are neither
			 // substituted into the text nor stored as payload. Null entries are skipped and kept
			 // in the list.
			 Iterator<AttributeValue> valuesIterator = request.getPayloadAttributeList().iterator();
			 while (valuesIterator.hasNext()) {
		        AttributeValue attributeValue = valuesIterator.next();
		        if (attributeValue == null) {
					continue;
				}
		        if ("FILE_INTERNAL_IDS".equals(attributeValue.getAttribute())) {
		        	internalIds = attributeValue.getValue();
		        	valuesIterator.remove();
		        }
		        
		        // One element cannot carry both attribute names, so the iterator never removes the
		        // same element twice.
		        if ("FILE_ATTACHED_URL".equals(attributeValue.getAttribute())) {
		        	fileAttachedUrl = attributeValue.getValue();
		        	valuesIterator.remove();
		        }
	        }
			 
			//evaluate the params after maping values from the messageType to the correspondent properties of the message
			String subject = ReplacebleParameterBuilder.build(
				message.getSubject(), messageTypeDO.getMessageType(), messageTypeDO.getSeverity(),
				 request.getPayloadAttributeList());
			message.setSubject(subject);
			
			String body = ReplacebleParameterBuilder.build(
					message.getBody(), messageTypeDO.getMessageType(), messageTypeDO.getSeverity(),
					request.getPayloadAttributeList());
			// The attachment block is appended after substitution, and only when both the ids and
			// the base URL were supplied. For example, ids "A;B" produce one section each.
			if (!Utils.isEmpty(internalIds) && !Utils.isEmpty(fileAttachedUrl)) {
				body += buildFileAttachedURL(internalIds,fileAttachedUrl); 
			}
			
			message.setBody(body);
			
			// Only the attributes left after the file entries were removed become stored payload.
			List<MessagePayloadDO> payloadList = new ArrayList<MessagePayloadDO>();
			BeanMappingUtils.mapCollection(request.getPayloadAttributeList(), payloadList,
			MessagePayloadDO.class);
			message.setPayloadAttributeList(payloadList);
		}
		domainService.createMessage(message, request);

		ProcessWorkflowStartRequest startRequest = new ProcessWorkflowStartRequest();
		startRequest.setContextObjectRef(message.getId());
		processWorkflowService.startProcess(startRequest);
		sendSynchronousNotification(message);
		sendRealTimeMessageEvent(message);

		CreateMessageResponse response = new CreateMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Builds an unsaved message from the type. The type id becomes the message's type reference,
	 * matching properties are copied by bean mapping, the type's user-group list becomes the
	 * message's assignment list, and an auto-close time is set only when autoClose is TRUE; a null
	 * autoClose counts as false.
	 */
	private MessageDO createMessageFromMessageType(MessageTypeDO messageTypeDO) throws BusinessException {
		MessageDO message = new MessageDO();
		message.setMessageTypeRef(messageTypeDO.getId());

		BeanMappingUtils.map(messageTypeDO, message);

		List<MessageUserGroupDO> assignments = new ArrayList<MessageUserGroupDO>();
		BeanMappingUtils.mapCollection(messageTypeDO.getMessageTypeUserGroupList(), assignments,
				MessageUserGroupDO.class);
		message.setMessageUserGroupList(assignments);

		if (messageTypeDO.getAutoClose() != null && messageTypeDO.getAutoClose()) {
			message.setDateTimeToClose(
					getIntervalValue(messageTypeDO.getAutoCloseInterval(), messageTypeDO.getAutoCloseIntervalUnit()));
		}

		return message;
	}

	/**
	 * Returns the current date-time moved forward by the interval. BigDecimal.intValue drops the
	 * fraction, so 1.5 HOURS moves one hour and 0.9 DAYS moves nothing. A unit other than the
	 * three handled returns the current time unchanged. Both arguments must be non-null.
	 */
	private DateTimeInterface getIntervalValue(BigDecimal interval, AutoCloseIntervalUnit unit) {
		// Uses the invariant date service rather than the user-locale one that
		// buildFileAttachedURL uses.
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) GlobalizationService
				.getInvariantService("com.zaltero.globalization.DateGlobalizationService");

		DateTimeInterface today = dateService.createDateTime();

		if (unit.equals(AutoCloseIntervalUnit.DAYS)) {
			today.addDay(interval.intValue());
		}

		else if (unit.equals(AutoCloseIntervalUnit.HOURS)) {
			today.addHours(interval.intValue());
		}

		else if (unit.equals(AutoCloseIntervalUnit.MINUTES)) {
			today.addMinutes(interval.intValue());
		}

		return today;
	}

	/**
	 * Runs the checks in order: the domain status rule, then membership of the current user in one
	 * of the message's groups, then, for a CLAIMED message only, that the user is the latest
	 * claimant.
	 */
	@Override
	public ValidateCommentMessageResponse validateCommentMessage(ValidateCommentMessageRequest request)
			throws BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateCommentMessage(message);
		} catch (CommentNotAllowedDomainException e) {
			// The domain exception is rethrown as the API exception, with the domain status
			// converted by its string value.
			throw new CommentNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}

		verifyUserIsAssigned(message);

		if (message.getStatus().equals(MessageStatus.CLAIMED)) {
			verifyUserIsClaimant(message);
		}

		ValidateCommentMessageResponse response = new ValidateCommentMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public CommentMessageResponse commentMessage(CommentMessageRequest request) throws BusinessException {
		ValidateCommentMessageRequest validateRequest = new ValidateCommentMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		// Any validation failure throws before the message is read or changed. The validation
		// response is discarded.
		messageService.getService().validateCommentMessage(validateRequest);

		// The message is read again after validation, so the domain call works on a fresh copy and
		// not on the one the validator loaded.
		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.commentMessage(message, request);

		CommentMessageResponse response = new CommentMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Claiming needs only the domain status rule and group membership; unlike comment, no claimant
	 * check is made.
	 */
	@Override
	public ValidateClaimMessageResponse validateClaimMessage(ValidateClaimMessageRequest request)
			throws UserNotAssignedException, ClaimNotAllowedException, BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateClaimMessage(message);
		} catch (ClaimNotAllowedDomainException e) {
			throw new ClaimNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}

		verifyUserIsAssigned(message);

		ValidateClaimMessageResponse response = new ValidateClaimMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public ClaimMessageResponse claimMessage(ClaimMessageRequest request) throws BusinessException {
		ValidateClaimMessageRequest validateRequest = new ValidateClaimMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		messageService.getService().validateClaimMessage(validateRequest);

		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.claimMessage(message, request);

		ClaimMessageResponse response = new ClaimMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Only the claimant may unclaim: the current user must be the user of the last CLAIM log
	 * entry. Group membership is not checked here.
	 */
	@Override
	public ValidateUnclaimMessageResponse validateUnclaimMessage(ValidateUnclaimMessageRequest request)
			throws UserNotAssignedException, UserNotClaimantException, UnclaimNotAllowedException, BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateUnclaimMessage(message);
		} catch (UnclaimNotAllowedDomainException e) {
			throw new UnclaimNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}

		verifyUserIsClaimant(message);

		ValidateUnclaimMessageResponse response = new ValidateUnclaimMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public UnclaimMessageResponse unclaimMessage(UnclaimMessageRequest request) throws BusinessException {
		ValidateUnclaimMessageRequest validateRequest = new ValidateUnclaimMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		messageService.getService().validateUnclaimMessage(validateRequest);

		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.unclaimMessage(message, request);

		UnclaimMessageResponse response = new UnclaimMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Applies the same checks as commenting: domain status, group membership and, for a CLAIMED
	 * message, the claimant.
	 */
	@Override
	public ValidateTransferMessageResponse validateTransferMessage(ValidateTransferMessageRequest request)
			throws UserNotAssignedException, UserNotClaimantException, TransferNotAllowedException, BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateTransferMessage(message);
		} catch (TransferNotAllowedDomainException e) {
			throw new TransferNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}

		verifyUserIsAssigned(message);

		if (message.getStatus().equals(MessageStatus.CLAIMED)) {
			verifyUserIsClaimant(message);
		}

		ValidateTransferMessageResponse response = new ValidateTransferMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public TransferMessageResponse transferMessage(TransferMessageRequest request) throws BusinessException {
		ValidateTransferMessageRequest validateRequest = new ValidateTransferMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		messageService.getService().validateTransferMessage(validateRequest);

		// Destination groups are mapped from the request before the message is read, and the
		// domain service receives them as assignment objects.
		List<MessageUserGroupDO> destGroups = new ArrayList<MessageUserGroupDO>();
		BeanMappingUtils.mapCollection(request.getTransferToUserGroupList(), destGroups, MessageUserGroupDO.class);

		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.transferMessage(message, request, destGroups);
		// Besides creation, only transfer, withdraw, revoke, close and expired close publish the
		// real-time event; comment, claim and unclaim do not.
		sendRealTimeMessageEvent(message);
		TransferMessageResponse response = new TransferMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Withdrawal belongs to the author: the current user must be the user of the first CREATE log
	 * entry with a user. Group membership is not checked.
	 */
	@Override
	public ValidateWithdrawMessageResponse validateWithdrawMessage(ValidateWithdrawMessageRequest request)
			throws UserNotAuthorException, WithdrawNotAllowedException, BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateWithdrawMessage(message);
		} catch (WithdrawNotAllowedDomainException e) {
			throw new WithdrawNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}

		verifyUserIsAuthor(message);

		ValidateWithdrawMessageResponse response = new ValidateWithdrawMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public WithdrawMessageResponse withdrawMessage(WithdrawMessageRequest request) throws BusinessException {
		ValidateWithdrawMessageRequest validateRequest = new ValidateWithdrawMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		messageService.getService().validateWithdrawMessage(validateRequest);

		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.withdrawMessage(message, request);
		sendRealTimeMessageEvent(message);
		// The workflow is stopped after the domain change and the event; its state reference is
		// looked up by the message id.
		ProcessWorkflowStopRequest stopRequest = new ProcessWorkflowStopRequest();
		stopRequest.setProcessWorkflowStateRef(getPWConfiguration(message).getRef());

		processWorkflowService.stopProcess(stopRequest);

		WithdrawMessageResponse response = new WithdrawMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Applies the same checks as commenting: domain status, group membership and, for a CLAIMED
	 * message, the claimant.
	 */
	@Override
	public ValidateRevokeMessageResponse validateRevokeMessage(ValidateRevokeMessageRequest request)
			throws UserNotAssignedException, UserNotClaimantException, RevokeNotAllowedException, BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateRevokeMessage(message);
		} catch (RevokeNotAllowedDomainException e) {
			throw new RevokeNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}

		verifyUserIsAssigned(message);

		if (message.getStatus().equals(MessageStatus.CLAIMED)) {
			verifyUserIsClaimant(message);
		}

		ValidateRevokeMessageResponse response = new ValidateRevokeMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public RevokeMessageResponse revokeMessage(RevokeMessageRequest request) throws BusinessException {
		ValidateRevokeMessageRequest validateRequest = new ValidateRevokeMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		messageService.getService().validateRevokeMessage(validateRequest);

		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.revokeMessage(message, request);
		sendRealTimeMessageEvent(message);
		ProcessWorkflowStopRequest stopRequest = new ProcessWorkflowStopRequest();
		stopRequest.setProcessWorkflowStateRef(getPWConfiguration(message).getRef());

		processWorkflowService.stopProcess(stopRequest);

		RevokeMessageResponse response = new RevokeMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Adds one check to the usual ones: the message's workflow must not still be open.
	 */
	@Override
	public ValidateCloseMessageResponse validateCloseMessage(ValidateCloseMessageRequest request)
			throws UserNotAssignedException, UserNotClaimantException, CloseWithOpenProcessWorkflowException,
			CloseNotAllowedException, BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());

		try {
			domainService.validateCloseMessage(message);
		} catch (CloseNotAllowedDomainException e) {
			throw new CloseNotAllowedException(e.getMessageRef(), mapToAPIMessageStatus(e.getMessageStatus()));
		}
		verifyUserIsAssigned(message);

		if (message.getStatus().equals(MessageStatus.CLAIMED)) {
			verifyUserIsClaimant(message);
		}

		// NEW, ACTIVE and SUSPENDED workflows block closing; every other status falls through to
		// default and closing is allowed.
		switch (getPWConfiguration(message).getStatus()) {
		case NEW:
		case ACTIVE:
		case SUSPENDED:
			throw new CloseWithOpenProcessWorkflowException(message.getId());
		default:
			break;
		}

		ValidateCloseMessageResponse response = new ValidateCloseMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	@Override
	public CloseMessageResponse closeMessage(CloseMessageRequest request) throws BusinessException {
		ValidateCloseMessageRequest validateRequest = new ValidateCloseMessageRequest();
		BeanMappingUtils.map(request, validateRequest);
		messageService.getService().validateCloseMessage(validateRequest);

		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.closeMessage(message, request);
		sendRealTimeMessageEvent(message);
		ProcessWorkflowStopRequest stopRequest = new ProcessWorkflowStopRequest();
		stopRequest.setProcessWorkflowStateRef(getPWConfiguration(message).getRef());
		processWorkflowService.stopProcess(stopRequest);

		CloseMessageResponse response = new CloseMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}

	/**
	 * Closes without calling validateCloseMessage, so no user, claimant or workflow-status check
	 * is made. The workflow is then stopped as in closeMessage.
	 */
	@Override
	public CloseExpiredMessageResponse closeExpiredMessage(CloseExpiredMessageRequest request)
			throws BusinessException {
		MessageDO message = domainService.readById(request.getMessageRef());
		domainService.closeMessage(message, request);
		sendRealTimeMessageEvent(message);
		ProcessWorkflowStopRequest stopRequest = new ProcessWorkflowStopRequest();
		stopRequest.setProcessWorkflowStateRef(getPWConfiguration(message).getRef());
		processWorkflowService.stopProcess(stopRequest);

		CloseExpiredMessageResponse response = new CloseExpiredMessageResponse();
		BeanMappingUtils.map(message, response);
		return response;
	}
	
	/**
	 * Returns summary beans; findDetailedMessagesByFilters runs the same query and predicate and
	 * differs only in the bean type it maps to.
	 */
	@Override
	public Collection<MessageData> findMessagesByFilters(FindMessagesByFiltersRequest request)
			throws BusinessException {

		Collection<MessageDO> doList = getMessageDosByFilters(request);

		Collection<MessageData> messages = new ArrayList<MessageData>();
		for (MessageDO message : doList) {
			MessageData mbd = new MessageData();
			BeanMappingUtils.map(message, mbd);
			messages.add(mbd);
		}
		return messages;
	}


	@Override
	public Collection<MessageDetailedData> findDetailedMessagesByFilters(FindMessagesByFiltersRequest request)
			throws BusinessException {
		Collection<MessageDO> doList = getMessageDosByFilters(request);

		Collection<MessageDetailedData> messages = new ArrayList<MessageDetailedData>();
		for (MessageDO message : doList) {
			MessageDetailedData detail = new MessageDetailedData();
			BeanMappingUtils.map(message, detail);
			messages.add(detail);
		}
		return messages;
	}

	/**
	 * Restricts only by site and type, with no user-group restriction and no in-memory predicate.
	 * Status and payload filters are added only when non-empty. Passes 0 and 0 as row start and
	 * count, the values getMessageDosByFilters uses when no page is given.
	 */
	@Override
	public Collection<MessageData> findMessagesByTypeStatusAndPayload(FindMessagesByTypeStatusAndPayloadRequest request)
			throws BusinessException {
		Map<String, Object> filters = new HashMap<String, Object>();
		filters.put("site", CommonMethods.getSite());
		filters.put("type", request.getMessageTypeRef());
		if (!Utils.isEmpty(request.getMessageStatuses())) {
			filters.put("statuses", mapListToDomainMessageStatus(request.getMessageStatuses()));
		}
		if (!Utils.isEmpty(request.getPayloadAttributeList())) {
			filters.put("payloads", mapListToDomainAttributeValue(request.getPayloadAttributeList()));
		}

		Collection<MessageDO> doList = domainService.findMessagesByFilters(filters, 0, 0);

		Collection<MessageData> messages = new ArrayList<MessageData>();
		for (MessageDO message : doList) {
			MessageData mbd = new MessageData();
			BeanMappingUtils.map(message, mbd);
			messages.add(mbd);
		}
		return messages;
	}

	/**
	 * Restricts to the current user's groups. Returns null when the domain finds no severity;
	 * otherwise it maps the domain enum to the API enum by its string value.
	 */
	@Override
	public MessageSeverity findMaxSeverityOfSignalMessages() throws BusinessException {
		Map<String, Object> filters = new HashMap<String, Object>();
		filters.put("site", CommonMethods.getSite());
		filters.put("userGroups", findUserGroupsForUser());

		com.sap.me.messaging.domain.MessageSeverity severity = domainService.findMaxSeverityOfSignalMessages(filters);
		if (severity == null) {
			return null;
		}

		return MessageSeverity.fromValue(severity.value());
	}

	/**
	 * Combines the message fields with the user-interface steps of its workflow state, each mapped
	 * to an ActivityExecution in list order.
	 */
	@Override
	public MessageExecutionData readMessageExecutionData(ObjectReference messageRef) throws BusinessException {
		MessageDO messageDO = domainService.readById(messageRef.getRef());

		MessageExecutionData response = new MessageExecutionData();
		BeanMappingUtils.map(messageDO, response);

		ProcessWorkflowStateBasicConfiguration pwConfiguration = getPWConfiguration(messageDO);

		List<com.sap.me.messaging.internal.UserInterfaceStep> steps = pwConfiguration.getUserInterfaceSteps();
		List<ActivityExecution> aList = new ArrayList<ActivityExecution>();
		BeanMappingUtils.mapCollection(steps, aList, ActivityExecution.class);

		response.setActivityExecutionList(aList);
		return response;
	}

	/**
	 * Requires group membership but not claimant status. Resumes the workflow at the requested
	 * step, and a step failure is rethrown with the message reference and step id.
	 */
	@Override
	public ExecuteMessageStepResponse executeMessageStep(ExecuteMessageStepRequest request)
			throws MessageStepExecutionException, BusinessException {
		MessageDO messageDO = domainService.readById(request.getMessageRef());
		verifyUserIsAssigned(messageDO);

		ProcessWorkflowStateBasicConfiguration pwConfiguration = getPWConfiguration(messageDO);

		ProcessWorkflowResumeRequest resumeRequest = new ProcessWorkflowResumeRequest();
		// The resume request's context reference is the workflow state ref, while the start
		// request in createMessage used the message id.
		resumeRequest.setContextObjectRef(pwConfiguration.getRef());
		resumeRequest.setStepId(request.getStepId());

		try {
			processWorkflowService.resumeProcess(resumeRequest);
		} catch (ProcessWorkflowStepExecutionException e) {
			throw new MessageStepExecutionException(e.getMessageRef(), e.getStepId());
		}

		// Reads the message again so the response shows what is stored after the step ran.
		messageDO = domainService.readById(request.getMessageRef());

		ExecuteMessageStepResponse response = new ExecuteMessageStepResponse();
		BeanMappingUtils.map(messageDO, response);
		return response;
	}

	/**
	 * Follows the same flow as executeMessageStep but calls validateProcess; the message is still
	 * read again before mapping.
	 */
	@Override
	public ValidateMessageStepResponse validateMessageStep(ValidateMessageStepRequest request)
			throws MessageStepExecutionException, BusinessException {
		MessageDO messageDO = domainService.readById(request.getMessageRef());
		verifyUserIsAssigned(messageDO);

		ProcessWorkflowStateBasicConfiguration pwConfiguration = getPWConfiguration(messageDO);

		ProcessWorkflowValidateRequest validateRequest = new ProcessWorkflowValidateRequest();
		validateRequest.setContextObjectRef(pwConfiguration.getRef());
		validateRequest.setStepId(request.getStepId());

		try {
			processWorkflowService.validateProcess(validateRequest);
		} catch (ProcessWorkflowStepExecutionException e) {
			throw new MessageStepExecutionException(e.getMessageRef(), e.getStepId());
		}

		messageDO = domainService.readById(request.getMessageRef());

		ValidateMessageStepResponse response = new ValidateMessageStepResponse();
		BeanMappingUtils.map(messageDO, response);
		return response;
	}

	/**
	 * Mails the message's subject and body to each non-empty email address configured on its type,
	 * one mail per address. The system rules MAIL_SERVER and SOURCE_MAIL_ADDRESS must both be set;
	 * otherwise only a trace line is written. A BusinessException raised in the block is logged
	 * and not rethrown.
	 */
	private void sendSynchronousNotification(MessageDO message) {
		try {
			String host = getSystemRuleSetting("MAIL_SERVER");
			String from = getSystemRuleSetting("SOURCE_MAIL_ADDRESS");

			if (Utils.isEmpty(host) || Utils.isEmpty(from)) {
				Utils.traceMsg("ERROR: No email server is defined for system rule Mail Server");
			} else {
				String messageTypeRef = message.getMessageTypeRef();
				MessageTypeDO messageTypeDO = messageTypeDomainService.readById(messageTypeRef);

				List<MessageTypeNotificationDO> notificationList = messageTypeDO.getMessageTypeNotificationList();
				String subject = message.getSubject();
				String body = message.getBody();

				if (!Utils.isEmpty(notificationList)) {
					for (MessageTypeNotificationDO notification : notificationList) {

						if (!Utils.isEmpty(notification.getEmailAddress())) {
							MailMessage mailMessage = new MailMessage(notification.getEmailAddress(), from, subject,
									body, host);
							mailMessage.sendMessage();
						}
					}
				}
			}
		} catch (BusinessException be) {
			Utils.errorMsg("ERROR: Exception thrown while sending email" + be);
		}
	}

	/**
	 * Publishes a notification on topic REAL_TIME_MESSAGE_EVENT only when the type's signal flag
	 * is TRUE. The subject goes in the comments, and the body, severity, signal flag and user
	 * groups go in as attributes.
	 */
	private void sendRealTimeMessageEvent(MessageDO message) throws BusinessException {
		MessageTypeDO messageTypeDO = messageTypeDomainService.readById(message.getMessageTypeRef());

		if (messageTypeDO.isSignalFlag() == null || !messageTypeDO.isSignalFlag()) {
			return;
		}
		String subject = message.getSubject();

		String body = message.getBody();
		Field valueField;
		try {
			// truncate the body to the maximum length allowed for an attribute value
			valueField = AttributeValue.class.getDeclaredField("value");
			MaxLength maxLen = valueField.getAnnotation(MaxLength.class);
			if (!Utils.isBlank(body) && body.length() > maxLen.value()) {
				body = body.substring(0, maxLen.value());
			}
		} catch (NoSuchFieldException ex) {
			// The field is looked up by name, so renaming it surfaces here as a runtime exception
			// on every signal message.
			throw new BusinessRuntimeException(ex);
		}
		
		List<AttributeValue> messageAttributeList = new ArrayList<AttributeValue>();
		messageAttributeList.add(new AttributeValue("MESSAGE_BODY", body));
		// Severity and signal flag are taken from the message, while the gate above reads the
		// type's flag.
		if (message.getSeverity() != null) {
			messageAttributeList.add(new AttributeValue("MESSAGE_SEVERITY", message.getSeverity().value()));
		}
		if (message.getSignalFlag() != null) {
			messageAttributeList.add(new AttributeValue("SIGNAL_FLAG", message.getSignalFlag().toString()));
		}

		// Groups are numbered without gaps. Assignments resolving to G1, blank and G2 give
		// USER_GROUP_0=G1, USER_GROUP_1=G2 and USER_GROUP_COUNT=2. Blank refs and handles with a
		// blank group name use no number, and the count attribute is left out when no group
		// qualifies.
		List<MessageUserGroupDO> assignments = message.getMessageUserGroupList();
		if (assignments != null && !assignments.isEmpty()) {
			int count = 0;
			for (MessageUserGroupDO assignment : assignments) {
				String ref = assignment.getUserGroupRef();
				if (Utils.isBlank(ref)) {
					continue;
				}

				UserGroupBOHandle handle = new UserGroupBOHandle(ref);
				if (Utils.isBlank(handle.getUserGroup())) {
					continue;
				}
				messageAttributeList.add(new AttributeValue("USER_GROUP_" + String.valueOf(count), handle.getUserGroup()));
				count++;
			}

			if (count > 0) {
				messageAttributeList.add(new AttributeValue("USER_GROUP_COUNT", String.valueOf(count)));
			}
		}

		AddNotificationMessageRequest request = new AddNotificationMessageRequest();
		request.setTopicName("REAL_TIME_MESSAGE_EVENT");
		request.setComments(subject);
		request.setMessageAttributeList(messageAttributeList);
		notificationMessageService.addNotificationMessage(request);
	}

	
	/**
	 * Casts the setting object to String, so the rule value must be a String or null.
	 */
	private String getSystemRuleSetting(String name) throws BusinessException {
		FindSystemRuleSettingRequest systemRuleRequest = new FindSystemRuleSettingRequest();
		systemRuleRequest.setRuleName(name);

		SystemRuleSetting setting = systemRuleService.findSystemRuleSetting(systemRuleRequest);

		return (String) setting.getSetting();
	}

	/**
	 * Passes as soon as any group of the current user matches any group ref assigned to the
	 * message. A user in groups A and B, for example, passes for a message assigned to B and C. A
	 * user in no group, or a message with an empty assignment list, fails.
	 */
	private void verifyUserIsAssigned(MessageDO message) throws UserNotAssignedException, BusinessException {
		FindUserGroupConfigurationsForUserRequest request = new FindUserGroupConfigurationsForUserRequest();
		request.setUserRef(CommonMethods.getUserRef());

		Collection<UserGroupBasicConfiguration> userGroups = userGroupService
				.findUserGroupConfigurationsForUser(request);
		List<MessageUserGroupDO> assignedGroups = message.getMessageUserGroupList();

		for (UserGroupBasicConfiguration conf : userGroups) {
			for (MessageUserGroupDO entry : assignedGroups) {
				if (conf.getRef().equals(entry.getUserGroupRef())) {
					return;
				}
			}
		}

		throw new UserNotAssignedException(message.getId(), CommonMethods.getUserRef());
	}

	/**
	 * Compares the current user ref with the author found in the message log.
	 */
	private void verifyUserIsAuthor(MessageDO message) throws UserNotAuthorException {
		if (CommonMethods.getUserRef().equals(getMessageAuthor(message))) {
			return;
		}

		throw new UserNotAuthorException(message.getId(), CommonMethods.getUserRef());
	}

	/**
	 * The author is the user of the first CREATE log entry that has a user. If there is none, an
	 * unchecked exception is thrown instead of returning null.
	 */
	private String getMessageAuthor(MessageDO message) {
		List<MessageLogDO> logs = message.getMessageLogList();

		for (MessageLogDO log : logs) {
			if (log.getAction().equals(MessageAction.CREATE) && log.getUserRef() != null) {
				return log.getUserRef();
			}
		}

		throw new BusinessRuntimeException("Message " + message.getId() + " has no associated author");
	}

	private void verifyUserIsClaimant(MessageDO message) throws UserNotClaimantException {
		if (CommonMethods.getUserRef().equals(getMessageClaimant(message))) {
			return;
		}

		throw new UserNotClaimantException(message.getId(), CommonMethods.getUserRef());
	}

	/**
	 * Scans the whole log and keeps the user of the last CLAIM entry, so after claims by U1 and
	 * then U2 the claimant is U2. Only CLAIM actions are looked at. With no CLAIM entry it returns
	 * null, and verifyUserIsClaimant then fails.
	 */
	private String getMessageClaimant(MessageDO message) {
		List<MessageLogDO> logs = message.getMessageLogList();

		String userRef = null;
		for (MessageLogDO log : logs) {
			if (log.getAction().equals(MessageAction.CLAIM)) {
				userRef = log.getUserRef();
			}
		}

		return userRef;
	}

	/**
	 * Finds the workflow state through the message id, which createMessage used as the context
	 * object reference. Every stop, close check and step call goes through this lookup.
	 */
	private ProcessWorkflowStateBasicConfiguration getPWConfiguration(MessageDO message) throws BusinessException {
		return processWorkflowService.findProcessWorkflowStateByContextObjectRef(new ObjectReference(message.getId()));
	}

	/**
	 * Maps by the enum's string value, so both enums must define the same values.
	 */
	private com.sap.me.messaging.MessageStatus mapToAPIMessageStatus(MessageStatus status) {
		return com.sap.me.messaging.MessageStatus.fromValue(status.value());
	}

	/**
	 * Converts each API status to the domain status by string value, keeping list order.
	 */
	private List<MessageStatus> mapListToDomainMessageStatus(List<com.sap.me.messaging.MessageStatus> statuses) {
		List<MessageStatus> results = new ArrayList<MessageStatus>();

		for (com.sap.me.messaging.MessageStatus status : statuses) {
			results.add(MessageStatus.fromValue(status.value()));
		}

		return results;
	}

	/**
	 * Converts API attribute values to domain attribute values by bean mapping, for use as the
	 * "payloads" filter.
	 */
	private List<com.sap.me.common.domain.AttributeValue> mapListToDomainAttributeValue(
			List<com.sap.me.common.AttributeValue> values) {
		List<com.sap.me.common.domain.AttributeValue> results = new ArrayList<com.sap.me.common.domain.AttributeValue>();

		BeanMappingUtils.mapCollection(values, results, com.sap.me.common.domain.AttributeValue.class);

		return results;
	}

	/**
	 * Returns the refs of the current user's groups in the order the service returns them; the
	 * list may be empty.
	 */
	private List<String> findUserGroupsForUser() throws BusinessException {
		FindUserGroupConfigurationsForUserRequest request = new FindUserGroupConfigurationsForUserRequest();
		request.setUserRef(CommonMethods.getUserRef());
		Collection<UserGroupBasicConfiguration> userGroups = userGroupService
				.findUserGroupConfigurationsForUser(request);

		List<String> results = new ArrayList<String>();
		for (UserGroupBasicConfiguration entry : userGroups) {
			results.add(entry.getRef());
		}

		return results;
	}

	/**
	 * Wraps each message ref returned by the domain service in a response; an empty result gives
	 * an empty collection.
	 */
	@Override
	public Collection<FindExpiredMessageResponse> findExpiredMessages() throws BusinessException {
		Collection<FindExpiredMessageResponse> expiredMessageResponseList = new ArrayList<FindExpiredMessageResponse>();

		Collection<String> list = domainService.findExpiredMessages();

		if (!Utils.isEmpty(list)) {
			for (String messageRef : list) {
				FindExpiredMessageResponse response = new FindExpiredMessageResponse(messageRef);
				expiredMessageResponseList.add(response);
			}
		}

		return expiredMessageResponseList;
	}
	
	/**
	 * Builds the domain filter map, queries one page, then drops the messages that
	 * PayloadPredicate rejects, so a page can hold fewer rows than maxRowCount. Site and user
	 * groups are always set; every other key is set only when its request field is present.
	 */
	private Collection<MessageDO> getMessageDosByFilters(FindMessagesByFiltersRequest request) throws BusinessException {
		Map<String, Object> filters = new HashMap<String, Object>();
		filters.put("site", CommonMethods.getSite());
		if (!Utils.isEmpty(request.getMessageStatuses())) {
			filters.put("statuses", mapListToDomainMessageStatus(request.getMessageStatuses()));
		}
		List<String> userGroups = findUserGroupsForUser();
		// A user in no user group is assigned no message (an empty IN list is no SQL).
		if (userGroups.isEmpty()) {
			return new ArrayList<MessageDO>();
		}
		filters.put("userGroups", userGroups);

		List<com.sap.me.common.domain.AttributeValue> payloads = new ArrayList<com.sap.me.common.domain.AttributeValue>();
		// For each work center, operation, resource or SFC given, both the handle-form reference
		// and the plain name go in as payload filters. An SFC S1, for example, adds SFC_BO, SFC
		// and UNIT_SFC entries.
		if (request.getWorkCenterRef() != null) {
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("WORK_CENTER_BO", request.getWorkCenterRef()));
			String workCenter = new WorkCenterBOHandle(request.getWorkCenterRef()).getWorkCenter();
			payloads.add(new com.sap.me.common.domain.AttributeValue("WORK_CENTER", workCenter));
		}
		if (request.getOperation() != null) {
			// The operation handle is built from the current site, the operation name and the
			// request's revision.
			String operRef = new OperationBOHandle(CommonMethods.getSite(), request.getOperation(), request.getOperRev())
					.getValue();
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("OPERATION_BO", operRef));
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("OPERATION", request.getOperation()));
		}
		if (request.getResource() != null) {
			String resourceRef = new ResourceBOHandle(CommonMethods.getSite(), request.getResource()).getValue();
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("RESOURCE_BO", resourceRef));
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("RESOURCE", request.getResource()));
		}
		if (request.getSfc() != null) {
			String sfcRef = new SFCBOHandle(CommonMethods.getSite(), request.getSfc()).getValue();

			payloads.add(new com.sap.me.common.domain.AttributeValue("SFC_BO", sfcRef));
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("SFC", request.getSfc()));
			payloads.add(
					new com.sap.me.common.domain.AttributeValue("UNIT_SFC", request.getSfc()));
		}
		if (!payloads.isEmpty()) {
			filters.put("payloads", payloads);
		}
		if (request.getMsgTypeRef() != null) {
			filters.put("type", request.getMsgTypeRef());
		}
		if (request.getUserGroupRef() != null) {
			filters.put("userGroup", request.getUserGroupRef());
		}

		if (request.getFromDate() != null) {
			filters.put("fromDate", request.getFromDate());
		}

		if (request.getToDate() != null) {
			filters.put("toDate", request.getToDate());
		}

		// signalFlag is put only for TRUE; FALSE and null both leave the signal flag unfiltered.
		if (request.getSignalFlag() != null) {
			if (request.getSignalFlag().booleanValue()) {
				filters.put("signalFlag", "true");
			}
		}

		// With no page, both start and count are 0. The lines below leave maxRowCount equal to the
		// page's max row count, or 0 when that is null.
		int rowStart = request.getPage() == null ? 0 : request.getPage().getRowStart().intValue();
		int maxRowCount = request.getPage() == null || request.getPage().getMaxRowCount() == null ? 0 : request.getPage().getMaxRowCount().intValue();

		int activityRowCount = 0;
		if (request.getPage() != null) {
			activityRowCount = request.getPage().getMaxRowCount() == null ? 0 : request.getPage().getMaxRowCount().intValue();
		}
		activityRowCount = (activityRowCount > 0) ? activityRowCount : maxRowCount;
		maxRowCount = activityRowCount;
		
		Collection<MessageDO> doList = domainService.findMessagesByFilters(filters, rowStart, maxRowCount);

		// Re-checks operation, resource, SFC and work center against each message's own payload
		// after the query.
		PayloadPredicate predicate = new PayloadPredicate(request);
		ArrayList<MessageDO> result = new ArrayList<MessageDO>();
		for (MessageDO msgDO : doList) {
			if (msgDO == null) {
				continue;
			}
			if (predicate.apply(msgDO)) {
				result.add(msgDO);
			}
		}
		return result;
	}

	/**
	 * In-memory filter for one FindMessagesByFiltersRequest. apply fills the payload field for the
	 * message under test and the getters read that field, so the getters reflect only the message
	 * last passed to apply.
	 */
	private class PayloadPredicate {
		private FindMessagesByFiltersRequest crits;
		private Map<String, String> payload = null;

		public PayloadPredicate(FindMessagesByFiltersRequest crits) {
			this.crits = crits;
		}

		/**
		 * A criterion is tested only when it is non-blank, and every tested criterion must match.
		 * A message whose payload lacks the field makes the getter return null and is rejected; a
		 * request for resource R1 rejects a message with neither RESOURCE_BO nor RESOURCE.
		 */
		public boolean apply(MessageDO message) {
			if (message == null)
				return false;
			if (this.crits == null)
				return true;

			boolean res = true;
			// Maps the domain object to the detailed API bean so its payload can be read as API
			// attribute values.
			MessageDetailedData detail = new MessageDetailedData();
			BeanMappingUtils.map(message, detail);
			this.payload = attributeValueListToMap(detail.getPayloadAttributeList());

			/*
			 * if resource selected on MessageWorkList UI do: 1) get resource BO string in
			 * payload from MessageDO and parse it to resource string 2) compere resource
			 * from request with computed 'resource' string only if 'resource' string is not
			 * blank
			 */
			if (!Utils.isBlank(this.crits.getOperation())) {
				res = res && this.crits.getOperation().equals(getPayloadOperation());
			}
			if (!Utils.isBlank(this.crits.getResource())) {
				res = res && this.crits.getResource().equals(this.getPayloadResource());
			}

			if (!Utils.isBlank(this.crits.getSfc())) {
				res = res && this.crits.getSfc().equals(getPayloadSfc());
			}

			if (!Utils.isBlank(this.crits.getWorkCenterRef())) {
				// Work center is compared by the name decoded from the request's handle; if that
				// name is blank, the criterion is ignored.
				String wc = new WorkCenterBOHandle(this.crits.getWorkCenterRef()).getWorkCenter();
				if (!Utils.isBlank(wc)) {
					res = res && wc.equals(getPayloadWorkCenter());
				}
			}

			return res;
		}

		/**
		 * Prefers the handle under OPERATION_BO, decoded to its operation name, and falls back to
		 * the plain OPERATION entry when the handle is blank. An empty map gives null.
		 */
		private String getPayloadOperation() {
			String res = null;
			if ((this.payload == null) || this.payload.isEmpty()) {
				return res;
			}

			String operRef = this.payload.get("OPERATION_BO");
			if (Utils.isBlank(operRef)) {
				// If OPERATION_BO is not configured in this installation, then default to using
				// OPERATION
				res = this.payload.get("OPERATION");
			} else {
				res = new OperationBOHandle(operRef).getOperation();
			}

			return res;
		}

		/**
		 * Prefers the decoded RESOURCE_BO handle and falls back to the plain RESOURCE entry; an
		 * empty map gives null.
		 */
		private String getPayloadResource() {
			String res = null;
			if ((this.payload == null) || this.payload.isEmpty()) {
				return res;
			}

			String ref = this.payload.get("RESOURCE_BO");
			if (Utils.isBlank(ref)) {
				// If RESOURCE_BO is not configured in this installation, then default to using
				// RESOURCE
				res = this.payload.get("RESOURCE");
			} else {
				ResourceBOHandle handle = new ResourceBOHandle(ref);
				res = handle.getResource();
			}

			return res;
		}

		/**
		 * Prefers the decoded SFC_BO handle and falls back to the plain SFC entry; UNIT_SFC is not
		 * read here.
		 */
		private String getPayloadSfc() {
			String res = null;
			if ((this.payload == null) || this.payload.isEmpty()) {
				return res;
			}

			String ref = this.payload.get("SFC_BO");
			if (Utils.isBlank(ref)) {
				// If SFC_BO is not configured in this installation, then default to using
				// SFC
				res = this.payload.get("SFC");
			} else {
				SFCBOHandle handle = new SFCBOHandle(ref);
				res = handle.getSFC();
			}

			return res;
		}

		/**
		 * Prefers the decoded WORK_CENTER_BO handle and falls back to the plain WORK_CENTER entry;
		 * an empty map gives null.
		 */
		private String getPayloadWorkCenter() {
			String res = null;
			if ((this.payload == null) || this.payload.isEmpty()) {
				return res;
			}

			String ref = this.payload.get("WORK_CENTER_BO");
			if (Utils.isBlank(ref)) {
				// If WORK_CENTER_BO is not configured in this installation, then default to
				// using
				// WORK_CENTER
				res = this.payload.get("WORK_CENTER");
			} else {
				WorkCenterBOHandle handle = new WorkCenterBOHandle(ref);
				res = handle.getWorkCenter();
			}

			return res;
		}

		/**
		 * Null entries and null keys are skipped, and null values become empty strings. For
		 * duplicate keys the later entry wins, because HashMap.put replaces the earlier value.
		 */
		private Map<String, String> attributeValueListToMap(List<AttributeValue> payload) {
			HashMap<String, String> result = new HashMap<String, String>();
			if (payload == null) {
				return result;
			}

			for (AttributeValue attValue : payload) {
				if (attValue == null) {
					continue;
				}
				String key = attValue.getAttribute();
				if (key == null) {
					continue;
				}

				String value = attValue.getValue();
				if (value == null) {
					value = "";
				}

				result.put(key, value);
			}
			return result;
		}
	}
	
	/**
	 * Builds the text appended to the body: two line breaks and the localized attached-file label,
	 * then one block per internal id with file name, description, uploader and link. Lookups run
	 * once per id, with the date service resolved for the user locale.
	 */
	private String buildFileAttachedURL(String fileInternalIds, String fileAttachedUrl ) throws BusinessException {
		String space = " ";
		String colon = ": ";
		String newLine = "\n";
		
		FileAttachmentConfigurationServiceInterface fileAttachmentService = 
			((FileAttachmentConfigurationServiceInterface) ServiceLocator.getService("FileAttachmentConfigurationService"));
	
		DateGlobalizationServiceInterface dateService = (DateGlobalizationServiceInterface) 
			GlobalizationService.getService(LocaleContextType.USER, "com.zaltero.globalization.DateGlobalizationService");

		String fileAttachedUrlLocal = fileAttachedUrl;
		String site = CommonMethods.getSite();
		FindFileAttachmentByInternalIdRequest findFileAttachmentByInternalIdRequest = null;
		StringBuffer urlBodyContent = new StringBuffer();
		urlBodyContent
		.append(newLine)
		.append(newLine)
		.append(I18nUtility.i18nizeMessageText("fileAttachment.attachedFile.LABEL", null, null))
		.append(colon);
		
		// StringTokenizer skips empty tokens, so ids "A;;B" give two blocks.
		StringTokenizer tknz = new StringTokenizer(fileInternalIds, ";");
		while (tknz.hasMoreTokens()) {
			String internalID = tknz.nextToken();
			
			findFileAttachmentByInternalIdRequest = new FindFileAttachmentByInternalIdRequest();
			findFileAttachmentByInternalIdRequest.setInternalId(internalID);
			FileAttachmentConfiguration fileAttachmentConfiguration = 
				fileAttachmentService.findFileAttachmentByInternalId(findFileAttachmentByInternalIdRequest);
		
			String fileName = null;
			// The file-name line and the blank lines before it are written only when the name is
			// non-null; the description, uploader and link lines are always written.
			if (fileAttachmentConfiguration.getFileName() != null) {
				// strip the "_part" suffix of split uploads
				if (fileAttachmentConfiguration.getFileName().endsWith("_part")) {
					// 5 is the length of "_part", so "report.pdf_part" becomes "report.pdf".
					fileName = fileAttachmentConfiguration.getFileName().substring(0,
							fileAttachmentConfiguration.getFileName().length()
									- 5);
				} else {
					fileName = fileAttachmentConfiguration.getFileName();
				}
				
				urlBodyContent
				.append(newLine)
				.append(newLine)
				.append(fileName)
				.append(newLine);
				}
			
			urlBodyContent
			.append(I18nUtility.i18nizeMessageText("fileAttachment.Description.LABEL", null, null)).append(colon)
			.append(space).append(fileAttachmentConfiguration.getDescription());
			urlBodyContent.append(newLine);
			
			// The uploader is shown as the user name decoded from the attachment's user ref
			// handle.
			urlBodyContent
			.append(I18nUtility.i18nizeMessageText("fileAttachment.UploadedBy.LABEL", null, null)).append(colon)
			.append(space)
			.append(new UserBOHandle(fileAttachmentConfiguration.getUserRef()).getUser());
			urlBodyContent.append(newLine);
			
			// The link is the base URL followed directly by the internal id and the site
			// parameter. Base U, id A and site S give "UA&site=S", so the base is expected to end
			// where the id value starts.
			urlBodyContent
			.append(I18nUtility.i18nizeMessageText("fileAttachment.url.LABEL", null, null)).append(colon).append(space)
			.append(fileAttachedUrlLocal).append(internalID).append("&site=").append(site);					
		}
		return urlBodyContent.toString();
	}
	
	private String humanReadableByteCount(long bytes, boolean si) {
	    int unit = si ? 1000 : 1024;
	    if (bytes < unit) return bytes + " B";
	    int exp = (int) (Math.log(bytes) / Math.log(unit));
	    String pre = "KMGTPE".charAt(exp - 1) + (si ? "" : "i");
	    return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
	}

	/**
	 * Injection setters: each collaborator field is assigned only in these setters and used
	 * without null checks, so all must be set before the first call.
	 */
	public void setDomainService(MessageDomainServiceInterface domainService) {
		this.domainService = domainService;
	}

	public void setMessageTypeDomainService(MessageTypeDomainServiceInterface messageTypeDomainService) {
		this.messageTypeDomainService = messageTypeDomainService;
	}

	public void setSystemRuleService(SystemRuleServiceInterface systemRuleService) {
		this.systemRuleService = systemRuleService;
	}

	public void setUserGroupService(UserGroupConfigurationServiceInterface userGroupService) {
		this.userGroupService = userGroupService;
	}

	public void setProcessWorkflowService(ProcessWorkflowServiceInterface processWorkflowService) {
		this.processWorkflowService = processWorkflowService;
	}

	public void setNotificationMessageService(NotificationMessageServiceInterface notificationMessageService) {
		this.notificationMessageService = notificationMessageService;
	}

	public void setMessageService(FactoryServiceInterface<MessageServiceInterface> messageService) {
		this.messageService = messageService;
	}
}

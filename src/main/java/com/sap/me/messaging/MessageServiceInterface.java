/*
 * Declares message lifecycle operations: creating messages, acting on them by comment, claim,
 * unclaim, transfer, revoke, withdraw and close, querying them and running message steps. Each
 * action has a validate counterpart with its own request type that declares the same checked
 * exceptions, so one set of handlers serves both. Query results rise in detail: MessageData adds
 * logs, MessageDetailedData adds signal flag, payload attributes and user groups, and
 * MessageExecutionData adds activity executions. Every operation may throw BusinessException.
 */
package com.sap.me.messaging;

import com.sap.me.common.ObjectReference;
import com.sap.me.frame.domain.BusinessException;

import java.util.Collection;

import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

/**
 * 
 * MessageService is responsible for maintaining message information.
 * 
 */
public interface MessageServiceInterface {
    
    /**
     * REQUIRES_NEW makes the container suspend any caller transaction and run creation in its own,
     * so a created message stays committed even if the caller's transaction later rolls back.
     */
    @TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
    public CreateMessageResponse createMessage(CreateMessageRequest request) throws MessageTypeDisabledException, BusinessException;

    /**
     * Declares the same exceptions as createMessage but carries no transaction attribute of its
     * own.
     */
    public CreateMessageResponse createFreeFormMessage(CreateFreeFormMessageRequest request) throws MessageTypeDisabledException, BusinessException;
    public ValidateCommentMessageResponse validateCommentMessage(ValidateCommentMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, CommentNotAllowedException, BusinessException;
    public CommentMessageResponse commentMessage(CommentMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, CommentNotAllowedException, BusinessException;
    public ValidateClaimMessageResponse validateClaimMessage(ValidateClaimMessageRequest request) throws UserNotAssignedException, ClaimNotAllowedException, BusinessException;
    public ClaimMessageResponse claimMessage(ClaimMessageRequest request) throws UserNotAssignedException, ClaimNotAllowedException, BusinessException;
    public ValidateUnclaimMessageResponse validateUnclaimMessage(ValidateUnclaimMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, UnclaimNotAllowedException, BusinessException;
    public UnclaimMessageResponse unclaimMessage(UnclaimMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, UnclaimNotAllowedException, BusinessException;
    public ValidateTransferMessageResponse validateTransferMessage(ValidateTransferMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, TransferNotAllowedException, BusinessException;
    public TransferMessageResponse transferMessage(TransferMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, TransferNotAllowedException, BusinessException;
    public ValidateRevokeMessageResponse validateRevokeMessage(ValidateRevokeMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, RevokeNotAllowedException, BusinessException;
    public RevokeMessageResponse revokeMessage(RevokeMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, RevokeNotAllowedException, BusinessException;
    /**
     * Withdraw declares UserNotAuthorException instead of the assignment and claimant exceptions
     * the other actions declare.
     */
    public ValidateWithdrawMessageResponse validateWithdrawMessage(ValidateWithdrawMessageRequest request) throws UserNotAuthorException, WithdrawNotAllowedException, BusinessException;
    public WithdrawMessageResponse withdrawMessage(WithdrawMessageRequest request) throws UserNotAuthorException, WithdrawNotAllowedException, BusinessException;
    /**
     * Close and its validation alone add CloseWithOpenProcessWorkflowException to the usual
     * assignment and claimant failures.
     */
    public ValidateCloseMessageResponse validateCloseMessage(ValidateCloseMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, CloseWithOpenProcessWorkflowException, CloseNotAllowedException, BusinessException;
    public CloseMessageResponse closeMessage(CloseMessageRequest request) throws UserNotAssignedException, UserNotClaimantException, CloseWithOpenProcessWorkflowException, CloseNotAllowedException, BusinessException;

    /**
     * Returned MessageData compare equal by ref only, so putting results in a set keeps one entry
     * per ref.
     */
    public Collection<MessageData> findMessagesByFilters(FindMessagesByFiltersRequest request) throws BusinessException;

    /**
     * Takes the same filter request as findMessagesByFilters, but each element also carries signal
     * flag, payload attributes and user groups.
     */
    public Collection<MessageDetailedData> findDetailedMessagesByFilters(FindMessagesByFiltersRequest request) throws BusinessException;
    
    public Collection<MessageData> findMessagesByTypeStatusAndPayload(FindMessagesByTypeStatusAndPayloadRequest request) throws BusinessException;

    /**
     * Reads one message by ObjectReference at the fullest detail, including activity executions.
     */
    public MessageExecutionData readMessageExecutionData(ObjectReference request) throws BusinessException;
    
    /**
     * Takes no input and yields one MessageSeverity: INFO, WARNING or CRITICAL.
     */
    public MessageSeverity findMaxSeverityOfSignalMessages() throws BusinessException;

    /**
     * Step execution and its validation both report step failures as
     * MessageStepExecutionException, which carries the message ref and step id under error code
     * 15603.
     */
    public ExecuteMessageStepResponse executeMessageStep(ExecuteMessageStepRequest executeMessageStepRequest) throws MessageStepExecutionException, BusinessException;

    public Collection<FindExpiredMessageResponse> findExpiredMessages() throws BusinessException;
    public CloseExpiredMessageResponse closeExpiredMessage(CloseExpiredMessageRequest request) throws BusinessException;
    public ValidateMessageStepResponse validateMessageStep(ValidateMessageStepRequest request) throws MessageStepExecutionException, BusinessException;

}

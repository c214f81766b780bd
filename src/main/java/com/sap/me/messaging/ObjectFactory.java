package com.sap.me.messaging;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * Registry JAXB consults to build the schema-derived types of this package and to map the global
 * elements declared below. Every element name used here must stay equal to the name in its
 * XmlElementDecl annotation and in the schema, or marshalled documents will not match the
 * contract.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * All nine element names share one namespace. The local part of each QName must match the name
     * attribute of the XmlElementDecl on the method that uses it. Because the constants are static
     * final, each QName is built once and shared by all JAXBElement instances created from it.
     */
    private final static QName _CreateFreeFormMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "createFreeFormMessageRequest");
    private final static QName _ClaimMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "claimMessageRequest");
    private final static QName _RevokeMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "revokeMessageRequest");
    private final static QName _CloseMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "closeMessageRequest");
    private final static QName _CommentMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "commentMessageRequest");
    private final static QName _CreateMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "createMessageRequest");
    private final static QName _WithdrawMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "withdrawMessageRequest");
    private final static QName _UnclaimMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "unclaimMessageRequest");
    private final static QName _TransferMessageRequest_QNAME = new QName("http://www.sap.com/me/messaging", "transferMessageRequest");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.messaging
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link FindMessageLogCodesByMessageRequest }
     * 
     */
    public FindMessageLogCodesByMessageRequest createFindMessageLogCodesByMessageRequest() {
        // Each no-argument factory method returns a new, unpopulated instance on every call and
        // keeps no reference to it, so two calls never share state.
        return new FindMessageLogCodesByMessageRequest();
    }

    /**
     * Create an instance of {@link MessageTypeConfiguration }
     * 
     */
    public MessageTypeConfiguration createMessageTypeConfiguration() {
        return new MessageTypeConfiguration();
    }

    /**
     * Create an instance of {@link CreateMessageLogCodesResponse }
     * 
     */
    public CreateMessageLogCodesResponse createCreateMessageLogCodesResponse() {
        return new CreateMessageLogCodesResponse();
    }

    /**
     * Create an instance of {@link RevokeMessageResponse }
     * 
     */
    public RevokeMessageResponse createRevokeMessageResponse() {
        return new RevokeMessageResponse();
    }

    /**
     * Create an instance of {@link CommentMessageRequest }
     * 
     */
    public CommentMessageRequest createCommentMessageRequest() {
        // Overloaded with the one-argument method further down. This form builds the bare value
        // object, while the other wraps an existing value as a commentMessageRequest root element.
        return new CommentMessageRequest();
    }

    /**
     * Create an instance of {@link ValidateUnclaimMessageRequest }
     * 
     */
    public ValidateUnclaimMessageRequest createValidateUnclaimMessageRequest() {
        return new ValidateUnclaimMessageRequest();
    }

    /**
     * Create an instance of {@link MessageTypeUserGroup }
     * 
     */
    public MessageTypeUserGroup createMessageTypeUserGroup() {
        return new MessageTypeUserGroup();
    }

    /**
     * Create an instance of {@link MessageTypeNotification }
     * 
     */
    public MessageTypeNotification createMessageTypeNotification() {
        return new MessageTypeNotification();
    }

    /**
     * Create an instance of {@link MessageLogCodes }
     * 
     */
    public MessageLogCodes createMessageLogCodes() {
        return new MessageLogCodes();
    }

    /**
     * Create an instance of {@link ValidateWithdrawMessageResponse }
     * 
     */
    public ValidateWithdrawMessageResponse createValidateWithdrawMessageResponse() {
        return new ValidateWithdrawMessageResponse();
    }

    /**
     * Create an instance of {@link UnclaimMessageResponse }
     * 
     */
    public UnclaimMessageResponse createUnclaimMessageResponse() {
        return new UnclaimMessageResponse();
    }

    /**
     * Create an instance of {@link MessageTypeBasicConfiguration }
     * 
     */
    public MessageTypeBasicConfiguration createMessageTypeBasicConfiguration() {
        return new MessageTypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link ValidateTransferMessageRequest }
     * 
     */
    public ValidateTransferMessageRequest createValidateTransferMessageRequest() {
        return new ValidateTransferMessageRequest();
    }

    /**
     * Create an instance of {@link ValidateMessageStepRequest }
     * 
     */
    public ValidateMessageStepRequest createValidateMessageStepRequest() {
        return new ValidateMessageStepRequest();
    }

    /**
     * Create an instance of {@link ResolveWorkflowByNameRequest }
     * 
     */
    public ResolveWorkflowByNameRequest createResolveWorkflowByNameRequest() {
        return new ResolveWorkflowByNameRequest();
    }

    /**
     * Create an instance of {@link ActivityExecution }
     * 
     */
    public ActivityExecution createActivityExecution() {
        return new ActivityExecution();
    }

    /**
     * Create an instance of {@link MessageLogArchiveResponse }
     * 
     */
    public MessageLogArchiveResponse createMessageLogArchiveResponse() {
        return new MessageLogArchiveResponse();
    }

    /**
     * Create an instance of {@link ProcessWorkflowFindBrowseRequest }
     * 
     */
    public ProcessWorkflowFindBrowseRequest createProcessWorkflowFindBrowseRequest() {
        return new ProcessWorkflowFindBrowseRequest();
    }

    /**
     * Create an instance of {@link ValidateWithdrawMessageRequest }
     * 
     */
    public ValidateWithdrawMessageRequest createValidateWithdrawMessageRequest() {
        return new ValidateWithdrawMessageRequest();
    }

    /**
     * Create an instance of {@link ValidateClaimMessageRequest }
     * 
     */
    public ValidateClaimMessageRequest createValidateClaimMessageRequest() {
        return new ValidateClaimMessageRequest();
    }

    /**
     * Create an instance of {@link ValidateClaimMessageResponse }
     * 
     */
    public ValidateClaimMessageResponse createValidateClaimMessageResponse() {
        return new ValidateClaimMessageResponse();
    }

    /**
     * Create an instance of {@link FindExpiredMessageResponse }
     * 
     */
    public FindExpiredMessageResponse createFindExpiredMessageResponse() {
        return new FindExpiredMessageResponse();
    }

    /**
     * Create an instance of {@link NotificationMessage }
     * 
     */
    public NotificationMessage createNotificationMessage() {
        return new NotificationMessage();
    }

    /**
     * Create an instance of {@link ValidateUnclaimMessageResponse }
     * 
     */
    public ValidateUnclaimMessageResponse createValidateUnclaimMessageResponse() {
        return new ValidateUnclaimMessageResponse();
    }

    /**
     * Create an instance of {@link ValidateRevokeMessageRequest }
     * 
     */
    public ValidateRevokeMessageRequest createValidateRevokeMessageRequest() {
        return new ValidateRevokeMessageRequest();
    }

    /**
     * Create an instance of {@link CreateMessageRequest }
     * 
     */
    public CreateMessageRequest createCreateMessageRequest() {
        // Overloaded with the wrapper method below. This returns the plain object, and the wrapper
        // is what marshals it as the createMessageRequest element.
        return new CreateMessageRequest();
    }

    /**
     * Create an instance of {@link NotificationClientIdentifier }
     * 
     */
    public NotificationClientIdentifier createNotificationClientIdentifier() {
        return new NotificationClientIdentifier();
    }

    /**
     * Create an instance of {@link ClaimMessageResponse }
     * 
     */
    public ClaimMessageResponse createClaimMessageResponse() {
        return new ClaimMessageResponse();
    }

    /**
     * Create an instance of {@link ValidateCommentMessageRequest }
     * 
     */
    public ValidateCommentMessageRequest createValidateCommentMessageRequest() {
        return new ValidateCommentMessageRequest();
    }

    /**
     * Create an instance of {@link FindMessageTypeRequest }
     * 
     */
    public FindMessageTypeRequest createFindMessageTypeRequest() {
        return new FindMessageTypeRequest();
    }

    /**
     * Create an instance of {@link CloseMessageResponse }
     * 
     */
    public CloseMessageResponse createCloseMessageResponse() {
        return new CloseMessageResponse();
    }

    /**
     * Create an instance of {@link ValidateTransferMessageResponse }
     * 
     */
    public ValidateTransferMessageResponse createValidateTransferMessageResponse() {
        return new ValidateTransferMessageResponse();
    }

    /**
     * Create an instance of {@link CloseExpiredMessageResponse }
     * 
     */
    public CloseExpiredMessageResponse createCloseExpiredMessageResponse() {
        return new CloseExpiredMessageResponse();
    }

    /**
     * Create an instance of {@link FindMessagesByFiltersRequest }
     * 
     */
    public FindMessagesByFiltersRequest createFindMessagesByFiltersRequest() {
        return new FindMessagesByFiltersRequest();
    }

    /**
     * Create an instance of {@link MessageData }
     * 
     */
    public MessageData createMessageData() {
        return new MessageData();
    }

    /**
     * Create an instance of {@link FindMessageLogArchiveDataByDaysResponse }
     * 
     */
    public FindMessageLogArchiveDataByDaysResponse createFindMessageLogArchiveDataByDaysResponse() {
        return new FindMessageLogArchiveDataByDaysResponse();
    }

    /**
     * Create an instance of {@link ProcessWorkflowConfiguration }
     * 
     */
    public ProcessWorkflowConfiguration createProcessWorkflowConfiguration() {
        return new ProcessWorkflowConfiguration();
    }

    /**
     * Create an instance of {@link NotificationMessageTopic }
     * 
     */
    public NotificationMessageTopic createNotificationMessageTopic() {
        return new NotificationMessageTopic();
    }

    /**
     * Create an instance of {@link MessageExecutionData }
     * 
     */
    public MessageExecutionData createMessageExecutionData() {
        return new MessageExecutionData();
    }

    /**
     * Create an instance of {@link ProcessWorkflowActivity }
     * 
     */
    public ProcessWorkflowActivity createProcessWorkflowActivity() {
        return new ProcessWorkflowActivity();
    }

    /**
     * Create an instance of {@link ValidateCloseMessageResponse }
     * 
     */
    public ValidateCloseMessageResponse createValidateCloseMessageResponse() {
        return new ValidateCloseMessageResponse();
    }

    /**
     * Create an instance of {@link ClaimMessageRequest }
     * 
     */
    public ClaimMessageRequest createClaimMessageRequest() {
        // Same name as the JAXBElement wrapper below. Passing an argument selects the wrapper, and
        // passing none builds a bare ClaimMessageRequest.
        return new ClaimMessageRequest();
    }

    /**
     * Create an instance of {@link UpdateNotificationClientRequest }
     * 
     */
    public UpdateNotificationClientRequest createUpdateNotificationClientRequest() {
        return new UpdateNotificationClientRequest();
    }

    /**
     * Create an instance of {@link TransferMessageResponse }
     * 
     */
    public TransferMessageResponse createTransferMessageResponse() {
        return new TransferMessageResponse();
    }

    /**
     * Create an instance of {@link WithdrawMessageResponse }
     * 
     */
    public WithdrawMessageResponse createWithdrawMessageResponse() {
        return new WithdrawMessageResponse();
    }

    /**
     * Create an instance of {@link ProcessWorkflowBasicConfiguration }
     * 
     */
    public ProcessWorkflowBasicConfiguration createProcessWorkflowBasicConfiguration() {
        return new ProcessWorkflowBasicConfiguration();
    }

    /**
     * Create an instance of {@link ExecuteMessageStepRequest }
     * 
     */
    public ExecuteMessageStepRequest createExecuteMessageStepRequest() {
        return new ExecuteMessageStepRequest();
    }

    /**
     * Create an instance of {@link MessageDetailedData }
     * 
     */
    public MessageDetailedData createMessageDetailedData() {
        return new MessageDetailedData();
    }

    /**
     * Create an instance of {@link TransferMessageRequest }
     * 
     */
    public TransferMessageRequest createTransferMessageRequest() {
        // Plain instance. For a transferMessageRequest root element, use the one-argument
        // overload.
        return new TransferMessageRequest();
    }

    /**
     * Create an instance of {@link ValidateCommentMessageResponse }
     * 
     */
    public ValidateCommentMessageResponse createValidateCommentMessageResponse() {
        return new ValidateCommentMessageResponse();
    }

    /**
     * Create an instance of {@link ActionCommentedRequest }
     * 
     */
    public ActionCommentedRequest createActionCommentedRequest() {
        return new ActionCommentedRequest();
    }

    /**
     * Create an instance of {@link UnclaimMessageRequest }
     * 
     */
    public UnclaimMessageRequest createUnclaimMessageRequest() {
        // Plain instance. The overload that takes a value produces the unclaimMessageRequest
        // element.
        return new UnclaimMessageRequest();
    }

    /**
     * Create an instance of {@link ValidateRevokeMessageResponse }
     * 
     */
    public ValidateRevokeMessageResponse createValidateRevokeMessageResponse() {
        return new ValidateRevokeMessageResponse();
    }

    /**
     * Create an instance of {@link FindMessageTypeBrowseRequest }
     * 
     */
    public FindMessageTypeBrowseRequest createFindMessageTypeBrowseRequest() {
        return new FindMessageTypeBrowseRequest();
    }

    /**
     * Create an instance of {@link AddNotificationMessageConsumerRequest }
     * 
     */
    public AddNotificationMessageConsumerRequest createAddNotificationMessageConsumerRequest() {
        return new AddNotificationMessageConsumerRequest();
    }

    /**
     * Create an instance of {@link NotificationMessageConsumer }
     * 
     */
    public NotificationMessageConsumer createNotificationMessageConsumer() {
        return new NotificationMessageConsumer();
    }

    /**
     * Create an instance of {@link ProcessWorkflowFullConfiguration }
     * 
     */
    public ProcessWorkflowFullConfiguration createProcessWorkflowFullConfiguration() {
        return new ProcessWorkflowFullConfiguration();
    }

    /**
     * Create an instance of {@link NotificationConsumerIdentifier }
     * 
     */
    public NotificationConsumerIdentifier createNotificationConsumerIdentifier() {
        return new NotificationConsumerIdentifier();
    }

    /**
     * Create an instance of {@link CreateFreeFormMessageRequest }
     * 
     */
    public CreateFreeFormMessageRequest createCreateFreeFormMessageRequest() {
        // Plain instance. The createFreeFormMessageRequest element wrapper is the one-argument
        // overload.
        return new CreateFreeFormMessageRequest();
    }

    /**
     * Create an instance of {@link ExecuteMessageStepResponse }
     * 
     */
    public ExecuteMessageStepResponse createExecuteMessageStepResponse() {
        return new ExecuteMessageStepResponse();
    }

    /**
     * Create an instance of {@link AddNotificationMessageRequest }
     * 
     */
    public AddNotificationMessageRequest createAddNotificationMessageRequest() {
        return new AddNotificationMessageRequest();
    }

    /**
     * Create an instance of {@link CommentMessageResponse }
     * 
     */
    public CommentMessageResponse createCommentMessageResponse() {
        return new CommentMessageResponse();
    }

    /**
     * Create an instance of {@link AddNotificationMessageConsumerResponse }
     * 
     */
    public AddNotificationMessageConsumerResponse createAddNotificationMessageConsumerResponse() {
        return new AddNotificationMessageConsumerResponse();
    }

    /**
     * Create an instance of {@link MessageLogArchiveRequest }
     * 
     */
    public MessageLogArchiveRequest createMessageLogArchiveRequest() {
        return new MessageLogArchiveRequest();
    }

    /**
     * Create an instance of {@link MessageBasicData }
     * 
     */
    public MessageBasicData createMessageBasicData() {
        return new MessageBasicData();
    }

    /**
     * Create an instance of {@link MessageUserGroup }
     * 
     */
    public MessageUserGroup createMessageUserGroup() {
        return new MessageUserGroup();
    }

    /**
     * Create an instance of {@link ProcessWorkflowFindRequest }
     * 
     */
    public ProcessWorkflowFindRequest createProcessWorkflowFindRequest() {
        return new ProcessWorkflowFindRequest();
    }

    /**
     * Create an instance of {@link CloseExpiredMessageRequest }
     * 
     */
    public CloseExpiredMessageRequest createCloseExpiredMessageRequest() {
        return new CloseExpiredMessageRequest();
    }

    /**
     * Create an instance of {@link CreateMessageResponse }
     * 
     */
    public CreateMessageResponse createCreateMessageResponse() {
        return new CreateMessageResponse();
    }

    /**
     * Create an instance of {@link ArchiveMessageLogByRefsRequest }
     * 
     */
    public ArchiveMessageLogByRefsRequest createArchiveMessageLogByRefsRequest() {
        return new ArchiveMessageLogByRefsRequest();
    }

    /**
     * Create an instance of {@link ValidateCloseMessageRequest }
     * 
     */
    public ValidateCloseMessageRequest createValidateCloseMessageRequest() {
        return new ValidateCloseMessageRequest();
    }

    /**
     * Create an instance of {@link CloseMessageRequest }
     * 
     */
    public CloseMessageRequest createCloseMessageRequest() {
        // Plain instance. The one-argument overload produces the closeMessageRequest element.
        return new CloseMessageRequest();
    }

    /**
     * Create an instance of {@link MessageActivityRequest }
     * 
     */
    public MessageActivityRequest createMessageActivityRequest() {
        return new MessageActivityRequest();
    }

    /**
     * Create an instance of {@link RevokeMessageRequest }
     * 
     */
    public RevokeMessageRequest createRevokeMessageRequest() {
        // Plain instance. The one-argument overload produces the revokeMessageRequest element.
        return new RevokeMessageRequest();
    }

    /**
     * Create an instance of {@link FindMessagesByTypeStatusAndPayloadRequest }
     * 
     */
    public FindMessagesByTypeStatusAndPayloadRequest createFindMessagesByTypeStatusAndPayloadRequest() {
        return new FindMessagesByTypeStatusAndPayloadRequest();
    }

    /**
     * Create an instance of {@link ValidateMessageStepResponse }
     * 
     */
    public ValidateMessageStepResponse createValidateMessageStepResponse() {
        return new ValidateMessageStepResponse();
    }

    /**
     * Create an instance of {@link WithdrawMessageRequest }
     * 
     */
    public WithdrawMessageRequest createWithdrawMessageRequest() {
        // Plain instance. The one-argument overload produces the withdrawMessageRequest element.
        return new WithdrawMessageRequest();
    }

    /**
     * Create an instance of {@link MessageTypeFullConfiguration }
     * 
     */
    public MessageTypeFullConfiguration createMessageTypeFullConfiguration() {
        return new MessageTypeFullConfiguration();
    }

    /**
     * Create an instance of {@link MessageLog }
     * 
     */
    public MessageLog createMessageLog() {
        return new MessageLog();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateFreeFormMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link CreateFreeFormMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "createFreeFormMessageRequest")
    public JAXBElement<CreateFreeFormMessageRequest> createCreateFreeFormMessageRequest(CreateFreeFormMessageRequest value) {
        // Only the nine request types that have a QName constant above receive an element wrapper
        // in this factory. Every other type built here has no global element declared in this
        // class. The null scope marks the declaration as global rather than local to an enclosing
        // type. The declared type must be the same class as the generic argument, so that
        // unmarshalling yields the expected value type.
        return new JAXBElement<CreateFreeFormMessageRequest>(_CreateFreeFormMessageRequest_QNAME, CreateFreeFormMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClaimMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link ClaimMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "claimMessageRequest")
    public JAXBElement<ClaimMessageRequest> createClaimMessageRequest(ClaimMessageRequest value) {
        // The element name is taken from the shared constant, so renaming the element means
        // changing the constant and the XmlElementDecl annotation together.
        return new JAXBElement<ClaimMessageRequest>(_ClaimMessageRequest_QNAME, ClaimMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RevokeMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link RevokeMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "revokeMessageRequest")
    public JAXBElement<RevokeMessageRequest> createRevokeMessageRequest(RevokeMessageRequest value) {
        // The value object is passed through as given and is not copied by this method.
        return new JAXBElement<RevokeMessageRequest>(_RevokeMessageRequest_QNAME, RevokeMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CloseMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link CloseMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "closeMessageRequest")
    public JAXBElement<CloseMessageRequest> createCloseMessageRequest(CloseMessageRequest value) {
        // The wrapper holds the supplied value, so later changes to that value object show up when
        // the element is marshalled.
        return new JAXBElement<CloseMessageRequest>(_CloseMessageRequest_QNAME, CloseMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommentMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link CommentMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "commentMessageRequest")
    public JAXBElement<CommentMessageRequest> createCommentMessageRequest(CommentMessageRequest value) {
        // The declared type and the QName must refer to the same element, because a mismatch would
        // pair one element name with another type's content.
        return new JAXBElement<CommentMessageRequest>(_CommentMessageRequest_QNAME, CommentMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link CreateMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "createMessageRequest")
    public JAXBElement<CreateMessageRequest> createCreateMessageRequest(CreateMessageRequest value) {
        // This keeps the same pattern as the other wrappers: the shared QName, the exact class
        // literal and global scope.
        return new JAXBElement<CreateMessageRequest>(_CreateMessageRequest_QNAME, CreateMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WithdrawMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link WithdrawMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "withdrawMessageRequest")
    public JAXBElement<WithdrawMessageRequest> createWithdrawMessageRequest(WithdrawMessageRequest value) {
        // The annotation name and the constant's local part are both withdrawMessageRequest and
        // must change together.
        return new JAXBElement<WithdrawMessageRequest>(_WithdrawMessageRequest_QNAME, WithdrawMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UnclaimMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link UnclaimMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "unclaimMessageRequest")
    public JAXBElement<UnclaimMessageRequest> createUnclaimMessageRequest(UnclaimMessageRequest value) {
        // The annotation name and the constant's local part are both unclaimMessageRequest and
        // must change together.
        return new JAXBElement<UnclaimMessageRequest>(_UnclaimMessageRequest_QNAME, UnclaimMessageRequest.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferMessageRequest }{@code >}}
     * 
     * @param value
     * Java instance representing xml element's value.
     * @return
     * the new instance of {@link JAXBElement }{@code <}{@link TransferMessageRequest }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/messaging", name = "transferMessageRequest")
    public JAXBElement<TransferMessageRequest> createTransferMessageRequest(TransferMessageRequest value) {
        // The annotation name and the constant's local part are both transferMessageRequest and
        // must change together.
        return new JAXBElement<TransferMessageRequest>(_TransferMessageRequest_QNAME, TransferMessageRequest.class, null, value);
    }

}

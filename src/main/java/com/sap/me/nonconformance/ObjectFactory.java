/*
 * Registers the JAXB-bound types of the nonconformance namespace so a JAXBContext can map them to
 * and from XML. Each no-argument factory method returns a new, empty instance of one type, which
 * the caller fills before it is marshalled. The methods marked with @XmlElementDecl wrap a given
 * object in a JAXBElement under a fixed qualified name taken from the static QName constants.
 * SfcRoutingResponseWS is the head of a substitution group, and the other response elements are
 * declared as its members, so any of them can appear where the head is expected. The class holds
 * no instance state, so calls are independent and can come in any order.
 */
package com.sap.me.nonconformance;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {
	
	private final static QName _SfcRoutingResponseWS_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcRoutingResponseWS");
	/**
	 * Each constant is built once at class initialisation and shared by every call of its wrapper
	 * method, so wrapping creates no new QName; the namespace string is repeated in every constant
	 * and every annotation, so changing it means editing all of them together.
	 */
	private final static QName _SfcDoneResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcDoneResponse");
	private final static QName _SfcScrapResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcScrapResponse");
	private final static QName _SfcReturnResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcReturnResponse");
	/**
	 * Writing the modifiers as static final instead of final static changes nothing in behaviour.
	 */
	private static final QName _SfcTransferResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcTransferResponse");
	private static final QName _SfcRoutingResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcRoutingResponse");
	private static final QName _SfcPartialCompleteResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcPartialCompleteResponse");
	private static final QName _SfcQueueResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcQueueResponse");
	private static final QName _SfcNoDispositionResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcNoDispositionResponse");
	private static final QName _SfcHoldResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcHoldResponse");
	private static final QName _SfcFutureHoldResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcFutureHoldResponse");
	private static final QName _SfcCompletePendingResponse_QNAME = new QName(
			"http://www.sap.com/me/nonconformance", "SfcCompletePendingResponse");

	/**
	 * Each no-argument create method returns a new default-constructed object, so two calls never
	 * share an instance and a caller can change one without affecting another.
	 */
	public FindValidRootCauseOperationsResponse createFindValidRootCauseOperationsResponse() {
		return new FindValidRootCauseOperationsResponse();
	}

	/**
	 * Returns an empty request object for the caller to fill; nothing here sets a default field
	 * value.
	 */
	public UpdateVerifiedStateRequest createUpdateVerifiedStateRequest() {
		return new UpdateVerifiedStateRequest();
	}

	public UpdateNCStatusRequest createUpdateNCStatusRequest() {
		return new UpdateNCStatusRequest();
	}

	public CustomNCDataField createCustomNCDataField() {
		return new CustomNCDataField();
	}

	public DispositionGroupKeyData createDispositionGroupKeyData() {
		return new DispositionGroupKeyData();
	}

	public DispositionGroupMemberOption createDispositionGroupMemberOption() {
		return new DispositionGroupMemberOption();
	}

	public NCDataEntryConfiguration createNCDataEntryConfiguration() {
		return new NCDataEntryConfiguration();
	}

	/**
	 * Overloaded by the one-argument createSfcScrapResponse at 627, and Java picks by argument
	 * count: createSfcScrapResponse() gives a bare object, createSfcScrapResponse(x) wraps x in a
	 * named element.
	 */
	public SfcScrapResponse createSfcScrapResponse() {
		return new SfcScrapResponse();
	}

	public CreateNCBatchRequest createCreateNCBatchRequest() {
		return new CreateNCBatchRequest();
	}

	public NCCodeSelectionConfiguration createNCCodeSelectionConfiguration() {
		return new NCCodeSelectionConfiguration();
	}

	public FailureTrackingConfigValue createFailureTrackingConfigValue() {
		return new FailureTrackingConfigValue();
	}

	public PreDispositionHookDTO createPreDispositionHookDTO() {
		return new PreDispositionHookDTO();
	}

	public NcCodeFullConfiguration createNcCodeFullConfiguration() {
		return new NcCodeFullConfiguration();
	}

	public CreateNCResponse createCreateNCResponse() {
		return new CreateNCResponse();
	}

	public NCChartConfiguration createNCChartConfiguration() {
		return new NCChartConfiguration();
	}

	public FindValidNCGroupsResponse createFindValidNCGroupsResponse() {
		return new FindValidNCGroupsResponse();
	}

	public SfcDynamicRoutingResponse createSfcDynamicRoutingResponse() {
		return new SfcDynamicRoutingResponse();
	}

	public ValidateAndResolveSfcsResponse createValidateAndResolveSfcsResponse() {
		return new ValidateAndResolveSfcsResponse();
	}

	public FindDefectSummaryResponse createFindDefectSummaryResponse() {
		return new FindDefectSummaryResponse();
	}

	public IncidentNumberSearchRequest createIncidentNumberSearchRequest() {
		return new IncidentNumberSearchRequest();
	}

	public DpmoCategoryConfiguration createDpmoCategoryConfiguration() {
		return new DpmoCategoryConfiguration();
	}

	public PostDispositionHookDTO createPostDispositionHookDTO() {
		return new PostDispositionHookDTO();
	}

	public ReplaceNCResponse createReplaceNCResponse() {
		return new ReplaceNCResponse();
	}

	public NCWorkInstruction createNCWorkInstruction() {
		return new NCWorkInstruction();
	}

	public ValidateRouterStepResponse createValidateRouterStepResponse() {
		return new ValidateRouterStepResponse();
	}

	public FindPrimaryIncidentsResponse createFindPrimaryIncidentsResponse() {
		return new FindPrimaryIncidentsResponse();
	}

	public FindValidNCCodesResponse createFindValidNCCodesResponse() {
		return new FindValidNCCodesResponse();
	}

	/**
	 * The bare object from here can be passed to the overload at 693 to get a root element named
	 * SfcCompletePendingResponse.
	 */
	public SfcCompletePendingResponse createSfcCompletePendingResponse() {
		return new SfcCompletePendingResponse();
	}

	public DispositionResponse createDispositionResponse() {
		return new DispositionResponse();
	}

	public ComponentIdentifier createComponentIdentifier() {
		return new ComponentIdentifier();
	}

	public DispositionMultipleSfcsResponse createDispositionMultipleSfcsResponse() {
		return new DispositionMultipleSfcsResponse();
	}

	public FindDefaultNCCodeResponse createFindDefaultNCCodeResponse() {
		return new FindDefaultNCCodeResponse();
	}

	/**
	 * Paired with the overload at 620; this no-argument form returns the bare object, and that
	 * form puts it under the SfcDoneResponse element name.
	 */
	public SfcDoneResponse createSfcDoneResponse() {
		return new SfcDoneResponse();
	}

	public ValidateRouterStepRequest createValidateRouterStepRequest() {
		return new ValidateRouterStepRequest();
	}

	public FindValidNCGroupsAndCodesRequest createFindValidNCGroupsAndCodesRequest() {
		return new FindValidNCGroupsAndCodesRequest();
	}

	public NCClientBasicConfiguration createNCClientBasicConfiguration() {
		return new NCClientBasicConfiguration();
	}

	public NcValidOperation createNcValidOperation() {
		return new NcValidOperation();
	}

	/**
	 * Paired with the wrapper at 663, which gives the object the SfcQueueResponse element name.
	 */
	public SfcQueueResponse createSfcQueueResponse() {
		return new SfcQueueResponse();
	}

	public NcGroupKeyData createNcGroupKeyData() {
		return new NcGroupKeyData();
	}

	public NcGroupFullConfiguration createNcGroupFullConfiguration() {
		return new NcGroupFullConfiguration();
	}

	public FindValidRootCauseOperationsRequest createFindValidRootCauseOperationsRequest() {
		return new FindValidRootCauseOperationsRequest();
	}

	public NcGroupBasicConfiguration createNcGroupBasicConfiguration() {
		return new NcGroupBasicConfiguration();
	}

	/**
	 * Paired with the wrapper at 685 for the SfcFutureHoldResponse element name.
	 */
	public SfcFutureHoldResponse createSfcFutureHoldResponse() {
		return new SfcFutureHoldResponse();
	}

	public NCClientKeyData createNCClientKeyData() {
		return new NCClientKeyData();
	}

	public FindComponentSFCsResponse createFindComponentSFCsResponse() {
		return new FindComponentSFCsResponse();
	}

	public FindNCsBySFCRequest createFindNCsBySFCRequest() {
		return new FindNCsBySFCRequest();
	}

	public NcCodeConfiguration createNcCodeConfiguration() {
		return new NcCodeConfiguration();
	}

	public FindValidNCGroupsRequest createFindValidNCGroupsRequest() {
		return new FindValidNCGroupsRequest();
	}

	public CloseAllNCsRequest createCloseAllNCsRequest() {
		return new CloseAllNCsRequest();
	}

	/**
	 * The long method name is formed by prefixing create to the simple class name, as in every
	 * factory method here.
	 */
	public FindFailureTrackingConfigurationsByKeyFieldsRequest createFindFailureTrackingConfigurationsByKeyFieldsRequest() {
		return new FindFailureTrackingConfigurationsByKeyFieldsRequest();
	}

	public StandardNCDataField createStandardNCDataField() {
		return new StandardNCDataField();
	}

	public NCGroupAndCodesSummary createNCGroupAndCodesSummary() {
		return new NCGroupAndCodesSummary();
	}

	public NcSecondaryCode createNcSecondaryCode() {
		return new NcSecondaryCode();
	}

	public DispositionFutureStepOption createDispositionFutureStepOption() {
		return new DispositionFutureStepOption();
	}

	public ExtractDefectSummaryRequest createExtractDefectSummaryRequest() {
		return new ExtractDefectSummaryRequest();
	}

	public NcCodeKeyData createNcCodeKeyData() {
		return new NcCodeKeyData();
	}

	public StepIdentifier createStepIdentifier() {
		return new StepIdentifier();
	}

	public NCDisplayConfiguration createNCDisplayConfiguration() {
		return new NCDisplayConfiguration();
	}

	public NcGroupConfiguration createNcGroupConfiguration() {
		return new NcGroupConfiguration();
	}

	public NcGroupMember createNcGroupMember() {
		return new NcGroupMember();
	}

	/**
	 * Paired with the wrapper at 641, which names the element SfcTransferResponse.
	 */
	public SfcTransferResponse createSfcTransferResponse() {
		return new SfcTransferResponse();
	}

	public FindValidNCCodesRequest createFindValidNCCodesRequest() {
		return new FindValidNCCodesRequest();
	}

	public NCClientFullConfiguration createNCClientFullConfiguration() {
		return new NCClientFullConfiguration();
	}

	public FindComponentSFCsRequest createFindComponentSFCsRequest() {
		return new FindComponentSFCsRequest();
	}

	public DispositionScrapOption createDispositionScrapOption() {
		return new DispositionScrapOption();
	}

	public DpmoCategoryBasicConfiguration createDpmoCategoryBasicConfiguration() {
		return new DpmoCategoryBasicConfiguration();
	}

	public FindNCsByAttributesResponse createFindNCsByAttributesResponse() {
		return new FindNCsByAttributesResponse();
	}

	public DispositionRouterOption createDispositionRouterOption() {
		return new DispositionRouterOption();
	}

	public FindDefaultNCCodeRequest createFindDefaultNCCodeRequest() {
		return new FindDefaultNCCodeRequest();
	}

	public FindDispositionOptionsRequest createFindDispositionOptionsRequest() {
		return new FindDispositionOptionsRequest();
	}

	public FindDpmoCategoryConfigurationsByKeyFieldsRequest createFindDpmoCategoryConfigurationsByKeyFieldsRequest() {
		return new FindDpmoCategoryConfigurationsByKeyFieldsRequest();
	}

	public NcCodeTranslation createNcCodeTranslation() {
		return new NcCodeTranslation();
	}

	/**
	 * Paired with the wrapper at 634, which names the element SfcReturnResponse.
	 */
	public SfcReturnResponse createSfcReturnResponse() {
		return new SfcReturnResponse();
	}

	public FindSecondaryNcCodesResponse createFindSecondaryNcCodesResponse() {
		return new FindSecondaryNcCodesResponse();
	}

	public FindNcGroupByKeyFieldsRequest createFindNcGroupByKeyFieldsRequest() {
		return new FindNcGroupByKeyFieldsRequest();
	}

	public ReadNCDataTypeResponse createReadNCDataTypeResponse() {
		return new ReadNCDataTypeResponse();
	}

	public NCMatch createNCMatch() {
		return new NCMatch();
	}

	public DpmoCategoryFullConfiguration createDpmoCategoryFullConfiguration() {
		return new DpmoCategoryFullConfiguration();
	}

	public ReadNCResponse createReadNCResponse() {
		return new ReadNCResponse();
	}

	public DispositionNextStepOption createDispositionNextStepOption() {
		return new DispositionNextStepOption();
	}

	public NcDefinitionKeyData createNcDefinitionKeyData() {
		return new NcDefinitionKeyData();
	}

	public ValidateAndResolveSfcsRequest createValidateAndResolveSfcsRequest() {
		return new ValidateAndResolveSfcsRequest();
	}

	public IncidentNumberKeyData createIncidentNumberKeyData() {
		return new IncidentNumberKeyData();
	}

	public FindDispositionGroupByKeyFieldsRequest createFindDispositionGroupByKeyFieldsRequest() {
		return new FindDispositionGroupByKeyFieldsRequest();
	}

	public FindBestNCMatchesResponse createFindBestNCMatchesResponse() {
		return new FindBestNCMatchesResponse();
	}

	public NcDispositionRouter createNcDispositionRouter() {
		return new NcDispositionRouter();
	}

	public FindNCsBySFCResponse createFindNCsBySFCResponse() {
		return new FindNCsBySFCResponse();
	}

	public SfcSelection createSfcSelection() {
		return new SfcSelection();
	}

	public DispositionSelection createDispositionSelection() {
		return new DispositionSelection();
	}

	public DefectSummaryRecord createDefectSummaryRecord() {
		return new DefectSummaryRecord();
	}

	public FindNcCodeByNameRequest createFindNcCodeByNameRequest() {
		return new FindNcCodeByNameRequest();
	}

	public FindNCClientByNameRequest createFindNCClientByNameRequest() {
		return new FindNCClientByNameRequest();
	}

	public ProductionContext createProductionContext() {
		return new ProductionContext();
	}

	public FindBestNCMatchesRequest createFindBestNCMatchesRequest() {
		return new FindBestNCMatchesRequest();
	}

	public FailureTrackingWorkInstruction createFailureTrackingWorkInstruction() {
		return new FailureTrackingWorkInstruction();
	}

	public ReplaceNCRequest createReplaceNCRequest() {
		return new ReplaceNCRequest();
	}

	public DispositionResourceResponse createDispositionResourceResponse() {
		return new DispositionResourceResponse();
	}

	public DispositionReturnStepOption createDispositionReturnStepOption() {
		return new DispositionReturnStepOption();
	}

	public QueuedStep createQueuedStep() {
		return new QueuedStep();
	}

	/**
	 * Paired with the wrapper at 655 for the SfcPartialCompleteResponse element name.
	 */
	public SfcPartialCompleteResponse createSfcPartialCompleteResponse() {
		return new SfcPartialCompleteResponse();
	}

	public FindNCsByAttributesRequest createFindNCsByAttributesRequest() {
		return new FindNCsByAttributesRequest();
	}

	public ResolvedSfcSelection createResolvedSfcSelection() {
		return new ResolvedSfcSelection();
	}

	public ReadNCResponseNode createReadNCResponseNode() {
		return new ReadNCResponseNode();
	}

	public UpdateVerifiedStateResponse createUpdateVerifiedStateResponse() {
		return new UpdateVerifiedStateResponse();
	}

	public NCGroupSummary createNCGroupSummary() {
		return new NCGroupSummary();
	}

	public FailureTrackingConfiguration createFailureTrackingConfiguration() {
		return new FailureTrackingConfiguration();
	}

	public FindDispositionOptionsResponse createFindDispositionOptionsResponse() {
		return new FindDispositionOptionsResponse();
	}

	public ValidNCCodeSummary createValidNCCodeSummary() {
		return new ValidNCCodeSummary();
	}

	public FindDefectSummaryRequest createFindDefectSummaryRequest() {
		return new FindDefectSummaryRequest();
	}

	public ReopenBuyoffsRequest createReopenBuyoffsRequest() {
		return new ReopenBuyoffsRequest();
	}

	public FailureTrackingFullConfiguration createFailureTrackingFullConfiguration() {
		return new FailureTrackingFullConfiguration();
	}

	public CreateNCBatchResponse createCreateNCBatchResponse() {
		return new CreateNCBatchResponse();
	}

	public NCDataFieldValidValue createNCDataFieldValidValue() {
		return new NCDataFieldValidValue();
	}

	public NcCodeBasicConfiguration createNcCodeBasicConfiguration() {
		return new NcCodeBasicConfiguration();
	}

	public DpmoCategoryKeyData createDpmoCategoryKeyData() {
		return new DpmoCategoryKeyData();
	}

	public FailureTrackingKeyData createFailureTrackingKeyData() {
		return new FailureTrackingKeyData();
	}

	public DispositionFunctionKeyData createDispositionFunctionKeyData() {
		return new DispositionFunctionKeyData();
	}

	public NcGroupValidOperation createNcGroupValidOperation() {
		return new NcGroupValidOperation();
	}

	public NcDefinitionBasicConfiguration createNcDefinitionBasicConfiguration() {
		return new NcDefinitionBasicConfiguration();
	}

	public SFCIncident createSFCIncident() {
		return new SFCIncident();
	}

	public FindPrimaryIncidentsRequest createFindPrimaryIncidentsRequest() {
		return new FindPrimaryIncidentsRequest();
	}

	public FindNCHierarchyBySFCResponse createFindNCHierarchyBySFCResponse() {
		return new FindNCHierarchyBySFCResponse();
	}

	public SaveIncidentNumberRequest createSaveIncidentNumberRequest() {
		return new SaveIncidentNumberRequest();
	}

	public FindValidNCGroupsAndCodesResponse createFindValidNCGroupsAndCodesResponse() {
		return new FindValidNCGroupsAndCodesResponse();
	}

	public FindNCHierarchyBySFCRequest createFindNCHierarchyBySFCRequest() {
		return new FindNCHierarchyBySFCRequest();
	}

	public NCRetestData createNCRetestData() {
		return new NCRetestData();
	}

	public ValidRootCauseOperation createValidRootCauseOperation() {
		return new ValidRootCauseOperation();
	}

	public ComponentSFC createComponentSFC() {
		return new ComponentSFC();
	}

	public IncidentNumberSearchResult createIncidentNumberSearchResult() {
		return new IncidentNumberSearchResult();
	}

	public DispositionMultipleSfcsRequest createDispositionMultipleSfcsRequest() {
		return new DispositionMultipleSfcsRequest();
	}

	/**
	 * Paired with the wrapper at 678 for the SfcHoldResponse element name.
	 */
	public SfcHoldResponse createSfcHoldResponse() {
		return new SfcHoldResponse();
	}

	public DispositionGroupBasicConfiguration createDispositionGroupBasicConfiguration() {
		return new DispositionGroupBasicConfiguration();
	}

	public CreateNCComponentSFCCopy createCreateNCComponentSFCCopy() {
		return new CreateNCComponentSFCCopy();
	}

	public NcCodeMember createNcCodeMember() {
		return new NcCodeMember();
	}

	public DispositionRequest createDispositionRequest() {
		return new DispositionRequest();
	}

	public ReadNCRequest createReadNCRequest() {
		return new ReadNCRequest();
	}

	/**
	 * Paired with the wrapper at 670 for the SfcNoDispositionResponse element name.
	 */
	public SfcNoDispositionResponse createSfcNoDispositionResponse() {
		return new SfcNoDispositionResponse();
	}

	public OperationStepIdentifier createOperationStepIdentifier() {
		return new OperationStepIdentifier();
	}

	public CopyNCRequest createCopyNCRequest() {
		return new CopyNCRequest();
	}

	public FailureTrackingBasicConfiguration createFailureTrackingBasicConfiguration() {
		return new FailureTrackingBasicConfiguration();
	}

	public NCCustomField createNCCustomField() {
		return new NCCustomField();
	}

	public CreateNCRequest createCreateNCRequest() {
		return new CreateNCRequest();
	}

	public ReadNCDataTypeRequest createReadNCDataTypeRequest() {
		return new ReadNCDataTypeRequest();
	}

	public NCCodeSummary createNCCodeSummary() {
		return new NCCodeSummary();
	}

	/**
	 * Declares the group head, which has no substitutionHead attributes of its own; its declared
	 * type is SfcRoutingResponse, the same class the member at 648 uses.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcRoutingResponseWS")
	public JAXBElement<SfcRoutingResponse> createSfcRoutingResponseWS(
			SfcRoutingResponse value) {
		// A null scope makes this a global element, so it can be the document root; for example,
		// createSfcRoutingResponseWS(r) marshals r as a root SfcRoutingResponseWS element in the
		// nonconformance namespace.
		return new JAXBElement<SfcRoutingResponse>(_SfcRoutingResponseWS_QNAME,
				SfcRoutingResponse.class, null, value);
	}

	/**
	 * As a member of the SfcRoutingResponseWS group, an SfcDoneResponse element is accepted
	 * wherever the head is expected, and on unmarshalling the JAXBElement's getName() returns this
	 * member's QName, which lets a caller tell which response arrived.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcDoneResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcDoneResponse> createSfcDoneResponse(
			SfcDoneResponse value) {
		// The declared type passed here matches the generic parameter, and JAXB uses that class to
		// bind the element's content when marshalling.
		return new JAXBElement<SfcDoneResponse>(_SfcDoneResponse_QNAME,
				SfcDoneResponse.class, null, value);
	}

	/**
	 * Follows the same pattern as the SfcDoneResponse declaration: same namespace, same head, with
	 * only the element name and the bound type changed.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcScrapResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcScrapResponse> createSfcScrapResponse(
			SfcScrapResponse value) {
		// Uses the shared constant from 16, so the QName given to JAXBElement equals the one in
		// the annotation above.
		return new JAXBElement<SfcScrapResponse>(_SfcScrapResponse_QNAME,
				SfcScrapResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcReturnResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcReturnResponse> createSfcReturnResponse(
			SfcReturnResponse value) {
		// The null scope marks a global element, as in every wrapper here.
		return new JAXBElement<SfcReturnResponse>(_SfcReturnResponse_QNAME,
				SfcReturnResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcTransferResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcTransferResponse> createSfcTransferResponse(
			SfcTransferResponse value) {
		// Wraps the given object as it is; nothing here copies or checks the value before building
		// the element.
		return new JAXBElement<SfcTransferResponse>(_SfcTransferResponse_QNAME,
				SfcTransferResponse.class, null, value);
	}

	/**
	 * This member and the head at 613 both bind SfcRoutingResponse, so they differ only in element
	 * name; the same object r becomes an SfcRoutingResponseWS element through 616 and an
	 * SfcRoutingResponse element through 651.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcRoutingResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcRoutingResponse> createSfcRoutingResponse(
			SfcRoutingResponse value) {
		// Uses the SfcRoutingResponse constant, not the head's constant, which is what keeps the
		// two element names apart when the same class is marshalled.
		return new JAXBElement<SfcRoutingResponse>(_SfcRoutingResponse_QNAME,
				SfcRoutingResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcPartialCompleteResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcPartialCompleteResponse> createSfcPartialCompleteResponse(
			SfcPartialCompleteResponse value) {
		// The constructor arguments are name, declared type, scope and value, in that order.
		return new JAXBElement<SfcPartialCompleteResponse>(
				_SfcPartialCompleteResponse_QNAME,
				SfcPartialCompleteResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcQueueResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcQueueResponse> createSfcQueueResponse(
			SfcQueueResponse value) {
		// The element name comes from the constant at 26, which matches the annotation's name
		// attribute.
		return new JAXBElement<SfcQueueResponse>(_SfcQueueResponse_QNAME,
				SfcQueueResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcNoDispositionResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcNoDispositionResponse> createSfcNoDispositionResponse(
			SfcNoDispositionResponse value) {
		// The declared type SfcNoDispositionResponse.class must agree with the JAXBElement's type
		// parameter, or the code would not compile.
		return new JAXBElement<SfcNoDispositionResponse>(
				_SfcNoDispositionResponse_QNAME, SfcNoDispositionResponse.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcHoldResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcHoldResponse> createSfcHoldResponse(
			SfcHoldResponse value) {
		// Returns a new wrapper on each call, while the QName inside it is the shared constant
		// from 30.
		return new JAXBElement<SfcHoldResponse>(_SfcHoldResponse_QNAME,
				SfcHoldResponse.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcFutureHoldResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcFutureHoldResponse> createSfcFutureHoldResponse(
			SfcFutureHoldResponse value) {
		// Uses the constant at 32, whose local part SfcFutureHoldResponse matches the annotation
		// above.
		return new JAXBElement<SfcFutureHoldResponse>(
				_SfcFutureHoldResponse_QNAME, SfcFutureHoldResponse.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/nonconformance", name = "SfcCompletePendingResponse", substitutionHeadNamespace = "http://www.sap.com/me/nonconformance", substitutionHeadName = "SfcRoutingResponseWS")
	public JAXBElement<SfcCompletePendingResponse> createSfcCompletePendingResponse(
			SfcCompletePendingResponse value) {
		// Completes the group; adding another response element means adding a QName constant, an
		// @XmlElementDecl naming SfcRoutingResponseWS as its head, and a wrapper like this one.
		return new JAXBElement<SfcCompletePendingResponse>(
				_SfcCompletePendingResponse_QNAME,
				SfcCompletePendingResponse.class, null, value);
	}
}

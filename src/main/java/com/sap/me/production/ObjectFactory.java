package com.sap.me.production;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _WorkStationRef_QNAME = new QName("http://www.sap.com/me/production", "workStationRef");
    private final static QName _LccRef_QNAME = new QName("http://www.sap.com/me/production", "lccRef");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.production
     */
    public ObjectFactory() {
    }

    /**
     * Create a new FindBuyoffsBySfcRequest object.
     */
    public FindBuyoffsBySfcRequest createFindBuyoffsBySfcRequest() {
        // Every create method returns a new, separate instance on each call and caches nothing, so
        // the caller owns the result and may change it freely. The return type, not the method
        // name, is what registers the class with the context.
        return new FindBuyoffsBySfcRequest();
    }

    /**
     * Create a new SfcStepsResponse object.
     */
    public SfcStepsResponse createSfcStepsResponse() {
        return new SfcStepsResponse();
    }

    /**
     * Create a new CompleteByProcessLotRequest object.
     */
    public CompleteByProcessLotRequest createCompleteByProcessLotRequest() {
        return new CompleteByProcessLotRequest();
    }

    /**
     * Create a new SfcStep object.
     */
    public SfcStep createSfcStep() {
        return new SfcStep();
    }

    /**
     * Create a new LogRemoveSfcFromWorkEntry object.
     */
    public LogRemoveSfcFromWorkEntry createLogRemoveSfcFromWorkEntry() {
        return new LogRemoveSfcFromWorkEntry();
    }

    /**
     * Create a new FindErpQuantityRequest object.
     */
    public FindErpQuantityRequest createFindErpQuantityRequest() {
        return new FindErpQuantityRequest();
    }

    /**
     * Create a new SlotGroupByKeyFieldsRequest object.
     */
    public SlotGroupByKeyFieldsRequest createSlotGroupByKeyFieldsRequest() {
        return new SlotGroupByKeyFieldsRequest();
    }

    /**
     * Create a new BaseAssemblyDataValidationRequest object.
     */
    public BaseAssemblyDataValidationRequest createBaseAssemblyDataValidationRequest() {
        // Constructed directly, so this compiles only while BaseAssemblyDataValidationRequest
        // stays a concrete class with an accessible no-argument constructor. Declaring it abstract
        // means this method has to go.
        return new BaseAssemblyDataValidationRequest();
    }

    /**
     * Create a new CompleteSfcBasicRequest object.
     */
    public CompleteSfcBasicRequest createCompleteSfcBasicRequest() {
        return new CompleteSfcBasicRequest();
    }

    /**
     * Create a new UnfilledComponentsResponse object.
     */
    public UnfilledComponentsResponse createUnfilledComponentsResponse() {
        return new UnfilledComponentsResponse();
    }

    /**
     * Create a new SfcBomChangeResponse object.
     */
    public SfcBomChangeResponse createSfcBomChangeResponse() {
        return new SfcBomChangeResponse();
    }

    /**
     * Create a new LogWorkInstructionRequest object.
     */
    public LogWorkInstructionRequest createLogWorkInstructionRequest() {
        return new LogWorkInstructionRequest();
    }

    /**
     * Create a new SlotGroupConfiguration object.
     */
    public SlotGroupConfiguration createSlotGroupConfiguration() {
        return new SlotGroupConfiguration();
    }

    /**
     * Create a new ProcessLotBasicConfiguration object.
     */
    public ProcessLotBasicConfiguration createProcessLotBasicConfiguration() {
        return new ProcessLotBasicConfiguration();
    }

    /**
     * Create a new SfcTransferOption object.
     */
    public SfcTransferOption createSfcTransferOption() {
        return new SfcTransferOption();
    }

    /**
     * Create a new WorklistItem object.
     */
    public WorklistItem createWorklistItem() {
        return new WorklistItem();
    }

    /**
     * Create a new FindHoldConfigurationByHoldIdRequest object.
     */
    public FindHoldConfigurationByHoldIdRequest createFindHoldConfigurationByHoldIdRequest() {
        return new FindHoldConfigurationByHoldIdRequest();
    }

    /**
     * Create a new LogResourceStatusChangedResponseEntry object.
     */
    public LogResourceStatusChangedResponseEntry createLogResourceStatusChangedResponseEntry() {
        return new LogResourceStatusChangedResponseEntry();
    }

    /**
     * Create a new ERPComponentsRequest object.
     */
    public ERPComponentsRequest createERPComponentsRequest() {
        return new ERPComponentsRequest();
    }

    /**
     * Create a new UnscrapSfcRequest object.
     */
    public UnscrapSfcRequest createUnscrapSfcRequest() {
        return new UnscrapSfcRequest();
    }

    /**
     * Create a new QueuedStep object.
     */
    public QueuedStep createQueuedStep() {
        return new QueuedStep();
    }

    /**
     * Create a new GroupAssembleNonBomComponentsRequest object.
     */
    public GroupAssembleNonBomComponentsRequest createGroupAssembleNonBomComponentsRequest() {
        return new GroupAssembleNonBomComponentsRequest();
    }

    /**
     * Create a new ValidateAssemblyFieldsNoSfcRequest object.
     */
    public ValidateAssemblyFieldsNoSfcRequest createValidateAssemblyFieldsNoSfcRequest() {
        return new ValidateAssemblyFieldsNoSfcRequest();
    }

    /**
     * Create a new ReplenishSlotDetail object.
     */
    public ReplenishSlotDetail createReplenishSlotDetail() {
        return new ReplenishSlotDetail();
    }

    /**
     * Create a new SfcMergeResponse object.
     */
    public SfcMergeResponse createSfcMergeResponse() {
        return new SfcMergeResponse();
    }

    /**
     * Create a new FindCollectedSfcDataFieldsByContextRequest object.
     */
    public FindCollectedSfcDataFieldsByContextRequest createFindCollectedSfcDataFieldsByContextRequest() {
        return new FindCollectedSfcDataFieldsByContextRequest();
    }

    /**
     * Create a new FindNextStepsResponse object.
     */
    public FindNextStepsResponse createFindNextStepsResponse() {
        return new FindNextStepsResponse();
    }

    /**
     * Create a new VerifySlotGroupResponse object.
     */
    public VerifySlotGroupResponse createVerifySlotGroupResponse() {
        return new VerifySlotGroupResponse();
    }

    /**
     * Create a new FindListConfigurationResponse object.
     */
    public FindListConfigurationResponse createFindListConfigurationResponse() {
        return new FindListConfigurationResponse();
    }

    /**
     * Create a new RemoveComponentsResponse object.
     */
    public RemoveComponentsResponse createRemoveComponentsResponse() {
        return new RemoveComponentsResponse();
    }

    /**
     * Create a new ResolveUserAssignmentsResponse object.
     */
    public ResolveUserAssignmentsResponse createResolveUserAssignmentsResponse() {
        return new ResolveUserAssignmentsResponse();
    }

    /**
     * Create a new SfcLocation object.
     */
    public SfcLocation createSfcLocation() {
        return new SfcLocation();
    }

    /**
     * Create a new MarkSfcAsDoneRequest object.
     */
    public MarkSfcAsDoneRequest createMarkSfcAsDoneRequest() {
        return new MarkSfcAsDoneRequest();
    }

    /**
     * Create a new NcDataDTO object.
     */
    public NcDataDTO createNcDataDTO() {
        return new NcDataDTO();
    }

    /**
     * Create a new CompleteSfcResponse object.
     */
    public CompleteSfcResponse createCompleteSfcResponse() {
        return new CompleteSfcResponse();
    }

    /**
     * Create a new FindSfcsByProcessLotOnOperationResponse object.
     */
    public FindSfcsByProcessLotOnOperationResponse createFindSfcsByProcessLotOnOperationResponse() {
        return new FindSfcsByProcessLotOnOperationResponse();
    }

    /**
     * Create a new FindSfcsAtOperationForWorkCenterRequest object.
     */
    public FindSfcsAtOperationForWorkCenterRequest createFindSfcsAtOperationForWorkCenterRequest() {
        return new FindSfcsAtOperationForWorkCenterRequest();
    }

    /**
     * Create a new FindSfcStepsByRefsRequest object.
     */
    public FindSfcStepsByRefsRequest createFindSfcStepsByRefsRequest() {
        return new FindSfcStepsByRefsRequest();
    }

    /**
     * Create a new AddAssemblyDataResponse object.
     */
    public AddAssemblyDataResponse createAddAssemblyDataResponse() {
        return new AddAssemblyDataResponse();
    }

    /**
     * Create a new AllBomComponentsRequest object.
     */
    public AllBomComponentsRequest createAllBomComponentsRequest() {
        return new AllBomComponentsRequest();
    }

    /**
     * Create a new ScrapSfcResponse object.
     */
    public ScrapSfcResponse createScrapSfcResponse() {
        return new ScrapSfcResponse();
    }

    public UpdateSfcStepErpSentTbFlagRequest createUpdateSfcStepErpSentTbFlagRequest() {
        return new UpdateSfcStepErpSentTbFlagRequest();
    }

    /**
     * Create a new ResolveSfcsByItemForStartResponse object.
     */
    public ResolveSfcsByItemForStartResponse createResolveSfcsByItemForStartResponse() {
        return new ResolveSfcsByItemForStartResponse();
    }

    /**
     * Create a new SplitSfcRequest object.
     */
    public SplitSfcRequest createSplitSfcRequest() {
        return new SplitSfcRequest();
    }

    /**
     * Create a new SfcStepStatus object.
     */
    public SfcStepStatus createSfcStepStatus() {
        return new SfcStepStatus();
    }

    /**
     * Create a new PostCompleteHookDTO object.
     */
    public PostCompleteHookDTO createPostCompleteHookDTO() {
        return new PostCompleteHookDTO();
    }

    /**
     * Create a new HookExecutionRequest object.
     */
    public HookExecutionRequest createHookExecutionRequest() {
        return new HookExecutionRequest();
    }

    /**
     * Create a new FindProductionLogByDetailsResponse object.
     */
    public FindProductionLogByDetailsResponse createFindProductionLogByDetailsResponse() {
        return new FindProductionLogByDetailsResponse();
    }

    /**
     * Create a new SerializeSfcRequest object.
     */
    public SerializeSfcRequest createSerializeSfcRequest() {
        return new SerializeSfcRequest();
    }

    /**
     * Create a new SerializeHookDTO object.
     */
    public SerializeHookDTO createSerializeHookDTO() {
        return new SerializeHookDTO();
    }

    /**
     * Create a new FindAssignedStepsForUserRequest object.
     */
    public FindAssignedStepsForUserRequest createFindAssignedStepsForUserRequest() {
        return new FindAssignedStepsForUserRequest();
    }

    /**
     * Create a new UnfinishSubstepHookDTO object.
     */
    public UnfinishSubstepHookDTO createUnfinishSubstepHookDTO() {
        return new UnfinishSubstepHookDTO();
    }

    /**
     * Create a new NextStepOption object.
     */
    public NextStepOption createNextStepOption() {
        return new NextStepOption();
    }

    /**
     * Create a new AssembleComponentResponse object.
     */
    public AssembleComponentResponse createAssembleComponentResponse() {
        return new AssembleComponentResponse();
    }

    /**
     * Create a new CurrentSfcState object.
     */
    public CurrentSfcState createCurrentSfcState() {
        return new CurrentSfcState();
    }

    public ResourcTimeLogBasicConfiguration createResourcTimeLogBasicConfiguration() {
        return new ResourcTimeLogBasicConfiguration();
    }

    public ComponentConfiguration createComponentConfiguration() {
        return new ComponentConfiguration();
    }

    public UpdateSfcPriorityRequest createUpdateSfcPriorityRequest() {
        return new UpdateSfcPriorityRequest();
    }

    /**
     * Create a new AcceptBuyoffsResponse object.
     */
    public AcceptBuyoffsResponse createAcceptBuyoffsResponse() {
        return new AcceptBuyoffsResponse();
    }

    public FindHoldConfigurationBySfcListRequest createFindHoldConfigurationBySfcListRequest() {
        return new FindHoldConfigurationBySfcListRequest();
    }

    /**
     * Create a new BuyoffSfcList object.
     */
    public BuyoffSfcList createBuyoffSfcList() {
        return new BuyoffSfcList();
    }

    /**
     * Create a new ParseComponentHookResultDTO object.
     */
    public ParseComponentHookResultDTO createParseComponentHookResultDTO() {
        return new ParseComponentHookResultDTO();
    }

    /**
     * Create a new FindBuyoffsBySfcResponse object.
     */
    public FindBuyoffsBySfcResponse createFindBuyoffsBySfcResponse() {
        return new FindBuyoffsBySfcResponse();
    }

    /**
     * Create a new FindSubstepDetailsBySfcResponse object.
     */
    public FindSubstepDetailsBySfcResponse createFindSubstepDetailsBySfcResponse() {
        return new FindSubstepDetailsBySfcResponse();
    }

    public ResourceTimeMemberBasicConfiguration createResourceTimeMemberBasicConfiguration() {
        return new ResourceTimeMemberBasicConfiguration();
    }

    /**
     * Create a new BaseSearchCriteriaRequest object.
     */
    public BaseSearchCriteriaRequest createBaseSearchCriteriaRequest() {
        // Constructed directly, so BaseSearchCriteriaRequest must stay concrete with an accessible
        // no-argument constructor for this to compile.
        return new BaseSearchCriteriaRequest();
    }

    /**
     * Create a new MoveMemberRequest object.
     */
    public MoveMemberRequest createMoveMemberRequest() {
        return new MoveMemberRequest();
    }

    public ArchiveSfcDataBySfcResponse createArchiveSfcDataBySfcResponse() {
        return new ArchiveSfcDataBySfcResponse();
    }

    public SelectedSfcData createSelectedSfcData() {
        return new SelectedSfcData();
    }

    /**
     * Create a new SlotGroupConfigurationStateResult object.
     */
    public SlotGroupConfigurationStateResult createSlotGroupConfigurationStateResult() {
        return new SlotGroupConfigurationStateResult();
    }

    /**
     * Create a new AssemblyIdentifier object.
     */
    public AssemblyIdentifier createAssemblyIdentifier() {
        return new AssemblyIdentifier();
    }

    public ScanComponentData createScanComponentData() {
        return new ScanComponentData();
    }

    public ResolveBuyoffByKeyFieldRequest createResolveBuyoffByKeyFieldRequest() {
        return new ResolveBuyoffByKeyFieldRequest();
    }

    /**
     * Create a new FindActivityLogCriteriaRequest object.
     */
    public FindActivityLogCriteriaRequest createFindActivityLogCriteriaRequest() {
        return new FindActivityLogCriteriaRequest();
    }

    /**
     * Create a new FindSfcByNameRequest object.
     */
    public FindSfcByNameRequest createFindSfcByNameRequest() {
        return new FindSfcByNameRequest();
    }

    public ComponentTimeLogRecord createComponentTimeLogRecord() {
        return new ComponentTimeLogRecord();
    }

    /**
     * Create a new VerifySlotGroupRequest object.
     */
    public VerifySlotGroupRequest createVerifySlotGroupRequest() {
        return new VerifySlotGroupRequest();
    }

    /**
     * Create a new SignoffRequest object.
     */
    public SignoffRequest createSignoffRequest() {
        return new SignoffRequest();
    }

    /**
     * Create a new GroupTimeBasedComponentsRequest object.
     */
    public GroupTimeBasedComponentsRequest createGroupTimeBasedComponentsRequest() {
        return new GroupTimeBasedComponentsRequest();
    }

    public FindProcessLotByNameRequest createFindProcessLotByNameRequest() {
        return new FindProcessLotByNameRequest();
    }

    /**
     * Create a new AddMemberRequest object.
     */
    public AddMemberRequest createAddMemberRequest() {
        return new AddMemberRequest();
    }

    /**
     * Create a new FindSfcStepsAtOperationRequest object.
     */
    public FindSfcStepsAtOperationRequest createFindSfcStepsAtOperationRequest() {
        return new FindSfcStepsAtOperationRequest();
    }

    /**
     * Create a new ProcessLotFullConfiguration object.
     */
    public ProcessLotFullConfiguration createProcessLotFullConfiguration() {
        return new ProcessLotFullConfiguration();
    }

    /**
     * Create a new UnfilledComponentsByShopOrderRequest object.
     */
    public UnfilledComponentsByShopOrderRequest createUnfilledComponentsByShopOrderRequest() {
        return new UnfilledComponentsByShopOrderRequest();
    }

    /**
     * Create a new BuyoffKeyData object.
     */
    public BuyoffKeyData createBuyoffKeyData() {
        return new BuyoffKeyData();
    }

    /**
     * Create a new SfcSteps object.
     */
    public SfcSteps createSfcSteps() {
        return new SfcSteps();
    }

    /**
     * Create a new PredefinedFieldGroupKeyData object.
     */
    public PredefinedFieldGroupKeyData createPredefinedFieldGroupKeyData() {
        return new PredefinedFieldGroupKeyData();
    }

    /**
     * Create a new LogPlaceSfcInWorkEntry object.
     */
    public LogPlaceSfcInWorkEntry createLogPlaceSfcInWorkEntry() {
        return new LogPlaceSfcInWorkEntry();
    }

    /**
     * Create a new LogProductionRequest object.
     */
    public LogProductionRequest createLogProductionRequest() {
        return new LogProductionRequest();
    }

    /**
     * Create a new SlotComponentAssemblyData object.
     */
    public SlotComponentAssemblyData createSlotComponentAssemblyData() {
        return new SlotComponentAssemblyData();
    }

    /**
     * Create a new AssembledComponentsRequest object.
     */
    public AssembledComponentsRequest createAssembledComponentsRequest() {
        return new AssembledComponentsRequest();
    }

    /**
     * Create a new ConvertTimeBasedComponentsToDiscreteResponse object.
     */
    public ConvertTimeBasedComponentsToDiscreteResponse createConvertTimeBasedComponentsToDiscreteResponse() {
        return new ConvertTimeBasedComponentsToDiscreteResponse();
    }

    public StagingComponentTimeLogRecordsRequest createStagingComponentTimeLogRecordsRequest() {
        return new StagingComponentTimeLogRecordsRequest();
    }

    public ResolveBasicSlotResponse createResolveBasicSlotResponse() {
        return new ResolveBasicSlotResponse();
    }

    public BasicSplitResponse createBasicSplitResponse() {
        return new BasicSplitResponse();
    }

    public RetrieveComponentsRequest createRetrieveComponentsRequest() {
        return new RetrieveComponentsRequest();
    }

    /**
     * Create a new AssembledComponent object.
     */
    public AssembledComponent createAssembledComponent() {
        return new AssembledComponent();
    }

    /**
     * Create a new NcDataDTO.NcCustomData object.
     */
    public NcDataDTO.NcCustomData createNcDataDTONcCustomData() {
        // Created without an enclosing NcDataDTO, which compiles only while NcCustomData is a
        // static nested class; an inner class would need an outer instance. The name joins outer
        // and inner class names, the same scheme the other nested factories follow.
        return new NcDataDTO.NcCustomData();
    }

    /**
     * Create a new ConvertTimeBasedComponentsToDiscreteRequest object.
     */
    public ConvertTimeBasedComponentsToDiscreteRequest createConvertTimeBasedComponentsToDiscreteRequest() {
        return new ConvertTimeBasedComponentsToDiscreteRequest();
    }

    public SfcStepsRequest createSfcStepsRequest() {
        return new SfcStepsRequest();
    }

    /**
     * Create a new LogPlaceSfcInWorkResponse object.
     */
    public LogPlaceSfcInWorkResponse createLogPlaceSfcInWorkResponse() {
        return new LogPlaceSfcInWorkResponse();
    }

    public FindCurrentSfcStepsRequest createFindCurrentSfcStepsRequest() {
        return new FindCurrentSfcStepsRequest();
    }

    /**
     * Create a new MoveToRouterRequest object.
     */
    public MoveToRouterRequest createMoveToRouterRequest() {
        return new MoveToRouterRequest();
    }

    public CreateTrackableSfcForAssemblyRequest createCreateTrackableSfcForAssemblyRequest() {
        return new CreateTrackableSfcForAssemblyRequest();
    }

    /**
     * Create a new SlotGroupFullConfiguration object.
     */
    public SlotGroupFullConfiguration createSlotGroupFullConfiguration() {
        return new SlotGroupFullConfiguration();
    }

    /**
     * Compiles only while AdditionalInfoList is a static nested class of ChangeItemRouterHookDTO.
     * Naming the method after both classes keeps it distinct from any other nested
     * AdditionalInfoList.
     */
    public ChangeItemRouterHookDTO.AdditionalInfoList createChangeItemRouterHookDTOAdditionalInfoList() {
        return new ChangeItemRouterHookDTO.AdditionalInfoList();
    }

    public SlotGroupQtyConfigurationResult createSlotGroupQtyConfigurationResult() {
        return new SlotGroupQtyConfigurationResult();
    }

    /**
     * Create a new AssemblyDataValidationRequest object.
     */
    public AssemblyDataValidationRequest createAssemblyDataValidationRequest() {
        return new AssemblyDataValidationRequest();
    }

    /**
     * Create a new AcceptBuyoffsRequest object.
     */
    public AcceptBuyoffsRequest createAcceptBuyoffsRequest() {
        return new AcceptBuyoffsRequest();
    }

    /**
     * Create a new ValidateSfcAtOperationRequest object.
     */
    public ValidateSfcAtOperationRequest createValidateSfcAtOperationRequest() {
        return new ValidateSfcAtOperationRequest();
    }

    /**
     * Create a new BrowseOperationRecord object.
     */
    public BrowseOperationRecord createBrowseOperationRecord() {
        return new BrowseOperationRecord();
    }

    /**
     * Create a new ListColumn object.
     */
    public ListColumn createListColumn() {
        return new ListColumn();
    }

    /**
     * Create a new ScrapSfcBasicRequest object.
     */
    public ScrapSfcBasicRequest createScrapSfcBasicRequest() {
        return new ScrapSfcBasicRequest();
    }

    /**
     * Create a new FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest object.
     */
    public FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest createFindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest() {
        return new FindAsBuiltAssembledComponentBasicConfigurationByFiltersRequest();
    }

    /**
     * Create a new ResolveSfcsByItemForStartRequest object.
     */
    public ResolveSfcsByItemForStartRequest createResolveSfcsByItemForStartRequest() {
        return new ResolveSfcsByItemForStartRequest();
    }

    /**
     * Create a new InvalidAssemblyIdentifierForSfc object.
     */
    public InvalidAssemblyIdentifierForSfc createInvalidAssemblyIdentifierForSfc() {
        return new InvalidAssemblyIdentifierForSfc();
    }

    /**
     * Create a new SplitSfcResponse object.
     */
    public SplitSfcResponse createSplitSfcResponse() {
        return new SplitSfcResponse();
    }

    /**
     * Create a new ReserveSerialNumbersForPanelRequest object.
     */
    public ReserveSerialNumbersForPanelRequest createReserveSerialNumbersForPanelRequest() {
        return new ReserveSerialNumbersForPanelRequest();
    }

    public UpdateSfcWithAinEquipmentIdRequest createUpdateSfcWithAinEquipmentIdRequest() {
        return new UpdateSfcWithAinEquipmentIdRequest();
    }

    /**
     * Create a new ReplenishedComponentDetail object.
     */
    public ReplenishedComponentDetail createReplenishedComponentDetail() {
        return new ReplenishedComponentDetail();
    }

    /**
     * Create a new SlotQtyInformation object.
     */
    public SlotQtyInformation createSlotQtyInformation() {
        return new SlotQtyInformation();
    }

    /**
     * Create a new ReleaseImmediateHoldRequest object.
     */
    public ReleaseImmediateHoldRequest createReleaseImmediateHoldRequest() {
        return new ReleaseImmediateHoldRequest();
    }

    /**
     * Create a new ProductionCommentLogResponse object.
     */
    public ProductionCommentLogResponse createProductionCommentLogResponse() {
        return new ProductionCommentLogResponse();
    }

    /**
     * Create a new DeleteSfcRequest object.
     */
    public DeleteSfcRequest createDeleteSfcRequest() {
        return new DeleteSfcRequest();
    }

    /**
     * Create a new AssemblyComponent object.
     */
    public AssemblyComponent createAssemblyComponent() {
        return new AssemblyComponent();
    }

    /**
     * Create a new PredefinedFieldGroupConfiguration object.
     */
    public PredefinedFieldGroupConfiguration createPredefinedFieldGroupConfiguration() {
        return new PredefinedFieldGroupConfiguration();
    }

    /**
     * Create a new AcceptBuyoffSfcData object.
     */
    public AcceptBuyoffSfcData createAcceptBuyoffSfcData() {
        return new AcceptBuyoffSfcData();
    }

    /**
     * Create a new SplitSfcDetail object.
     */
    public SplitSfcDetail createSplitSfcDetail() {
        return new SplitSfcDetail();
    }

    /**
     * Create a new ImmediateHoldConfiguration object.
     */
    public ImmediateHoldConfiguration createImmediateHoldConfiguration() {
        return new ImmediateHoldConfiguration();
    }

    /**
     * Create a new RetrieveWorklistItemsCountResponse object.
     */
    public RetrieveWorklistItemsCountResponse createRetrieveWorklistItemsCountResponse() {
        return new RetrieveWorklistItemsCountResponse();
    }

    /**
     * Create a new FindNextStepsRequest object.
     */
    public FindNextStepsRequest createFindNextStepsRequest() {
        return new FindNextStepsRequest();
    }

    /**
     * Create a new ProductionRequest object.
     */
    public ProductionRequest createProductionRequest() {
        return new ProductionRequest();
    }

    /**
     * Create a new ScanRefDes object.
     */
    public ScanRefDes createScanRefDes() {
        return new ScanRefDes();
    }

    /**
     * Create a new UnfilledComponentsByProcessLotRequest object.
     */
    public UnfilledComponentsByProcessLotRequest createUnfilledComponentsByProcessLotRequest() {
        return new UnfilledComponentsByProcessLotRequest();
    }

    /**
     * Create a new ResolveUserAssignmentsRequest object.
     */
    public ResolveUserAssignmentsRequest createResolveUserAssignmentsRequest() {
        return new ResolveUserAssignmentsRequest();
    }

    /**
     * Create a new LogBuyoffsRequest object.
     */
    public LogBuyoffsRequest createLogBuyoffsRequest() {
        return new LogBuyoffsRequest();
    }

    /**
     * Create a new ChangeProductionRules object.
     */
    public ChangeProductionRules createChangeProductionRules() {
        return new ChangeProductionRules();
    }

    /**
     * Create a new PredefinedFieldGroupBasicConfiguration object.
     */
    public PredefinedFieldGroupBasicConfiguration createPredefinedFieldGroupBasicConfiguration() {
        return new PredefinedFieldGroupBasicConfiguration();
    }

    /**
     * Create a new AssignedUser object.
     */
    public AssignedUser createAssignedUser() {
        return new AssignedUser();
    }

    /**
     * Create a new FindSfcsByProcessLotOnOperationRequest object.
     */
    public FindSfcsByProcessLotOnOperationRequest createFindSfcsByProcessLotOnOperationRequest() {
        return new FindSfcsByProcessLotOnOperationRequest();
    }

    /**
     * Create a new ListBasicConfiguration object.
     */
    public ListBasicConfiguration createListBasicConfiguration() {
        return new ListBasicConfiguration();
    }

    /**
     * Create a new SfcSubstep object.
     */
    public SfcSubstep createSfcSubstep() {
        return new SfcSubstep();
    }

    /**
     * Create a new ParseSlotComponentHookResultDTO object.
     */
    public ParseSlotComponentHookResultDTO createParseSlotComponentHookResultDTO() {
        return new ParseSlotComponentHookResultDTO();
    }

    /**
     * Create a new BypassSubstepHookDTO object.
     */
    public BypassSubstepHookDTO createBypassSubstepHookDTO() {
        return new BypassSubstepHookDTO();
    }

    /**
     * Create a new SfcAssyDataRequest object.
     */
    public SfcAssyDataRequest createSfcAssyDataRequest() {
        return new SfcAssyDataRequest();
    }

    /**
     * Create a new AssignedUserDetailsForSfcStep object.
     */
    public AssignedUserDetailsForSfcStep createAssignedUserDetailsForSfcStep() {
        return new AssignedUserDetailsForSfcStep();
    }

    /**
     * Create a new FindProcessLotMemberDetailsRequest object.
     */
    public FindProcessLotMemberDetailsRequest createFindProcessLotMemberDetailsRequest() {
        return new FindProcessLotMemberDetailsRequest();
    }

    /**
     * Create a new SfcStepDetails object.
     */
    public SfcStepDetails createSfcStepDetails() {
        return new SfcStepDetails();
    }

    /**
     * Create a new CompleteSfcQuickRequest object.
     */
    public CompleteSfcQuickRequest createCompleteSfcQuickRequest() {
        return new CompleteSfcQuickRequest();
    }

    /**
     * Create a new AssembleAutoAssemblyComponentsRequest object.
     */
    public AssembleAutoAssemblyComponentsRequest createAssembleAutoAssemblyComponentsRequest() {
        return new AssembleAutoAssemblyComponentsRequest();
    }

    /**
     * Create a new CreateSfcResponse object.
     */
    public CreateSfcResponse createCreateSfcResponse() {
        return new CreateSfcResponse();
    }

    /**
     * Create a new AssembleComponentsRequest object.
     */
    public AssembleComponentsRequest createAssembleComponentsRequest() {
        return new AssembleComponentsRequest();
    }

    /**
     * Create a new LogResourceStatusChangedEntry object.
     */
    public LogResourceStatusChangedEntry createLogResourceStatusChangedEntry() {
        return new LogResourceStatusChangedEntry();
    }

    /**
     * Create a new SlotGroupConfigurationResult object.
     */
    public SlotGroupConfigurationResult createSlotGroupConfigurationResult() {
        return new SlotGroupConfigurationResult();
    }

    /**
     * Create a new ProcessLotConfiguration object.
     */
    public ProcessLotConfiguration createProcessLotConfiguration() {
        return new ProcessLotConfiguration();
    }

    /**
     * Create a new FindBuyoffsBySfcData object.
     */
    public FindBuyoffsBySfcData createFindBuyoffsBySfcData() {
        return new FindBuyoffsBySfcData();
    }

    /**
     * Create a new SfcsInWorkForUserDetails object.
     */
    public SfcsInWorkForUserDetails createSfcsInWorkForUserDetails() {
        return new SfcsInWorkForUserDetails();
    }

    /**
     * Create a new VerifiedSlotDetails object.
     */
    public VerifiedSlotDetails createVerifiedSlotDetails() {
        return new VerifiedSlotDetails();
    }

    /**
     * Create a new SerializeSfcResponse object.
     */
    public SerializeSfcResponse createSerializeSfcResponse() {
        return new SerializeSfcResponse();
    }

    /**
     * Create a new SignoffHookDTO object.
     */
    public SignoffHookDTO createSignoffHookDTO() {
        return new SignoffHookDTO();
    }

    /**
     * Create a new GroupAssembledComponentsRequest object.
     */
    public GroupAssembledComponentsRequest createGroupAssembledComponentsRequest() {
        return new GroupAssembledComponentsRequest();
    }

    /**
     * Create a new MarkSfcComponentToSentToErpRequest object.
     */
    public MarkSfcComponentToSentToErpRequest createMarkSfcComponentToSentToErpRequest() {
        return new MarkSfcComponentToSentToErpRequest();
    }

    /**
     * Create a new CreateSfcRequest object.
     */
    public CreateSfcRequest createCreateSfcRequest() {
        return new CreateSfcRequest();
    }

    public AssembledAndUnfilledComponentsResponse createAssembledAndUnfilledComponentsResponse() {
        return new AssembledAndUnfilledComponentsResponse();
    }

    public FindSubstepDetailsBySfcRequest createFindSubstepDetailsBySfcRequest() {
        return new FindSubstepDetailsBySfcRequest();
    }

    public ReplenishSlotGroupResponse createReplenishSlotGroupResponse() {
        return new ReplenishSlotGroupResponse();
    }

    public UpdateSfcStatusRequest createUpdateSfcStatusRequest() {
        return new UpdateSfcStatusRequest();
    }

    /**
     * Create a new CompleteSfcMissingData object.
     */
    public CompleteSfcMissingData createCompleteSfcMissingData() {
        return new CompleteSfcMissingData();
    }

    /**
     * Create a new UndeleteSfcRequest object.
     */
    public UndeleteSfcRequest createUndeleteSfcRequest() {
        return new UndeleteSfcRequest();
    }

    /**
     * Create a new AssembleIdentifierRequest object.
     */
    public AssembleIdentifierRequest createAssembleIdentifierRequest() {
        return new AssembleIdentifierRequest();
    }

    /**
     * Create a new BrowseSiteRequest object.
     */
    public BrowseSiteRequest createBrowseSiteRequest() {
        return new BrowseSiteRequest();
    }

    /**
     * Create a new RouterHoldStep object.
     */
    public RouterHoldStep createRouterHoldStep() {
        return new RouterHoldStep();
    }

    public UpdateSfcStepEwmTbSentFlagRequest createUpdateSfcStepEwmTbSentFlagRequest() {
        return new UpdateSfcStepEwmTbSentFlagRequest();
    }

    /**
     * Create a new GroupAssembleComponentsRequest object.
     */
    public GroupAssembleComponentsRequest createGroupAssembleComponentsRequest() {
        return new GroupAssembleComponentsRequest();
    }

    /**
     * Create a new InvalidAssemblyIdentifier object.
     */
    public InvalidAssemblyIdentifier createInvalidAssemblyIdentifier() {
        return new InvalidAssemblyIdentifier();
    }

    public ArchiveSfcDataBySfcRequest createArchiveSfcDataBySfcRequest() {
        return new ArchiveSfcDataBySfcRequest();
    }

    /**
     * Create a new CollectParentSerialNumberRequest object.
     */
    public CollectParentSerialNumberRequest createCollectParentSerialNumberRequest() {
        return new CollectParentSerialNumberRequest();
    }

    /**
     * Create a new RouterDoneStep object.
     */
    public RouterDoneStep createRouterDoneStep() {
        return new RouterDoneStep();
    }

    /**
     * Create a new SfcProductionContext object.
     */
    public SfcProductionContext createSfcProductionContext() {
        return new SfcProductionContext();
    }

    /**
     * Create a new ParseComponentHookDTO object.
     */
    public ParseComponentHookDTO createParseComponentHookDTO() {
        return new ParseComponentHookDTO();
    }

    public FindPredefinedFieldGroupsByKeyDataRequest createFindPredefinedFieldGroupsByKeyDataRequest() {
        return new FindPredefinedFieldGroupsByKeyDataRequest();
    }

    /**
     * Create a new SlotLocation object.
     */
    public SlotLocation createSlotLocation() {
        return new SlotLocation();
    }

    /**
     * Create a new SerializeSfcDetail object.
     */
    public SerializeSfcDetail createSerializeSfcDetail() {
        return new SerializeSfcDetail();
    }

    /**
     * Create a new OriginalSfStepDetails object.
     */
    public OriginalSfStepDetails createOriginalSfStepDetails() {
        return new OriginalSfStepDetails();
    }

    /**
     * Create a new CreateAndStartSfcRequest object.
     */
    public CreateAndStartSfcRequest createCreateAndStartSfcRequest() {
        return new CreateAndStartSfcRequest();
    }

    /**
     * Create a new CreateTrackableSfcRequest object.
     */
    public CreateTrackableSfcRequest createCreateTrackableSfcRequest() {
        return new CreateTrackableSfcRequest();
    }

    /**
     * Create a new ResourceContext object.
     */
    public ResourceContext createResourceContext() {
        return new ResourceContext();
    }

    /**
     * Create a new AssembledNonBomComponentsRequest object.
     */
    public AssembledNonBomComponentsRequest createAssembledNonBomComponentsRequest() {
        return new AssembledNonBomComponentsRequest();
    }

    /**
     * Create a new HoldConfiguration object.
     */
    public HoldConfiguration createHoldConfiguration() {
        return new HoldConfiguration();
    }

    /**
     * Create a new ScrapSfcRequest object.
     */
    public ScrapSfcRequest createScrapSfcRequest() {
        return new ScrapSfcRequest();
    }

    /**
     * Create a new LogSfcSplitRequest object.
     */
    public LogSfcSplitRequest createLogSfcSplitRequest() {
        return new LogSfcSplitRequest();
    }

    /**
     * Create a new FinishSubstepHookDTO object.
     */
    public FinishSubstepHookDTO createFinishSubstepHookDTO() {
        return new FinishSubstepHookDTO();
    }

    /**
     * Create a new HasWorkInstructionLogRequest object.
     */
    public HasWorkInstructionLogRequest createHasWorkInstructionLogRequest() {
        return new HasWorkInstructionLogRequest();
    }

    /**
     * Create a new SlotGroupByResourceRequest object.
     */
    public SlotGroupByResourceRequest createSlotGroupByResourceRequest() {
        return new SlotGroupByResourceRequest();
    }

    public StagingComponentTimeLogRecord createStagingComponentTimeLogRecord() {
        return new StagingComponentTimeLogRecord();
    }

    public ValidateGroupComponentsRequest createValidateGroupComponentsRequest() {
        return new ValidateGroupComponentsRequest();
    }

    /**
     * Create a new RouterScrapStep object.
     */
    public RouterScrapStep createRouterScrapStep() {
        return new RouterScrapStep();
    }

    /**
     * Create a new SfcMergeRequest object.
     */
    public SfcMergeRequest createSfcMergeRequest() {
        return new SfcMergeRequest();
    }

    /**
     * Create a new FindListConfigurationRequest object.
     */
    public FindListConfigurationRequest createFindListConfigurationRequest() {
        return new FindListConfigurationRequest();
    }

    /**
     * Create a new SfcIdHistory object.
     */
    public SfcIdHistory createSfcIdHistory() {
        return new SfcIdHistory();
    }

    /**
     * Create a new AdjustSfcQuantityRequest object.
     */
    public AdjustSfcQuantityRequest createAdjustSfcQuantityRequest() {
        return new AdjustSfcQuantityRequest();
    }

    /**
     * Create a new PostSignoffHookDTO object.
     */
    public PostSignoffHookDTO createPostSignoffHookDTO() {
        return new PostSignoffHookDTO();
    }

    /**
     * Create a new FindSfcsInWorkForUserResponse object.
     */
    public FindSfcsInWorkForUserResponse createFindSfcsInWorkForUserResponse() {
        return new FindSfcsInWorkForUserResponse();
    }

    /**
     * Create a new FutureHoldConfiguration object.
     */
    public FutureHoldConfiguration createFutureHoldConfiguration() {
        return new FutureHoldConfiguration();
    }

    /**
     * Create a new RemoveTimeBasedComponent object.
     */
    public RemoveTimeBasedComponent createRemoveTimeBasedComponent() {
        return new RemoveTimeBasedComponent();
    }

    /**
     * Create a new SfcKeyData object.
     */
    public SfcKeyData createSfcKeyData() {
        return new SfcKeyData();
    }

    public ResolveBasicSlotRequest createResolveBasicSlotRequest() {
        return new ResolveBasicSlotRequest();
    }

    public FindSfcsByShopOrderOnOperationRequest createFindSfcsByShopOrderOnOperationRequest() {
        return new FindSfcsByShopOrderOnOperationRequest();
    }

    /**
     * Create a new AcceptBuyoffCompletePendingSfcStepData object.
     */
    public AcceptBuyoffCompletePendingSfcStepData createAcceptBuyoffCompletePendingSfcStepData() {
        return new AcceptBuyoffCompletePendingSfcStepData();
    }

    /**
     * Create a new RemoveNonBomComponentsRequest object.
     */
    public RemoveNonBomComponentsRequest createRemoveNonBomComponentsRequest() {
        return new RemoveNonBomComponentsRequest();
    }

    public FindSfcsAtOperationForProcessLotRequest createFindSfcsAtOperationForProcessLotRequest() {
        return new FindSfcsAtOperationForProcessLotRequest();
    }

    /**
     * Create a new FindSfcDataBySfcResponse object.
     */
    public FindSfcDataBySfcResponse createFindSfcDataBySfcResponse() {
        return new FindSfcDataBySfcResponse();
    }

    /**
     * Create a new AsBuiltAssembledComponentBasicConfiguration object.
     */
    public AsBuiltAssembledComponentBasicConfiguration createAsBuiltAssembledComponentBasicConfiguration() {
        return new AsBuiltAssembledComponentBasicConfiguration();
    }

    /**
     * Create a new AssembleIdentifiersRequest object.
     */
    public AssembleIdentifiersRequest createAssembleIdentifiersRequest() {
        return new AssembleIdentifiersRequest();
    }

    /**
     * Create a new SfcIdentifier object.
     */
    public SfcIdentifier createSfcIdentifier() {
        return new SfcIdentifier();
    }

    /**
     * Create a new HasWorkInstructionLogResponse object.
     */
    public HasWorkInstructionLogResponse createHasWorkInstructionLogResponse() {
        return new HasWorkInstructionLogResponse();
    }

    public ValidateCurrentWorkCenterRequest createValidateCurrentWorkCenterRequest() {
        return new ValidateCurrentWorkCenterRequest();
    }

    /**
     * Create a new BasicSplitRequest object.
     */
    public BasicSplitRequest createBasicSplitRequest() {
        return new BasicSplitRequest();
    }

    /**
     * Create a new FindWorkInstructionLogResponse object.
     */
    public FindWorkInstructionLogResponse createFindWorkInstructionLogResponse() {
        return new FindWorkInstructionLogResponse();
    }

    /**
     * Create a new ListConfiguration object.
     */
    public ListConfiguration createListConfiguration() {
        return new ListConfiguration();
    }

    /**
     * Create a new SfcDetails object.
     */
    public SfcDetails createSfcDetails() {
        return new SfcDetails();
    }

    /**
     * Create a new CopyWorkInstructionLogRequest object.
     */
    public CopyWorkInstructionLogRequest createCopyWorkInstructionLogRequest() {
        return new CopyWorkInstructionLogRequest();
    }

    /**
     * Create a new RouterLinkStep object.
     */
    public RouterLinkStep createRouterLinkStep() {
        return new RouterLinkStep();
    }

    /**
     * Create a new SlotReferenceDesignator object.
     */
    public SlotReferenceDesignator createSlotReferenceDesignator() {
        return new SlotReferenceDesignator();
    }

    /**
     * Create a new BuyoffSfcData object.
     */
    public BuyoffSfcData createBuyoffSfcData() {
        return new BuyoffSfcData();
    }

    /**
     * Create a new BrowseOperationResponce object.
     */

    public BrowseOperationResponce createBrowseOperationResponce() {
        return new BrowseOperationResponce();
    }

    public ScrapSingleSfcResponse createScrapSingleSfcResponse() {
        return new ScrapSingleSfcResponse();
    }

    /**
     * Create a new ProcessLotMember object.
     */
    public ProcessLotMember createProcessLotMember() {
        return new ProcessLotMember();
    }

    public GroupUnfilledAsBuiltComponentsRequest createGroupUnfilledAsBuiltComponentsRequest() {
        return new GroupUnfilledAsBuiltComponentsRequest();
    }

    /**
     * Create a new ListKeyData object.
     */
    public ListKeyData createListKeyData() {
        return new ListKeyData();
    }

    public BaseProductionRequest createBaseProductionRequest() {
        // Constructed directly, so BaseProductionRequest must remain concrete with an accessible
        // no-argument constructor.
        return new BaseProductionRequest();
    }

    /**
     * Create a new RouterStepsInStepGroup object.
     */
    public RouterStepsInStepGroup createRouterStepsInStepGroup() {
        return new RouterStepsInStepGroup();
    }

    /**
     * Create a new OperationListItem object.
     */
    public OperationListItem createOperationListItem() {
        return new OperationListItem();
    }

    /**
     * Create a new GroupRetrieveComponentsRequest object.
     */
    public GroupRetrieveComponentsRequest createGroupRetrieveComponentsRequest() {
        return new GroupRetrieveComponentsRequest();
    }

    /**
     * Create a new ValidateDataFieldsResponse object.
     */
    public ValidateDataFieldsResponse createValidateDataFieldsResponse() {
        return new ValidateDataFieldsResponse();
    }

    /**
     * Create a new RemoveFutureHoldGroupRequest object.
     */
    public RemoveFutureHoldGroupRequest createRemoveFutureHoldGroupRequest() {
        return new RemoveFutureHoldGroupRequest();
    }

    /**
     * Create a new SlotGroupBasicConfiguration object.
     */
    public SlotGroupBasicConfiguration createSlotGroupBasicConfiguration() {
        return new SlotGroupBasicConfiguration();
    }

    /**
     * Create a new PlaceHoldResponse object.
     */
    public PlaceHoldResponse createPlaceHoldResponse() {
        return new PlaceHoldResponse();
    }

    /**
     * Create a new SfcNcLimit object.
     */
    public SfcNcLimit createSfcNcLimit() {
        return new SfcNcLimit();
    }

    /**
     * Create a new RemoveFutureHoldResponse object.
     */
    public RemoveFutureHoldResponse createRemoveFutureHoldResponse() {
        return new RemoveFutureHoldResponse();
    }

    /**
     * Create a new SlotConfigurationResult object.
     */
    public SlotConfigurationResult createSlotConfigurationResult() {
        return new SlotConfigurationResult();
    }

    /**
     * Create a new LastReportingStepSearchRequest object.
     */
    public LastReportingStepSearchRequest createLastReportingStepSearchRequest() {
        return new LastReportingStepSearchRequest();
    }

    /**
     * Create a new AcceptBuyoffCompleteSfcStepData object.
     */
    public AcceptBuyoffCompleteSfcStepData createAcceptBuyoffCompleteSfcStepData() {
        return new AcceptBuyoffCompleteSfcStepData();
    }

    /**
     * Create a new CopySfcDataRequest object.
     */
    public CopySfcDataRequest createCopySfcDataRequest() {
        return new CopySfcDataRequest();
    }

    /**
     * Create a new UnloadSlotGroupRequest object.
     */
    public UnloadSlotGroupRequest createUnloadSlotGroupRequest() {
        return new UnloadSlotGroupRequest();
    }

    /**
     * Create a new CompleteHookDTO object.
     */
    public CompleteHookDTO createCompleteHookDTO() {
        return new CompleteHookDTO();
    }

    /**
     * Create a new AdjustSfcQuantityResponse object.
     */
    public AdjustSfcQuantityResponse createAdjustSfcQuantityResponse() {
        return new AdjustSfcQuantityResponse();
    }

    /**
     * Create a new SfcQuantity object.
     */
    public SfcQuantity createSfcQuantity() {
        return new SfcQuantity();
    }

    /**
     * Create a new FindAssignedUsersForStepRequest object.
     */
    public FindAssignedUsersForStepRequest createFindAssignedUsersForStepRequest() {
        return new FindAssignedUsersForStepRequest();
    }

    /**
     * Create a new ListConfigValues object.
     */
    public ListConfigValues createListConfigValues() {
        return new ListConfigValues();
    }

    /**
     * Create a new BomComponent object.
     */
    public BomComponent createBomComponent() {
        return new BomComponent();
    }

    /**
     * Create a new RouterOperation object.
     */
    public RouterOperation createRouterOperation() {
        return new RouterOperation();
    }

    /**
     * Create a new CopyBuyoffsRespone object.
     */
    public CopyBuyoffsRespone createCopyBuyoffsRespone() {
        return new CopyBuyoffsRespone();
    }

    /**
     * Create a new ProductionCommentLogRequest object.
     */
    public ProductionCommentLogRequest createProductionCommentLogRequest() {
        return new ProductionCommentLogRequest();
    }

    /**
     * Create a new OperationListRequest object.
     */
    public OperationListRequest createOperationListRequest() {
        return new OperationListRequest();
    }

    /**
     * Create a new AssembledAndUnfilledComponentsByShopOrderRequest object.
     */
    public AssembledAndUnfilledComponentsByShopOrderRequest createAssembledAndUnfilledComponentsByShopOrderRequest() {
        return new AssembledAndUnfilledComponentsByShopOrderRequest();
    }

    /**
     * Create a new BatchProductionRequest object.
     */
    public BatchProductionRequest createBatchProductionRequest() {
        return new BatchProductionRequest();
    }

    /**
     * Create a new AssembledAndUnfilledComponentsByProcessLotRequest object.
     */
    public AssembledAndUnfilledComponentsByProcessLotRequest createAssembledAndUnfilledComponentsByProcessLotRequest() {
        return new AssembledAndUnfilledComponentsByProcessLotRequest();
    }

    /**
     * Create a new ProcessLotKeyData object.
     */
    public ProcessLotKeyData createProcessLotKeyData() {
        return new ProcessLotKeyData();
    }

    /**
     * Create a new AssembleAsBuiltIdentifiersRequest object.
     */
    public AssembleAsBuiltIdentifiersRequest createAssembleAsBuiltIdentifiersRequest() {
        return new AssembleAsBuiltIdentifiersRequest();
    }

    /**
     * Create a new SfcInWorkDetails object.
     */
    public SfcInWorkDetails createSfcInWorkDetails() {
        return new SfcInWorkDetails();
    }

    /**
     * Create a new ShopOrderPlaceOnHoldRequest object.
     */
    public ShopOrderPlaceOnHoldRequest createShopOrderPlaceOnHoldRequest() {
        return new ShopOrderPlaceOnHoldRequest();
    }

    /**
     * Create a new FindStepMaintDetailsResponse object.
     */
    public FindStepMaintDetailsResponse createFindStepMaintDetailsResponse() {
        return new FindStepMaintDetailsResponse();
    }

    /**
     * Create a new SlotInformation object.
     */
    public SlotInformation createSlotInformation() {
        return new SlotInformation();
    }

    /**
     * Create a new UnfilledComponentsRequest object.
     */
    public UnfilledComponentsRequest createUnfilledComponentsRequest() {
        return new UnfilledComponentsRequest();
    }

    /**
     * Create a new SfcConfiguration object.
     */
    public SfcConfiguration createSfcConfiguration() {
        return new SfcConfiguration();
    }

    /**
     * Create a new AssembleNonBomComponentsRequest object.
     */
    public AssembleNonBomComponentsRequest createAssembleNonBomComponentsRequest() {
        return new AssembleNonBomComponentsRequest();
    }

    /**
     * Create a new AssemblyNonBomComponent object.
     */
    public AssemblyNonBomComponent createAssemblyNonBomComponent() {
        return new AssemblyNonBomComponent();
    }

    /**
     * Create a new RemoveComponentsRequest object.
     */
    public RemoveComponentsRequest createRemoveComponentsRequest() {
        return new RemoveComponentsRequest();
    }

    /**
     * Create a new LogRemoveSfcFromWorkRequest object.
     */
    public LogRemoveSfcFromWorkRequest createLogRemoveSfcFromWorkRequest() {
        return new LogRemoveSfcFromWorkRequest();
    }

    /**
     * Create a new CompleteSfcRequest object.
     */
    public CompleteSfcRequest createCompleteSfcRequest() {
        return new CompleteSfcRequest();
    }

    /**
     * Create a new BrowseItemRequest object.
     */
    public BrowseItemRequest createBrowseItemRequest() {
        return new BrowseItemRequest();
    }

    public ProposeSlotGroupRequest createProposeSlotGroupRequest() {
        return new ProposeSlotGroupRequest();
    }

    /**
     * Create a new ProcessLotMemberPosition object.
     */
    public ProcessLotMemberPosition createProcessLotMemberPosition() {
        return new ProcessLotMemberPosition();
    }

    /**
     * Create a new ChangeProductionResponse object.
     */
    public ChangeProductionResponse createChangeProductionResponse() {
        return new ChangeProductionResponse();
    }

    /**
     * Create a new RemoveFutureHoldRequest object.
     */
    public RemoveFutureHoldRequest createRemoveFutureHoldRequest() {
        return new RemoveFutureHoldRequest();
    }

    /**
     * Create a new MoveToRouterResponse object.
     */
    public MoveToRouterResponse createMoveToRouterResponse() {
        return new MoveToRouterResponse();
    }

    /**
     * Create a new FindStepMaintDetailsRequest object.
     */
    public FindStepMaintDetailsRequest createFindStepMaintDetailsRequest() {
        return new FindStepMaintDetailsRequest();
    }

    /**
     * Create a new AcceptBuyoffSfcStepData object.
     */
    public AcceptBuyoffSfcStepData createAcceptBuyoffSfcStepData() {
        return new AcceptBuyoffSfcStepData();
    }

    /**
     * Create a new ListFullConfiguration object.
     */
    public ListFullConfiguration createListFullConfiguration() {
        return new ListFullConfiguration();
    }

    /**
     * Create a new MarkSfcAssyToSentToErpRequest object.
     */
    public MarkSfcAssyToSentToErpRequest createMarkSfcAssyToSentToErpRequest() {
        return new MarkSfcAssyToSentToErpRequest();
    }

    /**
     * Create a new LogPlaceSfcInWorkRequest object.
     */
    public LogPlaceSfcInWorkRequest createLogPlaceSfcInWorkRequest() {
        return new LogPlaceSfcInWorkRequest();
    }

    /**
     * Create a new MergeHookDTO object.
     */
    public MergeHookDTO createMergeHookDTO() {
        return new MergeHookDTO();
    }

    public CheckComponentConfigurationRequest createCheckComponentConfigurationRequest() {
        return new CheckComponentConfigurationRequest();
    }

    /**
     * Create a new RetrieveWorklistItemsCountRequest object.
     */
    public RetrieveWorklistItemsCountRequest createRetrieveWorklistItemsCountRequest() {
        return new RetrieveWorklistItemsCountRequest();
    }

    /**
     * Create a new LogBuyoffsResponse object.
     */
    public LogBuyoffsResponse createLogBuyoffsResponse() {
        return new LogBuyoffsResponse();
    }

    /**
     * Create a new BrowseItemRecord object.
     */
    public BrowseItemRecord createBrowseItemRecord() {
        return new BrowseItemRecord();
    }

    /**
     * Create a new FindSfcsInWorkForUserRequest object.
     */
    public FindSfcsInWorkForUserRequest createFindSfcsInWorkForUserRequest() {
        return new FindSfcsInWorkForUserRequest();
    }

    /**
     * Create a new BrowseSiteResponce object.
     */
    public BrowseSiteResponce createBrowseSiteResponce() {
        return new BrowseSiteResponce();
    }

    /**
     * Create a new ComponentDataField object.
     */
    public ComponentDataField createComponentDataField() {
        return new ComponentDataField();
    }

    public SfcAssemblyUpdateRequest createSfcAssemblyUpdateRequest() {
        return new SfcAssemblyUpdateRequest();
    }

    public ComponentTimeLogRecordsRequest createComponentTimeLogRecordsRequest() {
        return new ComponentTimeLogRecordsRequest();
    }

    /**
     * Create a new AssignUsersRequest object.
     */
    public AssignUsersRequest createAssignUsersRequest() {
        return new AssignUsersRequest();
    }

    /**
     * Create a new FindAssignedStepsForUserResponse object.
     */
    public FindAssignedStepsForUserResponse createFindAssignedStepsForUserResponse() {
        return new FindAssignedStepsForUserResponse();
    }

    /**
     * Create a new AssemblyField object.
     */
    public AssemblyField createAssemblyField() {
        return new AssemblyField();
    }

    /**
     * Create a new FindProcessLotsByFiltersRequest object.
     */
    public FindProcessLotsByFiltersRequest createFindProcessLotsByFiltersRequest() {
        return new FindProcessLotsByFiltersRequest();
    }

    /**
     * Create a new BrowseItemResponce object.
     */

    public BrowseItemResponce createBrowseItemResponce() {
        return new BrowseItemResponce();
    }

    /**
     * Create a new CollectSfcDataRequest object.
     */
    public CollectSfcDataRequest createCollectSfcDataRequest() {
        return new CollectSfcDataRequest();
    }

    /**
     * Create a new CompleteBaseRequest object.
     */
    public CompleteBaseRequest createCompleteBaseRequest() {
        // Constructed directly, so CompleteBaseRequest must remain concrete with an accessible
        // no-argument constructor.
        return new CompleteBaseRequest();
    }

    /**
     * Create a new PlaceInQueueAtStepRequest object.
     */
    public PlaceInQueueAtStepRequest createPlaceInQueueAtStepRequest() {
        return new PlaceInQueueAtStepRequest();
    }

    /**
     * Create a new SfcStepFullData object.
     */
    public SfcStepFullData createSfcStepFullData() {
        return new SfcStepFullData();
    }

    /**
     * Create a new PreDefinedFieldIcon object.
     */
    public PreDefinedFieldIcon createPreDefinedFieldIcon() {
        return new PreDefinedFieldIcon();
    }

    /**
     * Create a new ValidateParentSfcIsEligibleForMergeRequest object.
     */
    public ValidateParentSfcIsEligibleForMergeRequest createValidateParentSfcIsEligibleForMergeRequest() {
        return new ValidateParentSfcIsEligibleForMergeRequest();
    }

    /**
     * Create a new FindCurrentSfcStepsByRefRequest object.
     */
    public FindCurrentSfcStepsByRefRequest createFindCurrentSfcStepsByRefRequest() {
        return new FindCurrentSfcStepsByRefRequest();
    }

    /**
     * Create a new DeleteSfcResponse object.
     */
    public DeleteSfcResponse createDeleteSfcResponse() {
        return new DeleteSfcResponse();
    }

    /**
     * Create a new RemoveTimeBasedComponentsRequest object.
     */
    public RemoveTimeBasedComponentsRequest createRemoveTimeBasedComponentsRequest() {
        return new RemoveTimeBasedComponentsRequest();
    }

    /**
     * Create a new ReserveSerialNumbersForPanelResponse object.
     */
    public ReserveSerialNumbersForPanelResponse createReserveSerialNumbersForPanelResponse() {
        return new ReserveSerialNumbersForPanelResponse();
    }

    /**
     * Create a new SplitHookDTO.NewSfcList object.
     */
    public SplitHookDTO.NewSfcList createSplitHookDTONewSfcList() {
        // Both SplitHookDTO and SerializeHookDTO have a nested NewSfcList. Two methods named
        // createNewSfcList with no parameters would not compile, since Java cannot overload on
        // return type alone. Hence createSplitHookDTONewSfcList here and
        // createSerializeHookDTONewSfcList further down. This compiles only while NewSfcList is a
        // static nested class.
        return new SplitHookDTO.NewSfcList();
    }

    /**
     * Create a new SfcAssyDataResponse object.
     */
    public SfcAssyDataResponse createSfcAssyDataResponse() {
        return new SfcAssyDataResponse();
    }

    public RemoveUserAssignmentRequest createRemoveUserAssignmentRequest() {
        return new RemoveUserAssignmentRequest();
    }

    /**
     * Create a new CreateTrackableSfcForDisassemblyRequest object.
     */
    public CreateTrackableSfcForDisassemblyRequest createCreateTrackableSfcForDisassemblyRequest() {
        return new CreateTrackableSfcForDisassemblyRequest();
    }

    /**
     * Create a new AbstractBomComponent object.
     */
    public AbstractBomComponent createAbstractBomComponent() {
        // Despite its name, AbstractBomComponent is instantiated here, so it must stay a concrete
        // class with an accessible no-argument constructor. Making it abstract requires removing
        // this method.
        return new AbstractBomComponent();
    }

    public FindErpQuantityResponse createFindErpQuantityResponse() {
        return new FindErpQuantityResponse();
    }

    public AssembleComponentsResponse createAssembleComponentsResponse() {
        return new AssembleComponentsResponse();
    }

    public ValidateSfcDataFieldsRequest createValidateSfcDataFieldsRequest() {
        return new ValidateSfcDataFieldsRequest();
    }

    public SfcAssemblyUpdate createSfcAssemblyUpdate() {
        return new SfcAssemblyUpdate();
    }

    public ValidateComponentConfigurationRecord createValidateComponentConfigurationRecord() {
        return new ValidateComponentConfigurationRecord();
    }

    public ValidateSfcAtOperationAndStepIdRequest createValidateSfcAtOperationAndStepIdRequest() {
        return new ValidateSfcAtOperationAndStepIdRequest();
    }

    public FindSfcStateRequest createFindSfcStateRequest() {
        return new FindSfcStateRequest();
    }

    public RemoveSlotGroupRequest createRemoveSlotGroupRequest() {
        return new RemoveSlotGroupRequest();
    }

    /**
     * Create a new FindCurrentSfcStepsResponse object.
     */
    public FindCurrentSfcStepsResponse createFindCurrentSfcStepsResponse() {
        return new FindCurrentSfcStepsResponse();
    }

    /**
     * Create a new FindResourceTimeLogByDetailsResponse object.
     */
    public FindResourceTimeLogByDetailsResponse createFindResourceTimeLogByDetailsResponse() {
        return new FindResourceTimeLogByDetailsResponse();
    }

    /**
     * Create a new ScrapSingleSfcRequest object.
     */
    public ScrapSingleSfcRequest createScrapSingleSfcRequest() {
        return new ScrapSingleSfcRequest();
    }

    /**
     * Create a new PartialProcessLotData object.
     */
    public PartialProcessLotData createPartialProcessLotData() {
        return new PartialProcessLotData();
    }

    /**
     * Create a new SfcsChangeProductionRequest object.
     */
    public SfcsChangeProductionRequest createSfcsChangeProductionRequest() {
        return new SfcsChangeProductionRequest();
    }

    /**
     * Create a new BrowseOperationRequest object.
     */
    public BrowseOperationRequest createBrowseOperationRequest() {
        return new BrowseOperationRequest();
    }

    /**
     * Create a new CopyBuyoffsRequest object.
     */
    public CopyBuyoffsRequest createCopyBuyoffsRequest() {
        return new CopyBuyoffsRequest();
    }

    /**
     * Create a new LastRouterStepSearchRequest object.
     */
    public LastRouterStepSearchRequest createLastRouterStepSearchRequest() {
        return new LastRouterStepSearchRequest();
    }

    /**
     * Create a new ListConfigNCStatus object.
     */
    public ListConfigNCStatus createListConfigNCStatus() {
        return new ListConfigNCStatus();
    }

    /**
     * Create a new UpdateSfcStepErpSentFlagRequest object.
     */
    public UpdateSfcStepErpSentFlagRequest createUpdateSfcStepErpSentFlagRequest() {
        return new UpdateSfcStepErpSentFlagRequest();
    }

    /**
     * Create a new FindPartialProcessLotBySfcsRequest object.
     */
    public FindPartialProcessLotBySfcsRequest createFindPartialProcessLotBySfcsRequest() {
        return new FindPartialProcessLotBySfcsRequest();
    }

    /**
     * Create a new GroupAssembledAsBuiltComponentsRequest object.
     */
    public GroupAssembledAsBuiltComponentsRequest createGroupAssembledAsBuiltComponentsRequest() {
        return new GroupAssembledAsBuiltComponentsRequest();
    }

    /**
     * Create a new RetrieveWorklistItemsRequest object.
     */
    public RetrieveWorklistItemsRequest createRetrieveWorklistItemsRequest() {
        return new RetrieveWorklistItemsRequest();
    }

    /**
     * Create a new AssembleAsBuiltIdentifierRequest object.
     */
    public AssembleAsBuiltIdentifierRequest createAssembleAsBuiltIdentifierRequest() {
        return new AssembleAsBuiltIdentifierRequest();
    }

    /**
     * Create a new ValidateBuyoffsRequest object.
     */
    public ValidateBuyoffsRequest createValidateBuyoffsRequest() {
        return new ValidateBuyoffsRequest();
    }

    public ResolvedBOMComponentConfiguration createResolvedBOMComponentConfiguration() {
        return new ResolvedBOMComponentConfiguration();
    }

    /**
     * Create a new SignoffSfcData object.
     */
    public SignoffSfcData createSignoffSfcData() {
        return new SignoffSfcData();
    }

    /**
     * Create a new GroupAssembledAndUnfilledComponentsRequest object.
     */
    public GroupAssembledAndUnfilledComponentsRequest createGroupAssembledAndUnfilledComponentsRequest() {
        return new GroupAssembledAndUnfilledComponentsRequest();
    }

    /**
     * Create a new AssembledAndUnfilledComponentsRequest object.
     */
    public AssembledAndUnfilledComponentsRequest createAssembledAndUnfilledComponentsRequest() {
        return new AssembledAndUnfilledComponentsRequest();
    }

    /**
     * Create a new LogPlaceSfcInWorkResponseEntry object.
     */
    public LogPlaceSfcInWorkResponseEntry createLogPlaceSfcInWorkResponseEntry() {
        return new LogPlaceSfcInWorkResponseEntry();
    }

    /**
     * Create a new FindProductionLogByDetailsRequest object.
     */
    public FindProductionLogByDetailsRequest createFindProductionLogByDetailsRequest() {
        return new FindProductionLogByDetailsRequest();
    }

    /**
     * Create a new BrowseSiteRecord object.
     */
    public BrowseSiteRecord createBrowseSiteRecord() {
        return new BrowseSiteRecord();
    }

    /**
     * Create a new SfcBomChangeRequest object.
     */
    public SfcBomChangeRequest createSfcBomChangeRequest() {
        return new SfcBomChangeRequest();
    }

    /**
     * Create a new RemoveDataField object.
     */
    public RemoveDataField createRemoveDataField() {
        return new RemoveDataField();
    }

    /**
     * Create a new FindSfcDataBySfcRequest object.
     */
    public FindSfcDataBySfcRequest createFindSfcDataBySfcRequest() {
        return new FindSfcDataBySfcRequest();
    }

    /**
     * Create a new LogResourceStatusChangedRequest object.
     */
    public LogResourceStatusChangedRequest createLogResourceStatusChangedRequest() {
        return new LogResourceStatusChangedRequest();
    }

    /**
     * Create a new ValidateComponentConfigurationRequest object.
     */
    public ValidateComponentConfigurationRequest createValidateComponentConfigurationRequest() {
        return new ValidateComponentConfigurationRequest();
    }

    public LogPlaceSfcsInWorkRequest createLogPlaceSfcsInWorkRequest() {
        return new LogPlaceSfcsInWorkRequest();
    }

    /**
     * Create a new PlaceFutureHoldGroupRequest object.
     */
    public PlaceFutureHoldGroupRequest createPlaceFutureHoldGroupRequest() {
        return new PlaceFutureHoldGroupRequest();
    }

    /**
     * Create a new WorkInstructionViewLog object.
     */
    public WorkInstructionViewLog createWorkInstructionViewLog() {
        return new WorkInstructionViewLog();
    }

    /**
     * Create a new SendShopFloorChangeRequest object.
     */
    public SendShopFloorChangeRequest createSendShopFloorChangeRequest() {
        return new SendShopFloorChangeRequest();
    }

    /**
     * Create a new AssembledComponentsResponse object.
     */
    public AssembledComponentsResponse createAssembledComponentsResponse() {
        return new AssembledComponentsResponse();
    }

    /**
     * Create a new PredefinedFieldGroupFullConfiguration object.
     */
    public PredefinedFieldGroupFullConfiguration createPredefinedFieldGroupFullConfiguration() {
        return new PredefinedFieldGroupFullConfiguration();
    }

    /**
     * Create a new ProcessLotMemberDetail object.
     */
    public ProcessLotMemberDetail createProcessLotMemberDetail() {
        return new ProcessLotMemberDetail();
    }

    /**
     * Create a new ActivityLogRecord object.
     */
    public ActivityLogRecord createActivityLogRecord() {
        return new ActivityLogRecord();
    }

    /**
     * Create a new FindResourceTimeLogByDetailsRequest object.
     */
    public FindResourceTimeLogByDetailsRequest createFindResourceTimeLogByDetailsRequest() {
        return new FindResourceTimeLogByDetailsRequest();
    }

    /**
     * Create a new FindCollectedSfcDataFieldsByContextResponse object.
     */
    public FindCollectedSfcDataFieldsByContextResponse createFindCollectedSfcDataFieldsByContextResponse() {
        return new FindCollectedSfcDataFieldsByContextResponse();
    }

    /**
     * Create a new MoveSfcQuantityToStepRequest object.
     */
    public MoveSfcQuantityToStepRequest createMoveSfcQuantityToStepRequest() {
        return new MoveSfcQuantityToStepRequest();
    }

    /**
     * Create a new AllBomComponentsResponse object.
     */
    public AllBomComponentsResponse createAllBomComponentsResponse() {
        return new AllBomComponentsResponse();
    }

    /**
     * Create a new DataFieldValuePair object.
     */
    public DataFieldValuePair createDataFieldValuePair() {
        return new DataFieldValuePair();
    }

    /**
     * Create a new SlotDataField object.
     */
    public SlotDataField createSlotDataField() {
        return new SlotDataField();
    }

    /**
     * Create a new PredefinedFieldOption object.
     */
    public PredefinedFieldOption createPredefinedFieldOption() {
        return new PredefinedFieldOption();
    }

    /**
     * Create a new ValidateBuyoffContext object.
     */
    public ValidateBuyoffContext createValidateBuyoffContext() {
        return new ValidateBuyoffContext();
    }

    /**
     * Create a new AssembleAsBuiltComponentsRequest object.
     */
    public AssembleAsBuiltComponentsRequest createAssembleAsBuiltComponentsRequest() {
        return new AssembleAsBuiltComponentsRequest();
    }

    /**
     * Create a new SfcBasicData object.
     */
    public SfcBasicData createSfcBasicData() {
        return new SfcBasicData();
    }

    /**
     * Create a new SfcStepDetailsForUser object.
     */
    public SfcStepDetailsForUser createSfcStepDetailsForUser() {
        return new SfcStepDetailsForUser();
    }

    /**
     * Create a new StartHookDTO object.
     */
    public StartHookDTO createStartHookDTO() {
        return new StartHookDTO();
    }

    /**
     * Create a new ListConfigWorklistStatus object.
     */
    public ListConfigWorklistStatus createListConfigWorklistStatus() {
        return new ListConfigWorklistStatus();
    }

    public FindSfcsAtOperationForShopOrderRequest createFindSfcsAtOperationForShopOrderRequest() {
        return new FindSfcsAtOperationForShopOrderRequest();
    }

    /**
     * Create a new FindSfcsByShopOrderOnOperationResponse object.
     */
    public FindSfcsByShopOrderOnOperationResponse createFindSfcsByShopOrderOnOperationResponse() {
        return new FindSfcsByShopOrderOnOperationResponse();
    }

    /**
     * Create a new NcDataDTO.NcDataRefDes object.
     */
    public NcDataDTO.NcDataRefDes createNcDataDTONcDataRefDes() {
        // Like NcCustomData, NcDataRefDes is built without an enclosing NcDataDTO and must
        // therefore stay a static nested class.
        return new NcDataDTO.NcDataRefDes();
    }

    /**
     * Create a new ChangeProductionRequest object.
     */
    public ChangeProductionRequest createChangeProductionRequest() {
        return new ChangeProductionRequest();
    }

    public DoneOperation createDoneOperation() {
        return new DoneOperation();
    }

    public FindSfcsByRefsRequest createFindSfcsByRefsRequest() {
        return new FindSfcsByRefsRequest();
    }

    public ReleaseImmediateHoldResponse createReleaseImmediateHoldResponse() {
        return new ReleaseImmediateHoldResponse();
    }

    /**
     * Create a new FindAvailableUsersRequest object.
     */
    public FindAvailableUsersRequest createFindAvailableUsersRequest() {
        return new FindAvailableUsersRequest();
    }

    /**
     * Create a new FindAssignedUsersForStepResponse object.
     */
    public FindAssignedUsersForStepResponse createFindAssignedUsersForStepResponse() {
        return new FindAssignedUsersForStepResponse();
    }

    /**
     * Create a new FindSubstepsBySfcAndStateRequest object.
     */
    public FindSubstepsBySfcAndStateRequest createFindSubstepsBySfcAndStateRequest() {
        return new FindSubstepsBySfcAndStateRequest();
    }

    /**
     * Create a new ValidateAlternateComponentRequest object.
     */
    public ValidateAlternateComponentRequest createValidateAlternateComponentRequest() {
        return new ValidateAlternateComponentRequest();
    }

    /**
     * Create a new ParseComponentPayLoad object.
     */
    public ParseComponentPayLoad createParseComponentPayLoad() {
        return new ParseComponentPayLoad();
    }

    public StartByProcessLotRequest createStartByProcessLotRequest() {
        return new StartByProcessLotRequest();
    }

    /**
     * Create a new UndeleteSfcResponse object.
     */
    public UndeleteSfcResponse createUndeleteSfcResponse() {
        return new UndeleteSfcResponse();
    }

    /**
     * Create a new ERPComponentsResponse object.
     */
    public ERPComponentsResponse createERPComponentsResponse() {
        return new ERPComponentsResponse();
    }

    public RemovalAssyDataValidationRequest createRemovalAssyDataValidationRequest() {
        return new RemovalAssyDataValidationRequest();
    }

    /**
     * Create a new GroupUnfilledComponentsRequest object.
     */
    public GroupUnfilledComponentsRequest createGroupUnfilledComponentsRequest() {
        return new GroupUnfilledComponentsRequest();
    }

    /**
     * Create a new RouterReturnStep object.
     */
    public RouterReturnStep createRouterReturnStep() {
        return new RouterReturnStep();
    }

    /**
     * Create a new FindSfcsAtOperationRequest object.
     */
    public FindSfcsAtOperationRequest createFindSfcsAtOperationRequest() {
        return new FindSfcsAtOperationRequest();
    }

    /**
     * Create a new PredefinedField object.
     */
    public PredefinedField createPredefinedField() {
        return new PredefinedField();
    }

    /**
     * Create a new ListIcons object.
     */
    public ListIcons createListIcons() {
        return new ListIcons();
    }

    public PlaceImmediateHoldGroupRequest createPlaceImmediateHoldGroupRequest() {
        return new PlaceImmediateHoldGroupRequest();
    }

    /**
     * Create a new FindWorkInstructionLogRequest object.
     */
    public FindWorkInstructionLogRequest createFindWorkInstructionLogRequest() {
        return new FindWorkInstructionLogRequest();
    }

    /**
     * Create a new CompleteSfcBatchRequest object.
     */
    public CompleteSfcBatchRequest createCompleteSfcBatchRequest() {
        return new CompleteSfcBatchRequest();
    }

    public ActivateSlotGroupRequest createActivateSlotGroupRequest() {
        return new ActivateSlotGroupRequest();
    }

    /**
     * Create a new CreateTrackableSfcResponse object.
     */
    public CreateTrackableSfcResponse createCreateTrackableSfcResponse() {
        return new CreateTrackableSfcResponse();
    }

    /**
     * Create a new ChangeItemRouterHookDTO object.
     */
    public ChangeItemRouterHookDTO createChangeItemRouterHookDTO() {
        return new ChangeItemRouterHookDTO();
    }

    /**
     * Create a new TimeBasedComponentsRequest object.
     */
    public TimeBasedComponentsRequest createTimeBasedComponentsRequest() {
        return new TimeBasedComponentsRequest();
    }

    /**
     * Create a new SfcData object.
     */
    public SfcData createSfcData() {
        return new SfcData();
    }

    /**
     * Create a new FindBuyoffByKeyFieldRequest object.
     */
    public FindBuyoffByKeyFieldRequest createFindBuyoffByKeyFieldRequest() {
        return new FindBuyoffByKeyFieldRequest();
    }

    /**
     * Create a new ProductionLogBasicConfiguration object.
     */
    public ProductionLogBasicConfiguration createProductionLogBasicConfiguration() {
        return new ProductionLogBasicConfiguration();
    }

    /**
     * Create a new RemoveComponent object.
     */
    public RemoveComponent createRemoveComponent() {
        return new RemoveComponent();
    }

    /**
     * Create a new ScanLocation object.
     */
    public ScanLocation createScanLocation() {
        return new ScanLocation();
    }

    /**
     * Create a new ChangeProductionContext object.
     */
    public ChangeProductionContext createChangeProductionContext() {
        return new ChangeProductionContext();
    }

    /**
     * Create a new SlotGroupAssignment object.
     */
    public SlotGroupAssignment createSlotGroupAssignment() {
        return new SlotGroupAssignment();
    }

    public ShopOrderReleaseFromHoldRequest createShopOrderReleaseFromHoldRequest() {
        return new ShopOrderReleaseFromHoldRequest();
    }

    public FindCurrentWorkCenterRequest createFindCurrentWorkCenterRequest() {
        return new FindCurrentWorkCenterRequest();
    }

    /**
     * Create a new RemoveComponentResponse object.
     */
    public RemoveComponentResponse createRemoveComponentResponse() {
        return new RemoveComponentResponse();
    }

    /**
     * Create a new FindAvailableUsersResponse object.
     */
    public FindAvailableUsersResponse createFindAvailableUsersResponse() {
        return new FindAvailableUsersResponse();
    }

    /**
     * Create a new SfcDataField object.
     */
    public SfcDataField createSfcDataField() {
        return new SfcDataField();
    }

    /**
     * Create a new SlotGroupQtyConfigurationStateResult object.
     */
    public SlotGroupQtyConfigurationStateResult createSlotGroupQtyConfigurationStateResult() {
        return new SlotGroupQtyConfigurationStateResult();
    }

    /**
     * Create a new SerializeHookDTO.NewSfcList object.
     */
    public SerializeHookDTO.NewSfcList createSerializeHookDTONewSfcList() {
        // Counterpart of createSplitHookDTONewSfcList; the outer class name in the method name is
        // what keeps the two factories for a nested NewSfcList apart. SerializeHookDTO.NewSfcList
        // must stay static for this to compile.
        return new SerializeHookDTO.NewSfcList();
    }

    public SlotConfigurationByResourceAndSlotRequest createSlotConfigurationByResourceAndSlotRequest() {
        return new SlotConfigurationByResourceAndSlotRequest();
    }

    /**
     * Create a new UnfilledComponent object.
     */
    public UnfilledComponent createUnfilledComponent() {
        return new UnfilledComponent();
    }

    /**
     * Create a new BuyoffBasicConfiguration object.
     */
    public BuyoffBasicConfiguration createBuyoffBasicConfiguration() {
        return new BuyoffBasicConfiguration();
    }

    /**
     * Create a new StartSfcResponse object.
     */
    public StartSfcResponse createStartSfcResponse() {
        return new StartSfcResponse();
    }

    /**
     * Create a new FindActivityLogResponce object.
     */
    public FindActivityLogResponce createFindActivityLogResponce() {
        return new FindActivityLogResponce();
    }

    /**
     * Create a new ReplenishSlotGroupRequest object.
     */
    public ReplenishSlotGroupRequest createReplenishSlotGroupRequest() {
        return new ReplenishSlotGroupRequest();
    }

    /**
     * Create a new FindCurrentSfcStepsByRefResponse object.
     */
    public FindCurrentSfcStepsByRefResponse createFindCurrentSfcStepsByRefResponse() {
        return new FindCurrentSfcStepsByRefResponse();
    }

    /**
     * Create a new ParseComponentHookExecutionResponse object.
     */
    public ParseComponentHookExecutionResponse createParseComponentHookExecutionResponse() {
        return new ParseComponentHookExecutionResponse();
    }

    /**
     * Create a new AddAssemblyDataRequest object.
     */
    public AddAssemblyDataRequest createAddAssemblyDataRequest() {
        return new AddAssemblyDataRequest();
    }

    /**
     * Create a new RemoveMemberRequest object.
     */
    public RemoveMemberRequest createRemoveMemberRequest() {
        return new RemoveMemberRequest();
    }

    /**
     * Create a new QueuedSteps object.
     */
    public QueuedSteps createQueuedSteps() {
        return new QueuedSteps();
    }

    /**
     * Create a new StartSfcRequest object.
     */
    public StartSfcRequest createStartSfcRequest() {
        return new StartSfcRequest();
    }

    /**
     * Create a new FindSfcStepsByRefsResponse object.
     */
    public FindSfcStepsByRefsResponse createFindSfcStepsByRefsResponse() {
        return new FindSfcStepsByRefsResponse();
    }

    /**
     * Create a new SignoffResponse object.
     */
    public SignoffResponse createSignoffResponse() {
        return new SignoffResponse();
    }

    /**
     * Create a new ReleaseImmediateHoldGroupRequest object.
     */
    public ReleaseImmediateHoldGroupRequest createReleaseImmediateHoldGroupRequest() {
        return new ReleaseImmediateHoldGroupRequest();
    }

    /**
     * Create a new UpdateSubstepStateRequest object.
     */
    public UpdateSubstepStateRequest createUpdateSubstepStateRequest() {
        return new UpdateSubstepStateRequest();
    }

    /**
     * Create a new ScrappedSfc object.
     */
    public ScrappedSfc createScrappedSfc() {
        return new ScrappedSfc();
    }

    /**
     * Create a new FindListConfigurationByKeyFieldsRequest object.
     */
    public FindListConfigurationByKeyFieldsRequest createFindListConfigurationByKeyFieldsRequest() {
        return new FindListConfigurationByKeyFieldsRequest();
    }

    /**
     * Create a new SplitHookDTO object.
     */
    public SplitHookDTO createSplitHookDTO() {
        return new SplitHookDTO();
    }

    /**
     * Create a new UpdateSubstepStateFilter object.
     */
    public UpdateSubstepStateFilter createUpdateSubstepStateFilter() {
        return new UpdateSubstepStateFilter();
    }

    public FindAinEquipmentIdBySfcRefResponse createFindAinEquipmentIdBySfcRefResponse() {
        return new FindAinEquipmentIdBySfcRefResponse();
    }

    /**
     * Create a new AssemblyDataField object.
     */
    public AssemblyDataField createAssemblyDataField() {
        return new AssemblyDataField();
    }

    /**
     * Create a new LogResourceStatusChangedResponse object.
     */
    public LogResourceStatusChangedResponse createLogResourceStatusChangedResponse() {
        return new LogResourceStatusChangedResponse();
    }

    /**
     * Create a new RouterStepGroup object.
     */
    public RouterStepGroup createRouterStepGroup() {
        return new RouterStepGroup();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production", name = "workStationRef")
    public JAXBElement<String> createWorkStationRef(String value) {
        // A null scope makes JAXBElement record the element as globally declared, matching the
        // global @XmlElementDecl above. The value is wrapped as given. An empty string gives an
        // element with empty text content, while a null value gives an element whose isNil()
        // reports true. Each call builds a new wrapper, so later changes to one element do not
        // affect another.
        return new JAXBElement<String>(_WorkStationRef_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production", name = "lccRef")
    public JAXBElement<String> createLccRef(String value) {
        // Same construction as createWorkStationRef under the lccRef name: global scope, value
        // wrapped as given, and a null value leaves isNil() true.
        return new JAXBElement<String>(_LccRef_QNAME, String.class, null, value);
    }

}

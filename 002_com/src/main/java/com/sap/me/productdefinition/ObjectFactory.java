package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for the schema derived
 * Java classes in the com.sap.me.productdefinition package. 
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create an instance of {@link RouterStepConfiguration }
     * 
     */
    public RouterStepConfiguration createRouterStepConfiguration() {
        // Each create method builds a new object with new on every call and keeps nothing itself.
        // Two calls never return the same instance, so callers may change the result without
        // affecting anyone else.
        return new RouterStepConfiguration();
    }

    /**
     * Create an instance of {@link OperationBasicConfiguration }
     * 
     */
    public OperationBasicConfiguration createOperationBasicConfiguration() {
        return new OperationBasicConfiguration();
    }

    /**
     * Create an instance of {@link BOMComponentForBrowseConfiguration }
     * 
     */
    public BOMComponentForBrowseConfiguration createBOMComponentForBrowseConfiguration() {
        return new BOMComponentForBrowseConfiguration();
    }

    /**
     * Create an instance of {@link SelectionRuleDetail }
     * 
     */
    public SelectionRuleDetail createSelectionRuleDetail() {
        return new SelectionRuleDetail();
    }

    /**
     * Create an instance of {@link RouterOperation }
     * 
     */
    public RouterOperation createRouterOperation() {
        return new RouterOperation();
    }

    /**
     * Create an instance of {@link FindBomsByKeyFieldsRequest }
     * 
     */
    public FindBomsByKeyFieldsRequest createFindBomsByKeyFieldsRequest() {
        return new FindBomsByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link FindSubstepByKeyFieldsRequest }
     * 
     */
    public FindSubstepByKeyFieldsRequest createFindSubstepByKeyFieldsRequest() {
        return new FindSubstepByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link BomRefDesParentContext }
     * 
     */
    public BomRefDesParentContext createBomRefDesParentContext() {
        return new BomRefDesParentContext();
    }

    /**
     * Create an instance of {@link ArchiveAttachmentsResponse }
     * 
     */
    public ArchiveAttachmentsResponse createArchiveAttachmentsResponse() {
        return new ArchiveAttachmentsResponse();
    }

    /**
     * Create an instance of {@link ItemGroupFullConfiguration }
     * 
     */
    public ItemGroupFullConfiguration createItemGroupFullConfiguration() {
        return new ItemGroupFullConfiguration();
    }

    /**
     * Create an instance of {@link ReadBOMRequest }
     * 
     */
    public ReadBOMRequest createReadBOMRequest() {
        return new ReadBOMRequest();
    }

    /**
     * Create an instance of {@link AttachmentBasicConfiguration }
     * 
     */
    public AttachmentBasicConfiguration createAttachmentBasicConfiguration() {
        return new AttachmentBasicConfiguration();
    }

    /**
     * Create an instance of {@link FindBOMComponentForBrowseConfigurationRequest }
     * 
     */
    public FindBOMComponentForBrowseConfigurationRequest createFindBOMComponentForBrowseConfigurationRequest() {
        return new FindBOMComponentForBrowseConfigurationRequest();
    }

    /**
     * Create an instance of {@link BomComponentProductionConfiguration }
     * 
     */
    public BomComponentProductionConfiguration createBomComponentProductionConfiguration() {
        return new BomComponentProductionConfiguration();
    }

    /**
     * Create an instance of {@link BOMConfiguration }
     * 
     */
    public BOMConfiguration createBOMConfiguration() {
        return new BOMConfiguration();
    }

    /**
     * Create an instance of {@link OperationKeyData }
     * 
     */
    public OperationKeyData createOperationKeyData() {
        return new OperationKeyData();
    }

    /**
     * Create an instance of {@link RouterScrapStep }
     * 
     */
    public RouterScrapStep createRouterScrapStep() {
        return new RouterScrapStep();
    }

    /**
     * Create an instance of {@link FindSubstepsByMaskRequest }
     * 
     */
    public FindSubstepsByMaskRequest createFindSubstepsByMaskRequest() {
        return new FindSubstepsByMaskRequest();
    }

    /**
     * Create an instance of {@link ResolveRouterStepConfigurationByKeyFieldsRequest }
     * 
     */
    public ResolveRouterStepConfigurationByKeyFieldsRequest createResolveRouterStepConfigurationByKeyFieldsRequest() {
        return new ResolveRouterStepConfigurationByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link BOMComponentValidationResponse }
     * 
     */
    public BOMComponentValidationResponse createBOMComponentValidationResponse() {
        return new BOMComponentValidationResponse();
    }

    /**
     * Create an instance of {@link RouterReturnStep }
     * 
     */
    public RouterReturnStep createRouterReturnStep() {
        return new RouterReturnStep();
    }

    /**
     * Create an instance of {@link CarrierTypeKeyData }
     * 
     */
    public CarrierTypeKeyData createCarrierTypeKeyData() {
        return new CarrierTypeKeyData();
    }

    /**
     * Create an instance of {@link RouterStepKeyData }
     * 
     */
    public RouterStepKeyData createRouterStepKeyData() {
        return new RouterStepKeyData();
    }

    /**
     * Create an instance of {@link ItemConfiguration }
     * 
     */
    public ItemConfiguration createItemConfiguration() {
        return new ItemConfiguration();
    }

    /**
     * Create an instance of {@link Attached }
     * 
     */
    public Attached createAttached() {
        return new Attached();
    }

    /**
     * Create an instance of {@link ResolveRouterByFieldsRequest }
     * 
     */
    public ResolveRouterByFieldsRequest createResolveRouterByFieldsRequest() {
        return new ResolveRouterByFieldsRequest();
    }

    /**
     * Create an instance of {@link WorkInstructionSearchRequest }
     * 
     */
    public WorkInstructionSearchRequest createWorkInstructionSearchRequest() {
        return new WorkInstructionSearchRequest();
    }

    /**
     * Create an instance of {@link RouterNextStep }
     * 
     */
    public RouterNextStep createRouterNextStep() {
        return new RouterNextStep();
    }

    /**
     * Create an instance of {@link ValidVendorRequest }
     * 
     */
    public ValidVendorRequest createValidVendorRequest() {
        return new ValidVendorRequest();
    }

    /**
     * Create an instance of {@link ItemKeyData }
     * 
     */
    public ItemKeyData createItemKeyData() {
        return new ItemKeyData();
    }

    /**
     * Create an instance of {@link ItemDpmo }
     * 
     */
    public ItemDpmo createItemDpmo() {
        return new ItemDpmo();
    }

    /**
     * Create an instance of {@link FoundReferencesResponse }
     * 
     */
    public FoundReferencesResponse createFoundReferencesResponse() {
        return new FoundReferencesResponse();
    }

    /**
     * Create an instance of {@link FindRouterStepConfigurationByKeyFieldsRequest }
     * 
     */
    public FindRouterStepConfigurationByKeyFieldsRequest createFindRouterStepConfigurationByKeyFieldsRequest() {
        return new FindRouterStepConfigurationByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link CarrierTypeConfiguration }
     * 
     */
    public CarrierTypeConfiguration createCarrierTypeConfiguration() {
        return new CarrierTypeConfiguration();
    }

    /**
     * Create an instance of {@link ItemBasicConfiguration }
     * 
     */
    public ItemBasicConfiguration createItemBasicConfiguration() {
        return new ItemBasicConfiguration();
    }

    /**
     * Create an instance of {@link WorkInstructionKeyData }
     * 
     */
    public WorkInstructionKeyData createWorkInstructionKeyData() {
        return new WorkInstructionKeyData();
    }

    /**
     * Create an instance of {@link ResolveWorkInstructionByKeyFieldsRequest }
     * 
     */
    public ResolveWorkInstructionByKeyFieldsRequest createResolveWorkInstructionByKeyFieldsRequest() {
        return new ResolveWorkInstructionByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link MaterialTarget }
     * 
     */
    public MaterialTarget createMaterialTarget() {
        return new MaterialTarget();
    }

    /**
     * Create an instance of {@link OperationExtendedConfiguration }
     * 
     */
    public OperationExtendedConfiguration createOperationExtendedConfiguration() {
        return new OperationExtendedConfiguration();
    }

    /**
     * Create an instance of {@link ItemSearchRequest }
     * 
     */
    public ItemSearchRequest createItemSearchRequest() {
        return new ItemSearchRequest();
    }

    /**
     * Create an instance of {@link FindAsBuiltBomComponentsByFiltersRequest }
     * 
     */
    public FindAsBuiltBomComponentsByFiltersRequest createFindAsBuiltBomComponentsByFiltersRequest() {
        return new FindAsBuiltBomComponentsByFiltersRequest();
    }

    /**
     * Create an instance of {@link OperationSearchRequest }
     * 
     */
    public OperationSearchRequest createOperationSearchRequest() {
        return new OperationSearchRequest();
    }

    /**
     * Create an instance of {@link CarrierTypeBasicConfiguration }
     * 
     */
    public CarrierTypeBasicConfiguration createCarrierTypeBasicConfiguration() {
        return new CarrierTypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link RouterSubstep }
     * 
     */
    public RouterSubstep createRouterSubstep() {
        return new RouterSubstep();
    }

    /**
     * Create an instance of {@link ArchiveAttachmentsRequest }
     * 
     */
    public ArchiveAttachmentsRequest createArchiveAttachmentsRequest() {
        return new ArchiveAttachmentsRequest();
    }

    /**
     * Create an instance of {@link BOMComponentConfiguration }
     * 
     */
    public BOMComponentConfiguration createBOMComponentConfiguration() {
        return new BOMComponentConfiguration();
    }

    /**
     * Create an instance of {@link AssemblyDataField }
     * 
     */
    public AssemblyDataField createAssemblyDataField() {
        return new AssemblyDataField();
    }

    /**
     * Create an instance of {@link FindItemGroupByKeyFieldsRequest }
     * 
     */
    public FindItemGroupByKeyFieldsRequest createFindItemGroupByKeyFieldsRequest() {
        return new FindItemGroupByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link BOMComponentByRouterRequest }
     * 
     */
    public BOMComponentByRouterRequest createBOMComponentByRouterRequest() {
        return new BOMComponentByRouterRequest();
    }

    /**
     * Create an instance of {@link ItemValidateLocationRequest }
     * 
     */
    public ItemValidateLocationRequest createItemValidateLocationRequest() {
        return new ItemValidateLocationRequest();
    }

    /**
     * Create an instance of {@link BOMComponentByStepIdRequest }
     * 
     */
    public BOMComponentByStepIdRequest createBOMComponentByStepIdRequest() {
        return new BOMComponentByStepIdRequest();
    }

    /**
     * Create an instance of {@link DeleteAttachmentRequest }
     * 
     */
    public DeleteAttachmentRequest createDeleteAttachmentRequest() {
        return new DeleteAttachmentRequest();
    }

    /**
     * Create an instance of {@link RouterConfiguration }
     * 
     */
    public RouterConfiguration createRouterConfiguration() {
        return new RouterConfiguration();
    }

    /**
     * Create an instance of {@link RouterKeyData }
     * 
     */
    public RouterKeyData createRouterKeyData() {
        return new RouterKeyData();
    }

    /**
     * Create an instance of {@link FindOperationCurrentRevisionRequest }
     * 
     */
    public FindOperationCurrentRevisionRequest createFindOperationCurrentRevisionRequest() {
        return new FindOperationCurrentRevisionRequest();
    }

    /**
     * Create an instance of {@link WorkInstructionConfiguration }
     * 
     */
    public WorkInstructionConfiguration createWorkInstructionConfiguration() {
        return new WorkInstructionConfiguration();
    }

    /**
     * Create an instance of {@link AddItemsToItemGroupRequest }
     * 
     */
    public AddItemsToItemGroupRequest createAddItemsToItemGroupRequest() {
        return new AddItemsToItemGroupRequest();
    }

    /**
     * Create an instance of {@link RouterComponentContext }
     * 
     */
    public RouterComponentContext createRouterComponentContext() {
        return new RouterComponentContext();
    }

    /**
     * Create an instance of {@link RouterBasicConfiguration }
     * 
     */
    public RouterBasicConfiguration createRouterBasicConfiguration() {
        return new RouterBasicConfiguration();
    }

    /**
     * Create an instance of {@link FindSubstepsByStatusRequest }
     * 
     */
    public FindSubstepsByStatusRequest createFindSubstepsByStatusRequest() {
        return new FindSubstepsByStatusRequest();
    }

    /**
     * Create an instance of {@link ItemGroupConfiguration }
     * 
     */
    public ItemGroupConfiguration createItemGroupConfiguration() {
        return new ItemGroupConfiguration();
    }

    /**
     * Create an instance of {@link BOMKeyData }
     * 
     */
    public BOMKeyData createBOMKeyData() {
        return new BOMKeyData();
    }

    /**
     * Create an instance of {@link FindAttachmentByAttachedToContextResponse }
     * 
     */
    public FindAttachmentByAttachedToContextResponse createFindAttachmentByAttachedToContextResponse() {
        return new FindAttachmentByAttachedToContextResponse();
    }

    /**
     * Create an instance of {@link RouterKeyFields }
     * 
     */
    public RouterKeyFields createRouterKeyFields() {
        return new RouterKeyFields();
    }

    /**
     * Create an instance of {@link RouterHoldStep }
     * 
     */
    public RouterHoldStep createRouterHoldStep() {
        return new RouterHoldStep();
    }

    /**
     * Create an instance of {@link FindOperationsByKeyFieldMaskRequest }
     * 
     */
    public FindOperationsByKeyFieldMaskRequest createFindOperationsByKeyFieldMaskRequest() {
        return new FindOperationsByKeyFieldMaskRequest();
    }

    /**
     * Create an instance of {@link ReadAttachmentRequest }
     * 
     */
    public ReadAttachmentRequest createReadAttachmentRequest() {
        return new ReadAttachmentRequest();
    }

    /**
     * Create an instance of {@link BOMComponentValidationRequest }
     * 
     */
    public BOMComponentValidationRequest createBOMComponentValidationRequest() {
        return new BOMComponentValidationRequest();
    }

    /**
     * Create an instance of {@link AttachedFromContext }
     * 
     */
    public AttachedFromContext createAttachedFromContext() {
        return new AttachedFromContext();
    }

    /**
     * Create an instance of {@link ItemFullConfiguration }
     * 
     */
    public ItemFullConfiguration createItemFullConfiguration() {
        return new ItemFullConfiguration();
    }

    /**
     * Create an instance of {@link CarrierTypeValidationConfiguration }
     * 
     */
    public CarrierTypeValidationConfiguration createCarrierTypeValidationConfiguration() {
        return new CarrierTypeValidationConfiguration();
    }

    /**
     * Create an instance of {@link ItemSearchResult }
     * 
     */
    public ItemSearchResult createItemSearchResult() {
        // A result made here starts with a null itemList. Its getter fills that in with an empty
        // list on first use, so adding items straight away is possible.
        return new ItemSearchResult();
    }

    /**
     * Create an instance of {@link AlternateComponent }
     * 
     */
    public AlternateComponent createAlternateComponent() {
        return new AlternateComponent();
    }

    /**
     * Create an instance of {@link FindAttachmentByAttachedToContextRequest }
     * 
     */
    public FindAttachmentByAttachedToContextRequest createFindAttachmentByAttachedToContextRequest() {
        return new FindAttachmentByAttachedToContextRequest();
    }

    /**
     * Create an instance of {@link AttachedToContext }
     * 
     */
    public AttachedToContext createAttachedToContext() {
        return new AttachedToContext();
    }

    /**
     * Create an instance of {@link BOMComponentByOperationRequest }
     * 
     */
    public BOMComponentByOperationRequest createBOMComponentByOperationRequest() {
        return new BOMComponentByOperationRequest();
    }

    /**
     * Create an instance of {@link WorkInstructionSearchResult }
     * 
     */
    public WorkInstructionSearchResult createWorkInstructionSearchResult() {
        return new WorkInstructionSearchResult();
    }

    /**
     * Create an instance of {@link ItemAlternate }
     * 
     */
    public ItemAlternate createItemAlternate() {
        return new ItemAlternate();
    }

    /**
     * Create an instance of {@link FindRoutersByKeyFieldsRequest }
     * 
     */
    public FindRoutersByKeyFieldsRequest createFindRoutersByKeyFieldsRequest() {
        return new FindRoutersByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link BOMComponentIdentifier }
     * 
     */
    public BOMComponentIdentifier createBOMComponentIdentifier() {
        return new BOMComponentIdentifier();
    }

    /**
     * Create an instance of {@link BOMComponentRequest }
     * 
     */
    public BOMComponentRequest createBOMComponentRequest() {
        return new BOMComponentRequest();
    }

    /**
     * Create an instance of {@link RouterStepGroup }
     * 
     */
    public RouterStepGroup createRouterStepGroup() {
        return new RouterStepGroup();
    }

    /**
     * Create an instance of {@link FindWorkInstructionByKeyFieldsRequest }
     * 
     */
    public FindWorkInstructionByKeyFieldsRequest createFindWorkInstructionByKeyFieldsRequest() {
        return new FindWorkInstructionByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link ValidComponentRequest }
     * 
     */
    public ValidComponentRequest createValidComponentRequest() {
        return new ValidComponentRequest();
    }

    /**
     * Create an instance of {@link ValidComponentVendorRequest }
     * 
     */
    public ValidComponentVendorRequest createValidComponentVendorRequest() {
        return new ValidComponentVendorRequest();
    }

    /**
     * Create an instance of {@link OperationFullConfiguration }
     * 
     */
    public OperationFullConfiguration createOperationFullConfiguration() {
        return new OperationFullConfiguration();
    }

    /**
     * Create an instance of {@link ItemGroupMember }
     * 
     */
    public ItemGroupMember createItemGroupMember() {
        return new ItemGroupMember();
    }

    /**
     * Create an instance of {@link AttachmentFullConfiguration }
     * 
     */
    public AttachmentFullConfiguration createAttachmentFullConfiguration() {
        return new AttachmentFullConfiguration();
    }

    /**
     * Create an instance of {@link SubstepFullConfiguration }
     * 
     */
    public SubstepFullConfiguration createSubstepFullConfiguration() {
        return new SubstepFullConfiguration();
    }

    /**
     * Create an instance of {@link ResolveBomComponentRequest }
     * 
     */
    public ResolveBomComponentRequest createResolveBomComponentRequest() {
        return new ResolveBomComponentRequest();
    }

    /**
     * Create an instance of {@link ItemShopOrderType }
     * 
     */
    public ItemShopOrderType createItemShopOrderType() {
        return new ItemShopOrderType();
    }

    /**
     * Create an instance of {@link RouterLink }
     * 
     */
    public RouterLink createRouterLink() {
        return new RouterLink();
    }

    /**
     * Create an instance of {@link AttachmentConfiguration }
     * 
     */
    public AttachmentConfiguration createAttachmentConfiguration() {
        return new AttachmentConfiguration();
    }

    /**
     * Create an instance of {@link DocumentLink }
     * 
     */
    public DocumentLink createDocumentLink() {
        return new DocumentLink();
    }

    /**
     * Create an instance of {@link SubstepBasicConfiguration }
     * 
     */
    public SubstepBasicConfiguration createSubstepBasicConfiguration() {
        return new SubstepBasicConfiguration();
    }

    /**
     * Create an instance of {@link SubstepKeyData }
     * 
     */
    public SubstepKeyData createSubstepKeyData() {
        return new SubstepKeyData();
    }

    /**
     * Create an instance of {@link BOMConfirmOperation }
     * 
     */
    public BOMConfirmOperation createBOMConfirmOperation() {
        return new BOMConfirmOperation();
    }

    /**
     * Create an instance of {@link OperationSubstep }
     * 
     */
    public OperationSubstep createOperationSubstep() {
        return new OperationSubstep();
    }

    /**
     * Create an instance of {@link RouterFullConfiguration }
     * 
     */
    public RouterFullConfiguration createRouterFullConfiguration() {
        return new RouterFullConfiguration();
    }

    /**
     * Create an instance of {@link ItemGroupBasicConfiguration }
     * 
     */
    public ItemGroupBasicConfiguration createItemGroupBasicConfiguration() {
        return new ItemGroupBasicConfiguration();
    }

    /**
     * Create an instance of {@link ResolveBomComponentResponse }
     * 
     */
    public ResolveBomComponentResponse createResolveBomComponentResponse() {
        return new ResolveBomComponentResponse();
    }

    /**
     * Create an instance of {@link FindRouterStepsRequest }
     * 
     */
    public FindRouterStepsRequest createFindRouterStepsRequest() {
        return new FindRouterStepsRequest();
    }

    /**
     * Create an instance of {@link SubstepConfiguration }
     * 
     */
    public SubstepConfiguration createSubstepConfiguration() {
        return new SubstepConfiguration();
    }

    /**
     * Create an instance of {@link AsBuiltBOMComponentBasicConfiguration }
     * 
     */
    public AsBuiltBOMComponentBasicConfiguration createAsBuiltBOMComponentBasicConfiguration() {
        return new AsBuiltBOMComponentBasicConfiguration();
    }

    /**
     * Create an instance of {@link WorkInstructionAttachmentPoint }
     * 
     */
    public WorkInstructionAttachmentPoint createWorkInstructionAttachmentPoint() {
        return new WorkInstructionAttachmentPoint();
    }

    /**
     * Create an instance of {@link FindAttachmentByAttachedToContextArchiveRequest }
     * 
     */
    public FindAttachmentByAttachedToContextArchiveRequest createFindAttachmentByAttachedToContextArchiveRequest() {
        return new FindAttachmentByAttachedToContextArchiveRequest();
    }

    /**
     * Create an instance of {@link FindAttachmentByAttachedFromContextArchiveRequest }
     * 
     */
    public FindAttachmentByAttachedFromContextArchiveRequest createFindAttachmentByAttachedFromContextArchiveRequest() {
        return new FindAttachmentByAttachedFromContextArchiveRequest();
    }

    /**
     * Create an instance of {@link OperationConfiguration }
     * 
     */
    public OperationConfiguration createOperationConfiguration() {
        return new OperationConfiguration();
    }

    /**
     * Create an instance of {@link RouterSearchResult }
     * 
     */
    public RouterSearchResult createRouterSearchResult() {
        return new RouterSearchResult();
    }

    /**
     * Create an instance of {@link FindCarrierTypesByKeyFieldsRequest }
     * 
     */
    public FindCarrierTypesByKeyFieldsRequest createFindCarrierTypesByKeyFieldsRequest() {
        return new FindCarrierTypesByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link BOMBasicConfiguration }
     * 
     */
    public BOMBasicConfiguration createBOMBasicConfiguration() {
        return new BOMBasicConfiguration();
    }

    /**
     * Create an instance of {@link OperationSearchResult }
     * 
     */
    public OperationSearchResult createOperationSearchResult() {
        return new OperationSearchResult();
    }

    /**
     * Create an instance of {@link FindItemGroupsForItemRefRequest }
     * 
     */
    public FindItemGroupsForItemRefRequest createFindItemGroupsForItemRefRequest() {
        return new FindItemGroupsForItemRefRequest();
    }

    /**
     * Create an instance of {@link BOMFullConfiguration }
     * 
     */
    public BOMFullConfiguration createBOMFullConfiguration() {
        return new BOMFullConfiguration();
    }

    /**
     * Create an instance of {@link UpdateControlKeyRequest }
     * 
     */
    public UpdateControlKeyRequest createUpdateControlKeyRequest() {
        return new UpdateControlKeyRequest();
    }

    /**
     * Create an instance of {@link BuildCurrentRevisionOperationRequest }
     * 
     */
    public BuildCurrentRevisionOperationRequest createBuildCurrentRevisionOperationRequest() {
        return new BuildCurrentRevisionOperationRequest();
    }

    /**
     * Create an instance of {@link CarrierTypeFullConfiguration }
     * 
     */
    public CarrierTypeFullConfiguration createCarrierTypeFullConfiguration() {
        return new CarrierTypeFullConfiguration();
    }

    /**
     * Create an instance of {@link RouterStep }
     * 
     */
    public RouterStep createRouterStep() {
        return new RouterStep();
    }

    /**
     * Create an instance of {@link TimeSensitiveConfiguration }
     * 
     */
    public TimeSensitiveConfiguration createTimeSensitiveConfiguration() {
        return new TimeSensitiveConfiguration();
    }

    /**
     * Create an instance of {@link ResolveCarrierTypeByFieldsRequest }
     * 
     */
    public ResolveCarrierTypeByFieldsRequest createResolveCarrierTypeByFieldsRequest() {
        return new ResolveCarrierTypeByFieldsRequest();
    }

    /**
     * Create an instance of {@link BOMComponentAssembledIdentifier }
     * 
     */
    public BOMComponentAssembledIdentifier createBOMComponentAssembledIdentifier() {
        return new BOMComponentAssembledIdentifier();
    }

    /**
     * Create an instance of {@link FindSubstepCurrentRevisionRequest }
     * 
     */
    public FindSubstepCurrentRevisionRequest createFindSubstepCurrentRevisionRequest() {
        return new FindSubstepCurrentRevisionRequest();
    }

    /**
     * Create an instance of {@link WorkInstructionBasicConfiguration }
     * 
     */
    public WorkInstructionBasicConfiguration createWorkInstructionBasicConfiguration() {
        return new WorkInstructionBasicConfiguration();
    }

    /**
     * Create an instance of {@link RouterStepsInStepGroup }
     * 
     */
    public RouterStepsInStepGroup createRouterStepsInStepGroup() {
        return new RouterStepsInStepGroup();
    }

    /**
     * Create an instance of {@link RouterSubstepComponent }
     * 
     */
    public RouterSubstepComponent createRouterSubstepComponent() {
        return new RouterSubstepComponent();
    }

    /**
     * Create an instance of {@link RouterSearchRequest }
     * 
     */
    public RouterSearchRequest createRouterSearchRequest() {
        return new RouterSearchRequest();
    }

    /**
     * Create an instance of {@link ItemLocation }
     * 
     */
    public ItemLocation createItemLocation() {
        return new ItemLocation();
    }

    /**
     * Create an instance of {@link WorkInstructionFullConfiguration }
     * 
     */
    public WorkInstructionFullConfiguration createWorkInstructionFullConfiguration() {
        return new WorkInstructionFullConfiguration();
    }

}

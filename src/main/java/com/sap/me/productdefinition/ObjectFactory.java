/*
 * Supplies JAXB with a registry of factory methods for the XML-bound types of this package; each
 * method builds one new instance through that type's no-argument constructor and hands it back.
 * The factory has no fields, so calls share no state, need no particular order and take no input
 * that could be null or invalid. When a JAXBContext is built from this package's context path,
 * JAXB loads this class and binds the types it can reach from these methods' return types. Adding
 * or removing a method therefore changes which types such a context knows, besides offering
 * callers a uniform way to create empty objects.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * The annotation is what lets JAXB treat this class as the package's registry; without it, a
 * context built from the package path would not read these methods as factories.
 */
@XmlRegistry
public class ObjectFactory {
  /**
   * JAXB and other callers must be able to create the registry reflectively, so this constructor
   * has to stay public and take no arguments; it sets nothing because the class keeps no state.
   */
  public ObjectFactory() {
  }

  /**
   * Each create method builds a distinct object on every call and keeps no reference to it, so two
   * calls never return the same instance. The result is never null, because `new` cannot yield
   * null in Java.
   */
  public ItemSearchResult createItemSearchResult() {
    return new ItemSearchResult();
  }

  /**
   * Every method here follows the same shape of a parameterless create-prefixed method returning
   * the bare type. New entries should keep that shape so they stay consistent with how the
   * registry is read.
   */
  public AttachmentBasicConfiguration createAttachmentBasicConfiguration() {
    return new AttachmentBasicConfiguration();
  }

  public ResolveCarrierTypeByFieldsRequest createResolveCarrierTypeByFieldsRequest() {
    return new ResolveCarrierTypeByFieldsRequest();
  }

  public SubstepSearchRequest createSubstepSearchRequest() {
    return new SubstepSearchRequest();
  }

  public RouterStepConfiguration createRouterStepConfiguration() {
    return new RouterStepConfiguration();
  }

  public RouterScrapStep createRouterScrapStep() {
    return new RouterScrapStep();
  }

  public RouterHoldStep createRouterHoldStep() {
    return new RouterHoldStep();
  }

  public BOMComponentValidationRequest createBOMComponentValidationRequest() {
    return new BOMComponentValidationRequest();
  }

  /**
   * Any exception thrown by a type's constructor reaches the caller unchanged, since no method in
   * this factory catches or wraps anything.
   */
  public FindAttachmentByAttachedFromContextArchiveRequest createFindAttachmentByAttachedFromContextArchiveRequest() {
    return new FindAttachmentByAttachedFromContextArchiveRequest();
  }

  public BOMComponentIdentifier createBOMComponentIdentifier() {
    return new BOMComponentIdentifier();
  }

  public FindRouterStepsRequest createFindRouterStepsRequest() {
    return new FindRouterStepsRequest();
  }

  public FindFileAttachmentByExternalIdRequest createFindFileAttachmentByExternalIdRequest() {
    return new FindFileAttachmentByExternalIdRequest();
  }

  public FindFileAttachmentsFullResponse createFindFileAttachmentsFullResponse() {
    return new FindFileAttachmentsFullResponse();
  }

  public FindOperationsByKeyFieldMaskRequest createFindOperationsByKeyFieldMaskRequest() {
    return new FindOperationsByKeyFieldMaskRequest();
  }

  public WorkInstructionFullConfiguration createWorkInstructionFullConfiguration() {
    return new WorkInstructionFullConfiguration();
  }

  public FileAttachmentDetailResponse createFileAttachmentDetailResponse() {
    return new FileAttachmentDetailResponse();
  }

  public FindItemGroupByKeyFieldsRequest createFindItemGroupByKeyFieldsRequest() {
    return new FindItemGroupByKeyFieldsRequest();
  }

  public UpdateFileAttachmentPointRefRequest createUpdateFileAttachmentPointRefRequest() {
    return new UpdateFileAttachmentPointRefRequest();
  }

  /**
   * The returned object carries only what its own constructor sets, because the factory assigns no
   * fields after construction; callers fill it in themselves before marshalling.
   */
  public Attached createAttached() {
    return new Attached();
  }

  public BomComponentOnRoutingConfiguration createBomComponentOnRoutingConfiguration() {
    return new BomComponentOnRoutingConfiguration();
  }

  public FindBomsByKeyFieldsRequest createFindBomsByKeyFieldsRequest() {
    return new FindBomsByKeyFieldsRequest();
  }

  public OperationSearchResult createOperationSearchResult() {
    return new OperationSearchResult();
  }

  public SubstepFullConfiguration createSubstepFullConfiguration() {
    return new SubstepFullConfiguration();
  }

  public FindErpReservationResponse createFindErpReservationResponse() {
    return new FindErpReservationResponse();
  }

  public DeleteFileAttachmentBatchRequest createDeleteFileAttachmentBatchRequest() {
    return new DeleteFileAttachmentBatchRequest();
  }

  public CarrierTypeKeyData createCarrierTypeKeyData() {
    return new CarrierTypeKeyData();
  }

  public WorkInstructionAttachmentPoint createWorkInstructionAttachmentPoint() {
    return new WorkInstructionAttachmentPoint();
  }

  public TimeSensitiveConfiguration createTimeSensitiveConfiguration() {
    return new TimeSensitiveConfiguration();
  }

  public FileAttachmentMaintainRequest createFileAttachmentMaintainRequest() {
    return new FileAttachmentMaintainRequest();
  }

  public FoundReferencesResponse createFoundReferencesResponse() {
    return new FoundReferencesResponse();
  }

  public CarrierTypeValidationConfiguration createCarrierTypeValidationConfiguration() {
    return new CarrierTypeValidationConfiguration();
  }

  public FindSubstepsByStatusRequest createFindSubstepsByStatusRequest() {
    return new FindSubstepsByStatusRequest();
  }

  /**
   * Both this method and the one creating the non-base maintain request sit side by side as
   * independent entries. Each yields its own concrete type, and neither delegates to the other.
   */
  public FileAttachmentMaintainBaseRequest createFileAttachmentMaintainBaseRequest() {
    return new FileAttachmentMaintainBaseRequest();
  }

  public UpdateFileAttachmentDescriptionRequest createUpdateFileAttachmentDescriptionRequest() {
    return new UpdateFileAttachmentDescriptionRequest();
  }

  public UpdateFileAttachmentStateRequest createUpdateFileAttachmentStateRequest() {
    return new UpdateFileAttachmentStateRequest();
  }

  public ItemGroupConfiguration createItemGroupConfiguration() {
    return new ItemGroupConfiguration();
  }

  public ValidComponentRequest createValidComponentRequest() {
    return new ValidComponentRequest();
  }

  public ResolveRouterByFieldsRequest createResolveRouterByFieldsRequest() {
    return new ResolveRouterByFieldsRequest();
  }

  public FindProfilesBySelectionRuleRequest createFindProfilesBySelectionRuleRequest() {
    return new FindProfilesBySelectionRuleRequest();
  }

  /**
   * Calls have no dependencies on one another, so objects can be created in any order. Building
   * one type never requires another to exist first.
   */
  public BOMConfirmOperation createBOMConfirmOperation() {
    return new BOMConfirmOperation();
  }

  public RouterLink createRouterLink() {
    return new RouterLink();
  }

  public VerifyErpReservationResponse createVerifyErpReservationResponse() {
    return new VerifyErpReservationResponse();
  }

  public SubstepKeyData createSubstepKeyData() {
    return new SubstepKeyData();
  }

  public RouterKeyData createRouterKeyData() {
    return new RouterKeyData();
  }

  public ArchiveErpReservationRequest createArchiveErpReservationRequest() {
    return new ArchiveErpReservationRequest();
  }

  public ItemGroupBasicConfiguration createItemGroupBasicConfiguration() {
    return new ItemGroupBasicConfiguration();
  }

  public FindProfilesByMaskRequest createFindProfilesByMaskRequest() {
    return new FindProfilesByMaskRequest();
  }

  public WorkInstructionSearchResult createWorkInstructionSearchResult() {
    return new WorkInstructionSearchResult();
  }

  public SubstepConfiguration createSubstepConfiguration() {
    return new SubstepConfiguration();
  }

  public RouterStepComponent createRouterStepComponent() {
    return new RouterStepComponent();
  }

  public AttachmentFullConfiguration createAttachmentFullConfiguration() {
    return new AttachmentFullConfiguration();
  }

  public RouterErpSelectionRule createRouterErpSelectionRule() {
    return new RouterErpSelectionRule();
  }

  /**
   * No method in this class returns a JAXBElement wrapper or carries element declaration metadata;
   * every entry yields the plain bound object, with its XML element name coming from the type
   * itself.
   */
  public BOMComponentAssembledIdentifier createBOMComponentAssembledIdentifier() {
    return new BOMComponentAssembledIdentifier();
  }

  public WorkInstructionSearchRequest createWorkInstructionSearchRequest() {
    return new WorkInstructionSearchRequest();
  }

  public ItemShopOrderType createItemShopOrderType() {
    return new ItemShopOrderType();
  }

  public OperationFullConfiguration createOperationFullConfiguration() {
    return new OperationFullConfiguration();
  }

  public FindAsBuiltBomComponentsByFiltersRequest createFindAsBuiltBomComponentsByFiltersRequest() {
    return new FindAsBuiltBomComponentsByFiltersRequest();
  }

  public FindRoutersByKeyFieldsRequest createFindRoutersByKeyFieldsRequest() {
    return new FindRoutersByKeyFieldsRequest();
  }

  public ItemKeyData createItemKeyData() {
    return new ItemKeyData();
  }

  public ItemAlternate createItemAlternate() {
    return new ItemAlternate();
  }

  public ItemCharacteristic createItemCharacteristic() {
    return new ItemCharacteristic();
  }

  public RouterStepGroup createRouterStepGroup() {
    return new RouterStepGroup();
  }

  public FindAttachmentByAttachedToContextResponse createFindAttachmentByAttachedToContextResponse() {
    return new FindAttachmentByAttachedToContextResponse();
  }

  public FindFileAttachmentsByInternalIdsRequest createFindFileAttachmentsByInternalIdsRequest() {
    return new FindFileAttachmentsByInternalIdsRequest();
  }

  public BOMComponentByRouterRequest createBOMComponentByRouterRequest() {
    return new BOMComponentByRouterRequest();
  }

  public SubstepBasicConfiguration createSubstepBasicConfiguration() {
    return new SubstepBasicConfiguration();
  }

  public ItemFullConfiguration createItemFullConfiguration() {
    return new ItemFullConfiguration();
  }

  public CarrierTypeBasicConfiguration createCarrierTypeBasicConfiguration() {
    return new CarrierTypeBasicConfiguration();
  }

  public BOMKeyData createBOMKeyData() {
    return new BOMKeyData();
  }

  /**
   * The doubled prefix in this method name comes from the factory's naming pattern of create plus
   * the exact type name. Renaming the type means renaming the method to keep that pattern intact.
   */
  public CreateUpdateErpReservationRequest createCreateUpdateErpReservationRequest() {
    return new CreateUpdateErpReservationRequest();
  }

  public BomRefDesParentContext createBomRefDesParentContext() {
    return new BomRefDesParentContext();
  }

  public ProfileItem createProfileItem() {
    return new ProfileItem();
  }

  public SubstepExtendedConfiguration createSubstepExtendedConfiguration() {
    return new SubstepExtendedConfiguration();
  }

  public FindFileAttachmentByInternalIdRequest createFindFileAttachmentByInternalIdRequest() {
    return new FindFileAttachmentByInternalIdRequest();
  }

  public UpdateFileAttachmentBatchRequest createUpdateFileAttachmentBatchRequest() {
    return new UpdateFileAttachmentBatchRequest();
  }

  public RouterOperation createRouterOperation() {
    return new RouterOperation();
  }

  public FindBomOperationRelatedToReservationItemNumberResponse createFindBomOperationRelatedToReservationItemNumberResponse() {
    return new FindBomOperationRelatedToReservationItemNumberResponse();
  }

  public ItemTranslation createItemTranslation() {
    return new ItemTranslation();
  }

  public ItemLocation createItemLocation() {
    return new ItemLocation();
  }

  public DeleteAttachmentRequest createDeleteAttachmentRequest() {
    return new DeleteAttachmentRequest();
  }

  public AsBuiltBOMComponentBasicConfiguration createAsBuiltBOMComponentBasicConfiguration() {
    return new AsBuiltBOMComponentBasicConfiguration();
  }

  public RouterStep createRouterStep() {
    return new RouterStep();
  }

  public SelectionRulesRequest createSelectionRulesRequest() {
    return new SelectionRulesRequest();
  }

  public CopyErpReservationRequest createCopyErpReservationRequest() {
    return new CopyErpReservationRequest();
  }

  public FindSubstepCurrentRevisionRequest createFindSubstepCurrentRevisionRequest() {
    return new FindSubstepCurrentRevisionRequest();
  }

  public ItemGroupMember createItemGroupMember() {
    return new ItemGroupMember();
  }

  /**
   * Because the factory holds no fields, one instance can be shared by any number of callers, and
   * concurrent calls touch only the new objects they create.
   */
  public ArchiveAttachmentsRequest createArchiveAttachmentsRequest() {
    return new ArchiveAttachmentsRequest();
  }

  public ProfileKeyData createProfileKeyData() {
    return new ProfileKeyData();
  }

  public RouterSearchResult createRouterSearchResult() {
    return new RouterSearchResult();
  }

  public ProfileFullConfiguration createProfileFullConfiguration() {
    return new ProfileFullConfiguration();
  }

  public FindProfileByItemRequest createFindProfileByItemRequest() {
    return new FindProfileByItemRequest();
  }

  public OperationKeyData createOperationKeyData() {
    return new OperationKeyData();
  }

  public ItemDpmo createItemDpmo() {
    return new ItemDpmo();
  }

  public UpdateFileAttachmentFileNameRequest createUpdateFileAttachmentFileNameRequest() {
    return new UpdateFileAttachmentFileNameRequest();
  }

  public RouterStepKeyData createRouterStepKeyData() {
    return new RouterStepKeyData();
  }

  public ValidComponentVendorRequest createValidComponentVendorRequest() {
    return new ValidComponentVendorRequest();
  }

  public SubstepSearchResult createSubstepSearchResult() {
    return new SubstepSearchResult();
  }

  public ReadAttachmentRequest createReadAttachmentRequest() {
    return new ReadAttachmentRequest();
  }

  public WorkInstructionBasicConfiguration createWorkInstructionBasicConfiguration() {
    return new WorkInstructionBasicConfiguration();
  }

  public BOMFullConfiguration createBOMFullConfiguration() {
    return new BOMFullConfiguration();
  }

  public BOMComponentConfiguration createBOMComponentConfiguration() {
    return new BOMComponentConfiguration();
  }

  public BOMComponentRequest createBOMComponentRequest() {
    return new BOMComponentRequest();
  }

  public FileAttachmentBasicConfiguration createFileAttachmentBasicConfiguration() {
    return new FileAttachmentBasicConfiguration();
  }

  public FindErpReservationByBomShopOrderRequest createFindErpReservationByBomShopOrderRequest() {
    return new FindErpReservationByBomShopOrderRequest();
  }

  public BOMComponentByOperationRequest createBOMComponentByOperationRequest() {
    return new BOMComponentByOperationRequest();
  }

  public OperationSearchRequest createOperationSearchRequest() {
    return new OperationSearchRequest();
  }

  public FindFileAttachmentByAttachmentPointRequest createFindFileAttachmentByAttachmentPointRequest() {
    return new FindFileAttachmentByAttachmentPointRequest();
  }

  /**
   * The order in which methods appear in this class has no effect on behaviour. Entries can be
   * added or moved anywhere without changing what any other method returns.
   */
  public FindRouterSubstepConfigurationByKeyFieldsRequest createFindRouterSubstepConfigurationByKeyFieldsRequest() {
    return new FindRouterSubstepConfigurationByKeyFieldsRequest();
  }

  public FindFileAttachmentInternalIdRequest createFindFileAttachmentInternalIdRequest() {
    return new FindFileAttachmentInternalIdRequest();
  }

  public FindFileAttachmentsResponse createFindFileAttachmentsResponse() {
    return new FindFileAttachmentsResponse();
  }

  public FindErpReservationRequest createFindErpReservationRequest() {
    return new FindErpReservationRequest();
  }

  public FindBOMComponentForBrowseConfigurationRequest createFindBOMComponentForBrowseConfigurationRequest() {
    return new FindBOMComponentForBrowseConfigurationRequest();
  }

  public BOMComponentValidationResponse createBOMComponentValidationResponse() {
    return new BOMComponentValidationResponse();
  }

  public SelectionRuleDetail createSelectionRuleDetail() {
    return new SelectionRuleDetail();
  }

  public ValidVendorRequest createValidVendorRequest() {
    return new ValidVendorRequest();
  }

  public WorkInstructionConfiguration createWorkInstructionConfiguration() {
    return new WorkInstructionConfiguration();
  }

  public BuildCurrentRevisionOperationRequest createBuildCurrentRevisionOperationRequest() {
    return new BuildCurrentRevisionOperationRequest();
  }

  public FindBomsByErpBomRequest createFindBomsByErpBomRequest() {
    return new FindBomsByErpBomRequest();
  }

  public FindWorkInstructionByKeyFieldsRequest createFindWorkInstructionByKeyFieldsRequest() {
    return new FindWorkInstructionByKeyFieldsRequest();
  }

  public ResolveRouterStepConfigurationByKeyFieldsRequest createResolveRouterStepConfigurationByKeyFieldsRequest() {
    return new ResolveRouterStepConfigurationByKeyFieldsRequest();
  }

  public RouterConfiguration createRouterConfiguration() {
    return new RouterConfiguration();
  }

  public FindAttachmentByAttachedToContextRequest createFindAttachmentByAttachedToContextRequest() {
    return new FindAttachmentByAttachedToContextRequest();
  }

  public CarrierTypeConfiguration createCarrierTypeConfiguration() {
    return new CarrierTypeConfiguration();
  }

  public BomComponentProductionConfiguration createBomComponentProductionConfiguration() {
    return new BomComponentProductionConfiguration();
  }

  public FindBomOperationRelatedToReservationItemNumberRequest createFindBomOperationRelatedToReservationItemNumberRequest() {
    return new FindBomOperationRelatedToReservationItemNumberRequest();
  }

  public FindRoutingStepsForBomComponentRequest createFindRoutingStepsForBomComponentRequest() {
    return new FindRoutingStepsForBomComponentRequest();
  }

  public WorkInstructionKeyData createWorkInstructionKeyData() {
    return new WorkInstructionKeyData();
  }

  /**
   * Deleting a method such as this one can leave its return type unknown to a context built from
   * the package path, unless another bound class still reaches it through a field or property.
   */
  public FileAttachmentDetail createFileAttachmentDetail() {
    return new FileAttachmentDetail();
  }

  public AttachedToContext createAttachedToContext() {
    return new AttachedToContext();
  }

  public OperationBasicConfiguration createOperationBasicConfiguration() {
    return new OperationBasicConfiguration();
  }

  public ErpReservationRequest createErpReservationRequest() {
    return new ErpReservationRequest();
  }

  public FindSubstepByKeyFieldsRequest createFindSubstepByKeyFieldsRequest() {
    return new FindSubstepByKeyFieldsRequest();
  }

  public RouterBasicConfiguration createRouterBasicConfiguration() {
    return new RouterBasicConfiguration();
  }

  public RouterKeyFields createRouterKeyFields() {
    return new RouterKeyFields();
  }

  public FindCarrierTypesByKeyFieldsRequest createFindCarrierTypesByKeyFieldsRequest() {
    return new FindCarrierTypesByKeyFieldsRequest();
  }

  public BOMComponentByStepIdRequest createBOMComponentByStepIdRequest() {
    return new BOMComponentByStepIdRequest();
  }

  public FileAttachmentConfiguration createFileAttachmentConfiguration() {
    return new FileAttachmentConfiguration();
  }

  public FindFileAttachmentByFiltersRequest createFindFileAttachmentByFiltersRequest() {
    return new FindFileAttachmentByFiltersRequest();
  }

  public RouterSubstep createRouterSubstep() {
    return new RouterSubstep();
  }

  public RouterReturnStep createRouterReturnStep() {
    return new RouterReturnStep();
  }

  public RouterSubstepComponent createRouterSubstepComponent() {
    return new RouterSubstepComponent();
  }

  public MaterialTarget createMaterialTarget() {
    return new MaterialTarget();
  }

  public RouterComponentContext createRouterComponentContext() {
    return new RouterComponentContext();
  }

  public AssemblyDataField createAssemblyDataField() {
    return new AssemblyDataField();
  }

  public ArchiveErpReservationResponse createArchiveErpReservationResponse() {
    return new ArchiveErpReservationResponse();
  }

  public ProfileSelectionRule createProfileSelectionRule() {
    return new ProfileSelectionRule();
  }

  public FileAttachmentFullConfiguration createFileAttachmentFullConfiguration() {
    return new FileAttachmentFullConfiguration();
  }

  /**
   * Request and response types such as this pair are created separately and independently; the
   * factory does not link a response to any request it produced.
   */
  public ResolveBomComponentRequest createResolveBomComponentRequest() {
    return new ResolveBomComponentRequest();
  }

  public UpdateControlKeyRequest createUpdateControlKeyRequest() {
    return new UpdateControlKeyRequest();
  }

  public BOMBasicConfiguration createBOMBasicConfiguration() {
    return new BOMBasicConfiguration();
  }

  public ItemBasicConfiguration createItemBasicConfiguration() {
    return new ItemBasicConfiguration();
  }

  public ResolveRouterSubstepConfigurationByKeyFieldsRequest createResolveRouterSubstepConfigurationByKeyFieldsRequest() {
    return new ResolveRouterSubstepConfigurationByKeyFieldsRequest();
  }

  public OperationExtendedConfiguration createOperationExtendedConfiguration() {
    return new OperationExtendedConfiguration();
  }

  public ItemGroupFullConfiguration createItemGroupFullConfiguration() {
    return new ItemGroupFullConfiguration();
  }

  public FindByTypeAndAttachedToRequest createFindByTypeAndAttachedToRequest() {
    return new FindByTypeAndAttachedToRequest();
  }

  public RouterSearchRequest createRouterSearchRequest() {
    return new RouterSearchRequest();
  }

  public RouterStepsInStepGroup createRouterStepsInStepGroup() {
    return new RouterStepsInStepGroup();
  }

  public OperationSubstep createOperationSubstep() {
    return new OperationSubstep();
  }

  public AttachmentConfiguration createAttachmentConfiguration() {
    return new AttachmentConfiguration();
  }

  public AddItemsToItemGroupRequest createAddItemsToItemGroupRequest() {
    return new AddItemsToItemGroupRequest();
  }

  public FileAttachmentDetailRequest createFileAttachmentDetailRequest() {
    return new FileAttachmentDetailRequest();
  }

  public WorkInstructionTranslation createWorkInstructionTranslation() {
    return new WorkInstructionTranslation();
  }

  public ItemValidateLocationRequest createItemValidateLocationRequest() {
    return new ItemValidateLocationRequest();
  }

  public DeleteFileAttachmentRequest createDeleteFileAttachmentRequest() {
    return new DeleteFileAttachmentRequest();
  }

  public ArchiveAttachmentsResponse createArchiveAttachmentsResponse() {
    return new ArchiveAttachmentsResponse();
  }

  public FindItemGroupsForItemRefRequest createFindItemGroupsForItemRefRequest() {
    return new FindItemGroupsForItemRefRequest();
  }

  public DocumentLink createDocumentLink() {
    return new DocumentLink();
  }

  /**
   * The factory performs no validation, so an object returned here starts in whatever state its
   * constructor gives it, and any required content is left for the caller to supply.
   */
  public FileAttachmentMaintainConfiguration createFileAttachmentMaintainConfiguration() {
    return new FileAttachmentMaintainConfiguration();
  }

  public BOMConfiguration createBOMConfiguration() {
    return new BOMConfiguration();
  }

  public FindSubstepsByMaskRequest createFindSubstepsByMaskRequest() {
    return new FindSubstepsByMaskRequest();
  }

  public FindRouterStepConfigurationByKeyFieldsRequest createFindRouterStepConfigurationByKeyFieldsRequest() {
    return new FindRouterStepConfigurationByKeyFieldsRequest();
  }

  public FindSubstepByFilterRequest createFindSubstepByFilterRequest() {
    return new FindSubstepByFilterRequest();
  }

  public UpdateFileAttachmentInternalIdRequest createUpdateFileAttachmentInternalIdRequest() {
    return new UpdateFileAttachmentInternalIdRequest();
  }

  public CarrierTypeFullConfiguration createCarrierTypeFullConfiguration() {
    return new CarrierTypeFullConfiguration();
  }

  public ItemSearchRequest createItemSearchRequest() {
    return new ItemSearchRequest();
  }

  public ItemConfiguration createItemConfiguration() {
    return new ItemConfiguration();
  }

  public ProfileConfiguration createProfileConfiguration() {
    return new ProfileConfiguration();
  }

  public RouterFullConfiguration createRouterFullConfiguration() {
    return new RouterFullConfiguration();
  }

  public BOMComponentForBrowseConfiguration createBOMComponentForBrowseConfiguration() {
    return new BOMComponentForBrowseConfiguration();
  }

  public RouterNextStep createRouterNextStep() {
    return new RouterNextStep();
  }

  public FindAttachmentByAttachedToContextArchiveRequest createFindAttachmentByAttachedToContextArchiveRequest() {
    return new FindAttachmentByAttachedToContextArchiveRequest();
  }

  public ResolveBomComponentResponse createResolveBomComponentResponse() {
    return new ResolveBomComponentResponse();
  }

  public AlternateComponent createAlternateComponent() {
    return new AlternateComponent();
  }

  public ProfileBasicConfiguration createProfileBasicConfiguration() {
    return new ProfileBasicConfiguration();
  }

  public AttachedFromContext createAttachedFromContext() {
    return new AttachedFromContext();
  }

  public OperationConfiguration createOperationConfiguration() {
    return new OperationConfiguration();
  }

  public ReadBOMRequest createReadBOMRequest() {
    return new ReadBOMRequest();
  }

  public FindBomComponentsByBomAndRefDesRequest createFindBomComponentsByBomAndRefDesRequest() {
    return new FindBomComponentsByBomAndRefDesRequest();
  }

  public FileAttachmentPoint createFileAttachmentPoint() {
    return new FileAttachmentPoint();
  }

  public OperationTranslation createOperationTranslation() {
    return new OperationTranslation();
  }

  public UpdateFileAttachmentRequest createUpdateFileAttachmentRequest() {
    return new UpdateFileAttachmentRequest();
  }

  public ResolveWorkInstructionByKeyFieldsRequest createResolveWorkInstructionByKeyFieldsRequest() {
    return new ResolveWorkInstructionByKeyFieldsRequest();
  }

  /**
   * A type added to the package is reached through the registry only once a matching method is
   * added here, in the same form as the others, returning a newly constructed instance of that
   * type.
   */
  public FindOperationCurrentRevisionRequest createFindOperationCurrentRevisionRequest() {
    return new FindOperationCurrentRevisionRequest();
  }
}

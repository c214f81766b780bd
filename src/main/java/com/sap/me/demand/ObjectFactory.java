package com.sap.me.demand;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.demand package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: com.sap.me.demand
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ReleaseShopOrderResponse }
     * 
     */
    public ReleaseShopOrderResponse createReleaseShopOrderResponse() {
        // When JAXB builds a context from this package, it finds the bindable types through this
        // @XmlRegistry's factory methods. Removing a method can leave its type out of such a
        // context. Each call returns a fresh instance from the no-arg constructor, and nothing is
        // cached or shared between calls.
        return new ReleaseShopOrderResponse();
    }

    /**
     * Create an instance of {@link FirstStartedSfcOnCurrentOperationRequest }
     * 
     */
    public FirstStartedSfcOnCurrentOperationRequest createFirstStartedSfcOnCurrentOperationRequest() {
        return new FirstStartedSfcOnCurrentOperationRequest();
    }

    /**
     * Create an instance of
     * {@link FindShopOrderInspectionLotByShopOrderAndRouterStepRequest }
     * 
     */
    public FindShopOrderInspectionLotByShopOrderAndRouterStepRequest createFindShopOrderInspectionLotByShopOrderAndRouterStepRequest() {
        return new FindShopOrderInspectionLotByShopOrderAndRouterStepRequest();
    }

    /**
     * Create an instance of {@link CollaborationSfcDTO }
     * 
     */
    public CollaborationSfcDTO createCollaborationSfcDTO() {
        return new CollaborationSfcDTO();
    }

    /**
     * Create an instance of {@link ShopOrderSfcPlanSerialNumberSearchRequest }
     * 
     */
    public ShopOrderSfcPlanSerialNumberSearchRequest createShopOrderSfcPlanSerialNumberSearchRequest() {
        return new ShopOrderSfcPlanSerialNumberSearchRequest();
    }

    /**
     * Create an instance of {@link ValidatePeggingRequest }
     * 
     */
    public ValidatePeggingRequest createValidatePeggingRequest() {
        return new ValidatePeggingRequest();
    }

    /**
     * Create an instance of {@link ShopOrderTypeKeyData }
     * 
     */
    public ShopOrderTypeKeyData createShopOrderTypeKeyData() {
        return new ShopOrderTypeKeyData();
    }

    /**
     * Create an instance of
     * {@link FindActiveShopOrderScheduleByRouterStepReferenceRequest }
     * 
     */
    public FindActiveShopOrderScheduleByRouterStepReferenceRequest createFindActiveShopOrderScheduleByRouterStepReferenceRequest() {
        return new FindActiveShopOrderScheduleByRouterStepReferenceRequest();
    }

    /**
     * Create an instance of {@link LastCompletedSfcOnCurrentOperationRequest }
     * 
     */
    public LastCompletedSfcOnCurrentOperationRequest createLastCompletedSfcOnCurrentOperationRequest() {
        // A request built here has all four schema-required fields null, unlike one built with the
        // four-argument constructor. They must be set through the setters before the required
        // elements carry values.
        return new LastCompletedSfcOnCurrentOperationRequest();
    }

    /**
     * Create an instance of {@link CreateShopOrderRequest }
     * 
     */
    public CreateShopOrderRequest createCreateShopOrderRequest() {
        return new CreateShopOrderRequest();
    }

    /**
     * Create an instance of
     * {@link UpdateShopOrderSchedulesUnScrappedQuantityRequest }
     * 
     */
    public UpdateShopOrderSchedulesUnScrappedQuantityRequest createUpdateShopOrderSchedulesUnScrappedQuantityRequest() {
        return new UpdateShopOrderSchedulesUnScrappedQuantityRequest();
    }

    /**
     * Create an instance of {@link AddSFCHookDTO.AdditionalInfoList }
     * 
     */
    public AddSFCHookDTO.AdditionalInfoList createAddSFCHookDTOAdditionalInfoList() {
        // The method name joins the outer and nested class names. This keeps it distinct from
        // createAddSFCDataRequest and createAddSFCHookDTO, which build other types.
        return new AddSFCHookDTO.AdditionalInfoList();
    }

    /**
     * Create an instance of {@link FindActiveShopOrdersByDatesRequest }
     * 
     */
    public FindActiveShopOrdersByDatesRequest createFindActiveShopOrdersByDatesRequest() {
        return new FindActiveShopOrdersByDatesRequest();
    }

    /**
     * Create an instance of {@link ProcessLotHookDTO }
     * 
     */
    public ProcessLotHookDTO createProcessLotHookDTO() {
        return new ProcessLotHookDTO();
    }

    /**
     * Create an instance of {@link ShopOrderCharacteristicTranslation }
     * 
     */
    public ShopOrderCharacteristicTranslation createShopOrderCharacteristicTranslation() {
        return new ShopOrderCharacteristicTranslation();
    }

    /**
     * Create an instance of {@link ShopOrderFullConfiguration }
     * 
     */
    public ShopOrderFullConfiguration createShopOrderFullConfiguration() {
        return new ShopOrderFullConfiguration();
    }

    /**
     * Create an instance of {@link FindRmaNumberByKeyFieldsRequest }
     * 
     */
    public FindRmaNumberByKeyFieldsRequest createFindRmaNumberByKeyFieldsRequest() {
        return new FindRmaNumberByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link FindShopOrderResponse }
     * 
     */
    public FindShopOrderResponse createFindShopOrderResponse() {
        return new FindShopOrderResponse();
    }

    /**
     * Create an instance of {@link FindShopOrderByKeyFieldsRequest }
     * 
     */
    public FindShopOrderByKeyFieldsRequest createFindShopOrderByKeyFieldsRequest() {
        return new FindShopOrderByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link AbstractShopOrderPlan }
     * 
     */
    public AbstractShopOrderPlan createAbstractShopOrderPlan() {
        // Instantiated directly, so this type is a concrete class despite its name. It is built
        // separately from createShopOrderPlan.
        return new AbstractShopOrderPlan();
    }

    /**
     * Create an instance of {@link DataTypeMember }
     * 
     */
    public DataTypeMember createDataTypeMember() {
        return new DataTypeMember();
    }

    /**
     * Create an instance of {@link ActiveShopOrdersByDatesResponse }
     * 
     */
    public ActiveShopOrdersByDatesResponse createActiveShopOrdersByDatesResponse() {
        return new ActiveShopOrdersByDatesResponse();
    }

    /**
     * Create an instance of
     * {@link FindShopOrderScheduleByRouterStepReferenceRequest }
     * 
     */
    public FindShopOrderScheduleByRouterStepReferenceRequest createFindShopOrderScheduleByRouterStepReferenceRequest() {
        return new FindShopOrderScheduleByRouterStepReferenceRequest();
    }

    /**
     * Create an instance of {@link RemoveComponentHookDTO.RemovalData }
     * 
     */
    public RemoveComponentHookDTO.RemovalData createRemoveComponentHookDTORemovalData() {
        // Nested class of RemoveComponentHookDTO. Its own nested RemoveAssyData has a separate
        // factory method below.
        return new RemoveComponentHookDTO.RemovalData();
    }

    /**
     * Create an instance of {@link ReadShopOrderErpDetailsResponse }
     * 
     */
    public ReadShopOrderErpDetailsResponse createReadShopOrderErpDetailsResponse() {
        return new ReadShopOrderErpDetailsResponse();
    }

    /**
     * Create an instance of {@link CustomerFullConfiguration }
     * 
     */
    public CustomerFullConfiguration createCustomerFullConfiguration() {
        return new CustomerFullConfiguration();
    }

    /**
     * Create an instance of {@link ShopOrderKeyData }
     * 
     */
    public ShopOrderKeyData createShopOrderKeyData() {
        return new ShopOrderKeyData();
    }

    /**
     * Create an instance of {@link UpdateShopOrderStatusRequest }
     * 
     */
    public UpdateShopOrderStatusRequest createUpdateShopOrderStatusRequest() {
        return new UpdateShopOrderStatusRequest();
    }

    /**
     * Create an instance of {@link ShopOrderSchedule }
     * 
     */
    public ShopOrderSchedule createShopOrderSchedule() {
        return new ShopOrderSchedule();
    }

    /**
     * Create an instance of
     * {@link FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest }
     * 
     */
    public FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest createFindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest() {
        return new FindShopOrderScheduleToUpdateConfirmedQuantityByResourceRequest();
    }

    /**
     * Create an instance of {@link CustomerOrderFullConfiguration }
     * 
     */
    public CustomerOrderFullConfiguration createCustomerOrderFullConfiguration() {
        return new CustomerOrderFullConfiguration();
    }

    /**
     * Create an instance of {@link ShopOrderSfcPlanConfiguration }
     * 
     */
    public ShopOrderSfcPlanConfiguration createShopOrderSfcPlanConfiguration() {
        return new ShopOrderSfcPlanConfiguration();
    }

    /**
     * Create an instance of {@link FindCustomerByKeyFieldsRequest }
     * 
     */
    public FindCustomerByKeyFieldsRequest createFindCustomerByKeyFieldsRequest() {
        return new FindCustomerByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link CustomerOrderConfiguration }
     * 
     */
    public CustomerOrderConfiguration createCustomerOrderConfiguration() {
        return new CustomerOrderConfiguration();
    }

    /**
     * Create an instance of {@link ShopOrderSfcPlanSerialNumberSearchResponse }
     * 
     */
    public ShopOrderSfcPlanSerialNumberSearchResponse createShopOrderSfcPlanSerialNumberSearchResponse() {
        return new ShopOrderSfcPlanSerialNumberSearchResponse();
    }

    /**
     * Create an instance of {@link ShopOrderConfiguration }
     * 
     */
    public ShopOrderConfiguration createShopOrderConfiguration() {
        return new ShopOrderConfiguration();
    }

    /**
     * Create an instance of {@link FindShopOrderByWorkCenterRequest }
     * 
     */
    public FindShopOrderByWorkCenterRequest createFindShopOrderByWorkCenterRequest() {
        return new FindShopOrderByWorkCenterRequest();
    }

    /**
     * Create an instance of {@link FindShopOrderByRouterRequest }
     * 
     */
    public FindShopOrderByRouterRequest createFindShopOrderByRouterRequest() {
        return new FindShopOrderByRouterRequest();
    }

    /**
     * Create an instance of {@link LastCompletedSfcOnCurrentOperationResponse }
     * 
     */
    public LastCompletedSfcOnCurrentOperationResponse createLastCompletedSfcOnCurrentOperationResponse() {
        // Both Boolean results start null, not false.
        return new LastCompletedSfcOnCurrentOperationResponse();
    }

    /**
     * Create an instance of {@link AssembleComponentHookDTO }
     * 
     */
    public AssembleComponentHookDTO createAssembleComponentHookDTO() {
        return new AssembleComponentHookDTO();
    }

    /**
     * Create an instance of {@link CustomerOrderBasicConfiguration }
     * 
     */
    public CustomerOrderBasicConfiguration createCustomerOrderBasicConfiguration() {
        return new CustomerOrderBasicConfiguration();
    }

    /**
     * Create an instance of {@link GenerateRMANumberWithSuffixRequest }
     * 
     */
    public GenerateRMANumberWithSuffixRequest createGenerateRMANumberWithSuffixRequest() {
        return new GenerateRMANumberWithSuffixRequest();
    }

    /**
     * Create an instance of {@link ShopOrderSfcPlan }
     * 
     */
    public ShopOrderSfcPlan createShopOrderSfcPlan() {
        return new ShopOrderSfcPlan();
    }

    /**
     * Create an instance of {@link FindShopOrderByItemRequest }
     * 
     */
    public FindShopOrderByItemRequest createFindShopOrderByItemRequest() {
        return new FindShopOrderByItemRequest();
    }

    /**
     * Create an instance of {@link UpdateShopOrderSchedulesScrappedQuantityRequest }
     * 
     */
    public UpdateShopOrderSchedulesScrappedQuantityRequest createUpdateShopOrderSchedulesScrappedQuantityRequest() {
        return new UpdateShopOrderSchedulesScrappedQuantityRequest();
    }

    /**
     * Create an instance of {@link ShopOrderAndSFCQuantity }
     * 
     */
    public ShopOrderAndSFCQuantity createShopOrderAndSFCQuantity() {
        return new ShopOrderAndSFCQuantity();
    }

    /**
     * Create an instance of {@link ShopOrderSfcPlanInformationRequest }
     * 
     */
    public ShopOrderSfcPlanInformationRequest createShopOrderSfcPlanInformationRequest() {
        return new ShopOrderSfcPlanInformationRequest();
    }

    /**
     * Create an instance of {@link FindRmaNumberByMaskRequest }
     * 
     */
    public FindRmaNumberByMaskRequest createFindRmaNumberByMaskRequest() {
        return new FindRmaNumberByMaskRequest();
    }

    /**
     * Create an instance of {@link TransferData }
     * 
     */
    public TransferData createTransferData() {
        return new TransferData();
    }

    /**
     * Create an instance of {@link RmaDataValueConfiguration }
     * 
     */
    public RmaDataValueConfiguration createRmaDataValueConfiguration() {
        return new RmaDataValueConfiguration();
    }

    /**
     * Create an instance of {@link ShopOrderInspectionResult }
     * 
     */
    public ShopOrderInspectionResult createShopOrderInspectionResult() {
        return new ShopOrderInspectionResult();
    }

    /**
     * Create an instance of {@link FindShopOrderTypeByKeyFieldsRequest }
     * 
     */
    public FindShopOrderTypeByKeyFieldsRequest createFindShopOrderTypeByKeyFieldsRequest() {
        return new FindShopOrderTypeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link ShopOrderCharacteristics }
     * 
     */
    public ShopOrderCharacteristics createShopOrderCharacteristics() {
        return new ShopOrderCharacteristics();
    }

    /**
     * Create an instance of {@link DataValueBasicConfiguration }
     * 
     */
    public DataValueBasicConfiguration createDataValueBasicConfiguration() {
        return new DataValueBasicConfiguration();
    }

    /**
     * Create an instance of {@link FindCustomerOrderByOrderNameRequest }
     * 
     */
    public FindCustomerOrderByOrderNameRequest createFindCustomerOrderByOrderNameRequest() {
        return new FindCustomerOrderByOrderNameRequest();
    }

    /**
     * Create an instance of {@link CustomerKeyData }
     * 
     */
    public CustomerKeyData createCustomerKeyData() {
        return new CustomerKeyData();
    }

    /**
     * Create an instance of {@link DeleteShopOrderSfcPlanInformationRequest }
     * 
     */
    public DeleteShopOrderSfcPlanInformationRequest createDeleteShopOrderSfcPlanInformationRequest() {
        return new DeleteShopOrderSfcPlanInformationRequest();
    }

    /**
     * Create an instance of {@link CloseShopOrderRequest }
     * 
     */
    public CloseShopOrderRequest createCloseShopOrderRequest() {
        return new CloseShopOrderRequest();
    }

    /**
     * Create an instance of {@link FindManufacturerCustomerRequest }
     * 
     */
    public FindManufacturerCustomerRequest createFindManufacturerCustomerRequest() {
        return new FindManufacturerCustomerRequest();
    }

    /**
     * Create an instance of {@link ResolveShopOrderTypeByKeyFieldsRequest }
     * 
     */
    public ResolveShopOrderTypeByKeyFieldsRequest createResolveShopOrderTypeByKeyFieldsRequest() {
        return new ResolveShopOrderTypeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link ShopOrderSfc }
     * 
     */
    public ShopOrderSfc createShopOrderSfc() {
        return new ShopOrderSfc();
    }

    /**
     * Create an instance of {@link ActiveShopOrderScheduleDetails }
     * 
     */
    public ActiveShopOrderScheduleDetails createActiveShopOrderScheduleDetails() {
        return new ActiveShopOrderScheduleDetails();
    }

    /**
     * Create an instance of {@link ShopOrderCloseHookDTO }
     * 
     */
    public ShopOrderCloseHookDTO createShopOrderCloseHookDTO() {
        return new ShopOrderCloseHookDTO();
    }

    /**
     * Create an instance of {@link ShopOrderSelectionRule }
     * 
     */
    public ShopOrderSelectionRule createShopOrderSelectionRule() {
        return new ShopOrderSelectionRule();
    }

    /**
     * Create an instance of {@link UpdateShopOrderSchedulesCompletedQuantityRequest }
     * 
     */
    public UpdateShopOrderSchedulesCompletedQuantityRequest createUpdateShopOrderSchedulesCompletedQuantityRequest() {
        return new UpdateShopOrderSchedulesCompletedQuantityRequest();
    }

    /**
     * Create an instance of {@link ShopOrderTypeConfiguration }
     * 
     */
    public ShopOrderTypeConfiguration createShopOrderTypeConfiguration() {
        return new ShopOrderTypeConfiguration();
    }

    /**
     * Create an instance of {@link CustomerOrderLineConfiguration }
     * 
     */
    public CustomerOrderLineConfiguration createCustomerOrderLineConfiguration() {
        return new CustomerOrderLineConfiguration();
    }

    /**
     * Create an instance of {@link IsShopOrderScheduledAtRouterStepRequest }
     * 
     */
    public IsShopOrderScheduledAtRouterStepRequest createIsShopOrderScheduledAtRouterStepRequest() {
        return new IsShopOrderScheduledAtRouterStepRequest();
    }

    /**
     * Create an instance of {@link AssembleComponentHookDTO.AssemblyIdentifier }
     * 
     */
    public AssembleComponentHookDTO.AssemblyIdentifier createAssembleComponentHookDTOAssemblyIdentifier() {
        // Nested class of AssembleComponentHookDTO. The name pattern is the same as the other
        // nested factories.
        return new AssembleComponentHookDTO.AssemblyIdentifier();
    }

    /**
     * Create an instance of {@link ShopOrderReleaseHookDTO }
     * 
     */
    public ShopOrderReleaseHookDTO createShopOrderReleaseHookDTO() {
        return new ShopOrderReleaseHookDTO();
    }

    /**
     * Create an instance of {@link FirstStartedSfcOnCurrentOperationResponse }
     * 
     */
    public FirstStartedSfcOnCurrentOperationResponse createFirstStartedSfcOnCurrentOperationResponse() {
        return new FirstStartedSfcOnCurrentOperationResponse();
    }

    /**
     * Create an instance of {@link UpdateShopOrderSchedulesRequest }
     * 
     */
    public UpdateShopOrderSchedulesRequest createUpdateShopOrderSchedulesRequest() {
        return new UpdateShopOrderSchedulesRequest();
    }

    /**
     * Create an instance of {@link SFCMember }
     * 
     */
    public SFCMember createSFCMember() {
        return new SFCMember();
    }

    /**
     * Create an instance of {@link ShopOrderPlan }
     * 
     */
    public ShopOrderPlan createShopOrderPlan() {
        return new ShopOrderPlan();
    }

    /**
     * Create an instance of {@link ReleaseShopOrderRequest }
     * 
     */
    public ReleaseShopOrderRequest createReleaseShopOrderRequest() {
        return new ReleaseShopOrderRequest();
    }

    /**
     * Create an instance of {@link RmaNumberBasicConfiguration }
     * 
     */
    public RmaNumberBasicConfiguration createRmaNumberBasicConfiguration() {
        return new RmaNumberBasicConfiguration();
    }

    /**
     * Create an instance of {@link ReleasedSfc }
     * 
     */
    public ReleasedSfc createReleasedSfc() {
        return new ReleasedSfc();
    }

    /**
     * Create an instance of {@link CustomerConfiguration }
     * 
     */
    public CustomerConfiguration createCustomerConfiguration() {
        return new CustomerConfiguration();
    }

    /**
     * Create an instance of {@link SfcIdentifier }
     * 
     */
    public SfcIdentifier createSfcIdentifier() {
        return new SfcIdentifier();
    }

    /**
     * Create an instance of {@link ShopOrderReleaseHookDTO.AdditionalInfoList }
     * 
     */
    public ShopOrderReleaseHookDTO.AdditionalInfoList createShopOrderReleaseHookDTOAdditionalInfoList() {
        // This builds a different type from createAddSFCHookDTOAdditionalInfoList. The shared
        // inner name is told apart only by the outer class.
        return new ShopOrderReleaseHookDTO.AdditionalInfoList();
    }

    /**
     * Create an instance of {@link RemoveComponentHookDTO.RemovalData.RemoveAssyData }
     * 
     */
    public RemoveComponentHookDTO.RemovalData.RemoveAssyData createRemoveComponentHookDTORemovalDataRemoveAssyData() {
        // Two levels of nesting, so the method name joins all three class names.
        return new RemoveComponentHookDTO.RemovalData.RemoveAssyData();
    }

    /**
     * Create an instance of {@link ShopOrderTypeFullConfiguration }
     * 
     */
    public ShopOrderTypeFullConfiguration createShopOrderTypeFullConfiguration() {
        return new ShopOrderTypeFullConfiguration();
    }

    /**
     * Create an instance of {@link AddSFCDataRequest }
     * 
     */
    public AddSFCDataRequest createAddSFCDataRequest() {
        return new AddSFCDataRequest();
    }

    /**
     * Create an instance of {@link FindShopOrderScheduleByRouterReferenceResponse }
     * 
     */
    public FindShopOrderScheduleByRouterReferenceResponse createFindShopOrderScheduleByRouterReferenceResponse() {
        return new FindShopOrderScheduleByRouterReferenceResponse();
    }

    /**
     * Create an instance of {@link ShopOrderInspectionLot }
     * 
     */
    public ShopOrderInspectionLot createShopOrderInspectionLot() {
        return new ShopOrderInspectionLot();
    }

    /**
     * Create an instance of {@link ShopOrderTypeBasicConfiguration }
     * 
     */
    public ShopOrderTypeBasicConfiguration createShopOrderTypeBasicConfiguration() {
        return new ShopOrderTypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link ReassignRmaDataToNewRmaNumberRequest }
     * 
     */
    public ReassignRmaDataToNewRmaNumberRequest createReassignRmaDataToNewRmaNumberRequest() {
        return new ReassignRmaDataToNewRmaNumberRequest();
    }

    /**
     * Create an instance of {@link ShopOrderScheduleDetails }
     * 
     */
    public ShopOrderScheduleDetails createShopOrderScheduleDetails() {
        return new ShopOrderScheduleDetails();
    }

    /**
     * Create an instance of {@link FindRmaNumberByShopOrderRequest }
     * 
     */
    public FindRmaNumberByShopOrderRequest createFindRmaNumberByShopOrderRequest() {
        return new FindRmaNumberByShopOrderRequest();
    }

    /**
     * Create an instance of {@link ShopOrderBasicConfiguration }
     * 
     */
    public ShopOrderBasicConfiguration createShopOrderBasicConfiguration() {
        return new ShopOrderBasicConfiguration();
    }

    /**
     * Create an instance of {@link RmaNumberKeyData }
     * 
     */
    public RmaNumberKeyData createRmaNumberKeyData() {
        return new RmaNumberKeyData();
    }

    /**
     * Create an instance of {@link RmaDataValueExample }
     * 
     */
    public RmaDataValueExample createRmaDataValueExample() {
        return new RmaDataValueExample();
    }

    /**
     * Create an instance of
     * {@link UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest }
     * 
     */
    public UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest createUpdateShopOrderSchedulesConfirmedQuantityByResourceRequest() {
        return new UpdateShopOrderSchedulesConfirmedQuantityByResourceRequest();
    }

    /**
     * Create an instance of {@link InsertShopOrderSfcPlanInformationRequest }
     * 
     */
    public InsertShopOrderSfcPlanInformationRequest createInsertShopOrderSfcPlanInformationRequest() {
        return new InsertShopOrderSfcPlanInformationRequest();
    }

    /**
     * Create an instance of {@link CustomerBasicConfiguration }
     * 
     */
    public CustomerBasicConfiguration createCustomerBasicConfiguration() {
        return new CustomerBasicConfiguration();
    }

    /**
     * Create an instance of {@link AddSFCHookDTO }
     * 
     */
    public AddSFCHookDTO createAddSFCHookDTO() {
        return new AddSFCHookDTO();
    }

    /**
     * Create an instance of {@link UpdateCustomerOrderStatusRequest }
     * 
     */
    public UpdateCustomerOrderStatusRequest createUpdateCustomerOrderStatusRequest() {
        return new UpdateCustomerOrderStatusRequest();
    }

    /**
     * Create an instance of {@link FindCustomerByNameRequest }
     * 
     */
    public FindCustomerByNameRequest createFindCustomerByNameRequest() {
        return new FindCustomerByNameRequest();
    }

    /**
     * Create an instance of {@link RemoveComponentHookDTO }
     * 
     */
    public RemoveComponentHookDTO createRemoveComponentHookDTO() {
        return new RemoveComponentHookDTO();
    }

}

package com.sap.me.container;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.container package. <p>An
 * ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

/**
 * Create a new ObjectFactory that can be used to create new instances of
 * schema derived classes for package: com.sap.me.container
 */
public ObjectFactory(){}


/**
 * Create an instance of {@link ContainerDynamicTag }
 */
public ContainerDynamicTag createContainerDynamicTag(){
    // The XmlRegistry annotation lets JAXB find the bound classes of this package when a context
    // is built from the package or from this factory, so a new bound class needs a create method
    // here. Each method returns a new object from the no-argument constructor, so two calls never
    // return the same instance, and the factory itself holds no fields.
    return new ContainerDynamicTag();
}


/**
 * Create an instance of {@link ContainerRequest }
 */
public ContainerRequest createContainerRequest(){
    return new ContainerRequest();
}


/**
 * Create an instance of {@link PackingRequest }
 */
public PackingRequest createPackingRequest(){
    // All three nested requests of the new PackingRequest start null, and nothing in the class
    // sets any of them.
    return new PackingRequest();
}


/**
 * Create an instance of {@link ContainerInstance }
 */
public ContainerInstance createContainerInstance(){
    return new ContainerInstance();
}


/**
 * Create an instance of {@link ContainerMembersResponse }
 */
public ContainerMembersResponse createContainerMembersResponse(){
    return new ContainerMembersResponse();
}


/**
 * Create an instance of {@link ContainerMemberRequest }
 */
public ContainerMemberRequest createContainerMemberRequest(){
    return new ContainerMemberRequest();
}


/**
 * Create an instance of {@link ContainerDataKeyData }
 */
public ContainerDataKeyData createContainerDataKeyData(){
    return new ContainerDataKeyData();
}


/**
 * Create an instance of {@link FindContainerInstanceByContainerNumberResponse }
 */
public FindContainerInstanceByContainerNumberResponse createFindContainerInstanceByContainerNumberResponse(){
    return new FindContainerInstanceByContainerNumberResponse();
}


/**
 * Create an instance of {@link SaveContainerRequest }
 */
public SaveContainerRequest createSaveContainerRequest(){
    return new SaveContainerRequest();
}


/**
 * Create an instance of {@link SfcPackingQuantityRequest }
 */
public SfcPackingQuantityRequest createSfcPackingQuantityRequest(){
    return new SfcPackingQuantityRequest();
}


/**
 * Create an instance of {@link ContainerCustomDataDTO }
 */
public ContainerCustomDataDTO createContainerCustomDataDTO(){
    return new ContainerCustomDataDTO();
}


/**
 * Create an instance of {@link ContainerConfigurationPackingLevel }
 */
public ContainerConfigurationPackingLevel createContainerConfigurationPackingLevel(){
    return new ContainerConfigurationPackingLevel();
}


/**
 * Create an instance of {@link PackingSFCRequest }
 */
public PackingSFCRequest createPackingSFCRequest(){
    return new PackingSFCRequest();
}


/**
 * Create an instance of {@link SfcRouterComplete }
 */
public SfcRouterComplete createSfcRouterComplete(){
    return new SfcRouterComplete();
}


/**
 * Create an instance of {@link AddItemHookResultDTO }
 */
public AddItemHookResultDTO createAddItemHookResultDTO(){
    return new AddItemHookResultDTO();
}


/**
 * Create an instance of {@link FindContainerByKeyFieldsRequest }
 */
public FindContainerByKeyFieldsRequest createFindContainerByKeyFieldsRequest(){
    return new FindContainerByKeyFieldsRequest();
}


/**
 * Create an instance of {@link FindContainerPackagingLevelsResponse }
 */
public FindContainerPackagingLevelsResponse createFindContainerPackagingLevelsResponse(){
    return new FindContainerPackagingLevelsResponse();
}


/**
 * Create an instance of {@link ContainerInstanceResponse }
 */
public ContainerInstanceResponse createContainerInstanceResponse(){
    return new ContainerInstanceResponse();
}


/**
 * Create an instance of {@link ContainerPrintInformationRequest }
 */
public ContainerPrintInformationRequest createContainerPrintInformationRequest(){
    return new ContainerPrintInformationRequest();
}


/**
 * Create an instance of {@link ContainerPackagingLevel }
 */
public ContainerPackagingLevel createContainerPackagingLevel(){
    return new ContainerPackagingLevel();
}


/**
 * Create an instance of {@link PackingProcessLotRequest }
 */
public PackingProcessLotRequest createPackingProcessLotRequest(){
    // The new PackingProcessLotRequest has processLotRef, quantity and containerDataRef null and
    // inLineProcess false, although the schema marks all four required. Set them before
    // marshalling, or use the four-argument constructor, which takes exactly these fields.
    return new PackingProcessLotRequest();
}


/**
 * Create an instance of {@link ResolvedContainerMemberResponse }
 */
public ResolvedContainerMemberResponse createResolvedContainerMemberResponse(){
    return new ResolvedContainerMemberResponse();
}


/**
 * Create an instance of {@link PackingHookDTO }
 */
public PackingHookDTO createPackingHookDTO(){
    // The new PackingHookDTO has contextList, hookPoint and site null, although the schema
    // requires them. The three-argument constructor fills exactly these.
    return new PackingHookDTO();
}


/**
 * Create an instance of {@link FindContainerMembersBySfcRequest }
 */
public FindContainerMembersBySfcRequest createFindContainerMembersBySfcRequest(){
    return new FindContainerMembersBySfcRequest();
}


/**
 * Create an instance of {@link ContainerMemberDynamicTag }
 */
public ContainerMemberDynamicTag createContainerMemberDynamicTag(){
    return new ContainerMemberDynamicTag();
}


/**
 * Create an instance of {@link AssignMaterialToPackagingMaterialTypeContainerRequest }
 */
public AssignMaterialToPackagingMaterialTypeContainerRequest createAssignMaterialToPackagingMaterialTypeContainerRequest(){
    return new AssignMaterialToPackagingMaterialTypeContainerRequest();
}


/**
 * Create an instance of {@link ContainerConfiguration }
 */
public ContainerConfiguration createContainerConfiguration(){
    return new ContainerConfiguration();
}


/**
 * Create an instance of {@link ContainerMemberCustomData }
 */
public ContainerMemberCustomData createContainerMemberCustomData(){
    return new ContainerMemberCustomData();
}


/**
 * Create an instance of {@link CloseContainerRequest }
 */
public CloseContainerRequest createCloseContainerRequest(){
    return new CloseContainerRequest();
}


/**
 * Create an instance of {@link SaveContainerResponse }
 */
public SaveContainerResponse createSaveContainerResponse(){
    return new SaveContainerResponse();
}


/**
 * Create an instance of {@link ContextList }
 */
public ContextList createContextList(){
    return new ContextList();
}


/**
 * Create an instance of {@link ContainerInstanceUpdateRequest }
 */
public ContainerInstanceUpdateRequest createContainerInstanceUpdateRequest(){
    return new ContainerInstanceUpdateRequest();
}


/**
 * Create an instance of {@link FindContainerPackagingLevelsRequest }
 */
public FindContainerPackagingLevelsRequest createFindContainerPackagingLevelsRequest(){
    return new FindContainerPackagingLevelsRequest();
}


/**
 * Create an instance of {@link ContainerNumberCreationRequest }
 */
public ContainerNumberCreationRequest createContainerNumberCreationRequest(){
    return new ContainerNumberCreationRequest();
}


/**
 * Create an instance of {@link ContainerKeyData }
 */
public ContainerKeyData createContainerKeyData(){
    return new ContainerKeyData();
}


/**
 * Create an instance of {@link PackingContainerRequest }
 */
public PackingContainerRequest createPackingContainerRequest(){
    // The new PackingContainerRequest has containerNumberRef and containerDataRef null and
    // inLineProcess false, although all three are required by the schema. The three-argument
    // constructor is the way to get them set in one step.
    return new PackingContainerRequest();
}


/**
 * Create an instance of {@link ContainerMemberResponse }
 */
public ContainerMemberResponse createContainerMemberResponse(){
    return new ContainerMemberResponse();
}


/**
 * Create an instance of {@link UnpackContainerMemberRequest }
 */
public UnpackContainerMemberRequest createUnpackContainerMemberRequest(){
    return new UnpackContainerMemberRequest();
}


/**
 * Create an instance of {@link ContainerFullConfiguration }
 */
public ContainerFullConfiguration createContainerFullConfiguration(){
    return new ContainerFullConfiguration();
}


/**
 * Create an instance of {@link ReopenContainerRequest }
 */
public ReopenContainerRequest createReopenContainerRequest(){
    return new ReopenContainerRequest();
}


/**
 * Create an instance of {@link ReadContainerInstanceByReferenceResponse }
 */
public ReadContainerInstanceByReferenceResponse createReadContainerInstanceByReferenceResponse(){
    return new ReadContainerInstanceByReferenceResponse();
}


/**
 * Create an instance of {@link ClosedContainerInstanceRequest }
 */
public ClosedContainerInstanceRequest createClosedContainerInstanceRequest(){
    return new ClosedContainerInstanceRequest();
}


/**
 * Create an instance of {@link ContainerInstanceRequest }
 */
public ContainerInstanceRequest createContainerInstanceRequest(){
    return new ContainerInstanceRequest();
}


/**
 * Create an instance of {@link ContainerInstanceRefResponseList }
 */
public ContainerInstanceRefResponseList createContainerInstanceRefResponseList(){
    return new ContainerInstanceRefResponseList();
}


/**
 * Create an instance of {@link FindDocumentsByContainerRequest }
 */
public FindDocumentsByContainerRequest createFindDocumentsByContainerRequest(){
    return new FindDocumentsByContainerRequest();
}


/**
 * Create an instance of {@link ContainerPrintedDoc }
 */
public ContainerPrintedDoc createContainerPrintedDoc(){
    return new ContainerPrintedDoc();
}


/**
 * Create an instance of {@link ContainerPrintInformationResponse }
 */
public ContainerPrintInformationResponse createContainerPrintInformationResponse(){
    return new ContainerPrintInformationResponse();
}


/**
 * Create an instance of {@link CreateOrUpdatePackagingMaterialTypeRequest }
 */
public CreateOrUpdatePackagingMaterialTypeRequest createCreateOrUpdatePackagingMaterialTypeRequest(){
    return new CreateOrUpdatePackagingMaterialTypeRequest();
}


/**
 * Create an instance of {@link SfcPackingQuantityResponse }
 */
public SfcPackingQuantityResponse createSfcPackingQuantityResponse(){
    return new SfcPackingQuantityResponse();
}


/**
 * Create an instance of {@link ContainerInstanceRefResponse }
 */
public ContainerInstanceRefResponse createContainerInstanceRefResponse(){
    return new ContainerInstanceRefResponse();
}


/**
 * Create an instance of {@link PackingUnpackingActivityOption }
 */
public PackingUnpackingActivityOption createPackingUnpackingActivityOption(){
    return new PackingUnpackingActivityOption();
}


/**
 * Create an instance of {@link ValidationHookResultDTO }
 */
public ValidationHookResultDTO createValidationHookResultDTO(){
    return new ValidationHookResultDTO();
}


/**
 * Create an instance of {@link FindContainerInstanceByContainerNumberRequest }
 */
public FindContainerInstanceByContainerNumberRequest createFindContainerInstanceByContainerNumberRequest(){
    return new FindContainerInstanceByContainerNumberRequest();
}


/**
 * Create an instance of {@link OpenedContainerInstanceRequest }
 */
public OpenedContainerInstanceRequest createOpenedContainerInstanceRequest(){
    // The new OpenedContainerInstanceRequest has a null containerName even though the element is
    // required. The one-argument constructor sets it. accessOpenContainer stays null either way,
    // which the schema allows because the element has minOccurs 0.
    return new OpenedContainerInstanceRequest();
}


/**
 * Create an instance of {@link ContainerMemberUpdateRequest }
 */
public ContainerMemberUpdateRequest createContainerMemberUpdateRequest(){
    return new ContainerMemberUpdateRequest();
}


/**
 * Create an instance of {@link ContainerBasicConfiguration }
 */
public ContainerBasicConfiguration createContainerBasicConfiguration(){
    return new ContainerBasicConfiguration();
}


/**
 * Create an instance of {@link ContainerDocument }
 */
public ContainerDocument createContainerDocument(){
    return new ContainerDocument();
}

}

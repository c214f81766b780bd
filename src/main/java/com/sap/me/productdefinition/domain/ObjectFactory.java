package com.sap.me.productdefinition.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.productdefinition.domain
 * package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _RouterHoldStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerHoldStepDO");
    private final static QName _WorkInstructionDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "workInstructionDO");
    private final static QName _FileAttachmentDetailDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "fileAttachmentDetailDO");
    private final static QName _ShopOrderBomComponentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "shopOrderBomComponentDO");
    /**
     * This local part starts with an upper-case letter, unlike most names here. XML names are
     * case-sensitive, so only an element spelled "CarrierTypeValidationDO" in this namespace
     * matches; "carrierTypeValidationDO" does not.
     */
    private final static QName _CarrierTypeValidationDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "CarrierTypeValidationDO");
    private final static QName _RouterStepGroupStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerStepGroupStepDO");
    private final static QName _ItemCharacteristicDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemCharacteristicDO");
    private final static QName _BomOperationDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "bomOperationDO");
    private final static QName _VendorComponentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "vendorComponentDO");
    private final static QName _RouterOperationDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerOperationDO");
    private final static QName _RouterReturnStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerReturnStepDO");
    private final static QName _FileAttachmentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "fileAttachmentDO");
    private final static QName _OperationType_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "operationType");
    private final static QName _ItemShopOrderTypeDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemShopOrderTypeDO");
    private final static QName _RouterStepComponentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerStepComponentDO");
    private final static QName _ProfileItemDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "profileItemDO");
    private final static QName _OperationDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "operationDO");
    private final static QName _SubstepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "substepDO");
    private final static QName _CarrierTypeCategory_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "carrierTypeCategory");
    private final static QName _RouterSelectionRuleDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerSelectionRuleDO");
    private final static QName _BomComponentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "bomComponentDO");
    private final static QName _State_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "state");
    private final static QName _RouterDoneStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerDoneStepDO");
    private final static QName _ComponentHoldDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "componentHoldDO");
    private final static QName _ItemGroupDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemGroupDO");
    private final static QName _ItemDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemDO");
    private final static QName _ProfileDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "profileDO");
    private final static QName _RouterNextStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerNextStepDO");
    private final static QName _AttachmentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "attachmentDO");
    private final static QName _RouterStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerStepDO");
    private final static QName _ProfileSelectionRuleDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "profileSelectionRuleDO");
    private final static QName _ItemAlternateDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemAlternateDO");
    private final static QName _ItemLocationDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemLocationDO");
    private final static QName _ItemGroupMemberDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemGroupMemberDO");
    private final static QName _CarrierTypeDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "CarrierTypeDO");
    private final static QName _RouterSubstepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerSubstepDO");
    private final static QName _RouterSubstepComponentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerSubstepComponentDO");
    private final static QName _StorageType_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "storageType");
    private final static QName _BomConfirmOperationDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "bomConfirmOperationDO");
    private final static QName _ItemSeqAssignmentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemSeqAssignmentDO");
    private final static QName _QuantityRestriction_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "quantityRestriction");
    private final static QName _ItemType_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemType");
    private final static QName _RouterScrapStepDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerScrapStepDO");
    private final static QName _RouterDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerDO");
    private final static QName _RouterType_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerType");
    private final static QName _ItemDpmoDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "itemDpmoDO");
    /**
     * The local part is upper-case here as well. A document carrying <archivedAttachmentDO> in
     * this namespace is not mapped by this declaration, because only "ArchivedAttachmentDO"
     * matches.
     */
    private final static QName _ArchivedAttachmentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "ArchivedAttachmentDO");
    private final static QName _RouterStepGroupDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerStepGroupDO");
    private final static QName _RouterLinkDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "routerLinkDO");
    private final static QName _BomDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "bomDO");
    private final static QName _BomRefDesDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "bomRefDesDO");
    private final static QName _ComponentHoldAssyDataDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "componentHoldAssyDataDO");
    private final static QName _VendorDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "vendorDO");
    private final static QName _AttachedDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "attachedDO");
    private final static QName _BomComponentSelectionRuleDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "bomComponentSelectionRuleDO");
    private final static QName _AlternateComponentDO_QNAME = new QName("http://www.sap.com/me/productdefinition/domain", "alternateComponentDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.productdefinition.domain
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BomComponentDO }
     *
     */
    public BomComponentDO createBomComponentDO() {
        // Each call returns a new, separate instance. The factory keeps no state, so one
        // ObjectFactory can be shared. This overload takes no parameter. The overload of the same
        // name further down takes a value and wraps it as a named element instead.
        return new BomComponentDO();
    }

    /**
     * Create an instance of {@link ProfileSelectionRuleDO }
     *
     */
    public ProfileSelectionRuleDO createProfileSelectionRuleDO() {
        return new ProfileSelectionRuleDO();
    }

    /**
     * Create an instance of {@link RouterDO }
     *
     */
    public RouterDO createRouterDO() {
        return new RouterDO();
    }

    /**
     * Create an instance of {@link ComponentGbo }
     *
     */
    public ComponentGbo createComponentGbo() {
        // This factory declares no element name for ComponentGbo: it has no QName constant and no
        // @XmlElementDecl. None of the wrapping methods further down can be used for it.
        return new ComponentGbo();
    }

    /**
     * Create an instance of {@link RouterSelectionRuleDO }
     *
     */
    public RouterSelectionRuleDO createRouterSelectionRuleDO() {
        return new RouterSelectionRuleDO();
    }

    /**
     * Create an instance of {@link RouterReturnStepDO }
     *
     */
    public RouterReturnStepDO createRouterReturnStepDO() {
        return new RouterReturnStepDO();
    }

    /**
     * Create an instance of {@link ComponentHoldAssyDataDO }
     *
     */
    public ComponentHoldAssyDataDO createComponentHoldAssyDataDO() {
        return new ComponentHoldAssyDataDO();
    }

    /**
     * Create an instance of {@link WorkInstructionTDO }
     *
     */
    public WorkInstructionTDO createWorkInstructionTDO() {
        // WorkInstructionTDO has only this creator and no element declaration in this factory. It
        // should not be confused with WorkInstructionDO, which has both.
        return new WorkInstructionTDO();
    }

    /**
     * Create an instance of {@link RouterCompGbo }
     *
     */
    public RouterCompGbo createRouterCompGbo() {
        // RouterCompGbo has no QName or @XmlElementDecl in this factory, so only this no-argument
        // creator exists for it.
        return new RouterCompGbo();
    }

    /**
     * Create an instance of {@link FileAttachmentDO }
     *
     */
    public FileAttachmentDO createFileAttachmentDO() {
        return new FileAttachmentDO();
    }

    /**
     * Create an instance of {@link AttachedToGbo }
     *
     */
    public AttachedToGbo createAttachedToGbo() {
        // AttachedToGbo has no element declaration in this factory. Only a bare instance can be
        // created here, not a named element.
        return new AttachedToGbo();
    }

    /**
     * Create an instance of {@link ItemGroupMemberDO }
     *
     */
    public ItemGroupMemberDO createItemGroupMemberDO() {
        return new ItemGroupMemberDO();
    }

    /**
     * Create an instance of {@link AttachedDO }
     *
     */
    public AttachedDO createAttachedDO() {
        return new AttachedDO();
    }

    /**
     * Create an instance of {@link RouterDoneStepDO }
     *
     */
    public RouterDoneStepDO createRouterDoneStepDO() {
        return new RouterDoneStepDO();
    }

    /**
     * Create an instance of {@link BomConfirmOperationDO }
     *
     */
    public BomConfirmOperationDO createBomConfirmOperationDO() {
        return new BomConfirmOperationDO();
    }

    /**
     * Create an instance of {@link BomDO }
     *
     */
    public BomDO createBomDO() {
        return new BomDO();
    }

    /**
     * Create an instance of {@link BomComponentSelectionRuleDO }
     *
     */
    public BomComponentSelectionRuleDO createBomComponentSelectionRuleDO() {
        return new BomComponentSelectionRuleDO();
    }

    /**
     * Create an instance of {@link ComponentHoldDO }
     *
     */
    public ComponentHoldDO createComponentHoldDO() {
        return new ComponentHoldDO();
    }

    /**
     * Create an instance of {@link SubstepDO }
     *
     */
    public SubstepDO createSubstepDO() {
        return new SubstepDO();
    }

    /**
     * Create an instance of {@link AlternateComponentDO }
     *
     */
    public AlternateComponentDO createAlternateComponentDO() {
        return new AlternateComponentDO();
    }

    /**
     * Create an instance of {@link AttachedFromGbo }
     *
     */
    public AttachedFromGbo createAttachedFromGbo() {
        // AttachedFromGbo has no QName or @XmlElementDecl in this factory, so no wrapping method
        // exists for it.
        return new AttachedFromGbo();
    }

    /**
     * Create an instance of {@link ItemLocationDO }
     *
     */
    public ItemLocationDO createItemLocationDO() {
        return new ItemLocationDO();
    }

    /**
     * Create an instance of {@link AttachmentToGbo }
     *
     */
    public AttachmentToGbo createAttachmentToGbo() {
        // AttachmentToGbo has no element declaration in this factory. This no-argument creator is
        // its only entry.
        return new AttachmentToGbo();
    }

    /**
     * Create an instance of {@link ItemSeqAssignmentDO }
     *
     */
    public ItemSeqAssignmentDO createItemSeqAssignmentDO() {
        return new ItemSeqAssignmentDO();
    }

    /**
     * Create an instance of {@link FileAttachmentDetailDO }
     *
     */
    public FileAttachmentDetailDO createFileAttachmentDetailDO() {
        return new FileAttachmentDetailDO();
    }

    /**
     * Create an instance of {@link RouterStepGroupStepDO }
     *
     */
    public RouterStepGroupStepDO createRouterStepGroupStepDO() {
        return new RouterStepGroupStepDO();
    }

    /**
     * Create an instance of {@link BomOperationDO }
     *
     */
    public BomOperationDO createBomOperationDO() {
        return new BomOperationDO();
    }

    /**
     * Create an instance of {@link ItemDpmoDO }
     *
     */
    public ItemDpmoDO createItemDpmoDO() {
        return new ItemDpmoDO();
    }

    /**
     * Create an instance of {@link CarrierTypeDO }
     *
     */
    public CarrierTypeDO createCarrierTypeDO() {
        return new CarrierTypeDO();
    }

    /**
     * Create an instance of {@link OperationDO }
     *
     */
    public OperationDO createOperationDO() {
        return new OperationDO();
    }

    /**
     * Create an instance of {@link ItemCharacteristicDO }
     *
     */
    public ItemCharacteristicDO createItemCharacteristicDO() {
        return new ItemCharacteristicDO();
    }

    /**
     * Create an instance of {@link ItemTDO }
     *
     */
    public ItemTDO createItemTDO() {
        // ItemTDO has no element name in this factory, unlike ItemDO, which is declared as
        // "itemDO".
        return new ItemTDO();
    }

    /**
     * Create an instance of {@link RouterStepGroupDO }
     *
     */
    public RouterStepGroupDO createRouterStepGroupDO() {
        return new RouterStepGroupDO();
    }

    /**
     * Create an instance of {@link VendorComponentDO }
     *
     */
    public VendorComponentDO createVendorComponentDO() {
        return new VendorComponentDO();
    }

    /**
     * Create an instance of {@link RouterHoldStepDO }
     *
     */
    public RouterHoldStepDO createRouterHoldStepDO() {
        return new RouterHoldStepDO();
    }

    /**
     * Create an instance of {@link AttachmentDO }
     *
     */
    public AttachmentDO createAttachmentDO() {
        return new AttachmentDO();
    }

    /**
     * Create an instance of {@link BomRefDesDO }
     *
     */
    public BomRefDesDO createBomRefDesDO() {
        return new BomRefDesDO();
    }

    /**
     * Create an instance of {@link ItemDO }
     *
     */
    public ItemDO createItemDO() {
        return new ItemDO();
    }

    /**
     * Create an instance of {@link RouterSubstepComponentDO }
     *
     */
    public RouterSubstepComponentDO createRouterSubstepComponentDO() {
        return new RouterSubstepComponentDO();
    }

    /**
     * Create an instance of {@link VendorDO }
     *
     */
    public VendorDO createVendorDO() {
        return new VendorDO();
    }

    /**
     * Create an instance of {@link ProfileDO }
     *
     */
    public ProfileDO createProfileDO() {
        return new ProfileDO();
    }

    /**
     * Create an instance of {@link ItemGroupDO }
     *
     */
    public ItemGroupDO createItemGroupDO() {
        return new ItemGroupDO();
    }

    /**
     * Create an instance of {@link CarrierTypeValidationDO }
     *
     */
    public CarrierTypeValidationDO createCarrierTypeValidationDO() {
        return new CarrierTypeValidationDO();
    }

    /**
     * Create an instance of {@link RouterSubstepDO }
     *
     */
    public RouterSubstepDO createRouterSubstepDO() {
        return new RouterSubstepDO();
    }

    /**
     * Create an instance of {@link RouterLinkDO }
     *
     */
    public RouterLinkDO createRouterLinkDO() {
        return new RouterLinkDO();
    }

    /**
     * Create an instance of {@link ProfileItemDO }
     *
     */
    public ProfileItemDO createProfileItemDO() {
        return new ProfileItemDO();
    }

    /**
     * Create an instance of {@link ItemShopOrderTypeDO }
     *
     */
    public ItemShopOrderTypeDO createItemShopOrderTypeDO() {
        return new ItemShopOrderTypeDO();
    }

    /**
     * Create an instance of {@link ArchivedAttachmentDO }
     *
     */
    public ArchivedAttachmentDO createArchivedAttachmentDO() {
        return new ArchivedAttachmentDO();
    }

    /**
     * Create an instance of {@link WorkInstructionDO }
     *
     */
    public WorkInstructionDO createWorkInstructionDO() {
        return new WorkInstructionDO();
    }

    /**
     * Create an instance of {@link OperationTDO }
     *
     */
    public OperationTDO createOperationTDO() {
        // OperationTDO has no element declaration in this factory. Only OperationDO is declared,
        // as "operationDO".
        return new OperationTDO();
    }

    /**
     * Create an instance of {@link RouterOperationDO }
     *
     */
    public RouterOperationDO createRouterOperationDO() {
        return new RouterOperationDO();
    }

    /**
     * Create an instance of {@link RouterScrapStepDO }
     *
     */
    public RouterScrapStepDO createRouterScrapStepDO() {
        return new RouterScrapStepDO();
    }

    /**
     * Create an instance of {@link RouterStepDO }
     *
     */
    public RouterStepDO createRouterStepDO() {
        return new RouterStepDO();
    }

    /**
     * Create an instance of {@link RouterNextStepDO }
     *
     */
    public RouterNextStepDO createRouterNextStepDO() {
        return new RouterNextStepDO();
    }

    /**
     * Create an instance of {@link ShopOrderBomComponentDO }
     *
     */
    public ShopOrderBomComponentDO createShopOrderBomComponentDO() {
        return new ShopOrderBomComponentDO();
    }

    /**
     * Create an instance of {@link OperationSubstepDO }
     *
     */
    public OperationSubstepDO createOperationSubstepDO() {
        // OperationSubstepDO has no QName or @XmlElementDecl in this factory, so it cannot be
        // wrapped through this class.
        return new OperationSubstepDO();
    }

    /**
     * Create an instance of {@link ItemAlternateDO }
     *
     */
    public ItemAlternateDO createItemAlternateDO() {
        return new ItemAlternateDO();
    }

    /**
     * Create an instance of {@link BomRefDesParentGbo }
     *
     */
    public BomRefDesParentGbo createBomRefDesParentGbo() {
        // BomRefDesParentGbo has no element declaration in this factory, so only a bare instance
        // is created here.
        return new BomRefDesParentGbo();
    }

    /**
     * Create an instance of {@link RouterStepComponentDO }
     *
     */
    public RouterStepComponentDO createRouterStepComponentDO() {
        return new RouterStepComponentDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterHoldStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerHoldStepDO")
    public JAXBElement<RouterHoldStepDO> createRouterHoldStepDO(RouterHoldStepDO value) {
        // The null third argument is the element scope. JAXBElement treats null as its global
        // scope, which matches the top-level declaration in the annotation above. The declared
        // type passed second must be the same class as the type parameter, because the runtime
        // uses it to decide how the value is written. A null value is accepted, and the resulting
        // element then reports isNil() as true.
        return new JAXBElement<RouterHoldStepDO>(_RouterHoldStepDO_QNAME, RouterHoldStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkInstructionDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "workInstructionDO")
    public JAXBElement<WorkInstructionDO> createWorkInstructionDO(WorkInstructionDO value) {
        return new JAXBElement<WorkInstructionDO>(_WorkInstructionDO_QNAME, WorkInstructionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileAttachmentDetailDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "fileAttachmentDetailDO")
    public JAXBElement<FileAttachmentDetailDO> createFileAttachmentDetailDO(FileAttachmentDetailDO value) {
        // For example, the class FileAttachmentDetailDO maps to the element
        // "fileAttachmentDetailDO". Renaming either one alone breaks the pairing with the
        // annotation.
        return new JAXBElement<FileAttachmentDetailDO>(_FileAttachmentDetailDO_QNAME, FileAttachmentDetailDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShopOrderBomComponentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "shopOrderBomComponentDO")
    public JAXBElement<ShopOrderBomComponentDO> createShopOrderBomComponentDO(ShopOrderBomComponentDO value) {
        return new JAXBElement<ShopOrderBomComponentDO>(_ShopOrderBomComponentDO_QNAME, ShopOrderBomComponentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarrierTypeValidationDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "CarrierTypeValidationDO")
    public JAXBElement<CarrierTypeValidationDO> createCarrierTypeValidationDO(CarrierTypeValidationDO value) {
        // For example, createCarrierTypeValidationDO(v) yields an element named
        // CarrierTypeValidationDO in the productdefinition domain namespace. The upper-case first
        // letter must match the constant above.
        return new JAXBElement<CarrierTypeValidationDO>(_CarrierTypeValidationDO_QNAME, CarrierTypeValidationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterStepGroupStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepGroupStepDO")
    public JAXBElement<RouterStepGroupStepDO> createRouterStepGroupStepDO(RouterStepGroupStepDO value) {
        // The name, type and QName here must agree. Here routerStepGroupStepDO,
        // RouterStepGroupStepDO.class and _RouterStepGroupStepDO_QNAME all refer to the same
        // element.
        return new JAXBElement<RouterStepGroupStepDO>(_RouterStepGroupStepDO_QNAME, RouterStepGroupStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemCharacteristicDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemCharacteristicDO")
    public JAXBElement<ItemCharacteristicDO> createItemCharacteristicDO(ItemCharacteristicDO value) {
        return new JAXBElement<ItemCharacteristicDO>(_ItemCharacteristicDO_QNAME, ItemCharacteristicDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BomOperationDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomOperationDO")
    public JAXBElement<BomOperationDO> createBomOperationDO(BomOperationDO value) {
        return new JAXBElement<BomOperationDO>(_BomOperationDO_QNAME, BomOperationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VendorComponentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "vendorComponentDO")
    public JAXBElement<VendorComponentDO> createVendorComponentDO(VendorComponentDO value) {
        return new JAXBElement<VendorComponentDO>(_VendorComponentDO_QNAME, VendorComponentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterOperationDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerOperationDO")
    public JAXBElement<RouterOperationDO> createRouterOperationDO(RouterOperationDO value) {
        return new JAXBElement<RouterOperationDO>(_RouterOperationDO_QNAME, RouterOperationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterReturnStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerReturnStepDO")
    public JAXBElement<RouterReturnStepDO> createRouterReturnStepDO(RouterReturnStepDO value) {
        // The class RouterReturnStepDO maps to the element "routerReturnStepDO". The value object
        // is wrapped as given, not built here.
        return new JAXBElement<RouterReturnStepDO>(_RouterReturnStepDO_QNAME, RouterReturnStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FileAttachmentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "fileAttachmentDO")
    public JAXBElement<FileAttachmentDO> createFileAttachmentDO(FileAttachmentDO value) {
        return new JAXBElement<FileAttachmentDO>(_FileAttachmentDO_QNAME, FileAttachmentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "operationType")
    public JAXBElement<OperationType> createOperationType(OperationType value) {
        // OperationType has no no-argument creator in this factory, only this wrapper, so the
        // value to wrap has to be obtained elsewhere. The element name is "operationType", with a
        // lower-case first letter, unlike the type name.
        return new JAXBElement<OperationType>(_OperationType_QNAME, OperationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemShopOrderTypeDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemShopOrderTypeDO")
    public JAXBElement<ItemShopOrderTypeDO> createItemShopOrderTypeDO(ItemShopOrderTypeDO value) {
        return new JAXBElement<ItemShopOrderTypeDO>(_ItemShopOrderTypeDO_QNAME, ItemShopOrderTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterStepComponentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepComponentDO")
    public JAXBElement<RouterStepComponentDO> createRouterStepComponentDO(RouterStepComponentDO value) {
        return new JAXBElement<RouterStepComponentDO>(_RouterStepComponentDO_QNAME, RouterStepComponentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProfileItemDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "profileItemDO")
    public JAXBElement<ProfileItemDO> createProfileItemDO(ProfileItemDO value) {
        return new JAXBElement<ProfileItemDO>(_ProfileItemDO_QNAME, ProfileItemDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "operationDO")
    public JAXBElement<OperationDO> createOperationDO(OperationDO value) {
        return new JAXBElement<OperationDO>(_OperationDO_QNAME, OperationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubstepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "substepDO")
    public JAXBElement<SubstepDO> createSubstepDO(SubstepDO value) {
        return new JAXBElement<SubstepDO>(_SubstepDO_QNAME, SubstepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarrierTypeCategory }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "carrierTypeCategory")
    public JAXBElement<CarrierTypeCategory> createCarrierTypeCategory(CarrierTypeCategory value) {
        // CarrierTypeCategory also has only this wrapper and no no-argument creator here. Its
        // element name starts in lower case ("carrierTypeCategory"), while the element for
        // CarrierTypeDO starts in upper case.
        return new JAXBElement<CarrierTypeCategory>(_CarrierTypeCategory_QNAME, CarrierTypeCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterSelectionRuleDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerSelectionRuleDO")
    public JAXBElement<RouterSelectionRuleDO> createRouterSelectionRuleDO(RouterSelectionRuleDO value) {
        return new JAXBElement<RouterSelectionRuleDO>(_RouterSelectionRuleDO_QNAME, RouterSelectionRuleDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BomComponentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomComponentDO")
    public JAXBElement<BomComponentDO> createBomComponentDO(BomComponentDO value) {
        // This one-argument overload sits beside the no-argument createBomComponentDO(), and Java
        // picks between them by argument count. Calling it with null is therefore unambiguous and
        // yields an element with no value, where isNil() is true.
        return new JAXBElement<BomComponentDO>(_BomComponentDO_QNAME, BomComponentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link State }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "state")
    public JAXBElement<State> createState(State value) {
        // State has no no-argument creator in this factory. The element name is the short "state",
        // in the same namespace as every other name here.
        return new JAXBElement<State>(_State_QNAME, State.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterDoneStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerDoneStepDO")
    public JAXBElement<RouterDoneStepDO> createRouterDoneStepDO(RouterDoneStepDO value) {
        // The class RouterDoneStepDO maps to the element "routerDoneStepDO". A null value produces
        // an element with no value.
        return new JAXBElement<RouterDoneStepDO>(_RouterDoneStepDO_QNAME, RouterDoneStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComponentHoldDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "componentHoldDO")
    public JAXBElement<ComponentHoldDO> createComponentHoldDO(ComponentHoldDO value) {
        return new JAXBElement<ComponentHoldDO>(_ComponentHoldDO_QNAME, ComponentHoldDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemGroupDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemGroupDO")
    public JAXBElement<ItemGroupDO> createItemGroupDO(ItemGroupDO value) {
        return new JAXBElement<ItemGroupDO>(_ItemGroupDO_QNAME, ItemGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemDO")
    public JAXBElement<ItemDO> createItemDO(ItemDO value) {
        return new JAXBElement<ItemDO>(_ItemDO_QNAME, ItemDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProfileDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "profileDO")
    public JAXBElement<ProfileDO> createProfileDO(ProfileDO value) {
        return new JAXBElement<ProfileDO>(_ProfileDO_QNAME, ProfileDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterNextStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerNextStepDO")
    public JAXBElement<RouterNextStepDO> createRouterNextStepDO(RouterNextStepDO value) {
        return new JAXBElement<RouterNextStepDO>(_RouterNextStepDO_QNAME, RouterNextStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttachmentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "attachmentDO")
    public JAXBElement<AttachmentDO> createAttachmentDO(AttachmentDO value) {
        return new JAXBElement<AttachmentDO>(_AttachmentDO_QNAME, AttachmentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepDO")
    public JAXBElement<RouterStepDO> createRouterStepDO(RouterStepDO value) {
        // The class RouterStepDO maps to the element "routerStepDO". The more specific step types
        // each have their own element name above and below, for example "routerHoldStepDO" and
        // "routerScrapStepDO".
        return new JAXBElement<RouterStepDO>(_RouterStepDO_QNAME, RouterStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProfileSelectionRuleDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "profileSelectionRuleDO")
    public JAXBElement<ProfileSelectionRuleDO> createProfileSelectionRuleDO(ProfileSelectionRuleDO value) {
        return new JAXBElement<ProfileSelectionRuleDO>(_ProfileSelectionRuleDO_QNAME, ProfileSelectionRuleDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemAlternateDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemAlternateDO")
    public JAXBElement<ItemAlternateDO> createItemAlternateDO(ItemAlternateDO value) {
        return new JAXBElement<ItemAlternateDO>(_ItemAlternateDO_QNAME, ItemAlternateDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemLocationDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemLocationDO")
    public JAXBElement<ItemLocationDO> createItemLocationDO(ItemLocationDO value) {
        return new JAXBElement<ItemLocationDO>(_ItemLocationDO_QNAME, ItemLocationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemGroupMemberDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemGroupMemberDO")
    public JAXBElement<ItemGroupMemberDO> createItemGroupMemberDO(ItemGroupMemberDO value) {
        return new JAXBElement<ItemGroupMemberDO>(_ItemGroupMemberDO_QNAME, ItemGroupMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CarrierTypeDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "CarrierTypeDO")
    public JAXBElement<CarrierTypeDO> createCarrierTypeDO(CarrierTypeDO value) {
        // Written out, this element is <CarrierTypeDO> in the domain namespace. A reader expecting
        // "carrierTypeDO" will not match it.
        return new JAXBElement<CarrierTypeDO>(_CarrierTypeDO_QNAME, CarrierTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterSubstepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerSubstepDO")
    public JAXBElement<RouterSubstepDO> createRouterSubstepDO(RouterSubstepDO value) {
        return new JAXBElement<RouterSubstepDO>(_RouterSubstepDO_QNAME, RouterSubstepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterSubstepComponentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerSubstepComponentDO")
    public JAXBElement<RouterSubstepComponentDO> createRouterSubstepComponentDO(RouterSubstepComponentDO value) {
        return new JAXBElement<RouterSubstepComponentDO>(_RouterSubstepComponentDO_QNAME, RouterSubstepComponentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StorageType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "storageType")
    public JAXBElement<StorageType> createStorageType(StorageType value) {
        // StorageType is wrapped only; the value comes from elsewhere. The element name is
        // "storageType".
        return new JAXBElement<StorageType>(_StorageType_QNAME, StorageType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BomConfirmOperationDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomConfirmOperationDO")
    public JAXBElement<BomConfirmOperationDO> createBomConfirmOperationDO(BomConfirmOperationDO value) {
        return new JAXBElement<BomConfirmOperationDO>(_BomConfirmOperationDO_QNAME, BomConfirmOperationDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemSeqAssignmentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemSeqAssignmentDO")
    public JAXBElement<ItemSeqAssignmentDO> createItemSeqAssignmentDO(ItemSeqAssignmentDO value) {
        return new JAXBElement<ItemSeqAssignmentDO>(_ItemSeqAssignmentDO_QNAME, ItemSeqAssignmentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link QuantityRestriction }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "quantityRestriction")
    public JAXBElement<QuantityRestriction> createQuantityRestriction(QuantityRestriction value) {
        // QuantityRestriction has no no-argument creator in this factory. It is wrapped under
        // "quantityRestriction".
        return new JAXBElement<QuantityRestriction>(_QuantityRestriction_QNAME, QuantityRestriction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemType")
    public JAXBElement<ItemType> createItemType(ItemType value) {
        // ItemType is wrapped only, under "itemType". No bare creator exists for it here.
        return new JAXBElement<ItemType>(_ItemType_QNAME, ItemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterScrapStepDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerScrapStepDO")
    public JAXBElement<RouterScrapStepDO> createRouterScrapStepDO(RouterScrapStepDO value) {
        return new JAXBElement<RouterScrapStepDO>(_RouterScrapStepDO_QNAME, RouterScrapStepDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerDO")
    public JAXBElement<RouterDO> createRouterDO(RouterDO value) {
        // The class RouterDO maps to the element "routerDO". The no-argument createRouterDO()
        // above returns a bare instance, and this overload names it.
        return new JAXBElement<RouterDO>(_RouterDO_QNAME, RouterDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterType }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerType")
    public JAXBElement<RouterType> createRouterType(RouterType value) {
        // RouterType has no no-argument creator in this factory. It is wrapped under "routerType".
        return new JAXBElement<RouterType>(_RouterType_QNAME, RouterType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemDpmoDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemDpmoDO")
    public JAXBElement<ItemDpmoDO> createItemDpmoDO(ItemDpmoDO value) {
        return new JAXBElement<ItemDpmoDO>(_ItemDpmoDO_QNAME, ItemDpmoDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArchivedAttachmentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "ArchivedAttachmentDO")
    public JAXBElement<ArchivedAttachmentDO> createArchivedAttachmentDO(ArchivedAttachmentDO value) {
        // This element is written with an upper-case first letter, as "ArchivedAttachmentDO",
        // matching its QName constant.
        return new JAXBElement<ArchivedAttachmentDO>(_ArchivedAttachmentDO_QNAME, ArchivedAttachmentDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterStepGroupDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepGroupDO")
    public JAXBElement<RouterStepGroupDO> createRouterStepGroupDO(RouterStepGroupDO value) {
        return new JAXBElement<RouterStepGroupDO>(_RouterStepGroupDO_QNAME, RouterStepGroupDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterLinkDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerLinkDO")
    public JAXBElement<RouterLinkDO> createRouterLinkDO(RouterLinkDO value) {
        return new JAXBElement<RouterLinkDO>(_RouterLinkDO_QNAME, RouterLinkDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BomDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomDO")
    public JAXBElement<BomDO> createBomDO(BomDO value) {
        // The class BomDO maps to the element "bomDO". Like every wrapper here, it declares global
        // scope through the null argument.
        return new JAXBElement<BomDO>(_BomDO_QNAME, BomDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BomRefDesDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomRefDesDO")
    public JAXBElement<BomRefDesDO> createBomRefDesDO(BomRefDesDO value) {
        return new JAXBElement<BomRefDesDO>(_BomRefDesDO_QNAME, BomRefDesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ComponentHoldAssyDataDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "componentHoldAssyDataDO")
    public JAXBElement<ComponentHoldAssyDataDO> createComponentHoldAssyDataDO(ComponentHoldAssyDataDO value) {
        return new JAXBElement<ComponentHoldAssyDataDO>(_ComponentHoldAssyDataDO_QNAME, ComponentHoldAssyDataDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link VendorDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "vendorDO")
    public JAXBElement<VendorDO> createVendorDO(VendorDO value) {
        return new JAXBElement<VendorDO>(_VendorDO_QNAME, VendorDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttachedDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "attachedDO")
    public JAXBElement<AttachedDO> createAttachedDO(AttachedDO value) {
        return new JAXBElement<AttachedDO>(_AttachedDO_QNAME, AttachedDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BomComponentSelectionRuleDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomComponentSelectionRuleDO")
    public JAXBElement<BomComponentSelectionRuleDO> createBomComponentSelectionRuleDO(BomComponentSelectionRuleDO value) {
        return new JAXBElement<BomComponentSelectionRuleDO>(_BomComponentSelectionRuleDO_QNAME, BomComponentSelectionRuleDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlternateComponentDO }{@code >}}
     *
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "alternateComponentDO")
    public JAXBElement<AlternateComponentDO> createAlternateComponentDO(AlternateComponentDO value) {
        // The class AlternateComponentDO maps to the element "alternateComponentDO". The
        // annotation's namespace must stay identical to the one in _AlternateComponentDO_QNAME.
        return new JAXBElement<AlternateComponentDO>(_AlternateComponentDO_QNAME, AlternateComponentDO.class, null, value);
    }

}

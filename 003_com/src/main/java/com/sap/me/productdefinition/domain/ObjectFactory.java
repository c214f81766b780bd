/*
 * Maps the product-definition domain classes to XML for JAXB, in one shared namespace.
 * Parameterless create methods hand out fresh, empty instances of each domain class. The overloads
 * that take a value wrap an existing object in a JAXBElement carrying its element name, so it can
 * be marshalled as a root element. The element names come from the static QName constants, and
 * each constant has to agree with the namespace and name in the @XmlElementDecl on its wrapping
 * method. Nothing here holds mutable state, so any instance of the factory behaves like any other.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB looks for this annotation when a JAXBContext is built on this class or its package, then
 * reads the element declarations from the annotated methods below; without it the element names
 * declared here would not be registered.
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Each QName pairs the shared domain namespace with one element's local name, and the matching
	 * JAXBElement factory passes it on as the element's tag. The constants are built once when the
	 * class loads and shared by every call, which is fine because QName is immutable.
	 */
	private final static QName _AlternateComponentDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"alternateComponentDO");
	private final static QName _RouterDoneStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerDoneStepDO");
	private final static QName _BomComponentDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "bomComponentDO");
	private final static QName _VendorComponentDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"vendorComponentDO");
	private final static QName _RouterHoldStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerHoldStepDO");
	/**
	 * The operationType element is declared through createOperationType further down, but this
	 * class has no parameterless factory for OperationType, so that type is only handled here when
	 * a caller already holds a value.
	 */
	private final static QName _OperationType_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "operationType");
	private final static QName _ItemDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "itemDO");
	private final static QName _ItemLocationDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "itemLocationDO");
	private final static QName _RouterStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "routerStepDO");
	private final static QName _WorkInstructionDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"workInstructionDO");
	private final static QName _ComponentHoldAssyDataDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"componentHoldAssyDataDO");
	private final static QName _RouterDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "routerDO");
	private final static QName _BomConfirmOperationDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"bomConfirmOperationDO");
	private final static QName _RouterScrapStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerScrapStepDO");
	/**
	 * attachedDO and attachmentDO (further down) are separate elements with separate classes, so
	 * keep each constant paired with its own factory when editing.
	 */
	private final static QName _AttachedDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "attachedDO");
	private final static QName _RouterNextStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerNextStepDO");
	private final static QName _ItemGroupMemberDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "itemGroupMemberDO");
	private final static QName _RouterReturnStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerReturnStepDO");
	private final static QName _ItemShopOrderTypeDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"itemShopOrderTypeDO");
	private final static QName _AttachmentDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "attachmentDO");
	private final static QName _RouterLinkDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "routerLinkDO");
	private final static QName _OperationDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "operationDO");
	private final static QName _ItemGroupDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "itemGroupDO");
	/**
	 * Like operationType, quantityRestriction is only wrapped here; this class never instantiates
	 * QuantityRestriction itself.
	 */
	private final static QName _QuantityRestriction_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"quantityRestriction");
	private final static QName _BomDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "bomDO");
	private final static QName _BomRefDesDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "bomRefDesDO");
	private final static QName _RouterOperationDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerOperationDO");
	/**
	 * The itemType and routerType constants follow the same pattern as operationType: an element
	 * declaration exists, but no parameterless factory for the type is defined in this class.
	 */
	private final static QName _ItemType_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "itemType");
	private final static QName _RouterStepGroupDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerStepGroupDO");
	private final static QName _RouterType_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "routerType");
	private final static QName _ComponentHoldDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"componentHoldDO");
	private final static QName _ItemSeqAssignmentDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"itemSeqAssignmentDO");
	private final static QName _ItemAlternateDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"itemAlternateDO");
	private final static QName _ItemDpmoDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "itemDpmoDO");
	private final static QName _ArchivedAttachmentDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"ArchivedAttachmentDO");
	private final static QName _RouterStepGroupStepDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain",
			"routerStepGroupStepDO");
	private final static QName _BomOperationDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "bomOperationDO");
	/**
	 * vendorDO closes the set of constants; each constant here is read only by its own JAXBElement
	 * factory method.
	 */
	private final static QName _VendorDO_QNAME = new QName(
			"http://www.sap.com/me/productdefinition/domain", "vendorDO");

	/**
	 * Each parameterless factory returns a new object with whatever defaults its constructor sets.
	 * Every call gives a separate instance, so callers can fill and marshal it without affecting
	 * other callers.
	 */
	public RouterDoneStepDO createRouterDoneStepDO() {
		return new RouterDoneStepDO();
	}

	public ItemGroupMemberDO createItemGroupMemberDO() {
		return new ItemGroupMemberDO();
	}

	public AlternateComponentDO createAlternateComponentDO() {
		return new AlternateComponentDO();
	}

	/**
	 * AttachedToGbo has a factory but no element declaration or QName here, so JAXB cannot marshal
	 * it as a root element through this registry. It appears only as content inside other
	 * elements, or inside a JAXBElement the caller builds with its own name.
	 */
	public AttachedToGbo createAttachedToGbo() {
		return new AttachedToGbo();
	}

	public RouterOperationDO createRouterOperationDO() {
		return new RouterOperationDO();
	}

	public BomRefDesParentGbo createBomRefDesParentGbo() {
		return new BomRefDesParentGbo();
	}

	/**
	 * RouterCompGbo is another type with a factory but no element declaration here.
	 */
	public RouterCompGbo createRouterCompGbo() {
		return new RouterCompGbo();
	}

	public BomDO createBomDO() {
		return new BomDO();
	}

	public RouterHoldStepDO createRouterHoldStepDO() {
		return new RouterHoldStepDO();
	}

	public WorkInstructionDO createWorkInstructionDO() {
		return new WorkInstructionDO();
	}

	public ComponentHoldAssyDataDO createComponentHoldAssyDataDO() {
		return new ComponentHoldAssyDataDO();
	}

	public BomConfirmOperationDO createBomConfirmOperationDO() {
		return new BomConfirmOperationDO();
	}

	public RouterStepGroupDO createRouterStepGroupDO() {
		return new RouterStepGroupDO();
	}

	public BomOperationDO createBomOperationDO() {
		return new BomOperationDO();
	}

	public ItemGroupDO createItemGroupDO() {
		return new ItemGroupDO();
	}

	/**
	 * AttachedFromGbo mirrors AttachedToGbo: this class instantiates it but gives it no element
	 * name.
	 */
	public AttachedFromGbo createAttachedFromGbo() {
		return new AttachedFromGbo();
	}

	public RouterStepGroupStepDO createRouterStepGroupStepDO() {
		return new RouterStepGroupStepDO();
	}

	public RouterReturnStepDO createRouterReturnStepDO() {
		return new RouterReturnStepDO();
	}

	public RouterLinkDO createRouterLinkDO() {
		return new RouterLinkDO();
	}

	public RouterScrapStepDO createRouterScrapStepDO() {
		return new RouterScrapStepDO();
	}

	/**
	 * This parameterless createRouterDO overloads the one further down that takes a RouterDO; the
	 * compiler picks by argument count, so a call with no arguments gives a bare object rather
	 * than a JAXBElement.
	 */
	public RouterDO createRouterDO() {
		return new RouterDO();
	}

	public ItemDO createItemDO() {
		return new ItemDO();
	}

	public RouterStepDO createRouterStepDO() {
		return new RouterStepDO();
	}

	public AttachedDO createAttachedDO() {
		return new AttachedDO();
	}

	public ItemShopOrderTypeDO createItemShopOrderTypeDO() {
		return new ItemShopOrderTypeDO();
	}

	public VendorComponentDO createVendorComponentDO() {
		return new VendorComponentDO();
	}

	public OperationDO createOperationDO() {
		return new OperationDO();
	}

	public ItemSeqAssignmentDO createItemSeqAssignmentDO() {
		return new ItemSeqAssignmentDO();
	}

	public RouterNextStepDO createRouterNextStepDO() {
		return new RouterNextStepDO();
	}

	public VendorDO createVendorDO() {
		return new VendorDO();
	}

	public ItemLocationDO createItemLocationDO() {
		return new ItemLocationDO();
	}

	public AttachmentDO createAttachmentDO() {
		return new AttachmentDO();
	}

	public ItemAlternateDO createItemAlternateDO() {
		return new ItemAlternateDO();
	}

	/**
	 * Builds the object form of the element whose QName is the capitalised ArchivedAttachmentDO
	 * constant; wrap it through createArchivedAttachmentDO(value) to get that exact element name.
	 */
	public ArchivedAttachmentDO createArchivedAttachmentDO() {
		return new ArchivedAttachmentDO();
	}

	public BomRefDesDO createBomRefDesDO() {
		return new BomRefDesDO();
	}

	public BomComponentDO createBomComponentDO() {
		return new BomComponentDO();
	}

	public ItemDpmoDO createItemDpmoDO() {
		return new ItemDpmoDO();
	}

	public ComponentHoldDO createComponentHoldDO() {
		return new ComponentHoldDO();
	}

	/**
	 * ComponentGbo is the last of the Gbo types without an element declaration in this class.
	 */
	public ComponentGbo createComponentGbo() {
		return new ComponentGbo();
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "alternateComponentDO")
	public JAXBElement<AlternateComponentDO> createAlternateComponentDO(
			AlternateComponentDO value) {
		// The arguments are the element's QName, its declared Java type, a null scope and the
		// payload. A null value is allowed by JAXBElement and gives an element whose isNil() is
		// true, which marshals as a nil element rather than being omitted.
		return new JAXBElement<AlternateComponentDO>(
				_AlternateComponentDO_QNAME, AlternateComponentDO.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerDoneStepDO")
	public JAXBElement<RouterDoneStepDO> createRouterDoneStepDO(
			RouterDoneStepDO value) {
		return new JAXBElement<RouterDoneStepDO>(_RouterDoneStepDO_QNAME,
				RouterDoneStepDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomComponentDO")
	public JAXBElement<BomComponentDO> createBomComponentDO(BomComponentDO value) {
		return new JAXBElement<BomComponentDO>(_BomComponentDO_QNAME,
				BomComponentDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "vendorComponentDO")
	public JAXBElement<VendorComponentDO> createVendorComponentDO(
			VendorComponentDO value) {
		return new JAXBElement<VendorComponentDO>(_VendorComponentDO_QNAME,
				VendorComponentDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerHoldStepDO")
	public JAXBElement<RouterHoldStepDO> createRouterHoldStepDO(
			RouterHoldStepDO value) {
		return new JAXBElement<RouterHoldStepDO>(_RouterHoldStepDO_QNAME,
				RouterHoldStepDO.class, null, value);
	}

	/**
	 * OperationType values reach XML only through this wrapper in this class; the caller provides
	 * the instance, since no parameterless factory for it exists here.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "operationType")
	public JAXBElement<OperationType> createOperationType(OperationType value) {
		return new JAXBElement<OperationType>(_OperationType_QNAME,
				OperationType.class, null, value);
	}

	/**
	 * Wrapping an ItemDO built by createItemDO() lets a Marshaller write it as a top-level itemDO
	 * element even when the class itself carries no root-element annotation.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemDO")
	public JAXBElement<ItemDO> createItemDO(ItemDO value) {
		return new JAXBElement<ItemDO>(_ItemDO_QNAME, ItemDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemLocationDO")
	public JAXBElement<ItemLocationDO> createItemLocationDO(ItemLocationDO value) {
		return new JAXBElement<ItemLocationDO>(_ItemLocationDO_QNAME,
				ItemLocationDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepDO")
	public JAXBElement<RouterStepDO> createRouterStepDO(RouterStepDO value) {
		return new JAXBElement<RouterStepDO>(_RouterStepDO_QNAME,
				RouterStepDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "workInstructionDO")
	public JAXBElement<WorkInstructionDO> createWorkInstructionDO(
			WorkInstructionDO value) {
		return new JAXBElement<WorkInstructionDO>(_WorkInstructionDO_QNAME,
				WorkInstructionDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "componentHoldAssyDataDO")
	public JAXBElement<ComponentHoldAssyDataDO> createComponentHoldAssyDataDO(
			ComponentHoldAssyDataDO value) {
		return new JAXBElement<ComponentHoldAssyDataDO>(
				_ComponentHoldAssyDataDO_QNAME, ComponentHoldAssyDataDO.class,
				null, value);
	}

	/**
	 * The declared type passed here is RouterDO.class, so JAXB treats the content as a RouterDO. A
	 * subclass instance can still be passed, and JAXB then decides by the runtime class how to
	 * write it.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerDO")
	public JAXBElement<RouterDO> createRouterDO(RouterDO value) {
		return new JAXBElement<RouterDO>(_RouterDO_QNAME, RouterDO.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomConfirmOperationDO")
	public JAXBElement<BomConfirmOperationDO> createBomConfirmOperationDO(
			BomConfirmOperationDO value) {
		return new JAXBElement<BomConfirmOperationDO>(
				_BomConfirmOperationDO_QNAME, BomConfirmOperationDO.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerScrapStepDO")
	public JAXBElement<RouterScrapStepDO> createRouterScrapStepDO(
			RouterScrapStepDO value) {
		return new JAXBElement<RouterScrapStepDO>(_RouterScrapStepDO_QNAME,
				RouterScrapStepDO.class, null, value);
	}

	/**
	 * The attachedDO element wraps AttachedDO; do not confuse it with createAttachmentDO below,
	 * which uses the attachmentDO QName.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "attachedDO")
	public JAXBElement<AttachedDO> createAttachedDO(AttachedDO value) {
		return new JAXBElement<AttachedDO>(_AttachedDO_QNAME, AttachedDO.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerNextStepDO")
	public JAXBElement<RouterNextStepDO> createRouterNextStepDO(
			RouterNextStepDO value) {
		return new JAXBElement<RouterNextStepDO>(_RouterNextStepDO_QNAME,
				RouterNextStepDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemGroupMemberDO")
	public JAXBElement<ItemGroupMemberDO> createItemGroupMemberDO(
			ItemGroupMemberDO value) {
		return new JAXBElement<ItemGroupMemberDO>(_ItemGroupMemberDO_QNAME,
				ItemGroupMemberDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerReturnStepDO")
	public JAXBElement<RouterReturnStepDO> createRouterReturnStepDO(
			RouterReturnStepDO value) {
		return new JAXBElement<RouterReturnStepDO>(_RouterReturnStepDO_QNAME,
				RouterReturnStepDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemShopOrderTypeDO")
	public JAXBElement<ItemShopOrderTypeDO> createItemShopOrderTypeDO(
			ItemShopOrderTypeDO value) {
		return new JAXBElement<ItemShopOrderTypeDO>(_ItemShopOrderTypeDO_QNAME,
				ItemShopOrderTypeDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "attachmentDO")
	public JAXBElement<AttachmentDO> createAttachmentDO(AttachmentDO value) {
		return new JAXBElement<AttachmentDO>(_AttachmentDO_QNAME,
				AttachmentDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerLinkDO")
	public JAXBElement<RouterLinkDO> createRouterLinkDO(RouterLinkDO value) {
		return new JAXBElement<RouterLinkDO>(_RouterLinkDO_QNAME,
				RouterLinkDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "operationDO")
	public JAXBElement<OperationDO> createOperationDO(OperationDO value) {
		return new JAXBElement<OperationDO>(_OperationDO_QNAME,
				OperationDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemGroupDO")
	public JAXBElement<ItemGroupDO> createItemGroupDO(ItemGroupDO value) {
		return new JAXBElement<ItemGroupDO>(_ItemGroupDO_QNAME,
				ItemGroupDO.class, null, value);
	}

	/**
	 * QuantityRestriction is wrapped like the others; the element gets the quantityRestriction
	 * local name from the constant defined near the top.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "quantityRestriction")
	public JAXBElement<QuantityRestriction> createQuantityRestriction(
			QuantityRestriction value) {
		return new JAXBElement<QuantityRestriction>(_QuantityRestriction_QNAME,
				QuantityRestriction.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomDO")
	public JAXBElement<BomDO> createBomDO(BomDO value) {
		return new JAXBElement<BomDO>(_BomDO_QNAME, BomDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomRefDesDO")
	public JAXBElement<BomRefDesDO> createBomRefDesDO(BomRefDesDO value) {
		return new JAXBElement<BomRefDesDO>(_BomRefDesDO_QNAME,
				BomRefDesDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerOperationDO")
	public JAXBElement<RouterOperationDO> createRouterOperationDO(
			RouterOperationDO value) {
		return new JAXBElement<RouterOperationDO>(_RouterOperationDO_QNAME,
				RouterOperationDO.class, null, value);
	}

	/**
	 * ItemType instances come from the caller; this method only attaches the itemType element name
	 * and declared type.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemType")
	public JAXBElement<ItemType> createItemType(ItemType value) {
		return new JAXBElement<ItemType>(_ItemType_QNAME, ItemType.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepGroupDO")
	public JAXBElement<RouterStepGroupDO> createRouterStepGroupDO(
			RouterStepGroupDO value) {
		return new JAXBElement<RouterStepGroupDO>(_RouterStepGroupDO_QNAME,
				RouterStepGroupDO.class, null, value);
	}

	/**
	 * RouterType works like ItemType and OperationType, with a declaration but no object factory
	 * in this class.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerType")
	public JAXBElement<RouterType> createRouterType(RouterType value) {
		return new JAXBElement<RouterType>(_RouterType_QNAME, RouterType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "componentHoldDO")
	public JAXBElement<ComponentHoldDO> createComponentHoldDO(
			ComponentHoldDO value) {
		return new JAXBElement<ComponentHoldDO>(_ComponentHoldDO_QNAME,
				ComponentHoldDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemSeqAssignmentDO")
	public JAXBElement<ItemSeqAssignmentDO> createItemSeqAssignmentDO(
			ItemSeqAssignmentDO value) {
		return new JAXBElement<ItemSeqAssignmentDO>(_ItemSeqAssignmentDO_QNAME,
				ItemSeqAssignmentDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemAlternateDO")
	public JAXBElement<ItemAlternateDO> createItemAlternateDO(
			ItemAlternateDO value) {
		return new JAXBElement<ItemAlternateDO>(_ItemAlternateDO_QNAME,
				ItemAlternateDO.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "itemDpmoDO")
	public JAXBElement<ItemDpmoDO> createItemDpmoDO(ItemDpmoDO value) {
		return new JAXBElement<ItemDpmoDO>(_ItemDpmoDO_QNAME, ItemDpmoDO.class,
				null, value);
	}

	/**
	 * The name in this annotation and the text of _ArchivedAttachmentDO_QNAME are both
	 * capitalised. Changing only one of them makes marshalled output carry a different element
	 * name from the one JAXB registered for unmarshalling.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "ArchivedAttachmentDO")
	public JAXBElement<ArchivedAttachmentDO> createArchivedAttachmentDO(
			ArchivedAttachmentDO value) {
		return new JAXBElement<ArchivedAttachmentDO>(
				_ArchivedAttachmentDO_QNAME, ArchivedAttachmentDO.class, null,
				value);
	}

	/**
	 * routerStepGroupStepDO is declared separately from routerStepGroupDO, with its own QName and
	 * declared class, although the names share a prefix.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "routerStepGroupStepDO")
	public JAXBElement<RouterStepGroupStepDO> createRouterStepGroupStepDO(
			RouterStepGroupStepDO value) {
		return new JAXBElement<RouterStepGroupStepDO>(
				_RouterStepGroupStepDO_QNAME, RouterStepGroupStepDO.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "bomOperationDO")
	public JAXBElement<BomOperationDO> createBomOperationDO(
			BomOperationDO value) {
		return new JAXBElement<BomOperationDO>(_BomOperationDO_QNAME,
				BomOperationDO.class, null, value);
	}

	/**
	 * The last element factory follows the same pattern, returning a new JAXBElement on each call
	 * while sharing the one static vendorDO QName.
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/productdefinition/domain", name = "vendorDO")
	public JAXBElement<VendorDO> createVendorDO(VendorDO value) {
		return new JAXBElement<VendorDO>(_VendorDO_QNAME, VendorDO.class, null,
				value);
	}

}

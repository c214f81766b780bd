package com.sap.me.production.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.sap.me.production.domain package.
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

	private final static QName _AssyFieldDO_QNAME = new QName("http://www.sap.com/me/production/domain", "assyFieldDO");
	private final static QName _ResourceTimeMemberDO_QNAME = new QName("http://www.sap.com/me/production/domain", "resourceTimeMemberDO");
	private final static QName _SlotLocationDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotLocationDO");
	private final static QName _PredefinedIconDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedIconDO");
	private final static QName _SfcReceiptDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcReceiptDO");
	private final static QName _SfcRoutingDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcRoutingDO");
	private final static QName _SfcAssyDataDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcAssyDataDO");
	private final static QName _ListConfigDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listConfigDO");
	private final static QName _CompTimeLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeLogDO");
	private final static QName _ListConfigValuesDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listConfigValuesDO");
	private final static QName _UserGroupBuyoffDO_QNAME = new QName("http://www.sap.com/me/production/domain", "userGroupBuyoffDO");
	private final static QName _ListIconDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listIconDO");
	/**
	 * The local part is the class name with a lower-case first letter, as in sfcDO for SfcDO, but
	 * it is a fixed string. Renaming the Java class leaves the XML element name unchanged.
	 * Renaming the element needs this literal and the annotation on createSfcDO(SfcDO) to change
	 * together.
	 */
	private final static QName _SfcDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcDO");
	private final static QName _CompTimeLocationDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeLocationDO");
	private final static QName _ProductionLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "productionLogDO");
	private final static QName _SfcLocationDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcLocationDO");
	private final static QName _SlotRefDesDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotRefDesDO");
	private final static QName _SfcInWorkDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcInWorkDO");
	private final static QName _BuyoffDO_QNAME = new QName("http://www.sap.com/me/production/domain", "buyoffDO");
	private final static QName _ProcessLotDO_QNAME = new QName("http://www.sap.com/me/production/domain", "processLotDO");
	private final static QName _ResourceTimeLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "resourceTimeLogDO");
	private final static QName _SfcStepPlanDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcStepPlanDO");
	private final static QName _SlotConfigDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotConfigDO");
	private final static QName _SlotConfigRelationshipDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotConfigRelationshipDO");
	private final static QName _SfcDataDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcDataDO");
	private final static QName _ProcessLotMemberDO_QNAME = new QName("http://www.sap.com/me/production/domain", "processLotMemberDO");
	private final static QName _HoldDetailStepDO_QNAME = new QName("http://www.sap.com/me/production/domain", "holdDetailStepDO");
	private final static QName _SfcAssyDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcAssyDO");
	private final static QName _HoldLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "holdLogDO");
	private final static QName _PredefinedFieldOptionDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedFieldOptionDO");
	private final static QName _PredefinedFieldGroupDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedFieldGroupDO");
	private final static QName _SfcStepDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcStepDO");
	private final static QName _SfcBomDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcBomDO");
	private final static QName _WorkInstructionLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "workInstructionLogDO");
	private final static QName _SfcRouterDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcRouterDO");
	private final static QName _ListColumnDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listColumnDO");
	private final static QName _HoldDetailDO_QNAME = new QName("http://www.sap.com/me/production/domain", "holdDetailDO");
	private final static QName _ProductionCommentDO_QNAME = new QName("http://www.sap.com/me/production/domain", "productionCommentDO");
	private final static QName _CompTimeAssyDataDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeAssyDataDO");
	private final static QName _SfcIdHistoryDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcIdHistoryDO");
	private final static QName _SfcNcLimitDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcNcLimitDO");
	private final static QName _CompTimeRefDesDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeRefDesDO");
	private final static QName _BuyoffLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "buyoffLogDO");
	private final static QName _AssyDataTypeDO_QNAME = new QName("http://www.sap.com/me/production/domain", "assyDataTypeDO");
	private final static QName _SlotDetailDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotDetailDO");
	/**
	 * A new top-level element needs a constant here and an annotated one-argument factory whose
	 * return uses it, with the strings in both kept identical. A no-argument factory for the class
	 * goes alongside, as for every other class.
	 */
	private final static QName _PredefinedFieldDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedFieldDO");

	/**
	 * Constructs a new ObjectFactory
	 * 
	 */
	public ObjectFactory() {
	}

	public BuyoffDO createBuyoffDO() {

		return new BuyoffDO();
	}

	public SfcDO createSfcDO() {

		return new SfcDO();
	}

	public ProductionCommentDO createProductionCommentDO() {

		return new ProductionCommentDO();
	}

	public ProcessLotDO createProcessLotDO() {

		return new ProcessLotDO();
	}

	public HoldLogDO createHoldLogDO() {

		return new HoldLogDO();
	}

	public SfcDataDO createSfcDataDO() {

		return new SfcDataDO();
	}

	public BuyoffLogDO createBuyoffLogDO() {

		return new BuyoffLogDO();
	}

	public SfcAssyDO createSfcAssyDO() {

		return new SfcAssyDO();
	}

	public ResourceTimeMemberDO createResourceTimeMemberDO() {

		return new ResourceTimeMemberDO();
	}

	public WorkInstructionLogDO createWorkInstructionLogDO() {

		return new WorkInstructionLogDO();
	}

	public AssignedByGbo createAssignedByGbo() {

		return new AssignedByGbo();
	}

	public CompTimeAssyDataDO createCompTimeAssyDataDO() {

		return new CompTimeAssyDataDO();
	}

	public CompTimeRefDesDO createCompTimeRefDesDO() {

		return new CompTimeRefDesDO();
	}

	public HoldDetailDO createHoldDetailDO() {

		return new HoldDetailDO();
	}

	public CompTimeLocationDO createCompTimeLocationDO() {

		return new CompTimeLocationDO();
	}

	public ListConfigValuesDO createListConfigValuesDO() {

		return new ListConfigValuesDO();
	}

	public SfcAssyDataDO createSfcAssyDataDO() {

		return new SfcAssyDataDO();
	}

	public AssyFieldDO createAssyFieldDO() {

		return new AssyFieldDO();
	}

	public SfcStepPlanDO createSfcStepPlanDO() {

		return new SfcStepPlanDO();
	}

	public SlotRefDesDO createSlotRefDesDO() {

		return new SlotRefDesDO();
	}

	public ResourceTimeLogDO createResourceTimeLogDO() {

		return new ResourceTimeLogDO();
	}

	public SlotConfigRelationshipDO createSlotConfigRelationshipDO() {

		return new SlotConfigRelationshipDO();
	}

	public SfcIdHistoryDO createSfcIdHistoryDO() {

		return new SfcIdHistoryDO();
	}

	public AssyDataTypeDO createAssyDataTypeDO() {

		return new AssyDataTypeDO();
	}

	public SfcBomDO createSfcBomDO() {

		return new SfcBomDO();
	}

	public SfcReceiptDO createSfcReceiptDO() {

		return new SfcReceiptDO();
	}

	public HoldDetailStepDO createHoldDetailStepDO() {

		return new HoldDetailStepDO();
	}

	public SfcRouterDO createSfcRouterDO() {

		return new SfcRouterDO();
	}

	public ProcessLotMemberDO createProcessLotMemberDO() {

		return new ProcessLotMemberDO();
	}

	public SfcRoutingDO createSfcRoutingDO() {

		return new SfcRoutingDO();
	}

	public ListConfigDO createListConfigDO() {

		return new ListConfigDO();
	}

	public PredefinedIconDO createPredefinedIconDO() {

		return new PredefinedIconDO();
	}

	public SfcStepDO createSfcStepDO() {

		return new SfcStepDO();
	}

	public CompTimeLogDO createCompTimeLogDO() {

		return new CompTimeLogDO();
	}

	public SfcNcLimitDO createSfcNcLimitDO() {

		return new SfcNcLimitDO();
	}

	public ListColumnDO createListColumnDO() {

		return new ListColumnDO();
	}

	public SlotDetailDO createSlotDetailDO() {

		return new SlotDetailDO();
	}

	public PredefinedFieldDO createPredefinedFieldDO() {

		return new PredefinedFieldDO();
	}

	public SlotLocationDO createSlotLocationDO() {

		return new SlotLocationDO();
	}

	public ListIconDO createListIconDO() {

		return new ListIconDO();
	}

	/**
	 * MemberGbo, like AssignedByGbo, has no element declaration in this factory and binds here
	 * only as a type.
	 */
	public MemberGbo createMemberGbo() {

		return new MemberGbo();
	}

	public PredefinedFieldGroupDO createPredefinedFieldGroupDO() {

		return new PredefinedFieldGroupDO();
	}

	public SfcLocationDO createSfcLocationDO() {

		return new SfcLocationDO();
	}

	/**
	 * ViewingContextGbo has no element declaration in this factory and binds here only as a type.
	 */
	public ViewingContextGbo createViewingContextGbo() {

		return new ViewingContextGbo();
	}

	public SfcInWorkDO createSfcInWorkDO() {

		return new SfcInWorkDO();
	}

	public ProductionLogDO createProductionLogDO() {

		return new ProductionLogDO();
	}

	/**
	 * BomComponentGbo has no element declaration in this factory and binds here only as a type.
	 */
	public BomComponentGbo createBomComponentGbo() {

		return new BomComponentGbo();
	}

	/**
	 * ResourceOrCenterGbo has no element declaration in this factory and binds here only as a
	 * type.
	 */
	public ResourceOrCenterGbo createResourceOrCenterGbo() {

		return new ResourceOrCenterGbo();
	}

	public SlotConfigDO createSlotConfigDO() {

		return new SlotConfigDO();
	}

	public PredefinedFieldOptionDO createPredefinedFieldOptionDO() {

		return new PredefinedFieldOptionDO();
	}

	public UserGroupBuyoffDO createUserGroupBuyoffDO() {

		return new UserGroupBuyoffDO();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AssyFieldDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "assyFieldDO")
	public JAXBElement<AssyFieldDO> createAssyFieldDO(AssyFieldDO value) {
		// Every element factory below has this shape. The first argument is the element name used
		// on marshalling and the second is the declared type. The null third argument makes the
		// JAXBElement take JAXBElement.GlobalScope, which matches a top-level element declaration
		// rather than one local to an enclosing type. The value is stored as passed, and a null
		// value gives an element whose isNil() returns true. A value whose runtime class is a
		// subclass of the declared type is marshalled with an xsi:type attribute naming that
		// subclass.
		return new JAXBElement<AssyFieldDO>(_AssyFieldDO_QNAME, AssyFieldDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResourceTimeMemberDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "resourceTimeMemberDO")
	public JAXBElement<ResourceTimeMemberDO> createResourceTimeMemberDO(ResourceTimeMemberDO value) {
		// Each call returns a new JAXBElement, even when the same value is passed twice, so two
		// wrappers of one object are distinct and cannot be compared by identity.
		return new JAXBElement<ResourceTimeMemberDO>(_ResourceTimeMemberDO_QNAME, ResourceTimeMemberDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SlotLocationDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotLocationDO")
	public JAXBElement<SlotLocationDO> createSlotLocationDO(SlotLocationDO value) {
		return new JAXBElement<SlotLocationDO>(_SlotLocationDO_QNAME, SlotLocationDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PredefinedIconDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedIconDO")
	public JAXBElement<PredefinedIconDO> createPredefinedIconDO(PredefinedIconDO value) {
		return new JAXBElement<PredefinedIconDO>(_PredefinedIconDO_QNAME, PredefinedIconDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcReceiptDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcReceiptDO")
	public JAXBElement<SfcReceiptDO> createSfcReceiptDO(SfcReceiptDO value) {
		return new JAXBElement<SfcReceiptDO>(_SfcReceiptDO_QNAME, SfcReceiptDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcRoutingDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcRoutingDO")
	public JAXBElement<SfcRoutingDO> createSfcRoutingDO(SfcRoutingDO value) {
		return new JAXBElement<SfcRoutingDO>(_SfcRoutingDO_QNAME, SfcRoutingDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcAssyDataDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcAssyDataDO")
	public JAXBElement<SfcAssyDataDO> createSfcAssyDataDO(SfcAssyDataDO value) {
		return new JAXBElement<SfcAssyDataDO>(_SfcAssyDataDO_QNAME, SfcAssyDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ListConfigDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listConfigDO")
	public JAXBElement<ListConfigDO> createListConfigDO(ListConfigDO value) {
		return new JAXBElement<ListConfigDO>(_ListConfigDO_QNAME, ListConfigDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CompTimeLogDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeLogDO")
	public JAXBElement<CompTimeLogDO> createCompTimeLogDO(CompTimeLogDO value) {
		return new JAXBElement<CompTimeLogDO>(_CompTimeLogDO_QNAME, CompTimeLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ListConfigValuesDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listConfigValuesDO")
	public JAXBElement<ListConfigValuesDO> createListConfigValuesDO(ListConfigValuesDO value) {
		return new JAXBElement<ListConfigValuesDO>(_ListConfigValuesDO_QNAME, ListConfigValuesDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link UserGroupBuyoffDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "userGroupBuyoffDO")
	public JAXBElement<UserGroupBuyoffDO> createUserGroupBuyoffDO(UserGroupBuyoffDO value) {
		return new JAXBElement<UserGroupBuyoffDO>(_UserGroupBuyoffDO_QNAME, UserGroupBuyoffDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ListIconDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listIconDO")
	public JAXBElement<ListIconDO> createListIconDO(ListIconDO value) {
		return new JAXBElement<ListIconDO>(_ListIconDO_QNAME, ListIconDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcDO")
	public JAXBElement<SfcDO> createSfcDO(SfcDO value) {
		// The one-argument overloads share their names with the no-argument factories and differ
		// only by parameter. createSfcDO() builds an empty SfcDO, while createSfcDO(value) only
		// wraps the given one and creates no SfcDO of its own.
		return new JAXBElement<SfcDO>(_SfcDO_QNAME, SfcDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CompTimeLocationDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeLocationDO")
	public JAXBElement<CompTimeLocationDO> createCompTimeLocationDO(CompTimeLocationDO value) {
		return new JAXBElement<CompTimeLocationDO>(_CompTimeLocationDO_QNAME, CompTimeLocationDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProductionLogDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "productionLogDO")
	public JAXBElement<ProductionLogDO> createProductionLogDO(ProductionLogDO value) {
		return new JAXBElement<ProductionLogDO>(_ProductionLogDO_QNAME, ProductionLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SfcLocationDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcLocationDO")
	public JAXBElement<SfcLocationDO> createSfcLocationDO(SfcLocationDO value) {
		return new JAXBElement<SfcLocationDO>(_SfcLocationDO_QNAME, SfcLocationDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SlotRefDesDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotRefDesDO")
	public JAXBElement<SlotRefDesDO> createSlotRefDesDO(SlotRefDesDO value) {
		return new JAXBElement<SlotRefDesDO>(_SlotRefDesDO_QNAME, SlotRefDesDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcInWorkDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcInWorkDO")
	public JAXBElement<SfcInWorkDO> createSfcInWorkDO(SfcInWorkDO value) {
		return new JAXBElement<SfcInWorkDO>(_SfcInWorkDO_QNAME, SfcInWorkDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BuyoffDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "buyoffDO")
	public JAXBElement<BuyoffDO> createBuyoffDO(BuyoffDO value) {
		return new JAXBElement<BuyoffDO>(_BuyoffDO_QNAME, BuyoffDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ProcessLotDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "processLotDO")
	public JAXBElement<ProcessLotDO> createProcessLotDO(ProcessLotDO value) {
		return new JAXBElement<ProcessLotDO>(_ProcessLotDO_QNAME, ProcessLotDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ResourceTimeLogDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "resourceTimeLogDO")
	public JAXBElement<ResourceTimeLogDO> createResourceTimeLogDO(ResourceTimeLogDO value) {
		return new JAXBElement<ResourceTimeLogDO>(_ResourceTimeLogDO_QNAME, ResourceTimeLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcStepPlanDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcStepPlanDO")
	public JAXBElement<SfcStepPlanDO> createSfcStepPlanDO(SfcStepPlanDO value) {
		return new JAXBElement<SfcStepPlanDO>(_SfcStepPlanDO_QNAME, SfcStepPlanDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SlotConfigDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotConfigDO")
	public JAXBElement<SlotConfigDO> createSlotConfigDO(SlotConfigDO value) {
		return new JAXBElement<SlotConfigDO>(_SlotConfigDO_QNAME, SlotConfigDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SlotConfigRelationshipDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotConfigRelationshipDO")
	public JAXBElement<SlotConfigRelationshipDO> createSlotConfigRelationshipDO(SlotConfigRelationshipDO value) {
		return new JAXBElement<SlotConfigRelationshipDO>(_SlotConfigRelationshipDO_QNAME, SlotConfigRelationshipDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcDataDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcDataDO")
	public JAXBElement<SfcDataDO> createSfcDataDO(SfcDataDO value) {
		return new JAXBElement<SfcDataDO>(_SfcDataDO_QNAME, SfcDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProcessLotMemberDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "processLotMemberDO")
	public JAXBElement<ProcessLotMemberDO> createProcessLotMemberDO(ProcessLotMemberDO value) {
		return new JAXBElement<ProcessLotMemberDO>(_ProcessLotMemberDO_QNAME, ProcessLotMemberDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link HoldDetailStepDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "holdDetailStepDO")
	public JAXBElement<HoldDetailStepDO> createHoldDetailStepDO(HoldDetailStepDO value) {
		return new JAXBElement<HoldDetailStepDO>(_HoldDetailStepDO_QNAME, HoldDetailStepDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcAssyDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcAssyDO")
	public JAXBElement<SfcAssyDO> createSfcAssyDO(SfcAssyDO value) {
		return new JAXBElement<SfcAssyDO>(_SfcAssyDO_QNAME, SfcAssyDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HoldLogDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "holdLogDO")
	public JAXBElement<HoldLogDO> createHoldLogDO(HoldLogDO value) {
		return new JAXBElement<HoldLogDO>(_HoldLogDO_QNAME, HoldLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PredefinedFieldOptionDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedFieldOptionDO")
	public JAXBElement<PredefinedFieldOptionDO> createPredefinedFieldOptionDO(PredefinedFieldOptionDO value) {
		return new JAXBElement<PredefinedFieldOptionDO>(_PredefinedFieldOptionDO_QNAME, PredefinedFieldOptionDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PredefinedFieldGroupDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedFieldGroupDO")
	public JAXBElement<PredefinedFieldGroupDO> createPredefinedFieldGroupDO(PredefinedFieldGroupDO value) {
		return new JAXBElement<PredefinedFieldGroupDO>(_PredefinedFieldGroupDO_QNAME, PredefinedFieldGroupDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcStepDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcStepDO")
	public JAXBElement<SfcStepDO> createSfcStepDO(SfcStepDO value) {
		return new JAXBElement<SfcStepDO>(_SfcStepDO_QNAME, SfcStepDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcBomDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcBomDO")
	public JAXBElement<SfcBomDO> createSfcBomDO(SfcBomDO value) {
		return new JAXBElement<SfcBomDO>(_SfcBomDO_QNAME, SfcBomDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link WorkInstructionLogDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "workInstructionLogDO")
	public JAXBElement<WorkInstructionLogDO> createWorkInstructionLogDO(WorkInstructionLogDO value) {
		return new JAXBElement<WorkInstructionLogDO>(_WorkInstructionLogDO_QNAME, WorkInstructionLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcRouterDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcRouterDO")
	public JAXBElement<SfcRouterDO> createSfcRouterDO(SfcRouterDO value) {
		return new JAXBElement<SfcRouterDO>(_SfcRouterDO_QNAME, SfcRouterDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ListColumnDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listColumnDO")
	public JAXBElement<ListColumnDO> createListColumnDO(ListColumnDO value) {
		return new JAXBElement<ListColumnDO>(_ListColumnDO_QNAME, ListColumnDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link HoldDetailDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "holdDetailDO")
	public JAXBElement<HoldDetailDO> createHoldDetailDO(HoldDetailDO value) {
		return new JAXBElement<HoldDetailDO>(_HoldDetailDO_QNAME, HoldDetailDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link ProductionCommentDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "productionCommentDO")
	public JAXBElement<ProductionCommentDO> createProductionCommentDO(ProductionCommentDO value) {
		return new JAXBElement<ProductionCommentDO>(_ProductionCommentDO_QNAME, ProductionCommentDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CompTimeAssyDataDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeAssyDataDO")
	public JAXBElement<CompTimeAssyDataDO> createCompTimeAssyDataDO(CompTimeAssyDataDO value) {
		return new JAXBElement<CompTimeAssyDataDO>(_CompTimeAssyDataDO_QNAME, CompTimeAssyDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SfcIdHistoryDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcIdHistoryDO")
	public JAXBElement<SfcIdHistoryDO> createSfcIdHistoryDO(SfcIdHistoryDO value) {
		return new JAXBElement<SfcIdHistoryDO>(_SfcIdHistoryDO_QNAME, SfcIdHistoryDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SfcNcLimitDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcNcLimitDO")
	public JAXBElement<SfcNcLimitDO> createSfcNcLimitDO(SfcNcLimitDO value) {
		return new JAXBElement<SfcNcLimitDO>(_SfcNcLimitDO_QNAME, SfcNcLimitDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link CompTimeRefDesDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeRefDesDO")
	public JAXBElement<CompTimeRefDesDO> createCompTimeRefDesDO(CompTimeRefDesDO value) {
		return new JAXBElement<CompTimeRefDesDO>(_CompTimeRefDesDO_QNAME, CompTimeRefDesDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BuyoffLogDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "buyoffLogDO")
	public JAXBElement<BuyoffLogDO> createBuyoffLogDO(BuyoffLogDO value) {
		return new JAXBElement<BuyoffLogDO>(_BuyoffLogDO_QNAME, BuyoffLogDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AssyDataTypeDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "assyDataTypeDO")
	public JAXBElement<AssyDataTypeDO> createAssyDataTypeDO(AssyDataTypeDO value) {
		return new JAXBElement<AssyDataTypeDO>(_AssyDataTypeDO_QNAME, AssyDataTypeDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SlotDetailDO }
	 * {@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotDetailDO")
	public JAXBElement<SlotDetailDO> createSlotDetailDO(SlotDetailDO value) {
		return new JAXBElement<SlotDetailDO>(_SlotDetailDO_QNAME, SlotDetailDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link PredefinedFieldDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedFieldDO")
	public JAXBElement<PredefinedFieldDO> createPredefinedFieldDO(PredefinedFieldDO value) {
		return new JAXBElement<PredefinedFieldDO>(_PredefinedFieldDO_QNAME, PredefinedFieldDO.class, null, value);
	}

}

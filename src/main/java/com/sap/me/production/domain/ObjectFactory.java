/*
 * Supplies JAXB with the global element declarations and object creators for the production domain
 * classes of this package. Each no-argument create method returns a fresh, unfilled instance of
 * one domain class. Each one-argument overload wraps a given instance in a JAXBElement named by
 * the matching static QName field. JAXB finds these annotated overloads through the registry
 * annotation and uses them to map element local names such as sfcDO to their Java types when
 * marshalling and unmarshalling. The factory keeps no instance state; the QName constants are
 * built once when the class loads and are shared by all calls.
 */
package com.sap.me.production.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _ListIconDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listIconDO");
    private final static QName _SlotConfigRelationshipDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotConfigRelationshipDO");
    private final static QName _SfcAssyDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcAssyDO");
    private final static QName _SfcReceiptDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcReceiptDO");
    private final static QName _SfcRoutingDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcRoutingDO");
    private final static QName _BuyoffDO_QNAME = new QName("http://www.sap.com/me/production/domain", "buyoffDO");
    private final static QName _HoldLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "holdLogDO");
    private final static QName _WorkInstructionLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "workInstructionLogDO");
    private final static QName _HoldDetailDO_QNAME = new QName("http://www.sap.com/me/production/domain", "holdDetailDO");
    private final static QName _SfcDataDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcDataDO");
    private final static QName _SfcStepDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcStepDO");
    private final static QName _SlotLocationDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotLocationDO");
    private final static QName _SfcSubstepDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcSubstepDO");
    private final static QName _CompTimeLocationDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeLocationDO");
    private final static QName _SfcLocationDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcLocationDO");
    private final static QName _BuyoffLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "buyoffLogDO");
    private final static QName _PredefinedFieldGroupDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedFieldGroupDO");
    private final static QName _SfcStepPlanDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcStepPlanDO");
    private final static QName _ListColumnDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listColumnDO");
    private final static QName _SfcAssyDataDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcAssyDataDO");
    private final static QName _CompTimeLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeLogDO");
    private final static QName _SfcNcLimitDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcNcLimitDO");
    private final static QName _SlotDetailDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotDetailDO");
    private final static QName _CompTimeRefDesDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeRefDesDO");
    private final static QName _SlotRefDesDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotRefDesDO");
    private final static QName _ResourceTimeLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "resourceTimeLogDO");
    /**
     * Used only by createSfcDO(SfcDO) to name its wrapper. For example, a wrapped SfcDO marshals
     * as an element with local name sfcDO in the domain namespace, and its prefix is chosen by the
     * marshaller rather than here.
     */
    private final static QName _SfcDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcDO");
    private final static QName _SlotConfigDO_QNAME = new QName("http://www.sap.com/me/production/domain", "slotConfigDO");
    private final static QName _SfcRouterDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcRouterDO");
    private final static QName _CompTimeAssyDataDO_QNAME = new QName("http://www.sap.com/me/production/domain", "compTimeAssyDataDO");
    private final static QName _PredefinedFieldOptionDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedFieldOptionDO");
    private final static QName _ProductionCommentDO_QNAME = new QName("http://www.sap.com/me/production/domain", "productionCommentDO");
    private final static QName _SfcIdHistoryDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcIdHistoryDO");
    private final static QName _ListConfigDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listConfigDO");
    private final static QName _SfcInWorkDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcInWorkDO");
    private final static QName _ResourceTimeMemberDO_QNAME = new QName("http://www.sap.com/me/production/domain", "resourceTimeMemberDO");
    private final static QName _SfcBomDO_QNAME = new QName("http://www.sap.com/me/production/domain", "sfcBomDO");
    private final static QName _HoldDetailStepDO_QNAME = new QName("http://www.sap.com/me/production/domain", "holdDetailStepDO");
    private final static QName _PredefinedIconDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedIconDO");
    private final static QName _UserGroupBuyoffDO_QNAME = new QName("http://www.sap.com/me/production/domain", "userGroupBuyoffDO");
    private final static QName _ListConfigValuesDO_QNAME = new QName("http://www.sap.com/me/production/domain", "listConfigValuesDO");
    private final static QName _ProcessLotDO_QNAME = new QName("http://www.sap.com/me/production/domain", "processLotDO");
    private final static QName _ProcessLotMemberDO_QNAME = new QName("http://www.sap.com/me/production/domain", "processLotMemberDO");
    private final static QName _PredefinedFieldDO_QNAME = new QName("http://www.sap.com/me/production/domain", "predefinedFieldDO");
    /**
     * This is the last QName constant. None of the Gbo classes created further down has a QName in
     * this list.
     */
    private final static QName _ProductionLogDO_QNAME = new QName("http://www.sap.com/me/production/domain", "productionLogDO");

    /**
     * The constructor takes no arguments, so JAXB or callers can instantiate the factory. It sets
     * nothing because the class holds only static constants and its methods read no instance
     * fields.
     */
    public ObjectFactory() {
    }

    /**
     * Returns a new PredefinedIconDO with no fields set by this factory. Callers fill it and can
     * then pass it to createPredefinedIconDO(PredefinedIconDO) to name it as an XML element. Each
     * call constructs a distinct object, so no instance is shared between callers through this
     * method.
     */
    public PredefinedIconDO createPredefinedIconDO() {
        return new PredefinedIconDO();
    }

    public ListConfigDO createListConfigDO() {
        return new ListConfigDO();
    }

    public SlotConfigDO createSlotConfigDO() {
        return new SlotConfigDO();
    }

    /**
     * Follows the same plain constructor call as the other no-argument creators. Any initial field
     * values therefore come from SfcStepDO itself, not from defaults applied here.
     */
    public SfcStepDO createSfcStepDO() {
        return new SfcStepDO();
    }

    public PredefinedFieldDO createPredefinedFieldDO() {
        return new PredefinedFieldDO();
    }

    public SfcStepPlanDO createSfcStepPlanDO() {
        return new SfcStepPlanDO();
    }

    public SfcAssyDO createSfcAssyDO() {
        return new SfcAssyDO();
    }

    public ResourceTimeLogDO createResourceTimeLogDO() {
        return new ResourceTimeLogDO();
    }

    public SlotDetailDO createSlotDetailDO() {
        return new SlotDetailDO();
    }

    public BuyoffLogDO createBuyoffLogDO() {
        return new BuyoffLogDO();
    }

    public SfcInWorkDO createSfcInWorkDO() {
        return new SfcInWorkDO();
    }

    public SfcAssyDataDO createSfcAssyDataDO() {
        return new SfcAssyDataDO();
    }

    public BuyoffDO createBuyoffDO() {
        return new BuyoffDO();
    }

    /**
     * BomComponentGbo has a creator but no matching QName or element-wrapping overload. This
     * factory therefore offers no way to wrap it as a named top-level element.
     */
    public BomComponentGbo createBomComponentGbo() {
        return new BomComponentGbo();
    }

    public HoldDetailStepDO createHoldDetailStepDO() {
        return new HoldDetailStepDO();
    }

    public CompTimeLocationDO createCompTimeLocationDO() {
        return new CompTimeLocationDO();
    }

    public CompTimeAssyDataDO createCompTimeAssyDataDO() {
        return new CompTimeAssyDataDO();
    }

    public ResourceTimeMemberDO createResourceTimeMemberDO() {
        return new ResourceTimeMemberDO();
    }

    public SfcSubstepDO createSfcSubstepDO() {
        return new SfcSubstepDO();
    }

    public HoldLogDO createHoldLogDO() {
        return new HoldLogDO();
    }

    public ListColumnDO createListColumnDO() {
        return new ListColumnDO();
    }

    public SfcReceiptDO createSfcReceiptDO() {
        return new SfcReceiptDO();
    }

    public WorkInstructionLogDO createWorkInstructionLogDO() {
        return new WorkInstructionLogDO();
    }

    public ListConfigValuesDO createListConfigValuesDO() {
        return new ListConfigValuesDO();
    }

    public SfcBomDO createSfcBomDO() {
        return new SfcBomDO();
    }

    public ResourceOrCenterGbo createResourceOrCenterGbo() {
        return new ResourceOrCenterGbo();
    }

    public PredefinedFieldOptionDO createPredefinedFieldOptionDO() {
        return new PredefinedFieldOptionDO();
    }

    public SfcLocationDO createSfcLocationDO() {
        return new SfcLocationDO();
    }

    /**
     * AssignedByGbo is created the same way and likewise has no element declaration in this
     * registry.
     */
    public AssignedByGbo createAssignedByGbo() {
        return new AssignedByGbo();
    }

    public HoldDetailDO createHoldDetailDO() {
        return new HoldDetailDO();
    }

    public SfcRouterDO createSfcRouterDO() {
        return new SfcRouterDO();
    }

    public SlotConfigRelationshipDO createSlotConfigRelationshipDO() {
        return new SlotConfigRelationshipDO();
    }

    public SlotRefDesDO createSlotRefDesDO() {
        return new SlotRefDesDO();
    }

    public ListIconDO createListIconDO() {
        return new ListIconDO();
    }

    public CompTimeLogDO createCompTimeLogDO() {
        return new CompTimeLogDO();
    }

    /**
     * ViewingContextGbo has a no-argument creator only; wrapping it in a JAXBElement would need a
     * QName and a declaration that this class does not provide.
     */
    public ViewingContextGbo createViewingContextGbo() {
        return new ViewingContextGbo();
    }

    public CompTimeRefDesDO createCompTimeRefDesDO() {
        return new CompTimeRefDesDO();
    }

    public SfcIdHistoryDO createSfcIdHistoryDO() {
        return new SfcIdHistoryDO();
    }

    public SlotLocationDO createSlotLocationDO() {
        return new SlotLocationDO();
    }

    /**
     * Overloads createSfcDO(SfcDO) further down. The no-argument form builds the object and the
     * one-argument form names it for XML. A typical sequence is to call createSfcDO(), set its
     * fields, then call createSfcDO(sfc) and hand the returned JAXBElement to a marshaller.
     */
    public SfcDO createSfcDO() {
        return new SfcDO();
    }

    public PredefinedFieldGroupDO createPredefinedFieldGroupDO() {
        return new PredefinedFieldGroupDO();
    }

    public SfcRoutingDO createSfcRoutingDO() {
        return new SfcRoutingDO();
    }

    public ProductionCommentDO createProductionCommentDO() {
        return new ProductionCommentDO();
    }

    public UserGroupBuyoffDO createUserGroupBuyoffDO() {
        return new UserGroupBuyoffDO();
    }

    public SfcDataDO createSfcDataDO() {
        return new SfcDataDO();
    }

    /**
     * MemberGbo is the last of the Gbo types created here; like the others, it has no QName or
     * wrapping method in this class.
     */
    public MemberGbo createMemberGbo() {
        return new MemberGbo();
    }

    public ProductionLogDO createProductionLogDO() {
        return new ProductionLogDO();
    }

    public SfcNcLimitDO createSfcNcLimitDO() {
        return new SfcNcLimitDO();
    }

    public ProcessLotDO createProcessLotDO() {
        return new ProcessLotDO();
    }

    /**
     * This is the last of the no-argument creators. The declared element wrappers that follow
     * reuse the same method names with one parameter.
     */
    public ProcessLotMemberDO createProcessLotMemberDO() {
        return new ProcessLotMemberDO();
    }

    /**
     * Binds the global element listIconDO in the domain namespace to ListIconDO. The annotation's
     * namespace and name must stay equal to the parts of _ListIconDO_QNAME, because JAXB reads the
     * annotation when matching elements during unmarshalling, while the QName names the element
     * during marshalling.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listIconDO")
    public JAXBElement<ListIconDO> createListIconDO(ListIconDO value) {
        // The null third argument gives the element global scope, since JAXBElement substitutes
        // its GlobalScope class when the scope is null. The value is stored as given rather than
        // copied, so later changes to the ListIconDO still show up when the wrapper is marshalled.
        // A null value is accepted, and isNil() then reports true.
        return new JAXBElement<>(_ListIconDO_QNAME, ListIconDO.class, null, value);
    }

    /**
     * The generic type argument and the class literal passed below both name
     * SlotConfigRelationshipDO. JAXB marshals the value against this declared type, so a subclass
     * instance would be written with an xsi:type attribute rather than as a plain element of the
     * declared type.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotConfigRelationshipDO")
    public JAXBElement<SlotConfigRelationshipDO> createSlotConfigRelationshipDO(SlotConfigRelationshipDO value) {
        return new JAXBElement<>(_SlotConfigRelationshipDO_QNAME, SlotConfigRelationshipDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcAssyDO")
    public JAXBElement<SfcAssyDO> createSfcAssyDO(SfcAssyDO value) {
        // Wraps an existing SfcAssyDO under the sfcAssyDO name. Unlike createSfcAssyDO(), it
        // constructs no domain object; only the JAXBElement around the given value is new.
        return new JAXBElement<>(_SfcAssyDO_QNAME, SfcAssyDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcReceiptDO")
    public JAXBElement<SfcReceiptDO> createSfcReceiptDO(SfcReceiptDO value) {
        return new JAXBElement<>(_SfcReceiptDO_QNAME, SfcReceiptDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcRoutingDO")
    public JAXBElement<SfcRoutingDO> createSfcRoutingDO(SfcRoutingDO value) {
        return new JAXBElement<>(_SfcRoutingDO_QNAME, SfcRoutingDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "buyoffDO")
    public JAXBElement<BuyoffDO> createBuyoffDO(BuyoffDO value) {
        return new JAXBElement<>(_BuyoffDO_QNAME, BuyoffDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "holdLogDO")
    public JAXBElement<HoldLogDO> createHoldLogDO(HoldLogDO value) {
        return new JAXBElement<>(_HoldLogDO_QNAME, HoldLogDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "workInstructionLogDO")
    public JAXBElement<WorkInstructionLogDO> createWorkInstructionLogDO(WorkInstructionLogDO value) {
        return new JAXBElement<>(_WorkInstructionLogDO_QNAME, WorkInstructionLogDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "holdDetailDO")
    public JAXBElement<HoldDetailDO> createHoldDetailDO(HoldDetailDO value) {
        return new JAXBElement<>(_HoldDetailDO_QNAME, HoldDetailDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcDataDO")
    public JAXBElement<SfcDataDO> createSfcDataDO(SfcDataDO value) {
        return new JAXBElement<>(_SfcDataDO_QNAME, SfcDataDO.class, null, value);
    }

    /**
     * Shares its name with the no-argument createSfcStepDO. Java selects between them by argument
     * count: createSfcStepDO() returns the bare object, and createSfcStepDO(step) returns the
     * named wrapper around step.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcStepDO")
    public JAXBElement<SfcStepDO> createSfcStepDO(SfcStepDO value) {
        return new JAXBElement<>(_SfcStepDO_QNAME, SfcStepDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotLocationDO")
    public JAXBElement<SlotLocationDO> createSlotLocationDO(SlotLocationDO value) {
        return new JAXBElement<>(_SlotLocationDO_QNAME, SlotLocationDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcSubstepDO")
    public JAXBElement<SfcSubstepDO> createSfcSubstepDO(SfcSubstepDO value) {
        return new JAXBElement<>(_SfcSubstepDO_QNAME, SfcSubstepDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeLocationDO")
    public JAXBElement<CompTimeLocationDO> createCompTimeLocationDO(CompTimeLocationDO value) {
        return new JAXBElement<>(_CompTimeLocationDO_QNAME, CompTimeLocationDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcLocationDO")
    public JAXBElement<SfcLocationDO> createSfcLocationDO(SfcLocationDO value) {
        return new JAXBElement<>(_SfcLocationDO_QNAME, SfcLocationDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "buyoffLogDO")
    public JAXBElement<BuyoffLogDO> createBuyoffLogDO(BuyoffLogDO value) {
        return new JAXBElement<>(_BuyoffLogDO_QNAME, BuyoffLogDO.class, null, value);
    }

    /**
     * Declares predefinedFieldGroupDO. When a context includes this registry, unmarshalling a root
     * element with this local name and namespace yields a JAXBElement whose getValue() is the
     * PredefinedFieldGroupDO.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedFieldGroupDO")
    public JAXBElement<PredefinedFieldGroupDO> createPredefinedFieldGroupDO(PredefinedFieldGroupDO value) {
        return new JAXBElement<>(_PredefinedFieldGroupDO_QNAME, PredefinedFieldGroupDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcStepPlanDO")
    public JAXBElement<SfcStepPlanDO> createSfcStepPlanDO(SfcStepPlanDO value) {
        return new JAXBElement<>(_SfcStepPlanDO_QNAME, SfcStepPlanDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listColumnDO")
    public JAXBElement<ListColumnDO> createListColumnDO(ListColumnDO value) {
        return new JAXBElement<>(_ListColumnDO_QNAME, ListColumnDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcAssyDataDO")
    public JAXBElement<SfcAssyDataDO> createSfcAssyDataDO(SfcAssyDataDO value) {
        return new JAXBElement<>(_SfcAssyDataDO_QNAME, SfcAssyDataDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeLogDO")
    public JAXBElement<CompTimeLogDO> createCompTimeLogDO(CompTimeLogDO value) {
        return new JAXBElement<>(_CompTimeLogDO_QNAME, CompTimeLogDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcNcLimitDO")
    public JAXBElement<SfcNcLimitDO> createSfcNcLimitDO(SfcNcLimitDO value) {
        return new JAXBElement<>(_SfcNcLimitDO_QNAME, SfcNcLimitDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotDetailDO")
    public JAXBElement<SlotDetailDO> createSlotDetailDO(SlotDetailDO value) {
        return new JAXBElement<>(_SlotDetailDO_QNAME, SlotDetailDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeRefDesDO")
    public JAXBElement<CompTimeRefDesDO> createCompTimeRefDesDO(CompTimeRefDesDO value) {
        return new JAXBElement<>(_CompTimeRefDesDO_QNAME, CompTimeRefDesDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotRefDesDO")
    public JAXBElement<SlotRefDesDO> createSlotRefDesDO(SlotRefDesDO value) {
        return new JAXBElement<>(_SlotRefDesDO_QNAME, SlotRefDesDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "resourceTimeLogDO")
    public JAXBElement<ResourceTimeLogDO> createResourceTimeLogDO(ResourceTimeLogDO value) {
        return new JAXBElement<>(_ResourceTimeLogDO_QNAME, ResourceTimeLogDO.class, null, value);
    }

    /**
     * Binds the local name sfcDO to SfcDO in the domain namespace.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcDO")
    public JAXBElement<SfcDO> createSfcDO(SfcDO value) {
        // Worked case: given an SfcDO s, this returns a JAXBElement whose getName() is
        // _SfcDO_QNAME, whose getDeclaredType() is SfcDO.class, and whose getValue() is s itself.
        // Passing it to a marshaller writes an sfcDO element in the domain namespace containing
        // s's content.
        return new JAXBElement<>(_SfcDO_QNAME, SfcDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "slotConfigDO")
    public JAXBElement<SlotConfigDO> createSlotConfigDO(SlotConfigDO value) {
        return new JAXBElement<>(_SlotConfigDO_QNAME, SlotConfigDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcRouterDO")
    public JAXBElement<SfcRouterDO> createSfcRouterDO(SfcRouterDO value) {
        return new JAXBElement<>(_SfcRouterDO_QNAME, SfcRouterDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "compTimeAssyDataDO")
    public JAXBElement<CompTimeAssyDataDO> createCompTimeAssyDataDO(CompTimeAssyDataDO value) {
        return new JAXBElement<>(_CompTimeAssyDataDO_QNAME, CompTimeAssyDataDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedFieldOptionDO")
    public JAXBElement<PredefinedFieldOptionDO> createPredefinedFieldOptionDO(PredefinedFieldOptionDO value) {
        return new JAXBElement<>(_PredefinedFieldOptionDO_QNAME, PredefinedFieldOptionDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "productionCommentDO")
    public JAXBElement<ProductionCommentDO> createProductionCommentDO(ProductionCommentDO value) {
        return new JAXBElement<>(_ProductionCommentDO_QNAME, ProductionCommentDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcIdHistoryDO")
    public JAXBElement<SfcIdHistoryDO> createSfcIdHistoryDO(SfcIdHistoryDO value) {
        return new JAXBElement<>(_SfcIdHistoryDO_QNAME, SfcIdHistoryDO.class, null, value);
    }

    /**
     * The listConfigDO declaration pairs with _ListConfigDO_QNAME. Renaming only one of the two
     * would make marshalled output use a name that the unmarshaller does not map back to
     * ListConfigDO.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listConfigDO")
    public JAXBElement<ListConfigDO> createListConfigDO(ListConfigDO value) {
        return new JAXBElement<>(_ListConfigDO_QNAME, ListConfigDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcInWorkDO")
    public JAXBElement<SfcInWorkDO> createSfcInWorkDO(SfcInWorkDO value) {
        // Each call returns a new JAXBElement wrapper. Wrapping the same SfcInWorkDO twice gives
        // two wrapper objects that point at one shared value.
        return new JAXBElement<>(_SfcInWorkDO_QNAME, SfcInWorkDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "resourceTimeMemberDO")
    public JAXBElement<ResourceTimeMemberDO> createResourceTimeMemberDO(ResourceTimeMemberDO value) {
        return new JAXBElement<>(_ResourceTimeMemberDO_QNAME, ResourceTimeMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "sfcBomDO")
    public JAXBElement<SfcBomDO> createSfcBomDO(SfcBomDO value) {
        return new JAXBElement<>(_SfcBomDO_QNAME, SfcBomDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "holdDetailStepDO")
    public JAXBElement<HoldDetailStepDO> createHoldDetailStepDO(HoldDetailStepDO value) {
        return new JAXBElement<>(_HoldDetailStepDO_QNAME, HoldDetailStepDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedIconDO")
    public JAXBElement<PredefinedIconDO> createPredefinedIconDO(PredefinedIconDO value) {
        return new JAXBElement<>(_PredefinedIconDO_QNAME, PredefinedIconDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "userGroupBuyoffDO")
    public JAXBElement<UserGroupBuyoffDO> createUserGroupBuyoffDO(UserGroupBuyoffDO value) {
        return new JAXBElement<>(_UserGroupBuyoffDO_QNAME, UserGroupBuyoffDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "listConfigValuesDO")
    public JAXBElement<ListConfigValuesDO> createListConfigValuesDO(ListConfigValuesDO value) {
        return new JAXBElement<>(_ListConfigValuesDO_QNAME, ListConfigValuesDO.class, null, value);
    }

    /**
     * Declares processLotDO. Its members, when wrapped on their own, use the separate
     * processLotMemberDO declaration that follows.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "processLotDO")
    public JAXBElement<ProcessLotDO> createProcessLotDO(ProcessLotDO value) {
        return new JAXBElement<>(_ProcessLotDO_QNAME, ProcessLotDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "processLotMemberDO")
    public JAXBElement<ProcessLotMemberDO> createProcessLotMemberDO(ProcessLotMemberDO value) {
        // The wrapper's name comes from _ProcessLotMemberDO_QNAME, so it never depends on the
        // runtime class of the value passed in. Only the xsi:type emitted at marshalling can
        // reflect a subclass.
        return new JAXBElement<>(_ProcessLotMemberDO_QNAME, ProcessLotMemberDO.class, null, value);
    }

    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "predefinedFieldDO")
    public JAXBElement<PredefinedFieldDO> createPredefinedFieldDO(PredefinedFieldDO value) {
        return new JAXBElement<>(_PredefinedFieldDO_QNAME, PredefinedFieldDO.class, null, value);
    }

    /**
     * This is the last element declaration. Adding a new domain element means adding a QName
     * constant, a no-argument creator if needed, and an annotated wrapper here, with the
     * annotation's name and the QName local part kept identical.
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/production/domain", name = "productionLogDO")
    public JAXBElement<ProductionLogDO> createProductionLogDO(ProductionLogDO value) {
        // Wraps the ProductionLogDO with global scope under the productionLogDO name, like the
        // other wrappers. The value may be null, in which case isNil() reports true.
        return new JAXBElement<>(_ProductionLogDO_QNAME, ProductionLogDO.class, null, value);
    }
}

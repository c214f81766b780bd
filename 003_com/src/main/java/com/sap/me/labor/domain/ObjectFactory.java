package com.sap.me.labor.domain;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _LaborIdleTracking_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborIdleTracking");
    private final static QName _SfcLaborSpread_QNAME = new QName("http://www.sap.com/me/labor/domain", "sfcLaborSpread");
    private final static QName _CostCenterDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "costCenterDO");
    private final static QName _LaborAssignment_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborAssignment");
    private final static QName _LaborChargeCodeDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborChargeCodeDO");
    private final static QName _LaborLogDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborLogDO");
    private final static QName _UserShiftOverridesDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftOverridesDO");
    private final static QName _OdsLaborLogDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "odsLaborLogDO");
    private final static QName _ProductionDay_QNAME = new QName("http://www.sap.com/me/labor/domain", "productionDay");
    private final static QName _LaborSubtypeDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborSubtypeDO");
    private final static QName _ProductionDayClassDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "productionDayClassDO");
    private final static QName _OdsLaborUserSummaryDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "odsLaborUserSummaryDO");
    private final static QName _ActionClockOutSfc_QNAME = new QName("http://www.sap.com/me/labor/domain", "actionClockOutSfc");
    private final static QName _UserShiftDefinitionDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftDefinitionDO");
    private final static QName _IdClockInout_QNAME = new QName("http://www.sap.com/me/labor/domain", "idClockInout");
    private final static QName _OdsLaborSfcSummaryDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "odsLaborSfcSummaryDO");
    private final static QName _ShiftBreakTypeDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "shiftBreakTypeDO");
    private final static QName _UserShiftDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftDO");
    private final static QName _LaborLogMemberDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborLogMemberDO");
    private final static QName _AttendanceLogDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "attendanceLogDO");
    private final static QName _UserShiftDefinitionBreaksDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftDefinitionBreaksDO");
    private final static QName _ClockInControl_QNAME = new QName("http://www.sap.com/me/labor/domain", "clockInControl");
    private final static QName _LaborRuleDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborRuleDO");
    private final static QName _ClockInOutRange_QNAME = new QName("http://www.sap.com/me/labor/domain", "clockInOutRange");
    private final static QName _HolidayDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "holidayDO");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.labor.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link CostCenterDO }
     * 
     */
    public CostCenterDO createCostCenterDO() {
        // Plain factory method; listing it here is what makes JAXB include CostCenterDO in the
        // context. Its overload taking a value only wraps an existing object and does not create
        // one.
        return new CostCenterDO();
    }

    /**
     * Create an instance of {@link OdsLaborSfcSummaryDO }
     * 
     */
    public OdsLaborSfcSummaryDO createOdsLaborSfcSummaryDO() {
        // Like the other no-arg methods, this returns a new empty object on every call; nothing is
        // cached or shared.
        return new OdsLaborSfcSummaryDO();
    }

    /**
     * Create an instance of {@link LaborChargeCodeDO }
     * 
     */
    public LaborChargeCodeDO createLaborChargeCodeDO() {
        return new LaborChargeCodeDO();
    }

    /**
     * Create an instance of {@link ProductionDayClassDO }
     * 
     */
    public ProductionDayClassDO createProductionDayClassDO() {
        return new ProductionDayClassDO();
    }

    /**
     * Create an instance of {@link OdsLaborLogDO }
     * 
     */
    public OdsLaborLogDO createOdsLaborLogDO() {
        return new OdsLaborLogDO();
    }

    /**
     * Create an instance of {@link LaborSubtypeDO }
     * 
     */
    public LaborSubtypeDO createLaborSubtypeDO() {
        return new LaborSubtypeDO();
    }

    /**
     * Create an instance of {@link UserShiftDefinitionBreaksDO }
     * 
     */
    public UserShiftDefinitionBreaksDO createUserShiftDefinitionBreaksDO() {
        return new UserShiftDefinitionBreaksDO();
    }

    /**
     * Create an instance of {@link HolidayDO }
     * 
     */
    public HolidayDO createHolidayDO() {
        // HolidayDO also has a one-argument overload below. The no-arg version builds the bean,
        // while the overload gives it the "holidayDO" element name.
        return new HolidayDO();
    }

    /**
     * Create an instance of {@link UserShiftOverridesDO }
     * 
     */
    public UserShiftOverridesDO createUserShiftOverridesDO() {
        return new UserShiftOverridesDO();
    }

    /**
     * Create an instance of {@link LaborLogMemberDO }
     * 
     */
    public LaborLogMemberDO createLaborLogMemberDO() {
        return new LaborLogMemberDO();
    }

    /**
     * Create an instance of {@link AttendanceLogDO }
     * 
     */
    public AttendanceLogDO createAttendanceLogDO() {
        return new AttendanceLogDO();
    }

    /**
     * Create an instance of {@link LaborLogDO }
     * 
     */
    public LaborLogDO createLaborLogDO() {
        return new LaborLogDO();
    }

    /**
     * Create an instance of {@link UserShiftDO }
     * 
     */
    public UserShiftDO createUserShiftDO() {
        return new UserShiftDO();
    }

    /**
     * Create an instance of {@link UserShiftDefinitionDO }
     * 
     */
    public UserShiftDefinitionDO createUserShiftDefinitionDO() {
        return new UserShiftDefinitionDO();
    }

    /**
     * Create an instance of {@link ShiftBreakTypeDO }
     * 
     */
    public ShiftBreakTypeDO createShiftBreakTypeDO() {
        return new ShiftBreakTypeDO();
    }

    /**
     * Create an instance of {@link LaborRuleDO }
     * 
     */
    public LaborRuleDO createLaborRuleDO() {
        return new LaborRuleDO();
    }

    /**
     * Create an instance of {@link OdsLaborUserSummaryDO }
     * 
     */
    public OdsLaborUserSummaryDO createOdsLaborUserSummaryDO() {
        // Last no-arg factory method. The wrapper-only types below (LaborIdleTracking,
        // SfcLaborSpread, LaborAssignment, ProductionDay, ActionClockOutSfc, IdClockInout,
        // ClockInControl, ClockInOutRange) have no no-arg method here. They reach the context only
        // through their element declarations.
        return new OdsLaborUserSummaryDO();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborIdleTracking }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborIdleTracking")
    public JAXBElement<LaborIdleTracking> createLaborIdleTracking(LaborIdleTracking value) {
        // A null scope makes JAXBElement treat this as a global element, not one local to an
        // enclosing type. A null value is allowed, and it marks the element nil, so it is written
        // with xsi:nil instead of being left out.
        return new JAXBElement<LaborIdleTracking>(_LaborIdleTracking_QNAME, LaborIdleTracking.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SfcLaborSpread }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "sfcLaborSpread")
    public JAXBElement<SfcLaborSpread> createSfcLaborSpread(SfcLaborSpread value) {
        // The same pattern is repeated below: the stored QName, the declared class and a null
        // global scope. The declared class must be the parameter type, or the element will not be
        // matched to its declaration.
        return new JAXBElement<SfcLaborSpread>(_SfcLaborSpread_QNAME, SfcLaborSpread.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CostCenterDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "costCenterDO")
    public JAXBElement<CostCenterDO> createCostCenterDO(CostCenterDO value) {
        // This overload does not copy its argument; the wrapper holds the same CostCenterDO
        // instance. A later change to the object therefore shows up in what is marshalled.
        return new JAXBElement<CostCenterDO>(_CostCenterDO_QNAME, CostCenterDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborAssignment }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborAssignment")
    public JAXBElement<LaborAssignment> createLaborAssignment(LaborAssignment value) {
        return new JAXBElement<LaborAssignment>(_LaborAssignment_QNAME, LaborAssignment.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborChargeCodeDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborChargeCodeDO")
    public JAXBElement<LaborChargeCodeDO> createLaborChargeCodeDO(LaborChargeCodeDO value) {
        return new JAXBElement<LaborChargeCodeDO>(_LaborChargeCodeDO_QNAME, LaborChargeCodeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborLogDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborLogDO")
    public JAXBElement<LaborLogDO> createLaborLogDO(LaborLogDO value) {
        // The wrapper supplies the element name "laborLogDO", so a LaborLogDO can be marshalled as
        // a top-level element.
        return new JAXBElement<LaborLogDO>(_LaborLogDO_QNAME, LaborLogDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserShiftOverridesDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftOverridesDO")
    public JAXBElement<UserShiftOverridesDO> createUserShiftOverridesDO(UserShiftOverridesDO value) {
        return new JAXBElement<UserShiftOverridesDO>(_UserShiftOverridesDO_QNAME, UserShiftOverridesDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OdsLaborLogDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "odsLaborLogDO")
    public JAXBElement<OdsLaborLogDO> createOdsLaborLogDO(OdsLaborLogDO value) {
        return new JAXBElement<OdsLaborLogDO>(_OdsLaborLogDO_QNAME, OdsLaborLogDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductionDay }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "productionDay")
    public JAXBElement<ProductionDay> createProductionDay(ProductionDay value) {
        // ProductionDay is reachable only through this declaration, because no no-arg factory
        // method exists for it here.
        return new JAXBElement<ProductionDay>(_ProductionDay_QNAME, ProductionDay.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborSubtypeDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborSubtypeDO")
    public JAXBElement<LaborSubtypeDO> createLaborSubtypeDO(LaborSubtypeDO value) {
        return new JAXBElement<LaborSubtypeDO>(_LaborSubtypeDO_QNAME, LaborSubtypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProductionDayClassDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "productionDayClassDO")
    public JAXBElement<ProductionDayClassDO> createProductionDayClassDO(ProductionDayClassDO value) {
        return new JAXBElement<ProductionDayClassDO>(_ProductionDayClassDO_QNAME, ProductionDayClassDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OdsLaborUserSummaryDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "odsLaborUserSummaryDO")
    public JAXBElement<OdsLaborUserSummaryDO> createOdsLaborUserSummaryDO(OdsLaborUserSummaryDO value) {
        return new JAXBElement<OdsLaborUserSummaryDO>(_OdsLaborUserSummaryDO_QNAME, OdsLaborUserSummaryDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActionClockOutSfc }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "actionClockOutSfc")
    public JAXBElement<ActionClockOutSfc> createActionClockOutSfc(ActionClockOutSfc value) {
        // ActionClockOutSfc is reachable only through this declaration. Renaming the element here
        // also changes the name used in documents.
        return new JAXBElement<ActionClockOutSfc>(_ActionClockOutSfc_QNAME, ActionClockOutSfc.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserShiftDefinitionDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftDefinitionDO")
    public JAXBElement<UserShiftDefinitionDO> createUserShiftDefinitionDO(UserShiftDefinitionDO value) {
        return new JAXBElement<UserShiftDefinitionDO>(_UserShiftDefinitionDO_QNAME, UserShiftDefinitionDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IdClockInout }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "idClockInout")
    public JAXBElement<IdClockInout> createIdClockInout(IdClockInout value) {
        // The local name is "idClockInout", with a lower-case "i" in "inout", and input must use
        // exactly that spelling to match.
        return new JAXBElement<IdClockInout>(_IdClockInout_QNAME, IdClockInout.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OdsLaborSfcSummaryDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "odsLaborSfcSummaryDO")
    public JAXBElement<OdsLaborSfcSummaryDO> createOdsLaborSfcSummaryDO(OdsLaborSfcSummaryDO value) {
        return new JAXBElement<OdsLaborSfcSummaryDO>(_OdsLaborSfcSummaryDO_QNAME, OdsLaborSfcSummaryDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShiftBreakTypeDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "shiftBreakTypeDO")
    public JAXBElement<ShiftBreakTypeDO> createShiftBreakTypeDO(ShiftBreakTypeDO value) {
        return new JAXBElement<ShiftBreakTypeDO>(_ShiftBreakTypeDO_QNAME, ShiftBreakTypeDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserShiftDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftDO")
    public JAXBElement<UserShiftDO> createUserShiftDO(UserShiftDO value) {
        return new JAXBElement<UserShiftDO>(_UserShiftDO_QNAME, UserShiftDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborLogMemberDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborLogMemberDO")
    public JAXBElement<LaborLogMemberDO> createLaborLogMemberDO(LaborLogMemberDO value) {
        return new JAXBElement<LaborLogMemberDO>(_LaborLogMemberDO_QNAME, LaborLogMemberDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AttendanceLogDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "attendanceLogDO")
    public JAXBElement<AttendanceLogDO> createAttendanceLogDO(AttendanceLogDO value) {
        return new JAXBElement<AttendanceLogDO>(_AttendanceLogDO_QNAME, AttendanceLogDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link UserShiftDefinitionBreaksDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftDefinitionBreaksDO")
    public JAXBElement<UserShiftDefinitionBreaksDO> createUserShiftDefinitionBreaksDO(UserShiftDefinitionBreaksDO value) {
        // The QName, the annotation and the method name all spell this element as
        // "userShiftDefinitionBreaksDO". All three must be changed together if it is renamed.
        return new JAXBElement<UserShiftDefinitionBreaksDO>(_UserShiftDefinitionBreaksDO_QNAME, UserShiftDefinitionBreaksDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClockInControl }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "clockInControl")
    public JAXBElement<ClockInControl> createClockInControl(ClockInControl value) {
        return new JAXBElement<ClockInControl>(_ClockInControl_QNAME, ClockInControl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LaborRuleDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborRuleDO")
    public JAXBElement<LaborRuleDO> createLaborRuleDO(LaborRuleDO value) {
        return new JAXBElement<LaborRuleDO>(_LaborRuleDO_QNAME, LaborRuleDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ClockInOutRange }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "clockInOutRange")
    public JAXBElement<ClockInOutRange> createClockInOutRange(ClockInOutRange value) {
        // ClockInOutRange has no no-arg factory method here, so this declaration is the only thing
        // that keeps it in the context.
        return new JAXBElement<ClockInOutRange>(_ClockInOutRange_QNAME, ClockInOutRange.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HolidayDO }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "holidayDO")
    public JAXBElement<HolidayDO> createHolidayDO(HolidayDO value) {
        // The last element declaration. Every QName constant above is used by exactly one wrapper
        // method, so a new element needs both a constant and an annotated method.
        return new JAXBElement<HolidayDO>(_HolidayDO_QNAME, HolidayDO.class, null, value);
    }

}

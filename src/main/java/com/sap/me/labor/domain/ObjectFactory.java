package com.sap.me.labor.domain;

import com.sap.me.labor.ProductionDay;
import com.sap.me.labor.SfcLaborSpread;
import com.sap.me.productiondate.domain.ProductionDayClassDO;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the package com.sap.me.labor.domain package.
 *
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these
 * are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

  private static final QName _OdsLaborSfcSummaryDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "odsLaborSfcSummaryDO");

  /**
   * All elements share one namespace string. Changing it means editing each constant and each
   * annotation together, or the pairs stop matching.
   */
  private static final QName _ProductionDay_QNAME = new QName("http://www.sap.com/me/labor/domain", "productionDay");

  private static final QName _IdClockInout_QNAME = new QName("http://www.sap.com/me/labor/domain", "idClockInout");

  private static final QName _LaborLogMemberDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborLogMemberDO");

  private static final QName _LaborSubtypeDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborSubtypeDO");

  private static final QName _UserShiftDefinitionBreaksDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftDefinitionBreaksDO");

  private static final QName _OdsLaborUserSummaryDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "odsLaborUserSummaryDO");

  private static final QName _UserShiftDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftDO");

  private static final QName _UserShiftOverridesDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftOverridesDO");

  private static final QName _ShiftBreakTypeDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "shiftBreakTypeDO");

  private static final QName _LaborAssignment_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborAssignment");

  private static final QName _OdsLaborLogDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "odsLaborLogDO");

  private static final QName _LaborIdleTracking_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborIdleTracking");

  private static final QName _UserShiftDefinitionDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "userShiftDefinitionDO");

  private static final QName _ActionClockOutSfc_QNAME = new QName("http://www.sap.com/me/labor/domain", "actionClockOutSfc");

  private static final QName _HolidayDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "holidayDO");

  private static final QName _ClockInOutRange_QNAME = new QName("http://www.sap.com/me/labor/domain", "clockInOutRange");

  private static final QName _ClockInControl_QNAME = new QName("http://www.sap.com/me/labor/domain", "clockInControl");

  private static final QName _LaborLogDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborLogDO");

  private static final QName _CostCenterDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "costCenterDO");

  private static final QName _AttendanceLogDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "attendanceLogDO");

  private static final QName _SfcLaborSpread_QNAME = new QName("http://www.sap.com/me/labor/domain", "sfcLaborSpread");

  private static final QName _LaborRuleDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborRuleDO");

  private static final QName _ProductionDayClassDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "productionDayClassDO");

  private static final QName _LaborChargeCodeDO_QNAME = new QName("http://www.sap.com/me/labor/domain", "laborChargeCodeDO");

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.labor.domain
   *
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link OdsLaborLogDO}
   *
   */
  public OdsLaborLogDO createOdsLaborLogDO() {
    // Returns a new, empty instance on every call. Nothing is cached or shared between callers, so
    // changes made to one result never show in another.
    return new OdsLaborLogDO();
  }

  /**
   * Create an instance of {@link UserShiftDefinitionDO}
   *
   */
  public UserShiftDefinitionDO createUserShiftDefinitionDO() {
    return new UserShiftDefinitionDO();
  }

  /**
   * Create an instance of {@link LaborChargeCodeDO}
   *
   */
  public LaborChargeCodeDO createLaborChargeCodeDO() {
    return new LaborChargeCodeDO();
  }

  /**
   * Create an instance of {@link LaborRuleDO}
   *
   */
  public LaborRuleDO createLaborRuleDO() {
    return new LaborRuleDO();
  }

  /**
   * Create an instance of {@link OdsLaborUserSummaryDO}
   *
   */
  public OdsLaborUserSummaryDO createOdsLaborUserSummaryDO() {
    return new OdsLaborUserSummaryDO();
  }

  /**
   * Create an instance of {@link UserShiftDefinitionBreaksTDO}
   *
   */
  public UserShiftDefinitionBreaksTDO createUserShiftDefinitionBreaksTDO() {
    // UserShiftDefinitionBreaksTDO has a factory but no element declaration in this class, so it
    // has no root element name from this registry. To marshal one as a document root, the caller
    // must wrap it in a JAXBElement with its own QName.
    return new UserShiftDefinitionBreaksTDO();
  }

  /**
   * Create an instance of {@link CostCenterDO}
   *
   */
  public CostCenterDO createCostCenterDO() {
    return new CostCenterDO();
  }

  /**
   * Create an instance of {@link UserShiftTDO}
   *
   */
  public UserShiftTDO createUserShiftTDO() {
    // UserShiftTDO is in the same position as UserShiftDefinitionBreaksTDO. It has no root element
    // name here and needs a caller-supplied QName to be marshalled on its own.
    return new UserShiftTDO();
  }

  /**
   * Create an instance of {@link ShiftBreakTypeDO}
   *
   */
  public ShiftBreakTypeDO createShiftBreakTypeDO() {
    return new ShiftBreakTypeDO();
  }

  /**
   * Create an instance of {@link UserShiftDefinitionBreaksDO}
   *
   */
  public UserShiftDefinitionBreaksDO createUserShiftDefinitionBreaksDO() {
    // This no-arg method and the element wrapper further down share the name
    // createUserShiftDefinitionBreaksDO. They differ only by the parameter, so renaming one
    // without the other breaks the pairing that callers rely on.
    return new UserShiftDefinitionBreaksDO();
  }

  /**
   * Create an instance of {@link AttendanceLogDO}
   *
   */
  public AttendanceLogDO createAttendanceLogDO() {
    return new AttendanceLogDO();
  }

  /**
   * Create an instance of {@link OdsLaborSfcSummaryDO}
   *
   */
  public OdsLaborSfcSummaryDO createOdsLaborSfcSummaryDO() {
    return new OdsLaborSfcSummaryDO();
  }

  /**
   * Create an instance of {@link HolidayDO}
   *
   */
  public HolidayDO createHolidayDO() {
    return new HolidayDO();
  }

  /**
   * Create an instance of {@link UserShiftDO}
   *
   */
  public UserShiftDO createUserShiftDO() {
    // The bean comes from this method. A JAXBElement for the userShiftDO element comes from the
    // overload that takes the bean.
    return new UserShiftDO();
  }

  /**
   * Create an instance of {@link LaborLogMemberDO}
   *
   */
  public LaborLogMemberDO createLaborLogMemberDO() {
    return new LaborLogMemberDO();
  }

  /**
   * Create an instance of {@link LaborSubtypeDO}
   *
   */
  public LaborSubtypeDO createLaborSubtypeDO() {
    return new LaborSubtypeDO();
  }

  /**
   * Create an instance of {@link LaborLogDO}
   *
   */
  public LaborLogDO createLaborLogDO() {
    return new LaborLogDO();
  }

  /**
   * Create an instance of {@link UserShiftOverridesDO}
   *
   */
  public UserShiftOverridesDO createUserShiftOverridesDO() {
    return new UserShiftOverridesDO();
  }

  /**
   * Create an instance of {@link ProductionDayClassDO}
   *
   */
  public ProductionDayClassDO createProductionDayClassDO() {
    return new ProductionDayClassDO();
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link OdsLaborSfcSummaryDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "odsLaborSfcSummaryDO")
  public JAXBElement<OdsLaborSfcSummaryDO> createOdsLaborSfcSummaryDO(OdsLaborSfcSummaryDO value) {
    // The null third argument is the scope. JAXB reads a null scope as a global element, not one
    // local to an enclosing type. A null value is accepted: the wrapper then reports isNil() as
    // true and is written as a nil element.
    return new JAXBElement<OdsLaborSfcSummaryDO>(_OdsLaborSfcSummaryDO_QNAME, OdsLaborSfcSummaryDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link ProductionDay}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "productionDay")
  public JAXBElement<ProductionDay> createProductionDay(ProductionDay value) {
    // ProductionDay, IdClockInout, LaborAssignment, LaborIdleTracking, ActionClockOutSfc,
    // ClockInOutRange, ClockInControl and SfcLaborSpread get only an element wrapper in this
    // class. Instances of those types are created through their own constructors, not through a
    // factory method here.
    return new JAXBElement<ProductionDay>(_ProductionDay_QNAME, ProductionDay.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link IdClockInout}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "idClockInout")
  public JAXBElement<IdClockInout> createIdClockInout(IdClockInout value) {
    return new JAXBElement<IdClockInout>(_IdClockInout_QNAME, IdClockInout.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborLogMemberDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborLogMemberDO")
  public JAXBElement<LaborLogMemberDO> createLaborLogMemberDO(LaborLogMemberDO value) {
    return new JAXBElement<LaborLogMemberDO>(_LaborLogMemberDO_QNAME, LaborLogMemberDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborSubtypeDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborSubtypeDO")
  public JAXBElement<LaborSubtypeDO> createLaborSubtypeDO(LaborSubtypeDO value) {
    return new JAXBElement<LaborSubtypeDO>(_LaborSubtypeDO_QNAME, LaborSubtypeDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link UserShiftDefinitionBreaksDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftDefinitionBreaksDO")
  public JAXBElement<UserShiftDefinitionBreaksDO> createUserShiftDefinitionBreaksDO(UserShiftDefinitionBreaksDO value) {
    // The declared type passed in is the exact class named in the signature. If the value is a
    // subclass at run time, JAXB adds an xsi:type attribute so the reader can rebuild the
    // subclass.
    return new JAXBElement<UserShiftDefinitionBreaksDO>(_UserShiftDefinitionBreaksDO_QNAME, UserShiftDefinitionBreaksDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link OdsLaborUserSummaryDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "odsLaborUserSummaryDO")
  public JAXBElement<OdsLaborUserSummaryDO> createOdsLaborUserSummaryDO(OdsLaborUserSummaryDO value) {
    return new JAXBElement<OdsLaborUserSummaryDO>(_OdsLaborUserSummaryDO_QNAME, OdsLaborUserSummaryDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link UserShiftDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftDO")
  public JAXBElement<UserShiftDO> createUserShiftDO(UserShiftDO value) {
    // A new wrapper is built per call, so setting nil or changing the value on one result does not
    // affect any other.
    return new JAXBElement<UserShiftDO>(_UserShiftDO_QNAME, UserShiftDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link UserShiftOverridesDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftOverridesDO")
  public JAXBElement<UserShiftOverridesDO> createUserShiftOverridesDO(UserShiftOverridesDO value) {
    return new JAXBElement<UserShiftOverridesDO>(_UserShiftOverridesDO_QNAME, UserShiftOverridesDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link ShiftBreakTypeDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "shiftBreakTypeDO")
  public JAXBElement<ShiftBreakTypeDO> createShiftBreakTypeDO(ShiftBreakTypeDO value) {
    return new JAXBElement<ShiftBreakTypeDO>(_ShiftBreakTypeDO_QNAME, ShiftBreakTypeDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborAssignment}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborAssignment")
  public JAXBElement<LaborAssignment> createLaborAssignment(LaborAssignment value) {
    // LaborAssignment is declared as a global element even though this class has no no-arg factory
    // for it. A value may be passed in from anywhere.
    return new JAXBElement<LaborAssignment>(_LaborAssignment_QNAME, LaborAssignment.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link OdsLaborLogDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "odsLaborLogDO")
  public JAXBElement<OdsLaborLogDO> createOdsLaborLogDO(OdsLaborLogDO value) {
    // The QName and the annotation both use odsLaborLogDO, with the lower-case first letter that
    // the local name keeps in XML.
    return new JAXBElement<OdsLaborLogDO>(_OdsLaborLogDO_QNAME, OdsLaborLogDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborIdleTracking}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborIdleTracking")
  public JAXBElement<LaborIdleTracking> createLaborIdleTracking(LaborIdleTracking value) {
    return new JAXBElement<LaborIdleTracking>(_LaborIdleTracking_QNAME, LaborIdleTracking.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link UserShiftDefinitionDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "userShiftDefinitionDO")
  public JAXBElement<UserShiftDefinitionDO> createUserShiftDefinitionDO(UserShiftDefinitionDO value) {
    return new JAXBElement<UserShiftDefinitionDO>(_UserShiftDefinitionDO_QNAME, UserShiftDefinitionDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link ActionClockOutSfc}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "actionClockOutSfc")
  public JAXBElement<ActionClockOutSfc> createActionClockOutSfc(ActionClockOutSfc value) {
    // The local name actionClockOutSfc is case-sensitive on read. A document using any other
    // capitalisation will not map to this element.
    return new JAXBElement<ActionClockOutSfc>(_ActionClockOutSfc_QNAME, ActionClockOutSfc.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link HolidayDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "holidayDO")
  public JAXBElement<HolidayDO> createHolidayDO(HolidayDO value) {
    return new JAXBElement<HolidayDO>(_HolidayDO_QNAME, HolidayDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link ClockInOutRange}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "clockInOutRange")
  public JAXBElement<ClockInOutRange> createClockInOutRange(ClockInOutRange value) {
    return new JAXBElement<ClockInOutRange>(_ClockInOutRange_QNAME, ClockInOutRange.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link ClockInControl}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "clockInControl")
  public JAXBElement<ClockInControl> createClockInControl(ClockInControl value) {
    return new JAXBElement<ClockInControl>(_ClockInControl_QNAME, ClockInControl.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborLogDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborLogDO")
  public JAXBElement<LaborLogDO> createLaborLogDO(LaborLogDO value) {
    // Same pattern as the other wrappers: global scope, declared type LaborLogDO, and a nil
    // element when the value is null.
    return new JAXBElement<LaborLogDO>(_LaborLogDO_QNAME, LaborLogDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link CostCenterDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "costCenterDO")
  public JAXBElement<CostCenterDO> createCostCenterDO(CostCenterDO value) {
    return new JAXBElement<CostCenterDO>(_CostCenterDO_QNAME, CostCenterDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link AttendanceLogDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "attendanceLogDO")
  public JAXBElement<AttendanceLogDO> createAttendanceLogDO(AttendanceLogDO value) {
    return new JAXBElement<AttendanceLogDO>(_AttendanceLogDO_QNAME, AttendanceLogDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link SfcLaborSpread}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "sfcLaborSpread")
  public JAXBElement<SfcLaborSpread> createSfcLaborSpread(SfcLaborSpread value) {
    return new JAXBElement<SfcLaborSpread>(_SfcLaborSpread_QNAME, SfcLaborSpread.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborRuleDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborRuleDO")
  public JAXBElement<LaborRuleDO> createLaborRuleDO(LaborRuleDO value) {
    return new JAXBElement<LaborRuleDO>(_LaborRuleDO_QNAME, LaborRuleDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link ProductionDayClassDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "productionDayClassDO")
  public JAXBElement<ProductionDayClassDO> createProductionDayClassDO(ProductionDayClassDO value) {
    // The declared type ProductionDayClassDO decides which bean the unmarshaller builds for a
    // productionDayClassDO element.
    return new JAXBElement<ProductionDayClassDO>(_ProductionDayClassDO_QNAME, ProductionDayClassDO.class, null, value);
  }

  /**
   * Create an instance of {@link JAXBElement}{@code <}{@link LaborChargeCodeDO}{@code >}}
   *
   */
  @XmlElementDecl(namespace = "http://www.sap.com/me/labor/domain", name = "laborChargeCodeDO")
  public JAXBElement<LaborChargeCodeDO> createLaborChargeCodeDO(LaborChargeCodeDO value) {
    // Adding a new element to this registry takes three matching edits: a QName constant, an
    // @XmlElementDecl with the same namespace and name, and a wrapper method that returns a
    // JAXBElement of the same declared type.
    return new JAXBElement<LaborChargeCodeDO>(_LaborChargeCodeDO_QNAME, LaborChargeCodeDO.class, null, value);
  }

}

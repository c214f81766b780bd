package com.sap.me.labor;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry to find the classes and global elements of the labor namespace. A type
 * missing from here cannot be created by the context.
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _SfcLaborSpread_QNAME = new QName("http://www.sap.com/me/labor", "sfcLaborSpread");

    private final static QName _ActionClockOutSfc_QNAME = new QName("http://www.sap.com/me/labor", "actionClockOutSfc");

    private final static QName _ProductionDay_QNAME = new QName("http://www.sap.com/me/labor", "productionDay");

    private final static QName _ClockInControl_QNAME = new QName("http://www.sap.com/me/labor", "clockInControl");

    private final static QName _LaborAssignment_QNAME = new QName("http://www.sap.com/me/labor", "laborAssignment");

    private final static QName _IdClockInout_QNAME = new QName("http://www.sap.com/me/labor", "idClockInout");

    private final static QName _LaborIdleTracking_QNAME = new QName("http://www.sap.com/me/labor", "laborIdleTracking");

    private final static QName _ClockInOutRange_QNAME = new QName("http://www.sap.com/me/labor", "clockInOutRange");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.labor
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link LaborOffAllForUserResponse }
     * 
     */
    public LaborOffAllForUserResponse createLaborOffAllForUserResponse() {
        // Each plain create method returns a new default-constructed instance. Lists and fields
        // are left at their defaults, so nothing is shared between calls.
        return new LaborOffAllForUserResponse();
    }

    /**
     * Create an instance of {@link LaborSubtypeKeyData }
     * 
     */
    public LaborSubtypeKeyData createLaborSubtypeKeyData() {
        // The instance comes back with ref, laborSubtype and laborType all null. Until ref is set,
        // it compares equal to any other key without a ref.
        return new LaborSubtypeKeyData();
    }

    /**
     * Create an instance of {@link FindLaborLogRecordFilterMembersRequest }
     * 
     */
    public FindLaborLogRecordFilterMembersRequest createFindLaborLogRecordFilterMembersRequest() {
        return new FindLaborLogRecordFilterMembersRequest();
    }

    /**
     * Create an instance of {@link FindLaborSubtypeByKeyFieldsRequest }
     * 
     */
    public FindLaborSubtypeByKeyFieldsRequest createFindLaborSubtypeByKeyFieldsRequest() {
        return new FindLaborSubtypeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link FindHolidayByKeyFieldsRequest }
     * 
     */
    public FindHolidayByKeyFieldsRequest createFindHolidayByKeyFieldsRequest() {
        return new FindHolidayByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link HolidayTypeKeyData }
     * 
     */
    public HolidayTypeKeyData createHolidayTypeKeyData() {
        return new HolidayTypeKeyData();
    }

    /**
     * Create an instance of {@link FindLaborRulePropertyValueResponse }
     * 
     */
    
    
    public FindLaborRulePropertyValueResponse createFindLaborRulePropertyValueResponse() {
        return new FindLaborRulePropertyValueResponse();
    }

    /**
     * Create an instance of {@link UserShiftDefinition }
     * 
     */
    public UserShiftDefinition createUserShiftDefinition() {
        return new UserShiftDefinition();
    }

    /**
     * Create an instance of {@link LaborRuleBasicConfiguration }
     * 
     */
    public LaborRuleBasicConfiguration createLaborRuleBasicConfiguration() {
        return new LaborRuleBasicConfiguration();
    }

    /**
     * Create an instance of {@link PerformSystemClockOutsResponse }
     * 
     */
    public PerformSystemClockOutsResponse createPerformSystemClockOutsResponse() {
        return new PerformSystemClockOutsResponse();
    }

    /**
     * Create an instance of {@link LaborChargeCodeFullConfiguration }
     * 
     */
    public LaborChargeCodeFullConfiguration createLaborChargeCodeFullConfiguration() {
        return new LaborChargeCodeFullConfiguration();
    }

    /**
     * Create an instance of {@link UserShiftDefinitionBreaks }
     * 
     */
    public UserShiftDefinitionBreaks createUserShiftDefinitionBreaks() {
        return new UserShiftDefinitionBreaks();
    }

    /**
     * Create an instance of {@link FindUserCurrentLCCResponse }
     * 
     */
    public FindUserCurrentLCCResponse createFindUserCurrentLCCResponse() {
        return new FindUserCurrentLCCResponse();
    }

    /**
     * Create an instance of {@link HolidayBasicConfiguration }
     * 
     */
    public HolidayBasicConfiguration createHolidayBasicConfiguration() {
        return new HolidayBasicConfiguration();
    }

    /**
     * Create an instance of {@link LaborRuleConfiguration }
     * 
     */
    public LaborRuleConfiguration createLaborRuleConfiguration() {
        return new LaborRuleConfiguration();
    }

    /**
     * Create an instance of {@link ClockInClockOutResponse }
     * 
     */
    public ClockInClockOutResponse createClockInClockOutResponse() {
        return new ClockInClockOutResponse();
    }

    /**
     * Create an instance of {@link LaborOffSfc }
     * 
     */
    public LaborOffSfc createLaborOffSfc() {
        return new LaborOffSfc();
    }

    /**
     * Create an instance of {@link LaborOnAtOperationRequest }
     * 
     */
    public LaborOnAtOperationRequest createLaborOnAtOperationRequest() {
        return new LaborOnAtOperationRequest();
    }

    /**
     * Create an instance of {@link LaboredOffUser }
     * 
     */
    public LaboredOffUser createLaboredOffUser() {
        // Both references start as null.
        return new LaboredOffUser();
    }

    /**
     * Create an instance of {@link LaborChargeCodeBasicConfiguration }
     * 
     */
    public LaborChargeCodeBasicConfiguration createLaborChargeCodeBasicConfiguration() {
        return new LaborChargeCodeBasicConfiguration();
    }

    /**
     * Create an instance of {@link LaborSubtypeConfiguration }
     * 
     */
    public LaborSubtypeConfiguration createLaborSubtypeConfiguration() {
        // customData is still null here and is created only when getCustomData is first called.
        return new LaborSubtypeConfiguration();
    }

    /**
     * Create an instance of {@link ProductionDayClassConfiguration }
     * 
     */
    public ProductionDayClassConfiguration createProductionDayClassConfiguration() {
        return new ProductionDayClassConfiguration();
    }

    /**
     * Create an instance of {@link LaborLogRecord }
     * 
     */
    public LaborLogRecord createLaborLogRecord() {
        return new LaborLogRecord();
    }

    /**
     * Create an instance of {@link ClockInClockOutRequest }
     * 
     */
    public ClockInClockOutRequest createClockInClockOutRequest() {
        return new ClockInClockOutRequest();
    }

    /**
     * Create an instance of {@link LaborOffSfcResponse }
     * 
     */
    public LaborOffSfcResponse createLaborOffSfcResponse() {
        return new LaborOffSfcResponse();
    }

    /**
     * Create an instance of {@link FindLaborRulePropertyValueRequest }
     * 
     */
    public FindLaborRulePropertyValueRequest createFindLaborRulePropertyValueRequest() {
        return new FindLaborRulePropertyValueRequest();
    }

    /**
     * Create an instance of {@link UserShiftOverrides }
     * 
     */
    public UserShiftOverrides createUserShiftOverrides() {
        return new UserShiftOverrides();
    }

    /**
     * Create an instance of {@link LaborOffSfcRequest }
     * 
     */
    public LaborOffSfcRequest createLaborOffSfcRequest() {
        return new LaborOffSfcRequest();
    }

    /**
     * Create an instance of {@link ShiftBreakTypeKeyData }
     * 
     */
    public ShiftBreakTypeKeyData createShiftBreakTypeKeyData() {
        return new ShiftBreakTypeKeyData();
    }

    /**
     * Create an instance of {@link FindLaborLogRecordRequest }
     * 
     */
    public FindLaborLogRecordRequest createFindLaborLogRecordRequest() {
        return new FindLaborLogRecordRequest();
    }

    /**
     * Create an instance of {@link ShiftBreakTypeFullConfiguration }
     * 
     */
    public ShiftBreakTypeFullConfiguration createShiftBreakTypeFullConfiguration() {
        return new ShiftBreakTypeFullConfiguration();
    }

    /**
     * Create an instance of {@link LaborChargeCodeConfiguration }
     * 
     */
    public LaborChargeCodeConfiguration createLaborChargeCodeConfiguration() {
        return new LaborChargeCodeConfiguration();
    }

    /**
     * Create an instance of {@link PerformSystemClockOutsRequest }
     * 
     */
    public PerformSystemClockOutsRequest createPerformSystemClockOutsRequest() {
        return new PerformSystemClockOutsRequest();
    }

    /**
     * Create an instance of {@link UserShiftKeyData }
     * 
     */
    public UserShiftKeyData createUserShiftKeyData() {
        return new UserShiftKeyData();
    }

    /**
     * Create an instance of {@link FindLaborChargeCodeByUserRequest }
     * 
     */
    public FindLaborChargeCodeByUserRequest createFindLaborChargeCodeByUserRequest() {
        return new FindLaborChargeCodeByUserRequest();
    }

    /**
     * Create an instance of {@link ResolveLaborChargeCodeByKeyFieldsRequest }
     * 
     */
    public ResolveLaborChargeCodeByKeyFieldsRequest createResolveLaborChargeCodeByKeyFieldsRequest() {
        return new ResolveLaborChargeCodeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link LaborSubtypeFullConfiguration }
     * 
     */
    public LaborSubtypeFullConfiguration createLaborSubtypeFullConfiguration() {
        // modifiedDateTime starts as null even though the element is declared required. It has to
        // be set before marshalling if the output must match the schema.
        return new LaborSubtypeFullConfiguration();
    }

    /**
     * Create an instance of {@link LaborRuleFullConfiguration }
     * 
     */
    public LaborRuleFullConfiguration createLaborRuleFullConfiguration() {
        return new LaborRuleFullConfiguration();
    }

    /**
     * Create an instance of {@link ShiftBreakTypeConfiguration }
     * 
     */
    public ShiftBreakTypeConfiguration createShiftBreakTypeConfiguration() {
        return new ShiftBreakTypeConfiguration();
    }

    /**
     * Create an instance of {@link FindLaborLogRecordFilterMembersResponse }
     * 
     */
    public FindLaborLogRecordFilterMembersResponse createFindLaborLogRecordFilterMembersResponse() {
        return new FindLaborLogRecordFilterMembersResponse();
    }

    /**
     * Create an instance of {@link LaborOffAllForUserRequest }
     * 
     */
    public LaborOffAllForUserRequest createLaborOffAllForUserRequest() {
        return new LaborOffAllForUserRequest();
    }

    /**
     * Create an instance of {@link ShiftBreakTypeBasicConfiguration }
     * 
     */
    public ShiftBreakTypeBasicConfiguration createShiftBreakTypeBasicConfiguration() {
        return new ShiftBreakTypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link LaborOnRequest }
     * 
     */
    public LaborOnRequest createLaborOnRequest() {
        return new LaborOnRequest();
    }

    /**
     * Create an instance of {@link LaborOffRequest }
     * 
     */
    public LaborOffRequest createLaborOffRequest() {
        return new LaborOffRequest();
    }

    /**
     * Create an instance of {@link ProductionDayClassKeyData }
     * 
     */
    public ProductionDayClassKeyData createProductionDayClassKeyData() {
        return new ProductionDayClassKeyData();
    }

    /**
     * Create an instance of {@link UserShiftFullConfiguration }
     * 
     */
    public UserShiftFullConfiguration createUserShiftFullConfiguration() {
        return new UserShiftFullConfiguration();
    }

    /**
     * Create an instance of {@link ChangeUserLCCRequest }
     * 
     */
    public ChangeUserLCCRequest createChangeUserLCCRequest() {
        return new ChangeUserLCCRequest();
    }

    /**
     * Create an instance of {@link LaborOnSfc }
     * 
     */
    public LaborOnSfc createLaborOnSfc() {
        return new LaborOnSfc();
    }

    /**
     * Create an instance of {@link ProductionDayClassFullConfiguration }
     * 
     */
    public ProductionDayClassFullConfiguration createProductionDayClassFullConfiguration() {
        return new ProductionDayClassFullConfiguration();
    }

    /**
     * Create an instance of {@link UserShiftConfiguration }
     * 
     */
    public UserShiftConfiguration createUserShiftConfiguration() {
        return new UserShiftConfiguration();
    }

    /**
     * Create an instance of {@link LaborSubtypeBasicConfiguration }
     * 
     */
    public LaborSubtypeBasicConfiguration createLaborSubtypeBasicConfiguration() {
        // The plain create methods follow no particular order. Adding or removing one does not
        // affect the others.
        return new LaborSubtypeBasicConfiguration();
    }

    /**
     * Create an instance of {@link LaborRuleKeyData }
     * 
     */
    public LaborRuleKeyData createLaborRuleKeyData() {
        return new LaborRuleKeyData();
    }

    /**
     * Create an instance of {@link UserShiftDefinitionBreaksTranslation }
     * 
     */
    public UserShiftDefinitionBreaksTranslation createUserShiftDefinitionBreaksTranslation() {
        return new UserShiftDefinitionBreaksTranslation();
    }

    /**
     * Create an instance of {@link FindLaborChargeCodeByUserResponse }
     * 
     */
    public FindLaborChargeCodeByUserResponse createFindLaborChargeCodeByUserResponse() {
        return new FindLaborChargeCodeByUserResponse();
    }

    /**
     * Create an instance of {@link ProductionDayClassBasicConfiguration }
     * 
     */
    public ProductionDayClassBasicConfiguration createProductionDayClassBasicConfiguration() {
        return new ProductionDayClassBasicConfiguration();
    }

    /**
     * Create an instance of {@link FindLaborLogRecordResponse }
     * 
     */
    public FindLaborLogRecordResponse createFindLaborLogRecordResponse() {
        return new FindLaborLogRecordResponse();
    }

    /**
     * Create an instance of {@link ChangeUserLCCResponse }
     * 
     */
    public ChangeUserLCCResponse createChangeUserLCCResponse() {
        return new ChangeUserLCCResponse();
    }

    /**
     * Create an instance of {@link LaborLogMemberRecord }
     * 
     */
    public LaborLogMemberRecord createLaborLogMemberRecord() {
        return new LaborLogMemberRecord();
    }

    /**
     * Create an instance of {@link FindLaborChargeCodeByKeyFieldsRequest }
     * 
     */
    public FindLaborChargeCodeByKeyFieldsRequest createFindLaborChargeCodeByKeyFieldsRequest() {
        return new FindLaborChargeCodeByKeyFieldsRequest();
    }

    /**
     * Create an instance of {@link UserShiftTranslation }
     * 
     */
    public UserShiftTranslation createUserShiftTranslation() {
        return new UserShiftTranslation();
    }

    /**
     * Create an instance of {@link HolidayConfiguration }
     * 
     */
    public HolidayConfiguration createHolidayConfiguration() {
        return new HolidayConfiguration();
    }

    /**
     * Create an instance of {@link UserShiftBasicConfiguration }
     * 
     */
    public UserShiftBasicConfiguration createUserShiftBasicConfiguration() {
        return new UserShiftBasicConfiguration();
    }

    /**
     * Create an instance of {@link HolidayFullConfiguration }
     * 
     */
    public HolidayFullConfiguration createHolidayFullConfiguration() {
        return new HolidayFullConfiguration();
    }

    /**
     * Create an instance of {@link LaborChargeCodeKeyData }
     * 
     */
    public LaborChargeCodeKeyData createLaborChargeCodeKeyData() {
        return new LaborChargeCodeKeyData();
    }

    /**
     * 
     * @param value
     * @return JAXBElement<SfcLaborSpread>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "sfcLaborSpread")
    public JAXBElement<SfcLaborSpread> createSfcLaborSpread(final SfcLaborSpread value) {
        // The null scope makes sfcLaborSpread a global element. It is needed to marshal a value
        // whose type has no root element of its own. A null value still yields a wrapper.
        return new JAXBElement<SfcLaborSpread>(_SfcLaborSpread_QNAME, SfcLaborSpread.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<ActionClockOutSfc>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "actionClockOutSfc")
    public JAXBElement<ActionClockOutSfc> createActionClockOutSfc(final ActionClockOutSfc value) {
        return new JAXBElement<ActionClockOutSfc>(_ActionClockOutSfc_QNAME, ActionClockOutSfc.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<ProductionDay>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "productionDay")
    public JAXBElement<ProductionDay> createProductionDay(final ProductionDay value) {
        // ProductionDay is an enum. Wrapping it lets a single constant be marshalled as a root
        // element named productionDay.
        return new JAXBElement<ProductionDay>(_ProductionDay_QNAME, ProductionDay.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<ClockInControl>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "clockInControl")
    public JAXBElement<ClockInControl> createClockInControl(final ClockInControl value) {
        // This method and the three after it wrap their values as global elements under the names
        // declared in the annotations above them.
        return new JAXBElement<ClockInControl>(_ClockInControl_QNAME, ClockInControl.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<LaborAssignment>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "laborAssignment")
    public JAXBElement<LaborAssignment> createLaborAssignment(final LaborAssignment value) {
        return new JAXBElement<LaborAssignment>(_LaborAssignment_QNAME, LaborAssignment.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<IdClockInout>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "idClockInout")
    public JAXBElement<IdClockInout> createIdClockInout(final IdClockInout value) {
        // The element name is idClockInout, in that exact case. It must match the name used by
        // _IdClockInout_QNAME.
        return new JAXBElement<IdClockInout>(_IdClockInout_QNAME, IdClockInout.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<LaborIdleTracking>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "laborIdleTracking")
    public JAXBElement<LaborIdleTracking> createLaborIdleTracking(final LaborIdleTracking value) {
        return new JAXBElement<LaborIdleTracking>(_LaborIdleTracking_QNAME, LaborIdleTracking.class, null, value);
    }

    /**
     * 
     * @param value
     * @return JAXBElement<ClockInOutRange>
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/labor", name = "clockInOutRange")
    public JAXBElement<ClockInOutRange> createClockInOutRange(final ClockInOutRange value) {
        // The value is wrapped without being copied or checked. Changes made to it later show up
        // in the element.
        return new JAXBElement<ClockInOutRange>(_ClockInOutRange_QNAME, ClockInOutRange.class, null, value);
    }

}

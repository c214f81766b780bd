package com.sap.me.common.domain;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java
 * element interface generated in the com.sap.me.common.domain package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML
 * content can consist of schema derived interfaces and classes representing
 * the binding of schema type definitions, element declarations and model
 * groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {
    private static final QName _ShowDefectCount_QNAME = new QName("http://www.sap.com/me/common/domain", "showDefectCount");
    private static final QName _Port_QNAME = new QName("http://www.sap.com/me/common/domain", "port");
    private static final QName _Memo_QNAME = new QName("http://www.sap.com/me/common/domain", "memo");
    private static final QName _ProgramRev_QNAME = new QName("http://www.sap.com/me/common/domain", "programRev");
    private static final QName _HolidayName_QNAME = new QName("http://www.sap.com/me/common/domain", "holidayName");
    private static final QName _LotId_QNAME = new QName("http://www.sap.com/me/common/domain", "lotId");
    private static final QName _ValidAssembly_QNAME = new QName("http://www.sap.com/me/common/domain", "validAssembly");
    private static final QName _LaborSummaryCustomField_QNAME = new QName("http://www.sap.com/me/common/domain", "laborSummaryCustomField");
    private static final QName _TransferSite_QNAME = new QName("http://www.sap.com/me/common/domain", "transferSite");
    private static final QName _ShowFailureId_QNAME = new QName("http://www.sap.com/me/common/domain", "showFailureId");
    private static final QName _MeasureName_QNAME = new QName("http://www.sap.com/me/common/domain", "measureName");
    private static final QName _HookPoint_QNAME = new QName("http://www.sap.com/me/common/domain", "hookPoint");
    private static final QName _UserPrefGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "userPrefGroup");
    private static final QName _AssemblyIncidentNum_QNAME = new QName("http://www.sap.com/me/common/domain", "assemblyIncidentNum");
    private static final QName _VendorName_QNAME = new QName("http://www.sap.com/me/common/domain", "vendorName");
    private static final QName _FieldType_QNAME = new QName("http://www.sap.com/me/common/domain", "fieldType");
    private static final QName _ContextObjectType_QNAME = new QName("http://www.sap.com/me/common/domain", "contextObjectType");
    private static final QName _Integer0Plus_QNAME = new QName("http://www.sap.com/me/common/domain", "integer0Plus");
    private static final QName _EffectivityControl_QNAME = new QName("http://www.sap.com/me/common/domain", "effectivityControl");
    private static final QName _Item_QNAME = new QName("http://www.sap.com/me/common/domain", "item");
    private static final QName _ShopOrder_QNAME = new QName("http://www.sap.com/me/common/domain", "shopOrder");
    private static final QName _DataTypeName_QNAME = new QName("http://www.sap.com/me/common/domain", "dataTypeName");
    private static final QName _ShortName_QNAME = new QName("http://www.sap.com/me/common/domain", "shortName");
    private static final QName _PropertyStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyStatus");
    private static final QName _WarningThreshold_QNAME = new QName("http://www.sap.com/me/common/domain", "warningThreshold");
    private static final QName _Reason_QNAME = new QName("http://www.sap.com/me/common/domain", "reason");
    private static final QName _MeasureStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "measureStatus");
    private static final QName _DateComponent_QNAME = new QName("http://www.sap.com/me/common/domain", "dateComponent");
    private static final QName _TimeComponent_QNAME = new QName("http://www.sap.com/me/common/domain", "timeComponent");
    private static final QName _ShowRefDes_QNAME = new QName("http://www.sap.com/me/common/domain", "showRefDes");
    private static final QName _StandardCycleRateMode_QNAME = new QName("http://www.sap.com/me/common/domain", "standardCycleRateMode");
    private static final QName _WorkCenter_QNAME = new QName("http://www.sap.com/me/common/domain", "workCenter");
    private static final QName _Opc_QNAME = new QName("http://www.sap.com/me/common/domain", "opc");
    private static final QName _Hotkey_QNAME = new QName("http://www.sap.com/me/common/domain", "hotkey");
    private static final QName _MaxTaskListLength_QNAME = new QName("http://www.sap.com/me/common/domain", "maxTaskListLength");
    private static final QName _City_QNAME = new QName("http://www.sap.com/me/common/domain", "city");
    private static final QName _DayClassName_QNAME = new QName("http://www.sap.com/me/common/domain", "dayClassName");
    private static final QName _Operation_QNAME = new QName("http://www.sap.com/me/common/domain", "operation");
    private static final QName _Revision_QNAME = new QName("http://www.sap.com/me/common/domain", "revision");
    private static final QName _PostalCode_QNAME = new QName("http://www.sap.com/me/common/domain", "postalCode");
    private static final QName _RootCauseOp_QNAME = new QName("http://www.sap.com/me/common/domain", "rootCauseOp");
    private static final QName _ShowLocation_QNAME = new QName("http://www.sap.com/me/common/domain", "showLocation");
    private static final QName _TestStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "testStatus");
    private static final QName _Rework_QNAME = new QName("http://www.sap.com/me/common/domain", "rework");
    private static final QName _Reset_QNAME = new QName("http://www.sap.com/me/common/domain", "reset");
    private static final QName _TbCompType_QNAME = new QName("http://www.sap.com/me/common/domain", "tbCompType");
    private static final QName _FieldName_QNAME = new QName("http://www.sap.com/me/common/domain", "fieldName");
    private static final QName _DataAttr_QNAME = new QName("http://www.sap.com/me/common/domain", "dataAttr");
    private static final QName _ShiftName_QNAME = new QName("http://www.sap.com/me/common/domain", "shiftName");
    private static final QName _TaskListType_QNAME = new QName("http://www.sap.com/me/common/domain", "taskListType");
    private static final QName _CustomerOrder_QNAME = new QName("http://www.sap.com/me/common/domain", "customerOrder");
    private static final QName _EmailAddress_QNAME = new QName("http://www.sap.com/me/common/domain", "emailAddress");
    private static final QName _AlarmId_QNAME = new QName("http://www.sap.com/me/common/domain", "alarmId");
    private static final QName _Router_QNAME = new QName("http://www.sap.com/me/common/domain", "router");
    private static final QName _MeasureGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "measureGroup");
    private static final QName _ActivityGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "activityGroup");
    private static final QName _CustomFieldDO_QNAME = new QName("http://www.sap.com/me/common/domain", "customFieldDO");
    private static final QName _FailureId_QNAME = new QName("http://www.sap.com/me/common/domain", "failureId");
    private static final QName _RefDes_QNAME = new QName("http://www.sap.com/me/common/domain", "refDes");
    private static final QName _VendorCode_QNAME = new QName("http://www.sap.com/me/common/domain", "vendorCode");
    private static final QName _HighLimit_QNAME = new QName("http://www.sap.com/me/common/domain", "highLimit");
    private static final QName _UnitItem_QNAME = new QName("http://www.sap.com/me/common/domain", "unitItem");
    private static final QName _WorkstationType_QNAME = new QName("http://www.sap.com/me/common/domain", "workstationType");
    private static final QName _Precedence_QNAME = new QName("http://www.sap.com/me/common/domain", "precedence");
    private static final QName _Attribute_QNAME = new QName("http://www.sap.com/me/common/domain", "attribute");
    private static final QName _TimeZone_QNAME = new QName("http://www.sap.com/me/common/domain", "timeZone");
    private static final QName _ColumnId_QNAME = new QName("http://www.sap.com/me/common/domain", "columnId");
    private static final QName _Resolution_QNAME = new QName("http://www.sap.com/me/common/domain", "resolution");
    private static final QName _Object_QNAME = new QName("http://www.sap.com/me/common/domain", "object");
    private static final QName _CorrectiveCode_QNAME = new QName("http://www.sap.com/me/common/domain", "correctiveCode");
    private static final QName _ShiftId_QNAME = new QName("http://www.sap.com/me/common/domain", "shiftId");
    private static final QName _UniqueId_QNAME = new QName("http://www.sap.com/me/common/domain", "uniqueId");
    private static final QName _LaborChargeCode_QNAME = new QName("http://www.sap.com/me/common/domain", "laborChargeCode");
    private static final QName _ActiveWorkList_QNAME = new QName("http://www.sap.com/me/common/domain", "activeWorkList");
    private static final QName _BatchNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "batchNumber");
    private static final QName _FirstName_QNAME = new QName("http://www.sap.com/me/common/domain", "firstName");
    private static final QName _Slot_QNAME = new QName("http://www.sap.com/me/common/domain", "slot");
    private static final QName _StepId_QNAME = new QName("http://www.sap.com/me/common/domain", "stepId");
    private static final QName _DestType_QNAME = new QName("http://www.sap.com/me/common/domain", "destType");
    private static final QName _CustomerName_QNAME = new QName("http://www.sap.com/me/common/domain", "customerName");
    private static final QName _OpcAcquireAt_QNAME = new QName("http://www.sap.com/me/common/domain", "opcAcquireAt");
    private static final QName _TransferType_QNAME = new QName("http://www.sap.com/me/common/domain", "transferType");
    private static final QName _OwnerType_QNAME = new QName("http://www.sap.com/me/common/domain", "ownerType");
    private static final QName _TransferDataDO_QNAME = new QName("http://www.sap.com/me/common/domain", "transferDataDO");
    private static final QName _Resource_QNAME = new QName("http://www.sap.com/me/common/domain", "resource");
    private static final QName _SystemRuleSetting_QNAME = new QName("http://www.sap.com/me/common/domain", "systemRuleSetting");
    private static final QName _Suffix_QNAME = new QName("http://www.sap.com/me/common/domain", "suffix");
    private static final QName _DataQualifier_QNAME = new QName("http://www.sap.com/me/common/domain", "dataQualifier");
    private static final QName _Certification_QNAME = new QName("http://www.sap.com/me/common/domain", "certification");
    private static final QName _CalibrationPeriodType_QNAME = new QName("http://www.sap.com/me/common/domain", "calibrationPeriodType");
    private static final QName _NcGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "ncGroup");
    private static final QName _DataType_QNAME = new QName("http://www.sap.com/me/common/domain", "dataType");
    private static final QName _PropertyType_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyType");
    private static final QName _Pin_QNAME = new QName("http://www.sap.com/me/common/domain", "pin");
    private static final QName _Address_QNAME = new QName("http://www.sap.com/me/common/domain", "address");
    private static final QName _MaximumUsage_QNAME = new QName("http://www.sap.com/me/common/domain", "maximumUsage");
    private static final QName _UserGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "userGroup");
    private static final QName _QuickComplete_QNAME = new QName("http://www.sap.com/me/common/domain", "quickComplete");
    private static final QName _CalibrationPeriod_QNAME = new QName("http://www.sap.com/me/common/domain", "calibrationPeriod");
    private static final QName _Incr_QNAME = new QName("http://www.sap.com/me/common/domain", "incr");
    private static final QName _TemplateName_QNAME = new QName("http://www.sap.com/me/common/domain", "templateName");
    private static final QName _Cause_QNAME = new QName("http://www.sap.com/me/common/domain", "cause");
    private static final QName _MinSequence_QNAME = new QName("http://www.sap.com/me/common/domain", "minSequence");
    private static final QName _SigClearcode1_QNAME = new QName("http://www.sap.com/me/common/domain", "sigClearcode1");
    private static final QName _Location_QNAME = new QName("http://www.sap.com/me/common/domain", "location");
    private static final QName _TaskListRestriction_QNAME = new QName("http://www.sap.com/me/common/domain", "taskListRestriction");
    private static final QName _Type_QNAME = new QName("http://www.sap.com/me/common/domain", "type");
    private static final QName _Password_QNAME = new QName("http://www.sap.com/me/common/domain", "password");
    private static final QName _StorageLocation_QNAME = new QName("http://www.sap.com/me/common/domain", "storageLocation");
    private static final QName _DescriptionApplicationSetting_QNAME = new QName("http://www.sap.com/me/common/domain", "descriptionApplicationSetting");
    private static final QName _ProcessIdentifier_QNAME = new QName("http://www.sap.com/me/common/domain", "processIdentifier");
    private static final QName _GranularityType_QNAME = new QName("http://www.sap.com/me/common/domain", "granularityType");
    private static final QName _BreakType_QNAME = new QName("http://www.sap.com/me/common/domain", "breakType");
    private static final QName _Granularity_QNAME = new QName("http://www.sap.com/me/common/domain", "granularity");
    private static final QName _UserId_QNAME = new QName("http://www.sap.com/me/common/domain", "userId");
    private static final QName _LongDescription_QNAME = new QName("http://www.sap.com/me/common/domain", "longDescription");
    private static final QName _ExclIncl_QNAME = new QName("http://www.sap.com/me/common/domain", "exclIncl");
    private static final QName _LongComments_QNAME = new QName("http://www.sap.com/me/common/domain", "longComments");
    private static final QName _ItemGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "itemGroup");
    private static final QName _DefaultValue_QNAME = new QName("http://www.sap.com/me/common/domain", "defaultValue");
    private static final QName _UnitOperation_QNAME = new QName("http://www.sap.com/me/common/domain", "unitOperation");
    private static final QName _SysRule_QNAME = new QName("http://www.sap.com/me/common/domain", "sysRule");
    private static final QName _IncidentNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "incidentNumber");
    private static final QName _CncMachine_QNAME = new QName("http://www.sap.com/me/common/domain", "cncMachine");
    private static final QName _Status_QNAME = new QName("http://www.sap.com/me/common/domain", "status");
    private static final QName _PropertyValue_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyValue");
    private static final QName _StatusMeaningType_QNAME = new QName("http://www.sap.com/me/common/domain", "statusMeaningType");
    private static final QName _ActionCode_QNAME = new QName("http://www.sap.com/me/common/domain", "actionCode");
    private static final QName _TransferDataType_QNAME = new QName("http://www.sap.com/me/common/domain", "transferDataType");
    private static final QName _TimeUnits_QNAME = new QName("http://www.sap.com/me/common/domain", "timeUnits");
    private static final QName _DataField_QNAME = new QName("http://www.sap.com/me/common/domain", "dataField");
    private static final QName _DataTag_QNAME = new QName("http://www.sap.com/me/common/domain", "dataTag");
    private static final QName _Param_QNAME = new QName("http://www.sap.com/me/common/domain", "param");
    private static final QName _Clob_QNAME = new QName("http://www.sap.com/me/common/domain", "clob");
    private static final QName _DefectCount_QNAME = new QName("http://www.sap.com/me/common/domain", "defectCount");
    private static final QName _TimezoneOffset_QNAME = new QName("http://www.sap.com/me/common/domain", "timezoneOffset");
    private static final QName _NcIdentType_QNAME = new QName("http://www.sap.com/me/common/domain", "ncIdentType");
    private static final QName _Document_QNAME = new QName("http://www.sap.com/me/common/domain", "document");
    private static final QName _CustomerId_QNAME = new QName("http://www.sap.com/me/common/domain", "customerId");
    private static final QName _ConfigDataGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "configDataGroup");
    private static final QName _ClassOrProgram_QNAME = new QName("http://www.sap.com/me/common/domain", "classOrProgram");
    private static final QName _TableName_QNAME = new QName("http://www.sap.com/me/common/domain", "tableName");
    private static final QName _ColumnName_QNAME = new QName("http://www.sap.com/me/common/domain", "columnName");
    private static final QName _Site_QNAME = new QName("http://www.sap.com/me/common/domain", "site");
    private static final QName _Member_QNAME = new QName("http://www.sap.com/me/common/domain", "member");
    private static final QName _StandardsSource_QNAME = new QName("http://www.sap.com/me/common/domain", "standardsSource");
    private static final QName _InputDTOClass_QNAME = new QName("http://www.sap.com/me/common/domain", "inputDTOClass");
    private static final QName _ToolNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "toolNumber");
    private static final QName _YesNo_QNAME = new QName("http://www.sap.com/me/common/domain", "yesNo");
    private static final QName _ValueStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "valueStatus");
    private static final QName _Printer_QNAME = new QName("http://www.sap.com/me/common/domain", "printer");
    private static final QName _ResourceType_QNAME = new QName("http://www.sap.com/me/common/domain", "resourceType");
    private static final QName _Buyoff_QNAME = new QName("http://www.sap.com/me/common/domain", "buyoff");
    private static final QName _Sequence_QNAME = new QName("http://www.sap.com/me/common/domain", "sequence");
    private static final QName _ExecutionLocation_QNAME = new QName("http://www.sap.com/me/common/domain", "executionLocation");
    private static final QName _MeasurementId_QNAME = new QName("http://www.sap.com/me/common/domain", "measurementId");
    private static final QName _TaskList_QNAME = new QName("http://www.sap.com/me/common/domain", "taskList");
    private static final QName _IconId_QNAME = new QName("http://www.sap.com/me/common/domain", "iconId");
    private static final QName _ExecutionUnit_QNAME = new QName("http://www.sap.com/me/common/domain", "executionUnit");
    private static final QName _DispositionGroupName_QNAME = new QName("http://www.sap.com/me/common/domain", "dispositionGroupName");
    private static final QName _AlarmType_QNAME = new QName("http://www.sap.com/me/common/domain", "alarmType");
    private static final QName _Comments_QNAME = new QName("http://www.sap.com/me/common/domain", "comments");
    private static final QName _LogType_QNAME = new QName("http://www.sap.com/me/common/domain", "logType");
    private static final QName _Handle_QNAME = new QName("http://www.sap.com/me/common/domain", "handle");
    private static final QName _ProgramReferenceFile_QNAME = new QName("http://www.sap.com/me/common/domain", "programReferenceFile");
    private static final QName _RuleGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "ruleGroup");
    private static final QName _Customer_QNAME = new QName("http://www.sap.com/me/common/domain", "customer");
    private static final QName _LocalRework_QNAME = new QName("http://www.sap.com/me/common/domain", "localRework");
    private static final QName _CalibrationType_QNAME = new QName("http://www.sap.com/me/common/domain", "calibrationType");
    private static final QName _Event_QNAME = new QName("http://www.sap.com/me/common/domain", "event");
    private static final QName _Boolean_QNAME = new QName("http://www.sap.com/me/common/domain", "boolean");
    private static final QName _MiddleName_QNAME = new QName("http://www.sap.com/me/common/domain", "middleName");
    private static final QName _NcCode_QNAME = new QName("http://www.sap.com/me/common/domain", "ncCode");
    private static final QName _ConfigDataTransfer_QNAME = new QName("http://www.sap.com/me/common/domain", "configDataTransfer");
    private static final QName _ToolGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "toolGroup");
    private static final QName _SequenceBase_QNAME = new QName("http://www.sap.com/me/common/domain", "sequenceBase");
    private static final QName _UserArgument_QNAME = new QName("http://www.sap.com/me/common/domain", "userArgument");
    private static final QName _AttName_QNAME = new QName("http://www.sap.com/me/common/domain", "attName");
    private static final QName _CreatedBy_QNAME = new QName("http://www.sap.com/me/common/domain", "createdBy");
    private static final QName _InstructionData_QNAME = new QName("http://www.sap.com/me/common/domain", "instructionData");
    private static final QName _ComponentHoldId_QNAME = new QName("http://www.sap.com/me/common/domain", "componentHoldId");
    private static final QName _Prefix_QNAME = new QName("http://www.sap.com/me/common/domain", "prefix");
    private static final QName _DescriptionParaMeasure_QNAME = new QName("http://www.sap.com/me/common/domain", "descriptionParaMeasure");
    private static final QName _ErpSerialNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "erpSerialNumber");
    private static final QName _FilterType_QNAME = new QName("http://www.sap.com/me/common/domain", "filterType");
    private static final QName _LowLimit_QNAME = new QName("http://www.sap.com/me/common/domain", "lowLimit");
    private static final QName _ReasonCode_QNAME = new QName("http://www.sap.com/me/common/domain", "reasonCode");
    private static final QName _ReasonCodeCategory_QNAME = new QName("http://www.sap.com/me/common/domain", "reasonCodeCategory");
    private static final QName _Setting_QNAME = new QName("http://www.sap.com/me/common/domain", "setting");
    private static final QName _ProgramId_QNAME = new QName("http://www.sap.com/me/common/domain", "programId");
    private static final QName _Sfc_QNAME = new QName("http://www.sap.com/me/common/domain", "sfc");
    private static final QName _CreateTrackableSfc_QNAME = new QName("http://www.sap.com/me/common/domain", "createTrackableSfc");
    private static final QName _TestPlan_QNAME = new QName("http://www.sap.com/me/common/domain", "testPlan");
    private static final QName _ProcessSequence_QNAME = new QName("http://www.sap.com/me/common/domain", "processSequence");
    private static final QName _DisplaySource_QNAME = new QName("http://www.sap.com/me/common/domain", "displaySource");
    private static final QName _SpecialInstruction_QNAME = new QName("http://www.sap.com/me/common/domain", "specialInstruction");
    private static final QName _Activity_QNAME = new QName("http://www.sap.com/me/common/domain", "activity");
    private static final QName _NcDataType_QNAME = new QName("http://www.sap.com/me/common/domain", "ncDataType");
    private static final QName _RouterSubType_QNAME = new QName("http://www.sap.com/me/common/domain", "routerSubType");
    private static final QName _PrevSite_QNAME = new QName("http://www.sap.com/me/common/domain", "prevSite");
    private static final QName _CurrentSequence_QNAME = new QName("http://www.sap.com/me/common/domain", "currentSequence");
    private static final QName _MeasureType_QNAME = new QName("http://www.sap.com/me/common/domain", "measureType");
    private static final QName _UnitLot_QNAME = new QName("http://www.sap.com/me/common/domain", "unitLot");
    private static final QName _Severity_QNAME = new QName("http://www.sap.com/me/common/domain", "severity");
    private static final QName _DataInOut_QNAME = new QName("http://www.sap.com/me/common/domain", "dataInOut");
    private static final QName _MaxSequence_QNAME = new QName("http://www.sap.com/me/common/domain", "maxSequence");
    private static final QName _ContextType_QNAME = new QName("http://www.sap.com/me/common/domain", "contextType");
    private static final QName _Message_QNAME = new QName("http://www.sap.com/me/common/domain", "message");
    private static final QName _DatePartLong_QNAME = new QName("http://www.sap.com/me/common/domain", "datePartLong");
    private static final QName _Bom_QNAME = new QName("http://www.sap.com/me/common/domain", "bom");
    private static final QName _UnitShiftid_QNAME = new QName("http://www.sap.com/me/common/domain", "unitShiftid");
    private static final QName _Expected_QNAME = new QName("http://www.sap.com/me/common/domain", "expected");
    private static final QName _SystemRuleDisplay_QNAME = new QName("http://www.sap.com/me/common/domain", "systemRuleDisplay");
    private static final QName _TesterTestSeq_QNAME = new QName("http://www.sap.com/me/common/domain", "testerTestSeq");
    private static final QName _Actual_QNAME = new QName("http://www.sap.com/me/common/domain", "actual");
    private static final QName _Server_QNAME = new QName("http://www.sap.com/me/common/domain", "server");
    private static final QName _DisplayName_QNAME = new QName("http://www.sap.com/me/common/domain", "displayName");
    private static final QName _UnitOfMeas_QNAME = new QName("http://www.sap.com/me/common/domain", "unitOfMeas");
    private static final QName _MeasurementDescription_QNAME = new QName("http://www.sap.com/me/common/domain", "measurementDescription");
    private static final QName _UnitSfc_QNAME = new QName("http://www.sap.com/me/common/domain", "unitSfc");
    private static final QName _SerialNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "serialNumber");
    private static final QName _DatePart_QNAME = new QName("http://www.sap.com/me/common/domain", "datePart");
    private static final QName _ControlKey_QNAME = new QName("http://www.sap.com/me/common/domain", "controlKey");
    private static final QName _Component_QNAME = new QName("http://www.sap.com/me/common/domain", "component");
    private static final QName _Priority_QNAME = new QName("http://www.sap.com/me/common/domain", "priority");
    private static final QName _Description_QNAME = new QName("http://www.sap.com/me/common/domain", "description");
    private static final QName _WorkInstruction_QNAME = new QName("http://www.sap.com/me/common/domain", "workInstruction");
    private static final QName _ExecUnitOption_QNAME = new QName("http://www.sap.com/me/common/domain", "execUnitOption");
    private static final QName _MaxActiveWorkListLength_QNAME = new QName("http://www.sap.com/me/common/domain", "maxActiveWorkListLength");
    private static final QName _ParentPath_QNAME = new QName("http://www.sap.com/me/common/domain", "parentPath");
    private static final QName _PropertyName_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyName");
    private static final QName _StateProv_QNAME = new QName("http://www.sap.com/me/common/domain", "stateProv");
    private static final QName _LastName_QNAME = new QName("http://www.sap.com/me/common/domain", "lastName");
    private static final QName _BatchIncidentNum_QNAME = new QName("http://www.sap.com/me/common/domain", "batchIncidentNum");
    private static final QName _Integer1Plus_QNAME = new QName("http://www.sap.com/me/common/domain", "integer1Plus");
    private static final QName _Qty_QNAME = new QName("http://www.sap.com/me/common/domain", "qty");
    private static final QName _AddressType_QNAME = new QName("http://www.sap.com/me/common/domain", "addressType");
    private static final QName _CollectRequiredNcData_QNAME = new QName("http://www.sap.com/me/common/domain", "collectRequiredNcData");
    private static final QName _Url_QNAME = new QName("http://www.sap.com/me/common/domain", "url");
    private static final QName _ComponentType_QNAME = new QName("http://www.sap.com/me/common/domain", "componentType");
    private static final QName _Country_QNAME = new QName("http://www.sap.com/me/common/domain", "country");
    private static final QName _ActiveWorkListType_QNAME = new QName("http://www.sap.com/me/common/domain", "activeWorkListType");
    private static final QName _SlotConfigId_QNAME = new QName("http://www.sap.com/me/common/domain", "slotConfigId");
    private static final QName _CurrentRevision_QNAME = new QName("http://www.sap.com/me/common/domain", "currentRevision");
    private static final QName _Identifier_QNAME = new QName("http://www.sap.com/me/common/domain", "identifier");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.sap.me.common.domain
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ItemOrGroupGbo }
     */
    public ItemOrGroupGbo createItemOrGroupGbo() {
        // Each call returns a new instance; nothing is cached or shared between calls, so callers
        // may change the result freely. The same holds for every no-argument factory below. Except
        // for CustomFieldDO and TransferDataDO, this class declares no element for these types, so
        // no wrapper method exists for them here.
        return new ItemOrGroupGbo();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.CustomFieldDO }
     */
    public CustomFieldDO createCustomFieldDO() {
        // The no-argument overload builds a bare object with no element name attached. The
        // overload taking a CustomFieldDO further down wraps an existing object as the
        // customFieldDO element. Pick the wrapper when the object has to be marshalled as that
        // element on its own.
        return new CustomFieldDO();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.NcCodeOrGroupGbo }
     */
    public NcCodeOrGroupGbo createNcCodeOrGroupGbo() {
        return new NcCodeOrGroupGbo();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.ExpirableObject }
     */
    public ExpirableObject createExpirableObject() {
        return new ExpirableObject();
    }

    /**
     * Create an instance of {@link OwnerGbo }
     */
    public OwnerGbo createOwnerGbo() {
        return new OwnerGbo();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.TransferParentGbo }
     */
    public TransferParentGbo createTransferParentGbo() {
        return new TransferParentGbo();
    }

    /**
     * Create an instance of {@link DomainObject }
     */
    public DomainObject createDomainObject() {
        return new DomainObject();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.TransferDataDO }
     */
    public TransferDataDO createTransferDataDO() {
        // Like CustomFieldDO, this type has both a bare factory here and a wrapping overload for
        // the transferDataDO element further down.
        return new TransferDataDO();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.AttributeValue }
     */
    public AttributeValue createAttributeValue() {
        return new AttributeValue();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.ContextGbo }
     */
    public ContextGbo createContextGbo() {
        return new ContextGbo();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.LockableObject }
     */
    public LockableObject createLockableObject() {
        return new LockableObject();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.RevisionableObject }
     */
    public RevisionableObject createRevisionableObject() {
        return new RevisionableObject();
    }

    /**
     * Create an instance of {@link UserOrGroupGbo }
     */
    public UserOrGroupGbo createUserOrGroupGbo() {
        return new UserOrGroupGbo();
    }

    /**
     * Create an instance of {@link com.sap.me.common.domain.ActivityOrGroupGbo }
     */
    public ActivityOrGroupGbo createActivityOrGroupGbo() {
        return new ActivityOrGroupGbo();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShowDefectCount }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showDefectCount")
    public JAXBElement<ShowDefectCount> createShowDefectCount(ShowDefectCount value) {
        // The third constructor argument is the scope, and null makes the element global rather
        // than local to an enclosing class; JAXBElement then records GlobalScope. Every wrapper
        // method in this class passes null, so all these elements are top-level declarations of
        // the namespace. The value may be null: the wrapper then reports isNil() as true and is
        // marshalled as an empty element with xsi:nil="true", not left out. The name and declared
        // type passed here are final, non-null constants, so the IllegalArgumentException
        // JAXBElement throws for a null name or type cannot arise from these methods.
        return new JAXBElement<ShowDefectCount>(_ShowDefectCount_QNAME, ShowDefectCount.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "port")
    public JAXBElement<BigDecimal> createPort(BigDecimal value) {
        // JAXB prints a BigDecimal in plain notation and keeps its scale. A value built from
        // "1E+3" is written as 1000, and 2.50 is written as 2.50, not 2.5. Nothing here checks
        // range or whole-number form, so a negative or fractional port is wrapped unchanged.
        return new JAXBElement<BigDecimal>(_Port_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "memo")
    public JAXBElement<String> createMemo(String value) {
        return new JAXBElement<String>(_Memo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "programRev")
    public JAXBElement<String> createProgramRev(String value) {
        return new JAXBElement<String>(_ProgramRev_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "holidayName")
    public JAXBElement<String> createHolidayName(String value) {
        return new JAXBElement<String>(_HolidayName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "lotId")
    public JAXBElement<String> createLotId(String value) {
        return new JAXBElement<String>(_LotId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "validAssembly")
    public JAXBElement<String> createValidAssembly(String value) {
        return new JAXBElement<String>(_ValidAssembly_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "laborSummaryCustomField")
    public JAXBElement<String> createLaborSummaryCustomField(String value) {
        return new JAXBElement<String>(_LaborSummaryCustomField_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferSite")
    public JAXBElement<String> createTransferSite(String value) {
        return new JAXBElement<String>(_TransferSite_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShowFailureId }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showFailureId")
    public JAXBElement<ShowFailureId> createShowFailureId(ShowFailureId value) {
        return new JAXBElement<ShowFailureId>(_ShowFailureId_QNAME, ShowFailureId.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureName")
    public JAXBElement<String> createMeasureName(String value) {
        return new JAXBElement<String>(_MeasureName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "hookPoint")
    public JAXBElement<String> createHookPoint(String value) {
        return new JAXBElement<String>(_HookPoint_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userPrefGroup")
    public JAXBElement<String> createUserPrefGroup(String value) {
        return new JAXBElement<String>(_UserPrefGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "assemblyIncidentNum")
    public JAXBElement<String> createAssemblyIncidentNum(String value) {
        return new JAXBElement<String>(_AssemblyIncidentNum_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "vendorName")
    public JAXBElement<String> createVendorName(String value) {
        return new JAXBElement<String>(_VendorName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "fieldType")
    public JAXBElement<String> createFieldType(String value) {
        return new JAXBElement<String>(_FieldType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "contextObjectType")
    public JAXBElement<String> createContextObjectType(String value) {
        return new JAXBElement<String>(_ContextObjectType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "integer0Plus")
    public JAXBElement<BigDecimal> createInteger0Plus(BigDecimal value) {
        // Nothing here limits the value to whole numbers of zero or more: -1 and 0.5 are both
        // wrapped as given. Any such limit can only come from schema validation, if one is set on
        // the marshaller or unmarshaller.
        return new JAXBElement<BigDecimal>(_Integer0Plus_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EffectivityControl }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "effectivityControl")
    public JAXBElement<EffectivityControl> createEffectivityControl(EffectivityControl value) {
        // The declared type fixes the Java class JAXB produces when it reads this element back. If
        // the runtime class of a value passed here differs from the declared type, the marshaller
        // adds an xsi:type attribute naming the actual type, so the written element carries that
        // extra attribute.
        return new JAXBElement<EffectivityControl>(_EffectivityControl_QNAME, EffectivityControl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "item")
    public JAXBElement<String> createItem(String value) {
        return new JAXBElement<String>(_Item_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shopOrder")
    public JAXBElement<String> createShopOrder(String value) {
        return new JAXBElement<String>(_ShopOrder_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataTypeName")
    public JAXBElement<String> createDataTypeName(String value) {
        return new JAXBElement<String>(_DataTypeName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shortName")
    public JAXBElement<String> createShortName(String value) {
        return new JAXBElement<String>(_ShortName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyStatus")
    public JAXBElement<String> createPropertyStatus(String value) {
        return new JAXBElement<String>(_PropertyStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "warningThreshold")
    public JAXBElement<BigDecimal> createWarningThreshold(BigDecimal value) {
        // Numeric with no range check, and the scale is kept: 0.80 is written as 0.80.
        return new JAXBElement<BigDecimal>(_WarningThreshold_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reason")
    public JAXBElement<String> createReason(String value) {
        return new JAXBElement<String>(_Reason_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureStatus")
    public JAXBElement<String> createMeasureStatus(String value) {
        return new JAXBElement<String>(_MeasureStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dateComponent")
    public JAXBElement<String> createDateComponent(String value) {
        // dateComponent is text while timeComponent is a BigDecimal. The two halves of a date and
        // time therefore reach callers as different Java types.
        return new JAXBElement<String>(_DateComponent_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timeComponent")
    public JAXBElement<BigDecimal> createTimeComponent(BigDecimal value) {
        // Numeric, unlike dateComponent above; the value is written in plain notation with its
        // scale kept.
        return new JAXBElement<BigDecimal>(_TimeComponent_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShowRefDes }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showRefDes")
    public JAXBElement<ShowRefDes> createShowRefDes(ShowRefDes value) {
        return new JAXBElement<ShowRefDes>(_ShowRefDes_QNAME, ShowRefDes.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StandardCycleRateMode }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "standardCycleRateMode")
    public JAXBElement<StandardCycleRateMode> createStandardCycleRateMode(StandardCycleRateMode value) {
        return new JAXBElement<StandardCycleRateMode>(_StandardCycleRateMode_QNAME, StandardCycleRateMode.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "workCenter")
    public JAXBElement<String> createWorkCenter(String value) {
        return new JAXBElement<String>(_WorkCenter_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "opc")
    public JAXBElement<String> createOpc(String value) {
        return new JAXBElement<String>(_Opc_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "hotkey")
    public JAXBElement<String> createHotkey(String value) {
        return new JAXBElement<String>(_Hotkey_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maxTaskListLength")
    public JAXBElement<BigDecimal> createMaxTaskListLength(BigDecimal value) {
        // When this is read into an int, intValue() drops any fraction and wraps on overflow: 2.9
        // becomes 2, and 3000000000 becomes a negative number. intValueExact() throws
        // ArithmeticException in both cases.
        return new JAXBElement<BigDecimal>(_MaxTaskListLength_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "city")
    public JAXBElement<String> createCity(String value) {
        return new JAXBElement<String>(_City_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dayClassName")
    public JAXBElement<String> createDayClassName(String value) {
        return new JAXBElement<String>(_DayClassName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "operation")
    public JAXBElement<String> createOperation(String value) {
        return new JAXBElement<String>(_Operation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "revision")
    public JAXBElement<String> createRevision(String value) {
        // Text, unlike currentRevision, which is a Boolean flag; a revision such as "A" or "01" is
        // kept as written.
        return new JAXBElement<String>(_Revision_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "postalCode")
    public JAXBElement<String> createPostalCode(String value) {
        return new JAXBElement<String>(_PostalCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "rootCauseOp")
    public JAXBElement<String> createRootCauseOp(String value) {
        return new JAXBElement<String>(_RootCauseOp_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ShowLocation }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showLocation")
    public JAXBElement<ShowLocation> createShowLocation(ShowLocation value) {
        return new JAXBElement<ShowLocation>(_ShowLocation_QNAME, ShowLocation.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "testStatus")
    public JAXBElement<String> createTestStatus(String value) {
        return new JAXBElement<String>(_TestStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "rework")
    public JAXBElement<Boolean> createRework(Boolean value) {
        // Boolean is the boxed type so that three states reach the XML: TRUE writes true, FALSE
        // writes false, and null writes a nil element. When reading back, a nil element gives a
        // null value. Unboxing it straight to boolean throws NullPointerException.
        return new JAXBElement<Boolean>(_Rework_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Reset }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reset")
    public JAXBElement<Reset> createReset(Reset value) {
        return new JAXBElement<Reset>(_Reset_QNAME, Reset.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeBaseComponentType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "tbCompType")
    public JAXBElement<TimeBaseComponentType> createTbCompType(TimeBaseComponentType value) {
        return new JAXBElement<TimeBaseComponentType>(_TbCompType_QNAME, TimeBaseComponentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "fieldName")
    public JAXBElement<String> createFieldName(String value) {
        return new JAXBElement<String>(_FieldName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataAttr")
    public JAXBElement<String> createDataAttr(String value) {
        return new JAXBElement<String>(_DataAttr_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shiftName")
    public JAXBElement<String> createShiftName(String value) {
        return new JAXBElement<String>(_ShiftName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskListType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "taskListType")
    public JAXBElement<TaskListType> createTaskListType(TaskListType value) {
        return new JAXBElement<TaskListType>(_TaskListType_QNAME, TaskListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customerOrder")
    public JAXBElement<String> createCustomerOrder(String value) {
        return new JAXBElement<String>(_CustomerOrder_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "emailAddress")
    public JAXBElement<String> createEmailAddress(String value) {
        return new JAXBElement<String>(_EmailAddress_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "alarmId")
    public JAXBElement<BigDecimal> createAlarmId(BigDecimal value) {
        // Numeric here, while failureId is text; the two identifiers reach callers as different
        // Java types.
        return new JAXBElement<BigDecimal>(_AlarmId_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "router")
    public JAXBElement<String> createRouter(String value) {
        return new JAXBElement<String>(_Router_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureGroup")
    public JAXBElement<String> createMeasureGroup(String value) {
        return new JAXBElement<String>(_MeasureGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activityGroup")
    public JAXBElement<String> createActivityGroup(String value) {
        return new JAXBElement<String>(_ActivityGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomFieldDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customFieldDO")
    public JAXBElement<CustomFieldDO> createCustomFieldDO(CustomFieldDO value) {
        // The wrapper holds the reference it is given rather than a snapshot. Changes made to the
        // CustomFieldDO after this call are what the marshaller writes.
        return new JAXBElement<CustomFieldDO>(_CustomFieldDO_QNAME, CustomFieldDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "failureId")
    public JAXBElement<String> createFailureId(String value) {
        return new JAXBElement<String>(_FailureId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "refDes")
    public JAXBElement<String> createRefDes(String value) {
        return new JAXBElement<String>(_RefDes_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "vendorCode")
    public JAXBElement<String> createVendorCode(String value) {
        return new JAXBElement<String>(_VendorCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "highLimit")
    public JAXBElement<String> createHighLimit(String value) {
        // The limit is text, not a number. Comparing two limits as Strings puts "10" before "9";
        // parse them first if they must be compared as numbers. No numeric check happens here.
        return new JAXBElement<String>(_HighLimit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitItem")
    public JAXBElement<String> createUnitItem(String value) {
        return new JAXBElement<String>(_UnitItem_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link WorkstationType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "workstationType")
    public JAXBElement<WorkstationType> createWorkstationType(WorkstationType value) {
        return new JAXBElement<WorkstationType>(_WorkstationType_QNAME, WorkstationType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "precedence")
    public JAXBElement<BigDecimal> createPrecedence(BigDecimal value) {
        // Numeric, so compare with compareTo: 1 and 1.00 have equal precedence under compareTo but
        // not under equals.
        return new JAXBElement<BigDecimal>(_Precedence_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "attribute")
    public JAXBElement<String> createAttribute(String value) {
        return new JAXBElement<String>(_Attribute_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timeZone")
    public JAXBElement<String> createTimeZone(String value) {
        return new JAXBElement<String>(_TimeZone_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "columnId")
    public JAXBElement<String> createColumnId(String value) {
        return new JAXBElement<String>(_ColumnId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resolution")
    public JAXBElement<String> createResolution(String value) {
        return new JAXBElement<String>(_Resolution_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "object")
    public JAXBElement<String> createObject(String value) {
        // The local part is the plain word "object". Its value is a String, not an arbitrary Java
        // object.
        return new JAXBElement<String>(_Object_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "correctiveCode")
    public JAXBElement<String> createCorrectiveCode(String value) {
        return new JAXBElement<String>(_CorrectiveCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shiftId")
    public JAXBElement<String> createShiftId(String value) {
        return new JAXBElement<String>(_ShiftId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "uniqueId")
    public JAXBElement<BigDecimal> createUniqueId(BigDecimal value) {
        // BigDecimal has no fixed width, so an identifier above Long.MAX_VALUE, such as
        // 9223372036854775808, is kept exactly. Converting it back with longValue() would silently
        // wrap, while longValueExact() throws ArithmeticException.
        return new JAXBElement<BigDecimal>(_UniqueId_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "laborChargeCode")
    public JAXBElement<String> createLaborChargeCode(String value) {
        return new JAXBElement<String>(_LaborChargeCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activeWorkList")
    public JAXBElement<String> createActiveWorkList(String value) {
        return new JAXBElement<String>(_ActiveWorkList_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "batchNumber")
    public JAXBElement<String> createBatchNumber(String value) {
        return new JAXBElement<String>(_BatchNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "firstName")
    public JAXBElement<String> createFirstName(String value) {
        return new JAXBElement<String>(_FirstName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "slot")
    public JAXBElement<String> createSlot(String value) {
        return new JAXBElement<String>(_Slot_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "stepId")
    public JAXBElement<String> createStepId(String value) {
        return new JAXBElement<String>(_StepId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DestType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "destType")
    public JAXBElement<DestType> createDestType(DestType value) {
        return new JAXBElement<DestType>(_DestType_QNAME, DestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customerName")
    public JAXBElement<String> createCustomerName(String value) {
        return new JAXBElement<String>(_CustomerName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "opcAcquireAt")
    public JAXBElement<String> createOpcAcquireAt(String value) {
        return new JAXBElement<String>(_OpcAcquireAt_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferType")
    public JAXBElement<TransferType> createTransferType(TransferType value) {
        return new JAXBElement<TransferType>(_TransferType_QNAME, TransferType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ownerType")
    public JAXBElement<String> createOwnerType(String value) {
        return new JAXBElement<String>(_OwnerType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferDataDO }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferDataDO")
    public JAXBElement<TransferDataDO> createTransferDataDO(TransferDataDO value) {
        // The wrapper keeps the passed TransferDataDO reference, so later changes to that object
        // appear in the marshalled output.
        return new JAXBElement<TransferDataDO>(_TransferDataDO_QNAME, TransferDataDO.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resource")
    public JAXBElement<String> createResource(String value) {
        return new JAXBElement<String>(_Resource_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "systemRuleSetting")
    public JAXBElement<String> createSystemRuleSetting(String value) {
        return new JAXBElement<String>(_SystemRuleSetting_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "suffix")
    public JAXBElement<String> createSuffix(String value) {
        return new JAXBElement<String>(_Suffix_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataQualifier")
    public JAXBElement<String> createDataQualifier(String value) {
        return new JAXBElement<String>(_DataQualifier_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "certification")
    public JAXBElement<String> createCertification(String value) {
        return new JAXBElement<String>(_Certification_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "calibrationPeriodType")
    public JAXBElement<String> createCalibrationPeriodType(String value) {
        return new JAXBElement<String>(_CalibrationPeriodType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncGroup")
    public JAXBElement<String> createNcGroup(String value) {
        return new JAXBElement<String>(_NcGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataType")
    public JAXBElement<String> createDataType(String value) {
        return new JAXBElement<String>(_DataType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyType")
    public JAXBElement<String> createPropertyType(String value) {
        return new JAXBElement<String>(_PropertyType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "pin")
    public JAXBElement<String> createPin(String value) {
        return new JAXBElement<String>(_Pin_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "address")
    public JAXBElement<String> createAddress(String value) {
        return new JAXBElement<String>(_Address_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maximumUsage")
    public JAXBElement<BigDecimal> createMaximumUsage(BigDecimal value) {
        // Numeric with no range check, so 0 or a negative maximum is wrapped as given.
        return new JAXBElement<BigDecimal>(_MaximumUsage_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userGroup")
    public JAXBElement<String> createUserGroup(String value) {
        return new JAXBElement<String>(_UserGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "quickComplete")
    public JAXBElement<Boolean> createQuickComplete(Boolean value) {
        // The same three states apply here: null is written as a nil element, not as false.
        return new JAXBElement<Boolean>(_QuickComplete_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "calibrationPeriod")
    public JAXBElement<BigDecimal> createCalibrationPeriod(BigDecimal value) {
        // The period is numeric while calibrationPeriodType is text. The factory does not tie the
        // two together; each element is wrapped on its own.
        return new JAXBElement<BigDecimal>(_CalibrationPeriod_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "incr")
    public JAXBElement<BigDecimal> createIncr(BigDecimal value) {
        // No sign or zero check happens here; an increment of 0 or -1 is wrapped as given.
        return new JAXBElement<BigDecimal>(_Incr_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "templateName")
    public JAXBElement<String> createTemplateName(String value) {
        return new JAXBElement<String>(_TemplateName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "cause")
    public JAXBElement<String> createCause(String value) {
        return new JAXBElement<String>(_Cause_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "minSequence")
    public JAXBElement<BigDecimal> createMinSequence(BigDecimal value) {
        // minSequence and maxSequence are separate elements. Nothing here checks that the minimum
        // does not exceed the maximum.
        return new JAXBElement<BigDecimal>(_MinSequence_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sigClearcode1")
    public JAXBElement<String> createSigClearcode1(String value) {
        // The local part includes the lowercase "code" and the trailing 1; a document must use
        // that exact spelling for the element to bind here.
        return new JAXBElement<String>(_SigClearcode1_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "location")
    public JAXBElement<String> createLocation(String value) {
        return new JAXBElement<String>(_Location_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TaskListRestriction }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "taskListRestriction")
    public JAXBElement<TaskListRestriction> createTaskListRestriction(TaskListRestriction value) {
        return new JAXBElement<TaskListRestriction>(_TaskListRestriction_QNAME, TaskListRestriction.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "type")
    public JAXBElement<String> createType(String value) {
        // The generic element "type" has its own QName, apart from the many specific ...Type
        // elements. A value wrapped here is read back only through this declaration, never through
        // fieldType or resourceType.
        return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "password")
    public JAXBElement<String> createPassword(String value) {
        // The value is written as ordinary element text. Nothing in this method masks or
        // transforms it beyond the marshaller's usual XML escaping.
        return new JAXBElement<String>(_Password_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "storageLocation")
    public JAXBElement<String> createStorageLocation(String value) {
        return new JAXBElement<String>(_StorageLocation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "descriptionApplicationSetting")
    public JAXBElement<String> createDescriptionApplicationSetting(String value) {
        return new JAXBElement<String>(_DescriptionApplicationSetting_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "processIdentifier")
    public JAXBElement<String> createProcessIdentifier(String value) {
        return new JAXBElement<String>(_ProcessIdentifier_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link GranularityType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "granularityType")
    public JAXBElement<GranularityType> createGranularityType(GranularityType value) {
        return new JAXBElement<GranularityType>(_GranularityType_QNAME, GranularityType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "breakType")
    public JAXBElement<String> createBreakType(String value) {
        return new JAXBElement<String>(_BreakType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "granularity")
    public JAXBElement<String> createGranularity(String value) {
        return new JAXBElement<String>(_Granularity_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userId")
    public JAXBElement<String> createUserId(String value) {
        return new JAXBElement<String>(_UserId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "longDescription")
    public JAXBElement<String> createLongDescription(String value) {
        // Long text is still held as a single String. The marshaller escapes markup characters the
        // same way as for clob.
        return new JAXBElement<String>(_LongDescription_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ExclIncl }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "exclIncl")
    public JAXBElement<ExclIncl> createExclIncl(ExclIncl value) {
        return new JAXBElement<ExclIncl>(_ExclIncl_QNAME, ExclIncl.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "longComments")
    public JAXBElement<String> createLongComments(String value) {
        return new JAXBElement<String>(_LongComments_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "itemGroup")
    public JAXBElement<String> createItemGroup(String value) {
        return new JAXBElement<String>(_ItemGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "defaultValue")
    public JAXBElement<String> createDefaultValue(String value) {
        return new JAXBElement<String>(_DefaultValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitOperation")
    public JAXBElement<String> createUnitOperation(String value) {
        return new JAXBElement<String>(_UnitOperation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sysRule")
    public JAXBElement<String> createSysRule(String value) {
        return new JAXBElement<String>(_SysRule_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "incidentNumber")
    public JAXBElement<String> createIncidentNumber(String value) {
        return new JAXBElement<String>(_IncidentNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "cncMachine")
    public JAXBElement<String> createCncMachine(String value) {
        return new JAXBElement<String>(_CncMachine_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "status")
    public JAXBElement<String> createStatus(String value) {
        // Free text here, unlike statusMeaningType and the typed status elements.
        return new JAXBElement<String>(_Status_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyValue")
    public JAXBElement<String> createPropertyValue(String value) {
        return new JAXBElement<String>(_PropertyValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "statusMeaningType")
    public JAXBElement<String> createStatusMeaningType(String value) {
        return new JAXBElement<String>(_StatusMeaningType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "actionCode")
    public JAXBElement<String> createActionCode(String value) {
        return new JAXBElement<String>(_ActionCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransferDataType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferDataType")
    public JAXBElement<TransferDataType> createTransferDataType(TransferDataType value) {
        return new JAXBElement<TransferDataType>(_TransferDataType_QNAME, TransferDataType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TimeUnits }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timeUnits")
    public JAXBElement<TimeUnits> createTimeUnits(TimeUnits value) {
        return new JAXBElement<TimeUnits>(_TimeUnits_QNAME, TimeUnits.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataField")
    public JAXBElement<String> createDataField(String value) {
        return new JAXBElement<String>(_DataField_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataTag")
    public JAXBElement<String> createDataTag(String value) {
        return new JAXBElement<String>(_DataTag_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "param")
    public JAXBElement<String> createParam(String value) {
        return new JAXBElement<String>(_Param_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "clob")
    public JAXBElement<String> createClob(String value) {
        // The whole content is held in one String and written as escaped character data. A "<" in
        // the value is written as "&lt;", and an "&" as "&amp;".
        return new JAXBElement<String>(_Clob_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "defectCount")
    public JAXBElement<String> createDefectCount(String value) {
        // The count is carried as text, unlike the numeric elements in this class. Anything,
        // including "abc", is wrapped as given.
        return new JAXBElement<String>(_DefectCount_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timezoneOffset")
    public JAXBElement<BigDecimal> createTimezoneOffset(BigDecimal value) {
        // Sign and fraction are kept as given, so -5.5 is written as -5.5. No unit or range is
        // applied here.
        return new JAXBElement<BigDecimal>(_TimezoneOffset_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NcIdentType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncIdentType")
    public JAXBElement<NcIdentType> createNcIdentType(NcIdentType value) {
        return new JAXBElement<NcIdentType>(_NcIdentType_QNAME, NcIdentType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "document")
    public JAXBElement<String> createDocument(String value) {
        return new JAXBElement<String>(_Document_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customerId")
    public JAXBElement<String> createCustomerId(String value) {
        return new JAXBElement<String>(_CustomerId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "configDataGroup")
    public JAXBElement<String> createConfigDataGroup(String value) {
        return new JAXBElement<String>(_ConfigDataGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "classOrProgram")
    public JAXBElement<String> createClassOrProgram(String value) {
        return new JAXBElement<String>(_ClassOrProgram_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "tableName")
    public JAXBElement<String> createTableName(String value) {
        return new JAXBElement<String>(_TableName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "columnName")
    public JAXBElement<String> createColumnName(String value) {
        return new JAXBElement<String>(_ColumnName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "site")
    public JAXBElement<String> createSite(String value) {
        return new JAXBElement<String>(_Site_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "member")
    public JAXBElement<String> createMember(String value) {
        return new JAXBElement<String>(_Member_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StandardsSource }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "standardsSource")
    public JAXBElement<StandardsSource> createStandardsSource(StandardsSource value) {
        return new JAXBElement<StandardsSource>(_StandardsSource_QNAME, StandardsSource.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "inputDTOClass")
    public JAXBElement<String> createInputDTOClass(String value) {
        return new JAXBElement<String>(_InputDTOClass_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "toolNumber")
    public JAXBElement<String> createToolNumber(String value) {
        return new JAXBElement<String>(_ToolNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "yesNo")
    public JAXBElement<YesNo> createYesNo(YesNo value) {
        return new JAXBElement<YesNo>(_YesNo_QNAME, YesNo.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "valueStatus")
    public JAXBElement<String> createValueStatus(String value) {
        return new JAXBElement<String>(_ValueStatus_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "printer")
    public JAXBElement<String> createPrinter(String value) {
        return new JAXBElement<String>(_Printer_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resourceType")
    public JAXBElement<String> createResourceType(String value) {
        return new JAXBElement<String>(_ResourceType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "buyoff")
    public JAXBElement<String> createBuyoff(String value) {
        return new JAXBElement<String>(_Buyoff_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sequence")
    public JAXBElement<BigDecimal> createSequence(BigDecimal value) {
        // The value is numeric, so leading zeros are lost: a sequence built from "010" has the
        // value 10 and is written as 10. Compare processSequence, which is text and keeps them.
        return new JAXBElement<BigDecimal>(_Sequence_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "executionLocation")
    public JAXBElement<String> createExecutionLocation(String value) {
        return new JAXBElement<String>(_ExecutionLocation_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measurementId")
    public JAXBElement<BigDecimal> createMeasurementId(BigDecimal value) {
        // Numeric, so an identifier written with a leading zero or a trailing ".0" loses that form
        // when parsed into a BigDecimal and written again: "0042" comes back as 42.
        return new JAXBElement<BigDecimal>(_MeasurementId_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "taskList")
    public JAXBElement<String> createTaskList(String value) {
        return new JAXBElement<String>(_TaskList_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "iconId")
    public JAXBElement<String> createIconId(String value) {
        return new JAXBElement<String>(_IconId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "executionUnit")
    public JAXBElement<String> createExecutionUnit(String value) {
        return new JAXBElement<String>(_ExecutionUnit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dispositionGroupName")
    public JAXBElement<String> createDispositionGroupName(String value) {
        return new JAXBElement<String>(_DispositionGroupName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "alarmType")
    public JAXBElement<String> createAlarmType(String value) {
        return new JAXBElement<String>(_AlarmType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "comments")
    public JAXBElement<String> createComments(String value) {
        return new JAXBElement<String>(_Comments_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "logType")
    public JAXBElement<String> createLogType(String value) {
        return new JAXBElement<String>(_LogType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "handle")
    public JAXBElement<String> createHandle(String value) {
        return new JAXBElement<String>(_Handle_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "programReferenceFile")
    public JAXBElement<String> createProgramReferenceFile(String value) {
        return new JAXBElement<String>(_ProgramReferenceFile_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ruleGroup")
    public JAXBElement<String> createRuleGroup(String value) {
        return new JAXBElement<String>(_RuleGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customer")
    public JAXBElement<String> createCustomer(String value) {
        return new JAXBElement<String>(_Customer_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link LocalRework }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "localRework")
    public JAXBElement<LocalRework> createLocalRework(LocalRework value) {
        return new JAXBElement<LocalRework>(_LocalRework_QNAME, LocalRework.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "calibrationType")
    public JAXBElement<String> createCalibrationType(String value) {
        return new JAXBElement<String>(_CalibrationType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "event")
    public JAXBElement<String> createEvent(String value) {
        // Text only; whatever String is passed becomes the element content with no check against a
        // list of known values.
        return new JAXBElement<String>(_Event_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "boolean")
    public JAXBElement<Boolean> createBoolean(Boolean value) {
        // The XML local part is the lowercase word "boolean"; only the Java method name avoids the
        // keyword. Null, TRUE and FALSE behave as for the other Boolean elements.
        return new JAXBElement<Boolean>(_Boolean_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "middleName")
    public JAXBElement<String> createMiddleName(String value) {
        return new JAXBElement<String>(_MiddleName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncCode")
    public JAXBElement<String> createNcCode(String value) {
        return new JAXBElement<String>(_NcCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "configDataTransfer")
    public JAXBElement<String> createConfigDataTransfer(String value) {
        return new JAXBElement<String>(_ConfigDataTransfer_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "toolGroup")
    public JAXBElement<String> createToolGroup(String value) {
        return new JAXBElement<String>(_ToolGroup_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sequenceBase")
    public JAXBElement<BigDecimal> createSequenceBase(BigDecimal value) {
        // Numeric like the other sequence elements. Its scale is kept, so 100.00 is written as
        // 100.00.
        return new JAXBElement<BigDecimal>(_SequenceBase_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userArgument")
    public JAXBElement<String> createUserArgument(String value) {
        return new JAXBElement<String>(_UserArgument_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "attName")
    public JAXBElement<String> createAttName(String value) {
        return new JAXBElement<String>(_AttName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "createdBy")
    public JAXBElement<String> createCreatedBy(String value) {
        return new JAXBElement<String>(_CreatedBy_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "instructionData")
    public JAXBElement<String> createInstructionData(String value) {
        return new JAXBElement<String>(_InstructionData_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "componentHoldId")
    public JAXBElement<String> createComponentHoldId(String value) {
        return new JAXBElement<String>(_ComponentHoldId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "prefix")
    public JAXBElement<String> createPrefix(String value) {
        return new JAXBElement<String>(_Prefix_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "descriptionParaMeasure")
    public JAXBElement<String> createDescriptionParaMeasure(String value) {
        return new JAXBElement<String>(_DescriptionParaMeasure_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "erpSerialNumber")
    public JAXBElement<String> createErpSerialNumber(String value) {
        return new JAXBElement<String>(_ErpSerialNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link FilterType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "filterType")
    public JAXBElement<FilterType> createFilterType(FilterType value) {
        return new JAXBElement<FilterType>(_FilterType_QNAME, FilterType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "lowLimit")
    public JAXBElement<String> createLowLimit(String value) {
        // Like highLimit, this is text; any string is wrapped, and numeric ordering needs parsing
        // first.
        return new JAXBElement<String>(_LowLimit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reasonCode")
    public JAXBElement<String> createReasonCode(String value) {
        return new JAXBElement<String>(_ReasonCode_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ReasonCodeCategory }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reasonCodeCategory")
    public JAXBElement<ReasonCodeCategory> createReasonCodeCategory(ReasonCodeCategory value) {
        return new JAXBElement<ReasonCodeCategory>(_ReasonCodeCategory_QNAME, ReasonCodeCategory.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "setting")
    public JAXBElement<String> createSetting(String value) {
        return new JAXBElement<String>(_Setting_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "programId")
    public JAXBElement<String> createProgramId(String value) {
        return new JAXBElement<String>(_ProgramId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sfc")
    public JAXBElement<String> createSfc(String value) {
        return new JAXBElement<String>(_Sfc_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CreateTrackableSfc }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "createTrackableSfc")
    public JAXBElement<CreateTrackableSfc> createCreateTrackableSfc(CreateTrackableSfc value) {
        return new JAXBElement<CreateTrackableSfc>(_CreateTrackableSfc_QNAME, CreateTrackableSfc.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "testPlan")
    public JAXBElement<String> createTestPlan(String value) {
        return new JAXBElement<String>(_TestPlan_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "processSequence")
    public JAXBElement<String> createProcessSequence(String value) {
        // Carried as text, so "010" keeps its leading zero and sorts as text: "10" comes before
        // "9".
        return new JAXBElement<String>(_ProcessSequence_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DisplaySourceEnum }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "displaySource")
    public JAXBElement<DisplaySourceEnum> createDisplaySource(DisplaySourceEnum value) {
        return new JAXBElement<DisplaySourceEnum>(_DisplaySource_QNAME, DisplaySourceEnum.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "specialInstruction")
    public JAXBElement<String> createSpecialInstruction(String value) {
        return new JAXBElement<String>(_SpecialInstruction_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activity")
    public JAXBElement<String> createActivity(String value) {
        return new JAXBElement<String>(_Activity_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncDataType")
    public JAXBElement<String> createNcDataType(String value) {
        return new JAXBElement<String>(_NcDataType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RouterSubType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "routerSubType")
    public JAXBElement<RouterSubType> createRouterSubType(RouterSubType value) {
        return new JAXBElement<RouterSubType>(_RouterSubType_QNAME, RouterSubType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "prevSite")
    public JAXBElement<String> createPrevSite(String value) {
        return new JAXBElement<String>(_PrevSite_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "currentSequence")
    public JAXBElement<BigDecimal> createCurrentSequence(BigDecimal value) {
        // Numeric; fractions are not rejected, so 1.5 is wrapped and written as 1.5.
        return new JAXBElement<BigDecimal>(_CurrentSequence_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureType")
    public JAXBElement<String> createMeasureType(String value) {
        return new JAXBElement<String>(_MeasureType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitLot")
    public JAXBElement<String> createUnitLot(String value) {
        return new JAXBElement<String>(_UnitLot_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "severity")
    public JAXBElement<BigDecimal> createSeverity(BigDecimal value) {
        // Compare severities with compareTo, not equals. new BigDecimal("1.0").equals(new
        // BigDecimal("1")) is false because the scales differ, yet compareTo returns 0.
        return new JAXBElement<BigDecimal>(_Severity_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataInOut")
    public JAXBElement<String> createDataInOut(String value) {
        return new JAXBElement<String>(_DataInOut_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maxSequence")
    public JAXBElement<BigDecimal> createMaxSequence(BigDecimal value) {
        // See minSequence: the two bounds are wrapped independently and may be given in either
        // order.
        return new JAXBElement<BigDecimal>(_MaxSequence_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "contextType")
    public JAXBElement<String> createContextType(String value) {
        return new JAXBElement<String>(_ContextType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "message")
    public JAXBElement<String> createMessage(String value) {
        return new JAXBElement<String>(_Message_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "datePartLong")
    public JAXBElement<String> createDatePartLong(String value) {
        return new JAXBElement<String>(_DatePartLong_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "bom")
    public JAXBElement<String> createBom(String value) {
        return new JAXBElement<String>(_Bom_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitShiftid")
    public JAXBElement<String> createUnitShiftid(String value) {
        // The local part is exactly "unitShiftid" with a lowercase "id", unlike shiftId. XML names
        // are case-sensitive, so an element spelled "unitShiftId" would not bind to this
        // declaration.
        return new JAXBElement<String>(_UnitShiftid_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "expected")
    public JAXBElement<String> createExpected(String value) {
        return new JAXBElement<String>(_Expected_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "systemRuleDisplay")
    public JAXBElement<String> createSystemRuleDisplay(String value) {
        return new JAXBElement<String>(_SystemRuleDisplay_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "testerTestSeq")
    public JAXBElement<String> createTesterTestSeq(String value) {
        return new JAXBElement<String>(_TesterTestSeq_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "actual")
    public JAXBElement<String> createActual(String value) {
        return new JAXBElement<String>(_Actual_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "server")
    public JAXBElement<String> createServer(String value) {
        return new JAXBElement<String>(_Server_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "displayName")
    public JAXBElement<String> createDisplayName(String value) {
        return new JAXBElement<String>(_DisplayName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitOfMeas")
    public JAXBElement<String> createUnitOfMeas(String value) {
        return new JAXBElement<String>(_UnitOfMeas_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measurementDescription")
    public JAXBElement<String> createMeasurementDescription(String value) {
        return new JAXBElement<String>(_MeasurementDescription_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitSfc")
    public JAXBElement<String> createUnitSfc(String value) {
        return new JAXBElement<String>(_UnitSfc_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "serialNumber")
    public JAXBElement<String> createSerialNumber(String value) {
        return new JAXBElement<String>(_SerialNumber_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "datePart")
    public JAXBElement<String> createDatePart(String value) {
        return new JAXBElement<String>(_DatePart_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "controlKey")
    public JAXBElement<String> createControlKey(String value) {
        return new JAXBElement<String>(_ControlKey_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "component")
    public JAXBElement<String> createComponent(String value) {
        return new JAXBElement<String>(_Component_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "priority")
    public JAXBElement<BigDecimal> createPriority(BigDecimal value) {
        // As with severity, equal priorities written with different scales, such as 5 and 5.0, are
        // equal only under compareTo.
        return new JAXBElement<BigDecimal>(_Priority_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "description")
    public JAXBElement<String> createDescription(String value) {
        return new JAXBElement<String>(_Description_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "workInstruction")
    public JAXBElement<String> createWorkInstruction(String value) {
        return new JAXBElement<String>(_WorkInstruction_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "execUnitOption")
    public JAXBElement<String> createExecUnitOption(String value) {
        return new JAXBElement<String>(_ExecUnitOption_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maxActiveWorkListLength")
    public JAXBElement<BigDecimal> createMaxActiveWorkListLength(BigDecimal value) {
        // The same conversion rule applies here: intValueExact() rather than intValue() if an
        // out-of-range or fractional length must not pass silently.
        return new JAXBElement<BigDecimal>(_MaxActiveWorkListLength_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "parentPath")
    public JAXBElement<String> createParentPath(String value) {
        return new JAXBElement<String>(_ParentPath_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyName")
    public JAXBElement<String> createPropertyName(String value) {
        return new JAXBElement<String>(_PropertyName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "stateProv")
    public JAXBElement<String> createStateProv(String value) {
        return new JAXBElement<String>(_StateProv_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "lastName")
    public JAXBElement<String> createLastName(String value) {
        return new JAXBElement<String>(_LastName_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "batchIncidentNum")
    public JAXBElement<String> createBatchIncidentNum(String value) {
        return new JAXBElement<String>(_BatchIncidentNum_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "integer1Plus")
    public JAXBElement<BigDecimal> createInteger1Plus(BigDecimal value) {
        // As with integer0Plus, 0 or a negative value is not rejected here; the BigDecimal is
        // wrapped as given.
        return new JAXBElement<BigDecimal>(_Integer1Plus_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "qty")
    public JAXBElement<BigDecimal> createQty(BigDecimal value) {
        // BigDecimal keeps fractional quantities exact. 0.125 is written as 0.125, and 0.1 stays
        // 0.1, which a double cannot represent exactly.
        return new JAXBElement<BigDecimal>(_Qty_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "addressType")
    public JAXBElement<AddressType> createAddressType(AddressType value) {
        return new JAXBElement<AddressType>(_AddressType_QNAME, AddressType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CollectRequiredNcData }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "collectRequiredNcData")
    public JAXBElement<CollectRequiredNcData> createCollectRequiredNcData(CollectRequiredNcData value) {
        return new JAXBElement<CollectRequiredNcData>(_CollectRequiredNcData_QNAME, CollectRequiredNcData.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "url")
    public JAXBElement<String> createUrl(String value) {
        return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "componentType")
    public JAXBElement<String> createComponentType(String value) {
        return new JAXBElement<String>(_ComponentType_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "country")
    public JAXBElement<String> createCountry(String value) {
        return new JAXBElement<String>(_Country_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ActiveWorkListType }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activeWorkListType")
    public JAXBElement<ActiveWorkListType> createActiveWorkListType(ActiveWorkListType value) {
        return new JAXBElement<ActiveWorkListType>(_ActiveWorkListType_QNAME, ActiveWorkListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "slotConfigId")
    public JAXBElement<String> createSlotConfigId(String value) {
        return new JAXBElement<String>(_SlotConfigId_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "currentRevision")
    public JAXBElement<Boolean> createCurrentRevision(Boolean value) {
        // Boolean, unlike the revision element, which is text. A null value is marshalled as a nil
        // element.
        return new JAXBElement<Boolean>(_CurrentRevision_QNAME, Boolean.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "identifier")
    public JAXBElement<String> createIdentifier(String value) {
        // The generic identifier element is text. processIdentifier and the numeric ids each keep
        // their own QName and Java type.
        return new JAXBElement<String>(_Identifier_QNAME, String.class, null, value);
    }

}

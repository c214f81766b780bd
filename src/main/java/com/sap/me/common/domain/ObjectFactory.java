package com.sap.me.common.domain;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for creating Java representations of XML content.
 * 
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _ProgramRev_QNAME = new QName("http://www.sap.com/me/common/domain", "programRev");
	private final static QName _LowLimit_QNAME = new QName("http://www.sap.com/me/common/domain", "lowLimit");
	private final static QName _ParentPath_QNAME = new QName("http://www.sap.com/me/common/domain", "parentPath");
	private final static QName _PostalCode_QNAME = new QName("http://www.sap.com/me/common/domain", "postalCode");
	private final static QName _Country_QNAME = new QName("http://www.sap.com/me/common/domain", "country");
	private final static QName _TesterTestSeq_QNAME = new QName("http://www.sap.com/me/common/domain", "testerTestSeq");
	private final static QName _DisplaySource_QNAME = new QName("http://www.sap.com/me/common/domain", "displaySource");
	private final static QName _BatchNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "batchNumber");
	private final static QName _CurrentSequence_QNAME = new QName("http://www.sap.com/me/common/domain",
			"currentSequence");
	private final static QName _HighLimit_QNAME = new QName("http://www.sap.com/me/common/domain", "highLimit");
	private final static QName _ProgramReferenceFile_QNAME = new QName("http://www.sap.com/me/common/domain",
			"programReferenceFile");
	private final static QName _ExecUnitOption_QNAME = new QName("http://www.sap.com/me/common/domain",
			"execUnitOption");
	private final static QName _EmailAddress_QNAME = new QName("http://www.sap.com/me/common/domain", "emailAddress");
	private final static QName _ActiveWorkListType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"activeWorkListType");
	private final static QName _VendorName_QNAME = new QName("http://www.sap.com/me/common/domain", "vendorName");
	private final static QName _WorkCenter_QNAME = new QName("http://www.sap.com/me/common/domain", "workCenter");
	private final static QName _DescriptionParaMeasure_QNAME = new QName("http://www.sap.com/me/common/domain",
			"descriptionParaMeasure");
	private final static QName _DataType_QNAME = new QName("http://www.sap.com/me/common/domain", "dataType");
	private final static QName _UnitSfc_QNAME = new QName("http://www.sap.com/me/common/domain", "unitSfc");
	private final static QName _AddressType_QNAME = new QName("http://www.sap.com/me/common/domain", "addressType");
	private final static QName _Actual_QNAME = new QName("http://www.sap.com/me/common/domain", "actual");
	private final static QName _SerialNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "serialNumber");
	private final static QName _Opc_QNAME = new QName("http://www.sap.com/me/common/domain", "opc");
	private final static QName _ExecutionLocation_QNAME = new QName("http://www.sap.com/me/common/domain",
			"executionLocation");
	private final static QName _UniqueId_QNAME = new QName("http://www.sap.com/me/common/domain", "uniqueId");
	private final static QName _UnitShiftid_QNAME = new QName("http://www.sap.com/me/common/domain", "unitShiftid");
	private final static QName _Port_QNAME = new QName("http://www.sap.com/me/common/domain", "port");
	private final static QName _Qty_QNAME = new QName("http://www.sap.com/me/common/domain", "qty");
	private final static QName _FirstName_QNAME = new QName("http://www.sap.com/me/common/domain", "firstName");
	private final static QName _ActiveWorkList_QNAME = new QName("http://www.sap.com/me/common/domain",
			"activeWorkList");
	private final static QName _FailureId_QNAME = new QName("http://www.sap.com/me/common/domain", "failureId");
	private final static QName _QuickComplete_QNAME = new QName("http://www.sap.com/me/common/domain", "quickComplete");
	private final static QName _CurrentRevision_QNAME = new QName("http://www.sap.com/me/common/domain",
			"currentRevision");
	private final static QName _Buyoff_QNAME = new QName("http://www.sap.com/me/common/domain", "buyoff");
	private final static QName _Locale_QNAME = new QName("http://www.sap.com/me/common/domain", "locale");
	private final static QName _InstructionData_QNAME = new QName("http://www.sap.com/me/common/domain",
			"instructionData");
	private final static QName _Description_QNAME = new QName("http://www.sap.com/me/common/domain", "description");
	private final static QName _ClassOrProgram_QNAME = new QName("http://www.sap.com/me/common/domain",
			"classOrProgram");
	private final static QName _LogType_QNAME = new QName("http://www.sap.com/me/common/domain", "logType");
	private final static QName _LongDescription_QNAME = new QName("http://www.sap.com/me/common/domain",
			"longDescription");
	private final static QName _LaborSummaryCustomField_QNAME = new QName("http://www.sap.com/me/common/domain",
			"laborSummaryCustomField");
	private final static QName _SubstepId_QNAME = new QName("http://www.sap.com/me/common/domain", "substepId");
	private final static QName _UserPrefGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "userPrefGroup");
	private final static QName _Integer1Plus_QNAME = new QName("http://www.sap.com/me/common/domain", "integer1Plus");
	private final static QName _Param_QNAME = new QName("http://www.sap.com/me/common/domain", "param");
	private final static QName _MaxSequence_QNAME = new QName("http://www.sap.com/me/common/domain", "maxSequence");
	private final static QName _PropertyType_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyType");
	private final static QName _ProcessSequence_QNAME = new QName("http://www.sap.com/me/common/domain",
			"processSequence");
	private final static QName _UserArgument_QNAME = new QName("http://www.sap.com/me/common/domain", "userArgument");
	private final static QName _Duration_QNAME = new QName("http://www.sap.com/me/common/domain", "duration");
	private final static QName _MeasureName_QNAME = new QName("http://www.sap.com/me/common/domain", "measureName");
	private final static QName _Message_QNAME = new QName("http://www.sap.com/me/common/domain", "message");
	private final static QName _Severity_QNAME = new QName("http://www.sap.com/me/common/domain", "severity");
	private final static QName _IncidentNumber_QNAME = new QName("http://www.sap.com/me/common/domain",
			"incidentNumber");
	private final static QName _LocalRework_QNAME = new QName("http://www.sap.com/me/common/domain", "localRework");
	private final static QName _ProgramId_QNAME = new QName("http://www.sap.com/me/common/domain", "programId");
	private final static QName _TbCompType_QNAME = new QName("http://www.sap.com/me/common/domain", "tbCompType");
	private final static QName _MeasurementDescription_QNAME = new QName("http://www.sap.com/me/common/domain",
			"measurementDescription");
	private final static QName _Location_QNAME = new QName("http://www.sap.com/me/common/domain", "location");
	private final static QName _MiddleName_QNAME = new QName("http://www.sap.com/me/common/domain", "middleName");
	private final static QName _CreatedBy_QNAME = new QName("http://www.sap.com/me/common/domain", "createdBy");
	private final static QName _DateComponent_QNAME = new QName("http://www.sap.com/me/common/domain", "dateComponent");
	private final static QName _ConfigDataTransfer_QNAME = new QName("http://www.sap.com/me/common/domain",
			"configDataTransfer");
	private final static QName _Resolution_QNAME = new QName("http://www.sap.com/me/common/domain", "resolution");
	private final static QName _ExclIncl_QNAME = new QName("http://www.sap.com/me/common/domain", "exclIncl");
	private final static QName _Setting_QNAME = new QName("http://www.sap.com/me/common/domain", "setting");
	private final static QName _TableName_QNAME = new QName("http://www.sap.com/me/common/domain", "tableName");
	private final static QName _VendorCode_QNAME = new QName("http://www.sap.com/me/common/domain", "vendorCode");
	private final static QName _TransferDataType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"transferDataType");
	private final static QName _CalibrationType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"calibrationType");
	private final static QName _NcCode_QNAME = new QName("http://www.sap.com/me/common/domain", "ncCode");
	private final static QName _BreakType_QNAME = new QName("http://www.sap.com/me/common/domain", "breakType");
	private final static QName _Reason_QNAME = new QName("http://www.sap.com/me/common/domain", "reason");
	private final static QName _InputDTOClass_QNAME = new QName("http://www.sap.com/me/common/domain", "inputDTOClass");
	private final static QName _StandardCycleRateMode_QNAME = new QName("http://www.sap.com/me/common/domain",
			"standardCycleRateMode");
	private final static QName _CollectRequiredNcData_QNAME = new QName("http://www.sap.com/me/common/domain",
			"collectRequiredNcData");
	private final static QName _DatePart_QNAME = new QName("http://www.sap.com/me/common/domain", "datePart");
	private final static QName _TimezoneOffset_QNAME = new QName("http://www.sap.com/me/common/domain",
			"timezoneOffset");
	private final static QName _StandardsSource_QNAME = new QName("http://www.sap.com/me/common/domain",
			"standardsSource");
	private final static QName _PrevSite_QNAME = new QName("http://www.sap.com/me/common/domain", "prevSite");
	private final static QName _OpcAcquireAt_QNAME = new QName("http://www.sap.com/me/common/domain", "opcAcquireAt");
	private final static QName _ReasonCodeCategory_QNAME = new QName("http://www.sap.com/me/common/domain",
			"reasonCodeCategory");
	private final static QName _Password_QNAME = new QName("http://www.sap.com/me/common/domain", "password");
	private final static QName _NcIdentType_QNAME = new QName("http://www.sap.com/me/common/domain", "ncIdentType");
	private final static QName _SequenceBase_QNAME = new QName("http://www.sap.com/me/common/domain", "sequenceBase");
	private final static QName _CustomerName_QNAME = new QName("http://www.sap.com/me/common/domain", "customerName");
	private final static QName _TimeZone_QNAME = new QName("http://www.sap.com/me/common/domain", "timeZone");
	private final static QName _PropertyValue_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyValue");
	private final static QName _SpecialInstruction_QNAME = new QName("http://www.sap.com/me/common/domain",
			"specialInstruction");
	private final static QName _Expected_QNAME = new QName("http://www.sap.com/me/common/domain", "expected");
	private final static QName _Profile_QNAME = new QName("http://www.sap.com/me/common/domain", "profile");
	private final static QName _ToolGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "toolGroup");
	private final static QName _DataAttr_QNAME = new QName("http://www.sap.com/me/common/domain", "dataAttr");
	private final static QName _ItemGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "itemGroup");
	private final static QName _DatePartLong_QNAME = new QName("http://www.sap.com/me/common/domain", "datePartLong");
	private final static QName _DataQualifier_QNAME = new QName("http://www.sap.com/me/common/domain", "dataQualifier");
	private final static QName _TransferDataDO_QNAME = new QName("http://www.sap.com/me/common/domain",
			"transferDataDO");
	private final static QName _HolidayName_QNAME = new QName("http://www.sap.com/me/common/domain", "holidayName");
	private final static QName _FieldType_QNAME = new QName("http://www.sap.com/me/common/domain", "fieldType");
	private final static QName _ShortName_QNAME = new QName("http://www.sap.com/me/common/domain", "shortName");
	private final static QName _ControlKey_QNAME = new QName("http://www.sap.com/me/common/domain", "controlKey");
	private final static QName _Object_QNAME = new QName("http://www.sap.com/me/common/domain", "object");
	private final static QName _UnitItem_QNAME = new QName("http://www.sap.com/me/common/domain", "unitItem");
	private final static QName _RefDes_QNAME = new QName("http://www.sap.com/me/common/domain", "refDes");
	private final static QName _ConfigDataGroup_QNAME = new QName("http://www.sap.com/me/common/domain",
			"configDataGroup");
	private final static QName _ResourceTrackingCategory_QNAME = new QName("http://www.sap.com/me/common/domain",
			"resourceTrackingCategory");
	private final static QName _NcGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "ncGroup");
	private final static QName _StateProv_QNAME = new QName("http://www.sap.com/me/common/domain", "stateProv");
	private final static QName _TaskList_QNAME = new QName("http://www.sap.com/me/common/domain", "taskList");
	private final static QName _ExecutionUnit_QNAME = new QName("http://www.sap.com/me/common/domain", "executionUnit");
	private final static QName _Activity_QNAME = new QName("http://www.sap.com/me/common/domain", "activity");
	private final static QName _Document_QNAME = new QName("http://www.sap.com/me/common/domain", "document");
	private final static QName _DisplayName_QNAME = new QName("http://www.sap.com/me/common/domain", "displayName");
	private final static QName _ShopOrder_QNAME = new QName("http://www.sap.com/me/common/domain", "shopOrder");
	private final static QName _CorrectiveCode_QNAME = new QName("http://www.sap.com/me/common/domain",
			"correctiveCode");
	private final static QName _MeasureType_QNAME = new QName("http://www.sap.com/me/common/domain", "measureType");
	private final static QName _CustomerId_QNAME = new QName("http://www.sap.com/me/common/domain", "customerId");
	private final static QName _AlarmId_QNAME = new QName("http://www.sap.com/me/common/domain", "alarmId");
	private final static QName _Attribute_QNAME = new QName("http://www.sap.com/me/common/domain", "attribute");
	private final static QName _NcDataType_QNAME = new QName("http://www.sap.com/me/common/domain", "ncDataType");
	private final static QName _ActivityGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "activityGroup");
	private final static QName _ContextType_QNAME = new QName("http://www.sap.com/me/common/domain", "contextType");
	private final static QName _DefectCount_QNAME = new QName("http://www.sap.com/me/common/domain", "defectCount");
	private final static QName _UserId_QNAME = new QName("http://www.sap.com/me/common/domain", "userId");
	private final static QName _LotId_QNAME = new QName("http://www.sap.com/me/common/domain", "lotId");
	private final static QName _Incr_QNAME = new QName("http://www.sap.com/me/common/domain", "incr");
	private final static QName _DataTypeName_QNAME = new QName("http://www.sap.com/me/common/domain", "dataTypeName");
	private final static QName _ComponentType_QNAME = new QName("http://www.sap.com/me/common/domain", "componentType");
	private final static QName _Address_QNAME = new QName("http://www.sap.com/me/common/domain", "address");
	private final static QName _Operation_QNAME = new QName("http://www.sap.com/me/common/domain", "operation");
	private final static QName _DayClassName_QNAME = new QName("http://www.sap.com/me/common/domain", "dayClassName");
	private final static QName _PropertyName_QNAME = new QName("http://www.sap.com/me/common/domain", "propertyName");
	private final static QName _Sfc_QNAME = new QName("http://www.sap.com/me/common/domain", "sfc");
	private final static QName _Component_QNAME = new QName("http://www.sap.com/me/common/domain", "component");
	private final static QName _Suffix_QNAME = new QName("http://www.sap.com/me/common/domain", "suffix");
	private final static QName _Precedence_QNAME = new QName("http://www.sap.com/me/common/domain", "precedence");
	private final static QName _Rework_QNAME = new QName("http://www.sap.com/me/common/domain", "rework");
	private final static QName _MaxActiveWorkListLength_QNAME = new QName("http://www.sap.com/me/common/domain",
			"maxActiveWorkListLength");
	private final static QName _DataField_QNAME = new QName("http://www.sap.com/me/common/domain", "dataField");
	private final static QName _OwnerType_QNAME = new QName("http://www.sap.com/me/common/domain", "ownerType");
	private final static QName _CncMachine_QNAME = new QName("http://www.sap.com/me/common/domain", "cncMachine");
	private final static QName _UserGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "userGroup");
	private final static QName _TaskListRestriction_QNAME = new QName("http://www.sap.com/me/common/domain",
			"taskListRestriction");
	private final static QName _ContextObjectType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"contextObjectType");
	private final static QName _WorkInstruction_QNAME = new QName("http://www.sap.com/me/common/domain",
			"workInstruction");
	private final static QName _UnitOperation_QNAME = new QName("http://www.sap.com/me/common/domain", "unitOperation");
	private final static QName _DataTag_QNAME = new QName("http://www.sap.com/me/common/domain", "dataTag");
	private final static QName _Pin_QNAME = new QName("http://www.sap.com/me/common/domain", "pin");
	private final static QName _MeasureGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "measureGroup");
	private final static QName _Router_QNAME = new QName("http://www.sap.com/me/common/domain", "router");
	private final static QName _Revision_QNAME = new QName("http://www.sap.com/me/common/domain", "revision");
	private final static QName _Resource_QNAME = new QName("http://www.sap.com/me/common/domain", "resource");
	private final static QName _MaximumUsage_QNAME = new QName("http://www.sap.com/me/common/domain", "maximumUsage");
	private final static QName _StatusMeaningType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"statusMeaningType");
	private final static QName _ValidAssembly_QNAME = new QName("http://www.sap.com/me/common/domain", "validAssembly");
	private final static QName _IconId_QNAME = new QName("http://www.sap.com/me/common/domain", "iconId");
	private final static QName _Substep_QNAME = new QName("http://www.sap.com/me/common/domain", "substep");
	private final static QName _FilterType_QNAME = new QName("http://www.sap.com/me/common/domain", "filterType");
	private final static QName _ProcessIdentifier_QNAME = new QName("http://www.sap.com/me/common/domain",
			"processIdentifier");
	private final static QName _LongComments_QNAME = new QName("http://www.sap.com/me/common/domain", "longComments");
	private final static QName _CalibrationPeriodType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"calibrationPeriodType");
	private final static QName _Sequence_QNAME = new QName("http://www.sap.com/me/common/domain", "sequence");
	private final static QName _ValueStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "valueStatus");
	private final static QName _BatchIncidentNum_QNAME = new QName("http://www.sap.com/me/common/domain",
			"batchIncidentNum");
	private final static QName _Cause_QNAME = new QName("http://www.sap.com/me/common/domain", "cause");
	private final static QName _StepId_QNAME = new QName("http://www.sap.com/me/common/domain", "stepId");
	private final static QName _Slot_QNAME = new QName("http://www.sap.com/me/common/domain", "slot");
	private final static QName _UnitLot_QNAME = new QName("http://www.sap.com/me/common/domain", "unitLot");
	private final static QName _ColumnId_QNAME = new QName("http://www.sap.com/me/common/domain", "columnId");
	private final static QName _Bom_QNAME = new QName("http://www.sap.com/me/common/domain", "bom");
	private final static QName _SystemRuleSetting_QNAME = new QName("http://www.sap.com/me/common/domain",
			"systemRuleSetting");
	private final static QName _FieldName_QNAME = new QName("http://www.sap.com/me/common/domain", "fieldName");
	private final static QName _ShowRefDes_QNAME = new QName("http://www.sap.com/me/common/domain", "showRefDes");
	private final static QName _ResourceReasonCode_QNAME = new QName("http://www.sap.com/me/common/domain",
			"resourceReasonCode");
	private final static QName _DescriptionApplicationSetting_QNAME = new QName("http://www.sap.com/me/common/domain",
			"descriptionApplicationSetting");
	private final static QName _TestStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "testStatus");
	private final static QName _PropertyStatus_QNAME = new QName("http://www.sap.com/me/common/domain",
			"propertyStatus");
	private final static QName _YesNo_QNAME = new QName("http://www.sap.com/me/common/domain", "yesNo");
	private final static QName _CalibrationPeriod_QNAME = new QName("http://www.sap.com/me/common/domain",
			"calibrationPeriod");
	private final static QName _UnitOfMeas_QNAME = new QName("http://www.sap.com/me/common/domain", "unitOfMeas");
	private final static QName _Clob_QNAME = new QName("http://www.sap.com/me/common/domain", "clob");
	private final static QName _TransferSite_QNAME = new QName("http://www.sap.com/me/common/domain", "transferSite");
	private final static QName _ComponentHoldId_QNAME = new QName("http://www.sap.com/me/common/domain",
			"componentHoldId");
	private final static QName _MeasureStatus_QNAME = new QName("http://www.sap.com/me/common/domain", "measureStatus");
	private final static QName _ShiftId_QNAME = new QName("http://www.sap.com/me/common/domain", "shiftId");
	private final static QName _LaborChargeCode_QNAME = new QName("http://www.sap.com/me/common/domain",
			"laborChargeCode");
	private final static QName _Comments_QNAME = new QName("http://www.sap.com/me/common/domain", "comments");
	private final static QName _Customer_QNAME = new QName("http://www.sap.com/me/common/domain", "customer");
	private final static QName _TransferType_QNAME = new QName("http://www.sap.com/me/common/domain", "transferType");
	private final static QName _TemplateName_QNAME = new QName("http://www.sap.com/me/common/domain", "templateName");
	private final static QName _Boolean_QNAME = new QName("http://www.sap.com/me/common/domain", "boolean");
	private final static QName _AlarmType_QNAME = new QName("http://www.sap.com/me/common/domain", "alarmType");
	private final static QName _Type_QNAME = new QName("http://www.sap.com/me/common/domain", "type");
	private final static QName _Memo_QNAME = new QName("http://www.sap.com/me/common/domain", "memo");
	private final static QName _StorageLocation_QNAME = new QName("http://www.sap.com/me/common/domain",
			"storageLocation");
	private final static QName _SysRule_QNAME = new QName("http://www.sap.com/me/common/domain", "sysRule");
	private final static QName _DispositionGroupName_QNAME = new QName("http://www.sap.com/me/common/domain",
			"dispositionGroupName");
	private final static QName _Prefix_QNAME = new QName("http://www.sap.com/me/common/domain", "prefix");
	private final static QName _DefaultValue_QNAME = new QName("http://www.sap.com/me/common/domain", "defaultValue");
	private final static QName _MinSequence_QNAME = new QName("http://www.sap.com/me/common/domain", "minSequence");
	private final static QName _MaxTaskListLength_QNAME = new QName("http://www.sap.com/me/common/domain",
			"maxTaskListLength");
	private final static QName _RuleGroup_QNAME = new QName("http://www.sap.com/me/common/domain", "ruleGroup");
	private final static QName _EffectivityControl_QNAME = new QName("http://www.sap.com/me/common/domain",
			"effectivityControl");
	private final static QName _ActionCode_QNAME = new QName("http://www.sap.com/me/common/domain", "actionCode");
	private final static QName _CustomFieldDO_QNAME = new QName("http://www.sap.com/me/common/domain", "customFieldDO");
	private final static QName _WorkstationType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"workstationType");
	private final static QName _ErpSerialNumber_QNAME = new QName("http://www.sap.com/me/common/domain",
			"erpSerialNumber");
	private final static QName _ShiftName_QNAME = new QName("http://www.sap.com/me/common/domain", "shiftName");
	private final static QName _Priority_QNAME = new QName("http://www.sap.com/me/common/domain", "priority");
	private final static QName _Certification_QNAME = new QName("http://www.sap.com/me/common/domain", "certification");
	private final static QName _WarningThreshold_QNAME = new QName("http://www.sap.com/me/common/domain",
			"warningThreshold");
	private final static QName _Handle_QNAME = new QName("http://www.sap.com/me/common/domain", "handle");
	private final static QName _Printer_QNAME = new QName("http://www.sap.com/me/common/domain", "printer");
	private final static QName _AssemblyIncidentNum_QNAME = new QName("http://www.sap.com/me/common/domain",
			"assemblyIncidentNum");
	private final static QName _TimeComponent_QNAME = new QName("http://www.sap.com/me/common/domain", "timeComponent");
	private final static QName _Identifier_QNAME = new QName("http://www.sap.com/me/common/domain", "identifier");
	private final static QName _ShowDefectCount_QNAME = new QName("http://www.sap.com/me/common/domain",
			"showDefectCount");
	private final static QName _Item_QNAME = new QName("http://www.sap.com/me/common/domain", "item");
	private final static QName _TimeUnits_QNAME = new QName("http://www.sap.com/me/common/domain", "timeUnits");
	private final static QName _Status_QNAME = new QName("http://www.sap.com/me/common/domain", "status");
	private final static QName _Reset_QNAME = new QName("http://www.sap.com/me/common/domain", "reset");
	private final static QName _Hotkey_QNAME = new QName("http://www.sap.com/me/common/domain", "hotkey");
	private final static QName _RootCauseOp_QNAME = new QName("http://www.sap.com/me/common/domain", "rootCauseOp");
	private final static QName _CreateTrackableSfc_QNAME = new QName("http://www.sap.com/me/common/domain",
			"createTrackableSfc");
	private final static QName _Granularity_QNAME = new QName("http://www.sap.com/me/common/domain", "granularity");
	private final static QName _CustomerOrder_QNAME = new QName("http://www.sap.com/me/common/domain", "customerOrder");
	private final static QName _ChangeStamp_QNAME = new QName("http://www.sap.com/me/common/domain", "changeStamp");
	private final static QName _GranularityType_QNAME = new QName("http://www.sap.com/me/common/domain",
			"granularityType");
	private final static QName _Integer0Plus_QNAME = new QName("http://www.sap.com/me/common/domain", "integer0Plus");
	private final static QName _City_QNAME = new QName("http://www.sap.com/me/common/domain", "city");
	private final static QName _DataInOut_QNAME = new QName("http://www.sap.com/me/common/domain", "dataInOut");
	private final static QName _LastName_QNAME = new QName("http://www.sap.com/me/common/domain", "lastName");
	private final static QName _Server_QNAME = new QName("http://www.sap.com/me/common/domain", "server");
	private final static QName _MeasurementId_QNAME = new QName("http://www.sap.com/me/common/domain", "measurementId");
	private final static QName _Event_QNAME = new QName("http://www.sap.com/me/common/domain", "event");
	private final static QName _HookPoint_QNAME = new QName("http://www.sap.com/me/common/domain", "hookPoint");
	private final static QName _Member_QNAME = new QName("http://www.sap.com/me/common/domain", "member");
	private final static QName _SelectionRule_QNAME = new QName("http://www.sap.com/me/common/domain", "selectionRule");
	private final static QName _ReasonCode_QNAME = new QName("http://www.sap.com/me/common/domain", "reasonCode");
	private final static QName _RouterSubType_QNAME = new QName("http://www.sap.com/me/common/domain", "routerSubType");
	private final static QName _ShowLocation_QNAME = new QName("http://www.sap.com/me/common/domain", "showLocation");
	private final static QName _TaskListType_QNAME = new QName("http://www.sap.com/me/common/domain", "taskListType");
	private final static QName _DestType_QNAME = new QName("http://www.sap.com/me/common/domain", "destType");
	private final static QName _Url_QNAME = new QName("http://www.sap.com/me/common/domain", "url");
	private final static QName _ErpChangeNumber_QNAME = new QName("http://www.sap.com/me/common/domain",
			"erpChangeNumber");
	private final static QName _SystemRuleDisplay_QNAME = new QName("http://www.sap.com/me/common/domain",
			"systemRuleDisplay");
	private final static QName _ColumnName_QNAME = new QName("http://www.sap.com/me/common/domain", "columnName");
	private final static QName _ResourceType_QNAME = new QName("http://www.sap.com/me/common/domain", "resourceType");
	private final static QName _SigClearcode1_QNAME = new QName("http://www.sap.com/me/common/domain", "sigClearcode1");
	private final static QName _TestPlan_QNAME = new QName("http://www.sap.com/me/common/domain", "testPlan");
	private final static QName _AttName_QNAME = new QName("http://www.sap.com/me/common/domain", "attName");
	private final static QName _ToolNumber_QNAME = new QName("http://www.sap.com/me/common/domain", "toolNumber");
	private final static QName _ShowFailureId_QNAME = new QName("http://www.sap.com/me/common/domain", "showFailureId");
	private final static QName _Site_QNAME = new QName("http://www.sap.com/me/common/domain", "site");
	private final static QName _SlotConfigId_QNAME = new QName("http://www.sap.com/me/common/domain", "slotConfigId");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * com.sap.me.common.domain
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TransferDataDO }
	 * 
	 */
	public TransferDataDO createTransferDataDO() {
		// Builds the bare bean in its default state. It has no element name of its own here. To
		// marshal it under transferDataDO, pass it to the overload of the same name, which wraps
		// it in a JAXBElement.
		return new TransferDataDO();
	}

	/**
	 * Create an instance of {@link ItemOrGroupGbo }
	 * 
	 */
	public ItemOrGroupGbo createItemOrGroupGbo() {
		// None of the @XmlElementDecl methods in this class takes an ItemOrGroupGbo, so this bean
		// has no element name of its own here. The same holds for every bean factory that follows,
		// down to createDomainObject. TransferDataDO and CustomFieldDO are the only beans that
		// also have an element factory.
		return new ItemOrGroupGbo();
	}

	/**
	 * Create an instance of {@link AttributeValue }
	 * 
	 */
	public AttributeValue createAttributeValue() {
		return new AttributeValue();
	}

	/**
	 * Create an instance of {@link OwnerGbo }
	 * 
	 */
	public OwnerGbo createOwnerGbo() {
		return new OwnerGbo();
	}

	/**
	 * Create an instance of {@link ContextGbo }
	 * 
	 */
	public ContextGbo createContextGbo() {
		return new ContextGbo();
	}

	/**
	 * Create an instance of {@link CustomFieldDO }
	 * 
	 */
	public CustomFieldDO createCustomFieldDO() {
		// CustomFieldDO is the second bean type with both a bean factory and an element factory.
		// The element overload wraps an instance like this one as customFieldDO.
		return new CustomFieldDO();
	}

	/**
	 * Create an instance of {@link RevisionableObject }
	 * 
	 */
	public RevisionableObject createRevisionableObject() {
		return new RevisionableObject();
	}

	/**
	 * Create an instance of {@link TransferParentGbo }
	 * 
	 */
	public TransferParentGbo createTransferParentGbo() {
		return new TransferParentGbo();
	}

	/**
	 * Create an instance of {@link NcCodeOrGroupGbo }
	 * 
	 */
	public NcCodeOrGroupGbo createNcCodeOrGroupGbo() {
		return new NcCodeOrGroupGbo();
	}

	/**
	 * Create an instance of {@link ExpirableObject }
	 * 
	 */
	public ExpirableObject createExpirableObject() {
		return new ExpirableObject();
	}

	/**
	 * Create an instance of {@link UserOrGroupGbo }
	 * 
	 */
	public UserOrGroupGbo createUserOrGroupGbo() {
		return new UserOrGroupGbo();
	}

	/**
	 * Create an instance of {@link LockableObject }
	 * 
	 */
	public LockableObject createLockableObject() {
		return new LockableObject();
	}

	/**
	 * Create an instance of {@link ActivityOrGroupGbo }
	 * 
	 */
	public ActivityOrGroupGbo createActivityOrGroupGbo() {
		return new ActivityOrGroupGbo();
	}

	/**
	 * Create an instance of {@link DomainObject }
	 * 
	 */
	public DomainObject createDomainObject() {
		return new DomainObject();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "programRev")
	public JAXBElement<String> createProgramRev(String value) {
		// The third argument is the declaration scope. Passing null makes JAXBElement record
		// GlobalScope, which matches a top-level @XmlElementDecl that names no scope class. A null
		// value is accepted: the element then reports isNil() as true and is written with
		// xsi:nil="true" instead of being left out. An empty string is different: it is written as
		// an element with no text and read back as "", not null. Every call returns a fresh
		// JAXBElement. It is mutable through setValue and setNil, but nothing here keeps or reuses
		// it, so changing one never affects another.
		return new JAXBElement<String>(_ProgramRev_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "lowLimit")
	public JAXBElement<String> createLowLimit(String value) {
		// The limit and reading elements lowLimit, highLimit, actual and expected are all String
		// here, so no numeric conversion or comparison happens on the way in or out. The texts 10
		// and 10.0 stay different, and text that is not a number is wrapped unchanged.
		return new JAXBElement<String>(_LowLimit_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "parentPath")
	public JAXBElement<String> createParentPath(String value) {
		return new JAXBElement<String>(_ParentPath_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "postalCode")
	public JAXBElement<String> createPostalCode(String value) {
		return new JAXBElement<String>(_PostalCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "country")
	public JAXBElement<String> createCountry(String value) {
		return new JAXBElement<String>(_Country_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "testerTestSeq")
	public JAXBElement<String> createTesterTestSeq(String value) {
		return new JAXBElement<String>(_TesterTestSeq_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DisplaySourceEnum }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "displaySource")
	public JAXBElement<DisplaySourceEnum> createDisplaySource(DisplaySourceEnum value) {
		// DisplaySourceEnum is a generated type rather than String, so the compiler rejects free
		// text. The text written for a value comes from that type's own binding, not from this
		// factory. Null is still accepted and written as nil.
		return new JAXBElement<DisplaySourceEnum>(_DisplaySource_QNAME, DisplaySourceEnum.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "batchNumber")
	public JAXBElement<String> createBatchNumber(String value) {
		return new JAXBElement<String>(_BatchNumber_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "currentSequence")
	public JAXBElement<BigDecimal> createCurrentSequence(BigDecimal value) {
		// JAXB writes a BigDecimal in plain notation and keeps its scale. new BigDecimal("1E+3")
		// is written as 1000, and 2.5 and 2.50, which are equal by compareTo, are written as 2.5
		// and 2.50. Set the scale before wrapping if the written text has to be stable.
		// currentSequence is numeric, but processSequence is String, so not every sequence element
		// here is a number.
		return new JAXBElement<BigDecimal>(_CurrentSequence_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "highLimit")
	public JAXBElement<String> createHighLimit(String value) {
		// Nothing links this value to lowLimit. A high limit below the low one is wrapped without
		// complaint, and any ordering between them has to be checked by the caller.
		return new JAXBElement<String>(_HighLimit_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "programReferenceFile")
	public JAXBElement<String> createProgramReferenceFile(String value) {
		return new JAXBElement<String>(_ProgramReferenceFile_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "execUnitOption")
	public JAXBElement<String> createExecUnitOption(String value) {
		return new JAXBElement<String>(_ExecUnitOption_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "emailAddress")
	public JAXBElement<String> createEmailAddress(String value) {
		// No format check is made. Any string, including one without an @ sign, is wrapped and
		// written as given.
		return new JAXBElement<String>(_EmailAddress_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ActiveWorkListType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activeWorkListType")
	public JAXBElement<ActiveWorkListType> createActiveWorkListType(ActiveWorkListType value) {
		// Typed with ActiveWorkListType, while the list element activeWorkList and the limit
		// maxActiveWorkListLength have other types. Nothing here checks that the three agree.
		return new JAXBElement<ActiveWorkListType>(_ActiveWorkListType_QNAME, ActiveWorkListType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "vendorName")
	public JAXBElement<String> createVendorName(String value) {
		return new JAXBElement<String>(_VendorName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "workCenter")
	public JAXBElement<String> createWorkCenter(String value) {
		return new JAXBElement<String>(_WorkCenter_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "descriptionParaMeasure")
	public JAXBElement<String> createDescriptionParaMeasure(String value) {
		return new JAXBElement<String>(_DescriptionParaMeasure_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataType")
	public JAXBElement<String> createDataType(String value) {
		return new JAXBElement<String>(_DataType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitSfc")
	public JAXBElement<String> createUnitSfc(String value) {
		return new JAXBElement<String>(_UnitSfc_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link AddressType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "addressType")
	public JAXBElement<AddressType> createAddressType(AddressType value) {
		// addressType is typed, while address itself is a plain String element. Setting one does
		// not set or check the other.
		return new JAXBElement<AddressType>(_AddressType_QNAME, AddressType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "actual")
	public JAXBElement<String> createActual(String value) {
		// A reading kept as text, like expected. Comparing it with a limit needs parsing by the
		// caller, and the factory leaves leading zeros and spaces untouched.
		return new JAXBElement<String>(_Actual_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "serialNumber")
	public JAXBElement<String> createSerialNumber(String value) {
		return new JAXBElement<String>(_SerialNumber_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "opc")
	public JAXBElement<String> createOpc(String value) {
		return new JAXBElement<String>(_Opc_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "executionLocation")
	public JAXBElement<String> createExecutionLocation(String value) {
		return new JAXBElement<String>(_ExecutionLocation_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "uniqueId")
	public JAXBElement<BigDecimal> createUniqueId(BigDecimal value) {
		// Bound to BigDecimal, not long, so an identifier beyond Long.MAX_VALUE
		// (9223372036854775807) keeps every digit. No whole-number check is made, so a fractional
		// value such as 12.5 would be written as given.
		return new JAXBElement<BigDecimal>(_UniqueId_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitShiftid")
	public JAXBElement<String> createUnitShiftid(String value) {
		// The local name ends in lower-case id. shiftId is a separate element, and because XML
		// names are case-sensitive, changing the spelling of either one renames it in the
		// documents.
		return new JAXBElement<String>(_UnitShiftid_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "port")
	public JAXBElement<BigDecimal> createPort(BigDecimal value) {
		// No range or whole-number check is made. A value such as 70000 or 80.5 is wrapped and
		// written unchanged.
		return new JAXBElement<BigDecimal>(_Port_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "qty")
	public JAXBElement<BigDecimal> createQty(BigDecimal value) {
		// Quantity is kept as BigDecimal, so a fraction such as 0.1 stays exact instead of
		// becoming the nearest double. Zero and negative quantities pass through unchecked.
		return new JAXBElement<BigDecimal>(_Qty_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "firstName")
	public JAXBElement<String> createFirstName(String value) {
		return new JAXBElement<String>(_FirstName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activeWorkList")
	public JAXBElement<String> createActiveWorkList(String value) {
		return new JAXBElement<String>(_ActiveWorkList_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "failureId")
	public JAXBElement<String> createFailureId(String value) {
		return new JAXBElement<String>(_FailureId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "quickComplete")
	public JAXBElement<Boolean> createQuickComplete(Boolean value) {
		// Boxed Boolean gives three states: TRUE, FALSE, and null, which becomes a nil element. On
		// reading, xs:boolean also accepts 1 and 0, so a document holding 1 comes back as
		// Boolean.TRUE and is then written out again as true.
		return new JAXBElement<Boolean>(_QuickComplete_QNAME, Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "currentRevision")
	public JAXBElement<Boolean> createCurrentRevision(Boolean value) {
		// The same three-state Boolean as quickComplete. A caller that unboxes the value of a nil
		// currentRevision into a primitive boolean gets a NullPointerException.
		return new JAXBElement<Boolean>(_CurrentRevision_QNAME, Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "buyoff")
	public JAXBElement<String> createBuyoff(String value) {
		return new JAXBElement<String>(_Buyoff_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "locale")
	public JAXBElement<String> createLocale(String value) {
		return new JAXBElement<String>(_Locale_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "instructionData")
	public JAXBElement<String> createInstructionData(String value) {
		return new JAXBElement<String>(_InstructionData_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "description")
	public JAXBElement<String> createDescription(String value) {
		return new JAXBElement<String>(_Description_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "classOrProgram")
	public JAXBElement<String> createClassOrProgram(String value) {
		// A class or program name held as text. Nothing here loads, resolves or checks the name.
		return new JAXBElement<String>(_ClassOrProgram_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "logType")
	public JAXBElement<String> createLogType(String value) {
		return new JAXBElement<String>(_LogType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "longDescription")
	public JAXBElement<String> createLongDescription(String value) {
		return new JAXBElement<String>(_LongDescription_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "laborSummaryCustomField")
	public JAXBElement<String> createLaborSummaryCustomField(String value) {
		return new JAXBElement<String>(_LaborSummaryCustomField_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "substepId")
	public JAXBElement<String> createSubstepId(String value) {
		return new JAXBElement<String>(_SubstepId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userPrefGroup")
	public JAXBElement<String> createUserPrefGroup(String value) {
		return new JAXBElement<String>(_UserPrefGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "integer1Plus")
	public JAXBElement<BigDecimal> createInteger1Plus(BigDecimal value) {
		// The local name suggests a lower bound, but nothing here enforces one. The values 0, -3
		// and 1.5 are all wrapped as given. Any facet in the schema is checked only when a Schema
		// is set on the Marshaller or Unmarshaller.
		return new JAXBElement<BigDecimal>(_Integer1Plus_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "param")
	public JAXBElement<String> createParam(String value) {
		return new JAXBElement<String>(_Param_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maxSequence")
	public JAXBElement<BigDecimal> createMaxSequence(BigDecimal value) {
		// Nothing here ties maxSequence to minSequence or currentSequence. A maximum below the
		// minimum, or a current value outside both, is wrapped without complaint.
		return new JAXBElement<BigDecimal>(_MaxSequence_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyType")
	public JAXBElement<String> createPropertyType(String value) {
		return new JAXBElement<String>(_PropertyType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "processSequence")
	public JAXBElement<String> createProcessSequence(String value) {
		// String, unlike sequence, currentSequence, minSequence, maxSequence and sequenceBase,
		// which are BigDecimal. Values here compare as text, so "10" sorts before "9".
		return new JAXBElement<String>(_ProcessSequence_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userArgument")
	public JAXBElement<String> createUserArgument(String value) {
		return new JAXBElement<String>(_UserArgument_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "duration")
	public JAXBElement<BigDecimal> createDuration(BigDecimal value) {
		// BigDecimal with no unit attached by this factory. Any unit has to be carried elsewhere
		// in the message. timeUnits is a separate element that this method neither reads nor sets.
		return new JAXBElement<BigDecimal>(_Duration_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureName")
	public JAXBElement<String> createMeasureName(String value) {
		return new JAXBElement<String>(_MeasureName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "message")
	public JAXBElement<String> createMessage(String value) {
		return new JAXBElement<String>(_Message_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "severity")
	public JAXBElement<BigDecimal> createSeverity(BigDecimal value) {
		// Numeric. 2 and 2.0 are equal by compareTo but become different text once written,
		// because the scale is kept.
		return new JAXBElement<BigDecimal>(_Severity_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "incidentNumber")
	public JAXBElement<String> createIncidentNumber(String value) {
		return new JAXBElement<String>(_IncidentNumber_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link LocalRework }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "localRework")
	public JAXBElement<LocalRework> createLocalRework(LocalRework value) {
		// localRework is bound to its own generated type, while rework is a Boolean element. The
		// two are separate elements and their values are not interchangeable.
		return new JAXBElement<LocalRework>(_LocalRework_QNAME, LocalRework.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "programId")
	public JAXBElement<String> createProgramId(String value) {
		return new JAXBElement<String>(_ProgramId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TimeBaseComponentType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "tbCompType")
	public JAXBElement<TimeBaseComponentType> createTbCompType(TimeBaseComponentType value) {
		// The Java type is TimeBaseComponentType but the element name is tbCompType. A search for
		// one name will not find the other, and only the element name appears in XML.
		return new JAXBElement<TimeBaseComponentType>(_TbCompType_QNAME, TimeBaseComponentType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measurementDescription")
	public JAXBElement<String> createMeasurementDescription(String value) {
		return new JAXBElement<String>(_MeasurementDescription_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "location")
	public JAXBElement<String> createLocation(String value) {
		return new JAXBElement<String>(_Location_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "middleName")
	public JAXBElement<String> createMiddleName(String value) {
		return new JAXBElement<String>(_MiddleName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "createdBy")
	public JAXBElement<String> createCreatedBy(String value) {
		return new JAXBElement<String>(_CreatedBy_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dateComponent")
	public JAXBElement<String> createDateComponent(String value) {
		// dateComponent is String, while timeComponent is BigDecimal. Combining the two requires
		// the caller to parse the date text.
		return new JAXBElement<String>(_DateComponent_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "configDataTransfer")
	public JAXBElement<String> createConfigDataTransfer(String value) {
		return new JAXBElement<String>(_ConfigDataTransfer_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resolution")
	public JAXBElement<String> createResolution(String value) {
		return new JAXBElement<String>(_Resolution_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ExclIncl }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "exclIncl")
	public JAXBElement<ExclIncl> createExclIncl(ExclIncl value) {
		// Typed with ExclIncl rather than String, so callers cannot pass free text. A null value
		// still produces a nil exclIncl element.
		return new JAXBElement<ExclIncl>(_ExclIncl_QNAME, ExclIncl.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "setting")
	public JAXBElement<String> createSetting(String value) {
		return new JAXBElement<String>(_Setting_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "tableName")
	public JAXBElement<String> createTableName(String value) {
		return new JAXBElement<String>(_TableName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "vendorCode")
	public JAXBElement<String> createVendorCode(String value) {
		return new JAXBElement<String>(_VendorCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TransferDataType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferDataType")
	public JAXBElement<TransferDataType> createTransferDataType(TransferDataType value) {
		// transferDataType, transferType and transferSite are three separate elements with
		// different types. This factory does not check them against each other.
		return new JAXBElement<TransferDataType>(_TransferDataType_QNAME, TransferDataType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "calibrationType")
	public JAXBElement<String> createCalibrationType(String value) {
		return new JAXBElement<String>(_CalibrationType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncCode")
	public JAXBElement<String> createNcCode(String value) {
		return new JAXBElement<String>(_NcCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "breakType")
	public JAXBElement<String> createBreakType(String value) {
		return new JAXBElement<String>(_BreakType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reason")
	public JAXBElement<String> createReason(String value) {
		return new JAXBElement<String>(_Reason_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "inputDTOClass")
	public JAXBElement<String> createInputDTOClass(String value) {
		// A class name held as text. Nothing in this factory loads, instantiates or verifies it.
		return new JAXBElement<String>(_InputDTOClass_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link StandardCycleRateMode }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "standardCycleRateMode")
	public JAXBElement<StandardCycleRateMode> createStandardCycleRateMode(StandardCycleRateMode value) {
		// The constructor call is wrapped over two lines because of its width. The arguments
		// follow the same pattern as every other factory here, with a null scope.
		return new JAXBElement<StandardCycleRateMode>(_StandardCycleRateMode_QNAME, StandardCycleRateMode.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CollectRequiredNcData }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "collectRequiredNcData")
	public JAXBElement<CollectRequiredNcData> createCollectRequiredNcData(CollectRequiredNcData value) {
		return new JAXBElement<CollectRequiredNcData>(_CollectRequiredNcData_QNAME, CollectRequiredNcData.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "datePart")
	public JAXBElement<String> createDatePart(String value) {
		// datePart and datePartLong are separate String elements. Neither is derived from the
		// other here.
		return new JAXBElement<String>(_DatePart_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timezoneOffset")
	public JAXBElement<BigDecimal> createTimezoneOffset(BigDecimal value) {
		// An offset carried as BigDecimal with no unit fixed by this factory. Values such as -5
		// and 5.5 are both accepted, and so is any magnitude.
		return new JAXBElement<BigDecimal>(_TimezoneOffset_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link StandardsSource }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "standardsSource")
	public JAXBElement<StandardsSource> createStandardsSource(StandardsSource value) {
		return new JAXBElement<StandardsSource>(_StandardsSource_QNAME, StandardsSource.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "prevSite")
	public JAXBElement<String> createPrevSite(String value) {
		return new JAXBElement<String>(_PrevSite_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "opcAcquireAt")
	public JAXBElement<String> createOpcAcquireAt(String value) {
		return new JAXBElement<String>(_OpcAcquireAt_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ReasonCodeCategory }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reasonCodeCategory")
	public JAXBElement<ReasonCodeCategory> createReasonCodeCategory(ReasonCodeCategory value) {
		return new JAXBElement<ReasonCodeCategory>(_ReasonCodeCategory_QNAME, ReasonCodeCategory.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "password")
	public JAXBElement<String> createPassword(String value) {
		return new JAXBElement<String>(_Password_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link NcIdentType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncIdentType")
	public JAXBElement<NcIdentType> createNcIdentType(NcIdentType value) {
		// ncIdentType is typed, but ncCode, ncGroup and ncDataType are String. Only this one is
		// limited at compile time to the values its type allows.
		return new JAXBElement<NcIdentType>(_NcIdentType_QNAME, NcIdentType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sequenceBase")
	public JAXBElement<BigDecimal> createSequenceBase(BigDecimal value) {
		return new JAXBElement<BigDecimal>(_SequenceBase_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customerName")
	public JAXBElement<String> createCustomerName(String value) {
		return new JAXBElement<String>(_CustomerName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timeZone")
	public JAXBElement<String> createTimeZone(String value) {
		// timeZone, with a capital Z, is a String element. timezoneOffset, with a lower-case z, is
		// a separate BigDecimal element, and the two are not kept in step here.
		return new JAXBElement<String>(_TimeZone_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyValue")
	public JAXBElement<String> createPropertyValue(String value) {
		return new JAXBElement<String>(_PropertyValue_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "specialInstruction")
	public JAXBElement<String> createSpecialInstruction(String value) {
		return new JAXBElement<String>(_SpecialInstruction_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "expected")
	public JAXBElement<String> createExpected(String value) {
		// Kept as text, like actual. The two are wrapped independently, and any comparison between
		// them happens outside this factory.
		return new JAXBElement<String>(_Expected_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "profile")
	public JAXBElement<String> createProfile(String value) {
		return new JAXBElement<String>(_Profile_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "toolGroup")
	public JAXBElement<String> createToolGroup(String value) {
		return new JAXBElement<String>(_ToolGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataAttr")
	public JAXBElement<String> createDataAttr(String value) {
		return new JAXBElement<String>(_DataAttr_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "itemGroup")
	public JAXBElement<String> createItemGroup(String value) {
		return new JAXBElement<String>(_ItemGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "datePartLong")
	public JAXBElement<String> createDatePartLong(String value) {
		return new JAXBElement<String>(_DatePartLong_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataQualifier")
	public JAXBElement<String> createDataQualifier(String value) {
		return new JAXBElement<String>(_DataQualifier_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TransferDataDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferDataDO")
	public JAXBElement<TransferDataDO> createTransferDataDO(TransferDataDO value) {
		// This overload of the no-argument createTransferDataDO names an existing bean as the
		// transferDataDO element, and it is the one the @XmlElementDecl registers. JAXBElement
		// keeps the reference it is given, so changes made to the bean after this call show up in
		// what is marshalled. Removing this overload breaks only callers that pass a bean. Callers
		// that pass no argument still reach the bean factory.
		return new JAXBElement<TransferDataDO>(_TransferDataDO_QNAME, TransferDataDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "holidayName")
	public JAXBElement<String> createHolidayName(String value) {
		return new JAXBElement<String>(_HolidayName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "fieldType")
	public JAXBElement<String> createFieldType(String value) {
		return new JAXBElement<String>(_FieldType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shortName")
	public JAXBElement<String> createShortName(String value) {
		return new JAXBElement<String>(_ShortName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "controlKey")
	public JAXBElement<String> createControlKey(String value) {
		return new JAXBElement<String>(_ControlKey_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "object")
	public JAXBElement<String> createObject(String value) {
		// The local name is the lower-case word object. The method name only capitalises it and
		// has no bearing on the XML.
		return new JAXBElement<String>(_Object_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitItem")
	public JAXBElement<String> createUnitItem(String value) {
		return new JAXBElement<String>(_UnitItem_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "refDes")
	public JAXBElement<String> createRefDes(String value) {
		// refDes carries the text itself. showRefDes is a separate element with its own generated
		// type.
		return new JAXBElement<String>(_RefDes_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "configDataGroup")
	public JAXBElement<String> createConfigDataGroup(String value) {
		return new JAXBElement<String>(_ConfigDataGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resourceTrackingCategory")
	public JAXBElement<String> createResourceTrackingCategory(String value) {
		return new JAXBElement<String>(_ResourceTrackingCategory_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncGroup")
	public JAXBElement<String> createNcGroup(String value) {
		return new JAXBElement<String>(_NcGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "stateProv")
	public JAXBElement<String> createStateProv(String value) {
		return new JAXBElement<String>(_StateProv_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "taskList")
	public JAXBElement<String> createTaskList(String value) {
		return new JAXBElement<String>(_TaskList_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "executionUnit")
	public JAXBElement<String> createExecutionUnit(String value) {
		return new JAXBElement<String>(_ExecutionUnit_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activity")
	public JAXBElement<String> createActivity(String value) {
		return new JAXBElement<String>(_Activity_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "document")
	public JAXBElement<String> createDocument(String value) {
		return new JAXBElement<String>(_Document_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "displayName")
	public JAXBElement<String> createDisplayName(String value) {
		return new JAXBElement<String>(_DisplayName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shopOrder")
	public JAXBElement<String> createShopOrder(String value) {
		return new JAXBElement<String>(_ShopOrder_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "correctiveCode")
	public JAXBElement<String> createCorrectiveCode(String value) {
		return new JAXBElement<String>(_CorrectiveCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureType")
	public JAXBElement<String> createMeasureType(String value) {
		return new JAXBElement<String>(_MeasureType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customerId")
	public JAXBElement<String> createCustomerId(String value) {
		return new JAXBElement<String>(_CustomerId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "alarmId")
	public JAXBElement<BigDecimal> createAlarmId(BigDecimal value) {
		// Along with uniqueId and measurementId, one of the few identifier elements bound to
		// BigDecimal. Most others, such as userId, lotId and stepId, are String.
		return new JAXBElement<BigDecimal>(_AlarmId_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "attribute")
	public JAXBElement<String> createAttribute(String value) {
		return new JAXBElement<String>(_Attribute_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ncDataType")
	public JAXBElement<String> createNcDataType(String value) {
		return new JAXBElement<String>(_NcDataType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "activityGroup")
	public JAXBElement<String> createActivityGroup(String value) {
		return new JAXBElement<String>(_ActivityGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "contextType")
	public JAXBElement<String> createContextType(String value) {
		return new JAXBElement<String>(_ContextType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "defectCount")
	public JAXBElement<String> createDefectCount(String value) {
		// Bound to String despite the word count in its name, so non-numeric text is accepted.
		// showDefectCount is a different element with its own type.
		return new JAXBElement<String>(_DefectCount_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userId")
	public JAXBElement<String> createUserId(String value) {
		return new JAXBElement<String>(_UserId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "lotId")
	public JAXBElement<String> createLotId(String value) {
		return new JAXBElement<String>(_LotId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "incr")
	public JAXBElement<BigDecimal> createIncr(BigDecimal value) {
		// No sign or zero check is made. An increment of 0 or a negative increment is wrapped
		// unchanged, and nothing here applies it to sequenceBase.
		return new JAXBElement<BigDecimal>(_Incr_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataTypeName")
	public JAXBElement<String> createDataTypeName(String value) {
		return new JAXBElement<String>(_DataTypeName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "componentType")
	public JAXBElement<String> createComponentType(String value) {
		return new JAXBElement<String>(_ComponentType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "address")
	public JAXBElement<String> createAddress(String value) {
		// Free text for the address. The structured type lives in addressType, which this element
		// does not reference.
		return new JAXBElement<String>(_Address_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "operation")
	public JAXBElement<String> createOperation(String value) {
		return new JAXBElement<String>(_Operation_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dayClassName")
	public JAXBElement<String> createDayClassName(String value) {
		return new JAXBElement<String>(_DayClassName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyName")
	public JAXBElement<String> createPropertyName(String value) {
		return new JAXBElement<String>(_PropertyName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sfc")
	public JAXBElement<String> createSfc(String value) {
		return new JAXBElement<String>(_Sfc_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "component")
	public JAXBElement<String> createComponent(String value) {
		return new JAXBElement<String>(_Component_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "suffix")
	public JAXBElement<String> createSuffix(String value) {
		return new JAXBElement<String>(_Suffix_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "precedence")
	public JAXBElement<BigDecimal> createPrecedence(BigDecimal value) {
		// Numeric. Ordering by precedence needs compareTo on the values, because the written text
		// of 10 sorts before 2.
		return new JAXBElement<BigDecimal>(_Precedence_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "rework")
	public JAXBElement<Boolean> createRework(Boolean value) {
		// Boolean, so null gives a nil rework element. localRework is a separate element with its
		// own type.
		return new JAXBElement<Boolean>(_Rework_QNAME, Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maxActiveWorkListLength")
	public JAXBElement<BigDecimal> createMaxActiveWorkListLength(BigDecimal value) {
		// No lower bound is applied, so 0 and negative lengths are wrapped as given.
		// activeWorkList is String, and nothing here measures it against this limit.
		return new JAXBElement<BigDecimal>(_MaxActiveWorkListLength_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataField")
	public JAXBElement<String> createDataField(String value) {
		return new JAXBElement<String>(_DataField_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ownerType")
	public JAXBElement<String> createOwnerType(String value) {
		return new JAXBElement<String>(_OwnerType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "cncMachine")
	public JAXBElement<String> createCncMachine(String value) {
		return new JAXBElement<String>(_CncMachine_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "userGroup")
	public JAXBElement<String> createUserGroup(String value) {
		return new JAXBElement<String>(_UserGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TaskListRestriction }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "taskListRestriction")
	public JAXBElement<TaskListRestriction> createTaskListRestriction(TaskListRestriction value) {
		// TaskListRestriction is a generated type, not a String. Null is still accepted and
		// written as nil.
		return new JAXBElement<TaskListRestriction>(_TaskListRestriction_QNAME, TaskListRestriction.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "contextObjectType")
	public JAXBElement<String> createContextObjectType(String value) {
		return new JAXBElement<String>(_ContextObjectType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "workInstruction")
	public JAXBElement<String> createWorkInstruction(String value) {
		return new JAXBElement<String>(_WorkInstruction_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitOperation")
	public JAXBElement<String> createUnitOperation(String value) {
		return new JAXBElement<String>(_UnitOperation_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataTag")
	public JAXBElement<String> createDataTag(String value) {
		return new JAXBElement<String>(_DataTag_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "pin")
	public JAXBElement<String> createPin(String value) {
		return new JAXBElement<String>(_Pin_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureGroup")
	public JAXBElement<String> createMeasureGroup(String value) {
		return new JAXBElement<String>(_MeasureGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "router")
	public JAXBElement<String> createRouter(String value) {
		return new JAXBElement<String>(_Router_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "revision")
	public JAXBElement<String> createRevision(String value) {
		return new JAXBElement<String>(_Revision_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resource")
	public JAXBElement<String> createResource(String value) {
		return new JAXBElement<String>(_Resource_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maximumUsage")
	public JAXBElement<BigDecimal> createMaximumUsage(BigDecimal value) {
		// Nothing here checks maximumUsage against warningThreshold or any usage count. Each is
		// wrapped on its own.
		return new JAXBElement<BigDecimal>(_MaximumUsage_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "statusMeaningType")
	public JAXBElement<String> createStatusMeaningType(String value) {
		return new JAXBElement<String>(_StatusMeaningType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "validAssembly")
	public JAXBElement<String> createValidAssembly(String value) {
		return new JAXBElement<String>(_ValidAssembly_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "iconId")
	public JAXBElement<String> createIconId(String value) {
		return new JAXBElement<String>(_IconId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "substep")
	public JAXBElement<String> createSubstep(String value) {
		return new JAXBElement<String>(_Substep_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link FilterType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "filterType")
	public JAXBElement<FilterType> createFilterType(FilterType value) {
		return new JAXBElement<FilterType>(_FilterType_QNAME, FilterType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "processIdentifier")
	public JAXBElement<String> createProcessIdentifier(String value) {
		return new JAXBElement<String>(_ProcessIdentifier_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "longComments")
	public JAXBElement<String> createLongComments(String value) {
		return new JAXBElement<String>(_LongComments_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "calibrationPeriodType")
	public JAXBElement<String> createCalibrationPeriodType(String value) {
		return new JAXBElement<String>(_CalibrationPeriodType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sequence")
	public JAXBElement<BigDecimal> createSequence(BigDecimal value) {
		// BigDecimal, so scale is kept when written: a sequence of 10 and one of 10.0 produce
		// different text.
		return new JAXBElement<BigDecimal>(_Sequence_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "valueStatus")
	public JAXBElement<String> createValueStatus(String value) {
		return new JAXBElement<String>(_ValueStatus_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "batchIncidentNum")
	public JAXBElement<String> createBatchIncidentNum(String value) {
		return new JAXBElement<String>(_BatchIncidentNum_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "cause")
	public JAXBElement<String> createCause(String value) {
		return new JAXBElement<String>(_Cause_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "stepId")
	public JAXBElement<String> createStepId(String value) {
		return new JAXBElement<String>(_StepId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "slot")
	public JAXBElement<String> createSlot(String value) {
		return new JAXBElement<String>(_Slot_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitLot")
	public JAXBElement<String> createUnitLot(String value) {
		return new JAXBElement<String>(_UnitLot_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "columnId")
	public JAXBElement<String> createColumnId(String value) {
		return new JAXBElement<String>(_ColumnId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "bom")
	public JAXBElement<String> createBom(String value) {
		return new JAXBElement<String>(_Bom_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "systemRuleSetting")
	public JAXBElement<String> createSystemRuleSetting(String value) {
		return new JAXBElement<String>(_SystemRuleSetting_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "fieldName")
	public JAXBElement<String> createFieldName(String value) {
		return new JAXBElement<String>(_FieldName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ShowRefDes }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showRefDes")
	public JAXBElement<ShowRefDes> createShowRefDes(ShowRefDes value) {
		// showRefDes, showDefectCount, showLocation and showFailureId are each bound to their own
		// generated type rather than Boolean. A value of one cannot be passed to the factory of
		// another, or to a Boolean element such as rework.
		return new JAXBElement<ShowRefDes>(_ShowRefDes_QNAME, ShowRefDes.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resourceReasonCode")
	public JAXBElement<String> createResourceReasonCode(String value) {
		return new JAXBElement<String>(_ResourceReasonCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "descriptionApplicationSetting")
	public JAXBElement<String> createDescriptionApplicationSetting(String value) {
		return new JAXBElement<String>(_DescriptionApplicationSetting_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "testStatus")
	public JAXBElement<String> createTestStatus(String value) {
		return new JAXBElement<String>(_TestStatus_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "propertyStatus")
	public JAXBElement<String> createPropertyStatus(String value) {
		return new JAXBElement<String>(_PropertyStatus_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link YesNo }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "yesNo")
	public JAXBElement<YesNo> createYesNo(YesNo value) {
		// Typed with YesNo, which is distinct from the Boolean-bound elements here. Any conversion
		// between the two is up to the caller.
		return new JAXBElement<YesNo>(_YesNo_QNAME, YesNo.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "calibrationPeriod")
	public JAXBElement<BigDecimal> createCalibrationPeriod(BigDecimal value) {
		// A numeric length, while calibrationPeriodType is a String element. Nothing here checks
		// that the two are given together.
		return new JAXBElement<BigDecimal>(_CalibrationPeriod_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "unitOfMeas")
	public JAXBElement<String> createUnitOfMeas(String value) {
		return new JAXBElement<String>(_UnitOfMeas_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "clob")
	public JAXBElement<String> createClob(String value) {
		// String, so the whole content is held in memory inside the JAXBElement. Characters such
		// as < and & are escaped as XML text requires when the element is written.
		return new JAXBElement<String>(_Clob_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferSite")
	public JAXBElement<String> createTransferSite(String value) {
		return new JAXBElement<String>(_TransferSite_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "componentHoldId")
	public JAXBElement<String> createComponentHoldId(String value) {
		return new JAXBElement<String>(_ComponentHoldId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measureStatus")
	public JAXBElement<String> createMeasureStatus(String value) {
		return new JAXBElement<String>(_MeasureStatus_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shiftId")
	public JAXBElement<String> createShiftId(String value) {
		return new JAXBElement<String>(_ShiftId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "laborChargeCode")
	public JAXBElement<String> createLaborChargeCode(String value) {
		return new JAXBElement<String>(_LaborChargeCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "comments")
	public JAXBElement<String> createComments(String value) {
		return new JAXBElement<String>(_Comments_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customer")
	public JAXBElement<String> createCustomer(String value) {
		return new JAXBElement<String>(_Customer_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TransferType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "transferType")
	public JAXBElement<TransferType> createTransferType(TransferType value) {
		// TransferType is a generated type, so only its values are accepted at compile time. A
		// null value still produces a nil element.
		return new JAXBElement<TransferType>(_TransferType_QNAME, TransferType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "templateName")
	public JAXBElement<String> createTemplateName(String value) {
		return new JAXBElement<String>(_TemplateName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Boolean }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "boolean")
	public JAXBElement<Boolean> createBoolean(Boolean value) {
		// The local name is the word boolean and the type is boxed Boolean, so null produces a nil
		// element here as well.
		return new JAXBElement<Boolean>(_Boolean_QNAME, Boolean.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "alarmType")
	public JAXBElement<String> createAlarmType(String value) {
		return new JAXBElement<String>(_AlarmType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "type")
	public JAXBElement<String> createType(String value) {
		// The local name is plain type. It is distinct from every compound name such as dataType,
		// resourceType or fieldType, and changing it to one of those would collide with an
		// existing element.
		return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "memo")
	public JAXBElement<String> createMemo(String value) {
		return new JAXBElement<String>(_Memo_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "storageLocation")
	public JAXBElement<String> createStorageLocation(String value) {
		return new JAXBElement<String>(_StorageLocation_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sysRule")
	public JAXBElement<String> createSysRule(String value) {
		return new JAXBElement<String>(_SysRule_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dispositionGroupName")
	public JAXBElement<String> createDispositionGroupName(String value) {
		return new JAXBElement<String>(_DispositionGroupName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "prefix")
	public JAXBElement<String> createPrefix(String value) {
		return new JAXBElement<String>(_Prefix_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "defaultValue")
	public JAXBElement<String> createDefaultValue(String value) {
		return new JAXBElement<String>(_DefaultValue_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "minSequence")
	public JAXBElement<BigDecimal> createMinSequence(BigDecimal value) {
		// No relation to maxSequence is enforced. A minimum of 100 with a maximum of 10 is wrapped
		// as given.
		return new JAXBElement<BigDecimal>(_MinSequence_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "maxTaskListLength")
	public JAXBElement<BigDecimal> createMaxTaskListLength(BigDecimal value) {
		// No lower bound is applied. 0 and negative lengths pass through, and taskList, a String
		// element, is not measured against this value.
		return new JAXBElement<BigDecimal>(_MaxTaskListLength_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "ruleGroup")
	public JAXBElement<String> createRuleGroup(String value) {
		return new JAXBElement<String>(_RuleGroup_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link EffectivityControl }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "effectivityControl")
	public JAXBElement<EffectivityControl> createEffectivityControl(EffectivityControl value) {
		// EffectivityControl is a generated type rather than text. Null is accepted and written as
		// nil.
		return new JAXBElement<EffectivityControl>(_EffectivityControl_QNAME, EffectivityControl.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "actionCode")
	public JAXBElement<String> createActionCode(String value) {
		return new JAXBElement<String>(_ActionCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CustomFieldDO }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customFieldDO")
	public JAXBElement<CustomFieldDO> createCustomFieldDO(CustomFieldDO value) {
		// Wraps the given bean by reference as the customFieldDO element. Later changes to the
		// bean are visible when it is marshalled. A null bean yields a nil customFieldDO rather
		// than an empty one.
		return new JAXBElement<CustomFieldDO>(_CustomFieldDO_QNAME, CustomFieldDO.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link WorkstationType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "workstationType")
	public JAXBElement<WorkstationType> createWorkstationType(WorkstationType value) {
		return new JAXBElement<WorkstationType>(_WorkstationType_QNAME, WorkstationType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "erpSerialNumber")
	public JAXBElement<String> createErpSerialNumber(String value) {
		return new JAXBElement<String>(_ErpSerialNumber_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "shiftName")
	public JAXBElement<String> createShiftName(String value) {
		return new JAXBElement<String>(_ShiftName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "priority")
	public JAXBElement<BigDecimal> createPriority(BigDecimal value) {
		// Numeric and unbounded here. Whether larger values mean higher or lower priority is not
		// decided in this factory.
		return new JAXBElement<BigDecimal>(_Priority_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "certification")
	public JAXBElement<String> createCertification(String value) {
		return new JAXBElement<String>(_Certification_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "warningThreshold")
	public JAXBElement<BigDecimal> createWarningThreshold(BigDecimal value) {
		// Wrapped on its own. Nothing checks it against maximumUsage, so a threshold above the
		// maximum is accepted.
		return new JAXBElement<BigDecimal>(_WarningThreshold_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "handle")
	public JAXBElement<String> createHandle(String value) {
		return new JAXBElement<String>(_Handle_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "printer")
	public JAXBElement<String> createPrinter(String value) {
		return new JAXBElement<String>(_Printer_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "assemblyIncidentNum")
	public JAXBElement<String> createAssemblyIncidentNum(String value) {
		return new JAXBElement<String>(_AssemblyIncidentNum_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timeComponent")
	public JAXBElement<BigDecimal> createTimeComponent(BigDecimal value) {
		// BigDecimal, while the matching dateComponent is String. Scale is kept when written, so
		// 30 and 30.0 produce different text.
		return new JAXBElement<BigDecimal>(_TimeComponent_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "identifier")
	public JAXBElement<String> createIdentifier(String value) {
		return new JAXBElement<String>(_Identifier_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ShowDefectCount }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showDefectCount")
	public JAXBElement<ShowDefectCount> createShowDefectCount(ShowDefectCount value) {
		return new JAXBElement<ShowDefectCount>(_ShowDefectCount_QNAME, ShowDefectCount.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "item")
	public JAXBElement<String> createItem(String value) {
		return new JAXBElement<String>(_Item_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TimeUnits }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "timeUnits")
	public JAXBElement<TimeUnits> createTimeUnits(TimeUnits value) {
		// A typed element. duration is numeric and does not reference timeUnits, so a caller that
		// needs both must set both.
		return new JAXBElement<TimeUnits>(_TimeUnits_QNAME, TimeUnits.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "status")
	public JAXBElement<String> createStatus(String value) {
		return new JAXBElement<String>(_Status_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Reset }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reset")
	public JAXBElement<Reset> createReset(Reset value) {
		// Reset is a generated type. Null still produces a nil reset element.
		return new JAXBElement<Reset>(_Reset_QNAME, Reset.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "hotkey")
	public JAXBElement<String> createHotkey(String value) {
		return new JAXBElement<String>(_Hotkey_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "rootCauseOp")
	public JAXBElement<String> createRootCauseOp(String value) {
		return new JAXBElement<String>(_RootCauseOp_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CreateTrackableSfc }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "createTrackableSfc")
	public JAXBElement<CreateTrackableSfc> createCreateTrackableSfc(CreateTrackableSfc value) {
		// The method name repeats Create because the element itself is named createTrackableSfc.
		// Renaming the method leaves the XML unchanged. Renaming the element means changing both
		// the annotation and the constant.
		return new JAXBElement<CreateTrackableSfc>(_CreateTrackableSfc_QNAME, CreateTrackableSfc.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "granularity")
	public JAXBElement<String> createGranularity(String value) {
		return new JAXBElement<String>(_Granularity_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "customerOrder")
	public JAXBElement<String> createCustomerOrder(String value) {
		return new JAXBElement<String>(_CustomerOrder_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "changeStamp")
	public JAXBElement<BigDecimal> createChangeStamp(BigDecimal value) {
		// BigDecimal, so a stamp beyond long range keeps every digit. This factory neither
		// increments nor compares it.
		return new JAXBElement<BigDecimal>(_ChangeStamp_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GranularityType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "granularityType")
	public JAXBElement<GranularityType> createGranularityType(GranularityType value) {
		return new JAXBElement<GranularityType>(_GranularityType_QNAME, GranularityType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "integer0Plus")
	public JAXBElement<BigDecimal> createInteger0Plus(BigDecimal value) {
		// Like integer1Plus, nothing here enforces the bound the name suggests. -1 is wrapped and
		// written as -1 unless a Schema is set for validation.
		return new JAXBElement<BigDecimal>(_Integer0Plus_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "city")
	public JAXBElement<String> createCity(String value) {
		return new JAXBElement<String>(_City_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "dataInOut")
	public JAXBElement<String> createDataInOut(String value) {
		return new JAXBElement<String>(_DataInOut_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "lastName")
	public JAXBElement<String> createLastName(String value) {
		return new JAXBElement<String>(_LastName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "server")
	public JAXBElement<String> createServer(String value) {
		return new JAXBElement<String>(_Server_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "measurementId")
	public JAXBElement<BigDecimal> createMeasurementId(BigDecimal value) {
		// Numeric like uniqueId, while measureName and measurementDescription are String. Nothing
		// links these elements to each other here.
		return new JAXBElement<BigDecimal>(_MeasurementId_QNAME, BigDecimal.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "event")
	public JAXBElement<String> createEvent(String value) {
		return new JAXBElement<String>(_Event_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "hookPoint")
	public JAXBElement<String> createHookPoint(String value) {
		return new JAXBElement<String>(_HookPoint_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "member")
	public JAXBElement<String> createMember(String value) {
		return new JAXBElement<String>(_Member_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "selectionRule")
	public JAXBElement<String> createSelectionRule(String value) {
		return new JAXBElement<String>(_SelectionRule_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "reasonCode")
	public JAXBElement<String> createReasonCode(String value) {
		return new JAXBElement<String>(_ReasonCode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link RouterSubType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "routerSubType")
	public JAXBElement<RouterSubType> createRouterSubType(RouterSubType value) {
		return new JAXBElement<RouterSubType>(_RouterSubType_QNAME, RouterSubType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ShowLocation }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showLocation")
	public JAXBElement<ShowLocation> createShowLocation(ShowLocation value) {
		return new JAXBElement<ShowLocation>(_ShowLocation_QNAME, ShowLocation.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TaskListType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "taskListType")
	public JAXBElement<TaskListType> createTaskListType(TaskListType value) {
		return new JAXBElement<TaskListType>(_TaskListType_QNAME, TaskListType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DestType }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "destType")
	public JAXBElement<DestType> createDestType(DestType value) {
		return new JAXBElement<DestType>(_DestType_QNAME, DestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "url")
	public JAXBElement<String> createUrl(String value) {
		// No syntax check is made. The text is wrapped unchanged, and when written only the
		// escaping that XML text needs is applied.
		return new JAXBElement<String>(_Url_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "erpChangeNumber")
	public JAXBElement<String> createErpChangeNumber(String value) {
		return new JAXBElement<String>(_ErpChangeNumber_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "systemRuleDisplay")
	public JAXBElement<String> createSystemRuleDisplay(String value) {
		return new JAXBElement<String>(_SystemRuleDisplay_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "columnName")
	public JAXBElement<String> createColumnName(String value) {
		return new JAXBElement<String>(_ColumnName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "resourceType")
	public JAXBElement<String> createResourceType(String value) {
		return new JAXBElement<String>(_ResourceType_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "sigClearcode1")
	public JAXBElement<String> createSigClearcode1(String value) {
		// The trailing 1 is part of the local name. No element with any other number is declared
		// in this class.
		return new JAXBElement<String>(_SigClearcode1_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "testPlan")
	public JAXBElement<String> createTestPlan(String value) {
		return new JAXBElement<String>(_TestPlan_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "attName")
	public JAXBElement<String> createAttName(String value) {
		return new JAXBElement<String>(_AttName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "toolNumber")
	public JAXBElement<String> createToolNumber(String value) {
		return new JAXBElement<String>(_ToolNumber_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link ShowFailureId }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "showFailureId")
	public JAXBElement<ShowFailureId> createShowFailureId(ShowFailureId value) {
		// ShowFailureId is its own generated type, separate from the String element failureId.
		// Null gives a nil element.
		return new JAXBElement<ShowFailureId>(_ShowFailureId_QNAME, ShowFailureId.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "site")
	public JAXBElement<String> createSite(String value) {
		return new JAXBElement<String>(_Site_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://www.sap.com/me/common/domain", name = "slotConfigId")
	public JAXBElement<String> createSlotConfigId(String value) {
		return new JAXBElement<String>(_SlotConfigId_QNAME, String.class, null, value);
	}

}

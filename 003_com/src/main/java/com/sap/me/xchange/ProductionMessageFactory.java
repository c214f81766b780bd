package com.sap.me.xchange;

import org.w3c.dom.Node;

/**
 * Holds the element and attribute names used in production XML messages, plus two checks on a
 * message's root node. Every String constant here is a compile-time constant, so Java copies its
 * value into each class that uses it. After changing a value, recompile every dependent class or
 * it keeps the old text. Some names share a value: QUICK_COMPLETE and QUICK_COMPLETE_TAG are both
 * QUICK_COMPLETE, TYPE_TAG and ATTR_TYPE_TAG are both TYPE, and SITE_TAG and ATTR_SITE_TAG are
 * both SITE. Code comparing by value cannot tell the two of a pair apart, and editing one leaves
 * the other unchanged.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory
{

    public static final String _classRevision_ = "$Revision$";

    // TAGS     
    public static final int XML_MSG_TRACE_LEVEL = 18;

    /**
     * isProductionRequestMessage compares the root node name against this value, so changing it
     * changes which incoming documents are treated as production requests.
     */
    public static final String PRODUCTION_REQUEST_TAG = "PRODUCTION_REQUEST";
    public static final String PRODUCTION_RESPONSE_TAG = "PRODUCTION_RESPONSE";
    public static final String START_TAG = "START";
    public static final String COMPLETE_TAG = "COMPLETE";
    /**
     * isImportMessage tests root nodes against this value, so changing it changes which documents
     * count as imports.
     */
    public static final String IMPORT_TAG = "IMPORT";
    public static final String NC_LOG_TAG = "NC_LOG";
    public static final String NC_INCIDENT_DONE_TAG = "NC_INCIDENT_DONE";
    public static final String NC_LOG_COMPLETE_TAG = "NC_LOG_COMPLETE";
    public static final String WIP_CHANGE_TAG = "WIP_CHANGE";

    public static final String SFC_TAG = "SFC";
    public static final String SFC_LIST_TAG = "SFC_LIST";
    public static final String QUEUED_STEPS_TAG = "QUEUED_STEPS";
    public static final String QUEUED_STEP_TAG = "QUEUED_STEP";
    public static final String HANDLE_TAG = "HANDLE";
    public static final String LOCATION_TAG = "LOCATION";
    public static final String SCRAP_TAG = "SCRAP";

    public static final String SITE2SITE_TAG = "SITE2SITE";
    public static final String ASSEMBLE_COMPONENTS_TAG = "ASSEMBLE_COMPONENTS";
    public static final String PROPERTY_LIST_TAG = "PROPERTY_LIST";
    public static final String PROPERTY_TAG = "PROPERTY";
    public static final String CONTAINER_TAG = "CONTAINER";
    public static final String SERIALIZE_TAG = "SERIALIZE";
    public static final String SPLIT_TAG = "SPLIT";
    public static final String SIGN_OFF_TAG = "SIGN_OFF";

    // Tags for PRODUCTION_LOG (parametric upload)
    public static final String PARAMETRIC_TAG = "PARAMETRIC";
    public static final String START_TIME_TAG = "START_TIME";
    public static final String STOP_TIME_TAG = "STOP_TIME";
    public static final String CUSTOMER_ID_TAG = "CUSTOMER_ID";
    public static final String ITEM_OBJECT_TAG = "ITEM_OBJECT";
    public static final String OPERATION_OBJECT_TAG = "OPERATION_OBJECT";
    public static final String ROUTER_OBJECT_TAG = "ROUTER_OBJECT";
    public static final String LOT_ID_TAG = "LOT_ID";
    public static final String PROGRAM_ID_TAG = "PROGRAM_ID";
    public static final String PROGRAM_REV_TAG = "PROGRAM_REV";
    public static final String TEST_STATUS_TAG = "TEST_STATUS";
    public static final String SHIFT_ID_TAG = "SHIFT_ID";
    public static final String TEST_PLAN_TAG = "TEST_PLAN";
    public static final String DC_GROUP_OBJECT_TAG = "DC_GROUP_OBJECT";
    public static final String DC_GROUP_TAG = "DC_GROUP";
    public static final String DIAGNOSTICS_TAG = "DIAGNOSTICS";
    public static final String SETUP_TIME_MS_TAG = "SETUP_TIME_MS";
    public static final String UNLOAD_TIME_MS_TAG = "UNLOAD_TIME_MS";
    public static final String TESTER_HW_REV_TAG = "TESTER_HW_REV";
    public static final String TESTER_TEST_SEQ_TAG = "TESTER_TEST_SEQ";
    public static final String TESTER_TEST_SEQ_REV_TAG = "TESTER_TEST_SEQ_REV";
    public static final String TESTER_TYPE_TAG = "TESTER_TYPE";

    // Tags for PRODUCTION_LOG (Parametric measure list)
    public static final String PARAMETRIC_MEASURE_LIST_TAG = "PARAMETRIC_MEASURE_LIST";
    public static final String PARAMETRIC_MEASURE_TAG = "PARAMETRIC_MEASURE";
    public static final String MEASURE_NAME_TAG = "MEASURE_NAME";
    public static final String MEASURE_GROUP_TAG = "MEASURE_GROUP";
    public static final String COMPONENT_TYPE_TAG = "COMPONENT_TYPE";
    public static final String PIN_TAG = "PIN";
    public static final String MEASURE_STATUS_TAG = "MEASURE_STATUS";
    public static final String MEMO_TAG = "MEMO";
    public static final String MEASURE_TYPE_TAG = "MEASURE_TYPE";
    public static final String UNIT_OF_MEAS_TAG = "UNIT_OF_MEAS";
    public static final String DATA_TYPE_TAG = "DATA_TYPE";
    public static final String HIGH_LIMIT_TAG = "HIGH_LIMIT";
    public static final String LOW_LIMIT_TAG = "LOW_LIMIT";
    public static final String EXPECTED_TAG = "EXPECTED";
    public static final String ACTUAL_TAG = "ACTUAL";
    public static final String ORIGINAL_ACTUAL_TAG = "ORIGINAL_ACTUAL";
    public static final String DC_COMMENT_TAG = "DC_COMMENT";
    public static final String DC_PARAMETER_BO_TAG = "DC_PARAMETER_BO";
    public static final String ORIGINAL_DC_COMMENT_TAG = "ORIGINAL_DC_COMMENT";
    public static final String USED_LIMIT_SEQ_TAG = "USED_LIMIT_SEQ";
    public static final String TEST_DATE_TIME_TAG = "TEST_DATE_TIME";
    public static final String ELAPSED_TIME_TAG = "ELAPSED_TIME";
    public static final String ORIGINAL_TEST_DATE_TIME_TAG = "ORIGINAL_TEST_DATE_TIME";
    public static final String INTERNAL_MEASURE_ID_TAG = "INTERNAL_MEASURE_ID";
    public static final String EDITED_TAG = "EDITED";
    public static final String EDITED_USER_TAG = "EDITED_USER";

    // Tags for PRODUCTION_LOG (Parametric measure custom list)
    public static final String PARAMETRIC_MEASURE_CUSTOM_LIST_TAG = "PARAMETRIC_MEASURE_CUSTOM_LIST";
    public static final String PARAMETRIC_MEASURE_CUSTOM_TAG = "PARAMETRIC_MEASURE_CUSTOM";

    // Tags for PRODUCTION_LOG (Parametric custom list)
    public static final String PARAMETRIC_CUSTOM_LIST_TAG = "PARAMETRIC_CUSTOM_LIST";
    public static final String PARAMETRIC_CUSTOM_TAG = "PARAMETRIC_CUSTOM";

    // Tags for PRODUCT_LOG - Properties
    public static final String PROPERTY_NAME_TAG = "PROPERTY_NAME";
    public static final String PROPERTY_VALUE_TAG = "PROPERTY_VALUE";
    public static final String PROPERTY_TYPE_TAG = "PROPERTY_TYPE";
    public static final String FIELD_NAME_TAG = "FIELD_NAME";
    public static final String FIELD_VALUE_TAG = "FIELD_VALUE";
    public static final String FIELD_DESCRIPTION_TAG = "FIELD_DESCRIPTION";
    public static final String PROPERTY_STATUS_TAG = "PROPERTY_STATUS";
    public static final String ORIGINAL_PROPERTY_VALUE_TAG = "ORIGINAL_PROPERTY_VALUE";
    public static final String ORIGINAL_DATE_TIME_TAG = "ORIGINAL_DATE_TIME";
    public static final String TRANSACTION_ID_TAG = "TRANSACTION_ID";
    public static final String ORIGINAL_STATUS_TAG = "ORIGINAL_STATUS";

    // Tags for PRODUCT_LOG (ASSEMBLE)
    public static final String SCRAP_CODE_TAG = "SCRAP_CODE";
    public static final String SCRAP_DONE_TAG = "SCRAP_DONE";
    public static final String SCRAP_IN_WORK_TAG = "SCRAP_IN_WORK";

    // some log tags
    public static final String LOG_RESOURCE_TAG = "LOG_RESOURCE";
    public static final String LOG_OPERATION_TAG = "LOG_OPERATION";
    public static final String LOG_ROUTER_TAG = "LOG_ROUTER";
    public static final String LOG_ROUTER_TYPE_TAG = "LOG_ROUTER_TYPE";
    public static final String LOG_ROUTER_REV_TAG = "LOG_ROUTER_REV";
    public static final String LOG_STEP_ID_TAG = "LOG_STEP_ID";
    public static final String LOG_REWORK_TAG = "LOG_REWORK";

    public static final String STEP_LIST_TAG = "STEP_LIST";

    public static final String DISABLE_UPDATE_SFC_ROUTING_TAG = "DISABLE_UPDATE_SFC_ROUTING";
    public static final String DISABLE_PRODUCTION_LOG_TAG = "DISABLE_PRODUCTION_LOG";
    public static final String ADJUST_SHOP_ORDER_REL_QTY_TAG = "ADJUST_SHOP_ORDER_REL_QTY";
    public static final String SCRAPPED_ENTIRE_SFC_TAG = "SCRAPPED_ENTIRE_SFC";

    // Tags for STRING lists    
    public static final String WORK_CENTER_TAG = "WORK_CENTER";
    public static final String REWORK_TAG = "REWORK";

    // Tags for QUEUED STEPS
    public static final String START_BY_ITEM_TAG = "START_BY_ITEM";
    public static final String START_SORT_CRITERIA_TAG = "START_SORT_CRITERIA";
    public static final String NEXT_STEP_TAG = "NEXT_STEP";
    public static final String TRANSFER_DATA_BO_TAG = "TRANSFER_DATA_BO";
    public static final String SHOPORDER_BO_TAG = "SHOPORDER_BO";

    // Tags for SFC_IN_HOLD
    public static final String HOLD_ID_TAG = "HOLD_ID";

    /**
     * The constant name and its value differ: the text written and matched is ADJ_ORG_BLD_QTY. It
     * is a separate name from ADJUST_ORDER_BUILD_QTY_TAG, which carries ADJUST_ORDER_BUILD_QTY.
     */
    public static final String ADJ_BLD_QTY_TAG = "ADJ_ORG_BLD_QTY";
    /**
     * The value is a fixed code, not derived from the constant's name. Compare and emit it exactly
     * as written.
     */
    public static final String WIP_ACTIVITY_DEFAULT_TAG = "SU570";

    // tags for SLOT
    public static final String BO_NAME_TAG = "BO_NAME";
    public static final String SLOT_DETAILS_TAG = "SLOT_DETAILS";
    /**
     * Both values spell out BUSINESS_OBJECT, while the BO in BO_NAME_TAG stays as written in its
     * value.
     */
    public static final String BO_LIST_TAG = "BUSINESS_OBJECT_LIST";
    public static final String BO_TAG = "BUSINESS_OBJECT";

    //    <tags for subobjects>
    public static final String SUBOBJECT_LIST_TAG = "SUBOBJECT_LIST";
    public static final String SUBOBJECT_NAME_TAG = "SUBOBJECT_NAME";
    public static final String SUBOBJECT_ENTRY_TAG = "SUBOBJECT_ENTRY";


    /**
     * The value inserts an underscore the name lacks, giving SLOT_CONFIG_ID.
     */
    public static final String SLOTCONFIG_ID_TAG = "SLOT_CONFIG_ID";
    public static final String SLOT_TAG = "SLOT";
    public static final String COMPONENT_BO_TAG = "COMPONENT_BO";


    // Tags added for editing non conformance
    public static final String DESCRIPTION_TAG = "DESCRIPTION";
    public static final String OWNER_TAG = "OWNER";

    // Tags added for cloning nc
    public static final String NC_CONTEXT_TAG = "NC_CONTEXT";
    public static final String NC_CODE_TAG = "NC_CODE";
    public static final String NC_DATA_LIST_TAG = "NC_DATA_LIST";
    public static final String RETURN_STEP_TAG = "RETURN_STEP";
    public static final String SCRAPPED_TAG = "SCRAPPED";
    public static final String DISPOSITION_FUNCTION_TAG = "DISPOSITION_FUNCTION";
    public static final String DISPOSITION_GROUP_TAG = "DISPOSITION_GROUP";
    public static final String FUTURE_HOLD_STEP_TAG = "FUTURE_HOLD_STEP";
    public static final String SCRAP_COMPONENT_OPTION_TAG = "SCRAP_COMPONENT_OPTION";    

    public static final String NC_BEGIN_DATE_TIME_TAG = "NC_BEGIN_DATE_TIME";
    public static final String NC_END_DATE_TIME_TAG = "NC_END_DATE_TIME";
    public static final String NC_CUSTOM_DATA_TAG = "NC_CUSTOM_DATA";
    public static final String CONTAINER_NAME_TAG = "CONTAINER_NAME";
    public static final String CONTAINER_NUMBER_TAG = "CONTAINER_NUMBER";
    public static final String STATE_TAG = "STATE";
    public static final String CONTAINER_CONTENT_TAG = "CONTAINER_CONTENT";
    public static final String CONTAINER_MEMBER_TAG = "CONTAINER_MEMBER";
    public static final String PROCESS_LOT_TAG = "PROCESS_LOT";
    public static final String CUSTOM_DATA_VALUES_TAG = "CUSTOM_DATA_VALUES";
    public static final String CUSTOM_DATA_TAG = "CUSTOM_DATA";
    public static final String DATA_FIELD_TAG = "DATA_FIELD";
    public static final String DATA_ATTR_TAG = "DATA_ATTR";
    public static final String NC_DATA_TAG = "NC_DATA";

    public static final String COMPONENT_TAG = "COMPONENT";
    public static final String COMPONENT_OBJECT_TAG = "COMPONENT_OBJECT";
    public static final String COMPONENT_SFC_TAG = "COMPONENT_SFC";

    public static final String IDENTIFIER_TAG = "IDENTIFIER";
    public static final String FAILURE_ID_TAG = "FAILURE_ID";
    public static final String PARENT_NC_DATA_TAG = "PARENT_NC_DATA";
    public static final String DEFECT_COUNT_TAG = "DEFECT_COUNT";
    public static final String REF_DES_TAG = "REF_DES";
    public static final String COMMENTS_TAG = "COMMENTS";
    public static final String SEQUENCE_TAG = "SEQUENCE";
    public static final String INC_DATE_TIME_TAG = "INC_DATE_TIME";


    // TAGS added for IMPORT message
    public static final String DISPOSITIONS_TAG = "DISPOSITIONS";
    public static final String NAME_TAG = "NAME";

    // tags added for completing NC incident
    public static final String ASSEMBLY_INCIDENT_NUM_TAG = "ASSEMBLY_INCIDENT_NUM";
    public static final String BATCH_INCIDENT_NUM_TAG = "BATCH_INCIDENT_NUM";
    public static final String INCIDENT_NUMBER_TAG = "INCIDENT_NUMBER";

    public static final String ROOT_CAUSE_OPER_TAG = "ROOT_CAUSE_OPER";

    // Added for START
    public static final String QUICK_COMPLETE = "QUICK_COMPLETE";
    /**
     * Listed with QUICK_COMPLETE under START. Its value is DATE_STARTED, unrelated to the
     * quick-complete pair.
     */
    public static final String DATE_STARTED_TAG = "DATE_STARTED";

    // Tags for Quick complete
    public static final String QUICK_COMPLETE_TAG = "QUICK_COMPLETE";

    // Tags for the Export status message
    public static final String SITE_TAG = "SITE";

    // Tag for REQUEST_INFO msg
    public static final String VALIDATE = "VALIDATE";

    // Tags for USER_TAG
    public static final String USER_TAG = "USER";
    public static final String ACTIVITY_TAG = "ACTIVITY";
    /**
     * Unlike most constants here, the value XML does not repeat the constant's name, so searching
     * message text for ACTIVITY_DEFAULT will not find it.
     */
    public static final String ACTIVITY_DEFAULT_TAG = "XML";

    // Tags for STATUS_TAG
    public static final String ID_TAG = "ID";
    public static final String OPERATION_TAG = "OPERATION";
    public static final String RESOURCE_TAG = "RESOURCE";
    public static final String DATE_TIME_TAG = "DATE_TIME";
    public static final String QTY_TAG = "QTY";
    /**
     * Same value as ATTR_TYPE_TAG, which is listed under attributes. Equal values make the two
     * interchangeable in comparisons, and changing only one of them makes them diverge.
     */
    public static final String TYPE_TAG = "TYPE";
    public static final String REVISION_TAG = "REVISION";

    /**
     * Lowercase to match Boolean.toString output. String.equals is case-sensitive, so TRUE or True
     * would not equal this constant, even though Boolean.parseBoolean accepts them.
     */
    public static final String TRUE_TAG = "true";
    public static final String FALSE_TAG = "false";

    public static final String OPERATION_BO_TAG = "OPERATION_BO";
    public static final String SHOP_ORDER_TAG = "SHOP_ORDER";

    // Tags for STATUS_REQUEST
    public static final String STATUS_TAG = "STATUS";

    // Tags for ALARM
    public static final String CLEARCODE_TAG = "CLEARCODE";
    public static final String CAUSE_TAG = "CAUSE";
    public static final String RESOLUTION_TAG = "RESOLUTION";
    public static final String NEWSTATE_TAG = "NEWSTATE";

    // Tags for ACTIVITY
    public static final String COMMAND_TYPE_TAG = "COMMAND_TYPE";

    public static final String DO_LABOR_ON_TAG = "DO_LABOR_ON";
    public static final String DO_LABOR_OFF_TAG = "DO_LABOR_OFF";

    public static final String ITEM_TAG = "ITEM";
    /**
     * The value is ITEM_REVISION, not ITEM_REV, and it is distinct from REVISION_TAG.
     */
    public static final String ITEM_REV_TAG = "ITEM_REVISION";
    public static final String ROUTER_TAG = "ROUTER";
    public static final String BOM_TAG = "BOM";
    public static final String STEP_ID_TAG = "STEP_ID";
    public static final String STEP_COMPLETED_TAG = "STEP_COMPLETED";
    public static final String DONE_TAG = "DONE";
    public static final String TIMES_PROCESSED_TAG = "TIMES_PROCESSED";

    // Attributes                
    public static final String ATTR_TYPE_TAG = "TYPE";
    /**
     * Same value as SITE_TAG. As with ATTR_TYPE_TAG, editing one does not edit the other.
     */
    public static final String ATTR_SITE_TAG = "SITE";

    public static final String NEW_SFC_TAG = "NEW_SFC";

    public static final String CHANGE_PRODUCTION_TAG = "CHANGE_PRODUCTION";

    public static final String NEW_SHOP_ORDER_TAG = "NEW_SHOP_ORDER";
    /**
     * Distinct from ADJ_BLD_QTY_TAG. The two carry different text and match different elements.
     */
    public static final String ADJUST_ORDER_BUILD_QTY_TAG = "ADJUST_ORDER_BUILD_QTY";

    // tags for BOM, ROUTER ITEM, and SHOP ORDER
    public static final String ITEM_BO_TAG = "ITEM_BO";
    public static final String ROUTER_BO_TAG = "ROUTER_BO";
    public static final String ROUTER_TYPE = "ROUTER_TYPE";
    public static final String BOM_BO_TAG = "BOM_BO";

    public static final String ECO_TAG = "ECO";
    public static final String COMMENT_TAG = "COMMENT";
    public static final String PLACEMENT_OPERATION_TAG = "PLACEMENT_OPERATION";

    /**
     * The value ALARMCLEAR has no underscore, though the constant name has one. Element names must
     * be spelled exactly as this value.
     */
    public static final String ALARM_CLEAR_TAG = "ALARMCLEAR";

    // tags for resource state change
    public static final String RESOURCE_STATE_CHANGED_TAG = "RESOURCE_STATE_CHANGED";

    public static final String CONTROL_TAG = "CONTROL";
    public static final String CONTROL_EVENT_TAG = "CONTROL_EVENT";

    // tags for ALARM
    public static final String ALARM_TAG = "ALARM";
    public static final String ALARM_TYPE_TAG = "ALARM_TYPE";
    public static final String SHIFT_TAG = "SHIFT";
    public static final String MESSAGE_TEXT_TAG = "MESSAGE_TEXT";

    public static final String PLACE_HOLD_TAG = "PLACE_HOLD";
    public static final String RELEASE_HOLD_TAG = "RELEASE_HOLD";
    public static final String PLACE_FUTURE_HOLD_TAG = "PLACE_FUTURE_HOLD";
    public static final String HOLD_ITEM_TAG = "HOLD_ITEM";
    public static final String HOLD_SHOP_ORDER_TAG = "HOLD_SHOP_ORDER";
    public static final String HOLD_ROUTER_TAG = "HOLD_ROUTER";
    public static final String RELEASE_ITEM_TAG = "RELEASE_ITEM";
    public static final String RELEASE_SHOP_ORDER_TAG = "RELEASE_SHOP_ORDER";
    public static final String RELEASE_ROUTER_TAG = "RELEASE_ROUTER";
    public static final String EXPECTED_RELEASE_DATE_TIME_TAG = "EXPECTED_RELEASE_DATE_TIME";
    public static final String REASON_CODE_LIST_TAG = "REASON_CODE_LIST";
    public static final String REASON_CODE_TAG = "REASON_CODE";
    public static final String HOLD_STATUS_TAG = "HOLD_STATUS";

    public static final String RESPONSE_SFC_LIST_MAX_SIZE_TAG = "RESPONSE_SFC_LIST_MAX_SIZE";
    public static final String HOLD_ENTITIES_TAG = "HOLD_ENTITIES";
    public static final String RELEASE_ENTITIES_TAG = "RELEASE_ENTITIES";

    public static final String HELD_SFC_LIST_TAG = "HELD_SFC_LIST";
    public static final String RELEASED_SFC_LIST_TAG = "RELEASED_SFC_LIST";
    public static final String RELEASED_ITEM_LIST_TAG = "RELEASED_ITEM_LIST";
    public static final String RELEASED_SHOP_ORDER_LIST_TAG = "RELEASED_SHOP_ORDER_LIST";
    public static final String RELEASED_ROUTER_LIST_TAG = "RELEASED_ROUTER_LIST";
    public static final String HOLD_OPERATION_LIST_TAG = "HOLD_OPERATION_LIST";
    public static final String HOLD_OPERATION_TAG = "HOLD_OPERATION";

    public static final String REMOVE_FUTURE_HOLD_TAG = "REMOVE_FUTURE_HOLD";
    public static final String REMOVED_SFC_LIST_TAG = "REMOVED_SFC_LIST";

    public static final String REMOVE_OPERATION_LIST_TAG = "REMOVE_OPERATION_LIST";
    public static final String REMOVE_OPERATION_TAG = "REMOVE_OPERATION";


    // Tags for ALARM PARAM.
    public static final String ALARM_PARAM_TAG = "ALARM_PARAM";
    public static final String PARAM_LIST_TAG = "PARAM_LIST";
    public static final String HILIMIT_TAG = "HILIMIT";
    public static final String LOLIMIT_TAG = "LOLIMIT";
    public static final String EXTRADATA_TAG = "EXTRADATA";


    /**
     * Matches on the exact, case-sensitive node name from the DOM getNodeName call. A
     * namespace-prefixed element such as p:PRODUCTION_REQUEST reports its qualified name and so
     * does not match, and text or comment nodes report names like #text, so they yield false. A
     * null msgNode throws NullPointerException rather than returning false.
     */
    public boolean isProductionRequestMessage(Node msgNode) {
        return msgNode.getNodeName().equals(PRODUCTION_REQUEST_TAG);
    }

    /**
     * Same exact-name test as isProductionRequestMessage, but against IMPORT_TAG. A lowercase or
     * prefixed import element is not recognised, and null input throws.
     */
    public boolean isImportMessage(Node msgNode) {
        return msgNode.getNodeName().equals(IMPORT_TAG);
    }
}

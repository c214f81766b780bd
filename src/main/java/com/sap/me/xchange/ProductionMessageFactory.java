/*
 * Translates production XML messages into Data records for the back end, and turns result Data
 * back into XML reply strings. For most message kinds there is an isXxxMessage test on the node
 * name, a buildXxxData method and a buildXxxResponse method. The buildXxxData methods read child
 * elements with DOMHelper and the inherited domHelper, check them with BasicBOBean, and wrap names
 * in BO handles scoped to a site. The buildXxxResponse methods append tags from the inherited
 * buildBeginTag, buildEndTag and buildTextElement to a StringBuffer. Messages with several SFCs
 * map the i-th SFC element to row i of the returned Data, and the replies walk the rows in that
 * same order. Several builders initialise a SystemBase on the default data source first, and the
 * NC log builder calls itself for nested NC_LOG elements.
 */
package com.sap.me.xchange;

import org.w3c.dom.Node;
import com.sap.me.demand.SFCBOHandle;
import com.sap.me.demand.ShopOrderBOHandle;
import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBean;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.Utils;
import com.sap.me.frame.xml.DOMHelper;
import com.sap.me.plant.ResourceBOHandle;
import com.sap.me.plant.WorkCenterBOHandle;
import com.sap.me.productdefinition.BOMBOHandle;
import com.sap.me.productdefinition.ItemBOHandle;
import com.sap.me.productdefinition.OperationBOHandle;
import com.sap.me.productdefinition.RouterBOHandle;
import com.sap.me.production.PODPluginHelper;
import com.sap.me.status.StatusBOHandle;
import com.sap.me.user.UserBOHandle;
import com.zaltero.globalization.util.DateTimeInterface;
import java.math.BigDecimal;
import java.util.Vector;
import com.sap.me.nonconformance.NCDataBOHandle;
import java.text.ParseException;
import java.util.Hashtable;
import org.w3c.dom.NodeList;
import com.sap.me.frame.JNDIUtils;
import com.sap.me.frame.SystemBase;
import com.sap.me.nonconformance.DispositionGroupMemberBOHandle;
import com.sap.me.nonconformance.IncidentNumberBOHandle;
import com.sap.me.nonconformance.NCCodeBOHandle;
import com.sap.me.nonconformance.NCServicesSOInterface;
import com.sap.me.container.ContainerBOHandle;
import java.util.Iterator;
import com.sap.me.datacollection.DcGroupBOHandle;
import com.sap.me.datacollection.TestPlanConfigBOHandle;
import java.util.List;
import javax.ejb.EJBException;
import com.sap.me.activity.ActivityBOHandle;
import com.zaltero.globalization.DateGlobalizationServiceInterface;
import com.zaltero.globalization.GlobalizationService;
import com.sap.me.demand.SFCRoutingBOHandle;

/**
 * Declares no instance fields of its own. Every method works only on its arguments plus the
 * inherited domHelper and tag builders, so one instance can handle one message after another.
 */
public class ProductionMessageFactory extends GRXMLMessageFactory
{

    public static final String _classRevision_ = "$Revision$";

    // TAGS     
    public static final int XML_MSG_TRACE_LEVEL = 18;

    /**
     * Only a few constants are used by the methods below: this tag, IMPORT_TAG, the two default
     * activities and the true/false values. The other methods spell their tag names as string
     * literals, so changing a constant's value here changes no parsing or output; edit the literal
     * inside the method as well.
     */
    public static final String PRODUCTION_REQUEST_TAG = "PRODUCTION_REQUEST";
    public static final String PRODUCTION_RESPONSE_TAG = "PRODUCTION_RESPONSE";
    public static final String START_TAG = "START";
    public static final String COMPLETE_TAG = "COMPLETE";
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

    /**
     * DISABLE_UPDATE_SFC_ROUTING has a default of the string false in buildScrapData; the other
     * three flags in this group are copied only when the message gives them.
     */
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
     * The constant's name and value differ: buildWIPChangeData reads and stores the value
     * ADJ_ORG_BLD_QTY, written as a literal there.
     */
    public static final String ADJ_BLD_QTY_TAG = "ADJ_ORG_BLD_QTY";
    /**
     * Activity code that buildWIPChangeData stores when a WIP_CHANGE SFC element has no ACTIVITY
     * child. It is used in place of the general XML default that the other builders use.
     */
    public static final String WIP_ACTIVITY_DEFAULT_TAG = "SU570";

    // tags for SLOT
    public static final String BO_NAME_TAG = "BO_NAME";
    public static final String SLOT_DETAILS_TAG = "SLOT_DETAILS";
    public static final String BO_LIST_TAG = "BUSINESS_OBJECT_LIST";
    public static final String BO_TAG = "BUSINESS_OBJECT";

    //    <tags for subobjects>
    public static final String SUBOBJECT_LIST_TAG = "SUBOBJECT_LIST";
    public static final String SUBOBJECT_NAME_TAG = "SUBOBJECT_NAME";
    public static final String SUBOBJECT_ENTRY_TAG = "SUBOBJECT_ENTRY";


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
     * Fallback activity stored by the start, scrap, complete, NC log and NC incident builders when
     * the message leaves ACTIVITY out. The sign-off and serialize/split builders write the same
     * literal XML on every row, whatever the message says.
     */
    public static final String ACTIVITY_DEFAULT_TAG = "XML";

    // Tags for STATUS_TAG
    public static final String ID_TAG = "ID";
    public static final String OPERATION_TAG = "OPERATION";
    public static final String RESOURCE_TAG = "RESOURCE";
    public static final String DATE_TIME_TAG = "DATE_TIME";
    public static final String QTY_TAG = "QTY";
    public static final String TYPE_TAG = "TYPE";
    public static final String REVISION_TAG = "REVISION";

    /**
     * buildCoreNCResponse writes these two strings as the only possible values of SCRAPPED and
     * DONE. buildScrapData uses FALSE_TAG as the default for DISABLE_UPDATE_SFC_ROUTING.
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
    public static final String ITEM_REV_TAG = "ITEM_REVISION";
    public static final String ROUTER_TAG = "ROUTER";
    public static final String BOM_TAG = "BOM";
    public static final String STEP_ID_TAG = "STEP_ID";
    public static final String STEP_COMPLETED_TAG = "STEP_COMPLETED";
    public static final String DONE_TAG = "DONE";
    public static final String TIMES_PROCESSED_TAG = "TIMES_PROCESSED";

    // Attributes                
    public static final String ATTR_TYPE_TAG = "TYPE";
    public static final String ATTR_SITE_TAG = "SITE";

    public static final String NEW_SFC_TAG = "NEW_SFC";

    public static final String CHANGE_PRODUCTION_TAG = "CHANGE_PRODUCTION";

    public static final String NEW_SHOP_ORDER_TAG = "NEW_SHOP_ORDER";
    public static final String ADJUST_ORDER_BUILD_QTY_TAG = "ADJUST_ORDER_BUILD_QTY";

    // tags for BOM, ROUTER ITEM, and SHOP ORDER
    public static final String ITEM_BO_TAG = "ITEM_BO";
    public static final String ROUTER_BO_TAG = "ROUTER_BO";
    public static final String ROUTER_TYPE = "ROUTER_TYPE";
    public static final String BOM_BO_TAG = "BOM_BO";

    public static final String ECO_TAG = "ECO";
    public static final String COMMENT_TAG = "COMMENT";
    public static final String PLACEMENT_OPERATION_TAG = "PLACEMENT_OPERATION";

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
     * Compares the node name exactly, case included. The other isXxxMessage tests below work the
     * same way, so a node name with different case or a namespace prefix makes them return false.
     */
    public boolean isProductionRequestMessage(Node msgNode) {
        return msgNode.getNodeName().equals(PRODUCTION_REQUEST_TAG);
    }

    public boolean isImportMessage(Node msgNode) {
        return msgNode.getNodeName().equals(IMPORT_TAG);
    }



	/**
	 * Writes one SFC element per row of data, in row order, inside START and SFC_LIST. ID, ITEM
	 * and ROUTER come from the SFC_BO, ITEM_BO and ROUTER_BO handles, and STEP_ID is read as a
	 * String. DATE_TIME is formatted with formatDate only when Utils.isEmptyDateTime says it is
	 * set. Each child is written only when its value is non-null, so a Data with zero rows still
	 * gives the START and SFC_LIST wrapper with no SFC inside.
	 */
	public String buildStartResponse(Data data) 
	{
		StringBuffer resp = new StringBuffer();

        String item = null;
        String router = null;
        String sfc = null;
		
		// The highest level:
		resp.append(buildBeginTag("START"));
        
        // The list of SFCs:
        resp.append(buildBeginTag("SFC_LIST"));
        for (int i = 0; i < data.size(); i++) 
        {
            // Build each SFC section:
            StringBuffer sfcTags = new StringBuffer();
            sfcTags.append(buildBeginTag("SFC"));
            
            // Fill the item and sfc and router... 
            item = null; router = null; sfc = null;
            // The null check below lets a row whose ITEM_BO gives no handle leave out the ITEM
            // element instead of failing.
            ItemBOHandle itemHandle = ItemBOHandle.convert(data.getHandle("ITEM_BO", i));
            if (itemHandle != null) {
                item = itemHandle.getItem();
            }
            SFCBOHandle sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", i));
            if (sfcHandle != null) {
                sfc = sfcHandle.getSFC();
            }
            RouterBOHandle routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", i));
            if (routerHandle != null) {
                router = routerHandle.getRouter();
            }
 
            // Get the other data:
            String step_ID = (String) data.get("STEP_ID", i);
            DateTimeInterface dateTime = data.getDateTime("DATE_TIME", i);

            if (sfc != null) {
            	sfcTags.append(buildTextElement("ID", sfc));
            }
            if (item != null) {
                sfcTags.append(buildTextElement("ITEM", item));
            }
            if (router != null) {
                sfcTags.append(buildTextElement("ROUTER", router));
            }
            if (step_ID != null) {
                sfcTags.append(buildTextElement("STEP_ID", step_ID));
            }	
            if (!Utils.isEmptyDateTime(dateTime)) {
                sfcTags.append(buildTextElement("DATE_TIME", formatDate(dateTime)));
            }

            sfcTags.append(buildEndTag("SFC"));	
            // Each SFC is built in its own buffer and appended whole, which keeps the begin and
            // end tags paired per SFC.
            resp.append(sfcTags);
        }
        
        resp.append(buildEndTag("SFC_LIST"));
		
		resp.append(buildEndTag("START"));
		
		return resp.toString();
	}
	
	/**
	 * Handles a START message that names an item instead of SFCs. It asks
	 * PODPluginHelper.getSFCsFromItemRequest which SFCs can be started for the item, operation,
	 * resource and user, then writes one row per returned SFC. Every row repeats the same site,
	 * user, operation, resource, activity, work center, rework and date; only SFC_BO and QTY
	 * differ, both copied from the helper's result. Called only from buildStartData when
	 * START_BY_ITEM is true.
	 */
	private Data buildStartByItemData(Node startNode) throws BasicBOBeanException 
	{		
		Data retData = new Data();
		
		// The site is read and checked first because every handle built below is scoped to it.
		String site = (String)BasicBOBean.validateValue("SITE", "SITE", 
			domHelper.getRequiredNodeValue(startNode, "SITE"));
		String item = (String)BasicBOBean.validateValue("ITEM", "ITEM", 
			domHelper.getRequiredNodeValue(startNode, "ITEM"));
		String itemRev = (String)BasicBOBean.validateOptValue("ITEM_REVISION",
                "REVISION", DOMHelper.getChildNodeValueByName(startNode, "ITEM_REVISION"));
        // Make the item a revision-included item if the revision is included.
        if( itemRev != null ) 
        {
            item += "/" + itemRev;
        }
        
        String user = (String)BasicBOBean.validateValue("USER", "USER_ID", 
			domHelper.getRequiredNodeValue(startNode, "USER"));
		String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", 
			domHelper.getRequiredNodeValue(startNode, "OPERATION"));
		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", 
			domHelper.getRequiredNodeValue(startNode, "RESOURCE"));
        String activity = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(startNode, "ACTIVITY"));
        BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY",
                "QTY", DOMHelper.getChildNodeValueByName(startNode, "QTY"));
        
        // QTY goes through the optional validator but is required on this path: with no quantity
        // the method stops with error 12908 before any SFC lookup is made.
        if (qty == null) 
        {
            throw new BasicBOBeanException(12908, (Data) null);
        }
				
		String workCenter = (String)BasicBOBean.validateOptValue("WORK_CENTER", 
			"WORK_CENTER", DOMHelper.getChildNodeValueByName(startNode, "WORK_CENTER"));
        String rework = (String)BasicBOBean.validateOptValue("REWORK",
            "REWORK", DOMHelper.getChildNodeValueByName(startNode, "REWORK"));
		
		// DATE_TIME stays as raw text until the row loop, where parseDate converts it once for
		// each returned SFC.
		String dateTime = DOMHelper.getChildNodeValueByName(startNode, "DATE_TIME");
		
		// The helper is built with three null arguments; only its SFC lookup is used here.
		PODPluginHelper helper = new PODPluginHelper(null, null, null);
		
		BOHandle operationHandle = new OperationBOHandle(site, operation, "#");
        BOHandle resourceHandle = new ResourceBOHandle(site, resource);
        BOHandle userHandle = new UserBOHandle(site, user);

        // START_SORT_CRITERIA is passed straight to the lookup; when the element is absent the
        // helper receives null.
        String startSortCriteria = (String)BasicBOBean.validateOptValue("START_SORT_CRITERIA",
                "START_SORT_CRITERIA", DOMHelper.getChildNodeValueByName(startNode, "START_SORT_CRITERIA"));
        
        // Get the SFCs that can be started with the given information.
		Data sfcData = helper.getSFCsFromItemRequest(site, item, operationHandle,
                resourceHandle, userHandle, activity, startSortCriteria, qty);
		// A null or empty result is an error, not an empty reply. Error 13835 carries the item
		// (with any revision suffix), the operation and the resource so the message can name what
		// was asked for.
		if ((sfcData == null) || (sfcData.size() == 0))
        {
            Data errData = new Data("ITEM", item);
            errData.put("OP", operation);
            errData.put("RES", resource);
            throw new BasicBOBeanException(13835, errData);   
        }
		for (int i = 0; i < sfcData.size(); i++)
        {
			retData.put("SITE", site, i);
			retData.put("USER_BO", userHandle, i);
			retData.put("SFC_BO", sfcData.get("SFC_BO", i), i);
			retData.put("OPERATION_BO", operationHandle, i);
			retData.put("RESOURCE_BO", resourceHandle, i);
            // A missing activity falls back to ACTIVITY_DEFAULT_TAG, the same rule the SFC-list
            // path applies.
            retData.put("ACTIVITY", activity != null ? activity : ACTIVITY_DEFAULT_TAG, i);
            // The quantity per row comes from the helper's result, not from the QTY read from the
            // message above.
            retData.put("QTY", sfcData.get("QTY", i), i);
            if (workCenter != null) {
                retData.put("WORK_CENTER_BO", new WorkCenterBOHandle(site, workCenter), i);   
            }
			if (rework != null) {
                retData.put("REWORK", rework, i);
            }
            if (dateTime != null) {
                retData.put("DATE_TIME", parseDate(dateTime,
                	"DATE_TIME"), i);
            }
        }
		return retData;
    }
	
	/**
	 * Reads a START message into one Data row per SFC element of SFC_LIST, in document order. If
	 * START_BY_ITEM is true, in any case, it hands over to buildStartByItemData and returns that
	 * result instead. For each SFC, SITE, USER, ID, OPERATION and RESOURCE are required and become
	 * the site plus the USER_BO, SFC_BO, OPERATION_BO and RESOURCE_BO handles. QTY, WORK_CENTER,
	 * REWORK, DATE_TIME and DO_LABOR_ON are stored only when present.
	 */
	public Data buildStartData(Node startNode) 
		throws BasicBOBeanException
	{		
		Data retData = new Data();
		String startByItemValue = (String)BasicBOBean.validateOptValue("START_BY_ITEM",
			"BOOLEAN", DOMHelper.getChildNodeValueByName(startNode, "START_BY_ITEM"));
		// equalsIgnoreCase also accepts TRUE or True. A missing value is null, which takes the
		// SFC-list path below.
		if ("true".equalsIgnoreCase(startByItemValue)) {
			return buildStartByItemData(startNode);
		}

		Node sfcListNode = DOMHelper.getChildNodeByName(startNode, "SFC_LIST");
		// Get all the SFC nodes in the message:
        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
          "SFC");
        // The loop index is also the Data row number, so row i always describes the i-th SFC
        // element.
        int numSFCs = sfcNodeVect.size();			
		for (int i = 0; i < numSFCs; i++)
		{
			Node sfcNode = (Node)sfcNodeVect.elementAt(i); 
						
			// Each SFC element carries its own SITE, so rows of one message may belong to
			// different sites, and every handle in a row uses that row's site.
			String site = (String)BasicBOBean.validateValue("SITE", "SITE", 
				domHelper.getRequiredNodeValue(sfcNode, "SITE"));
			String user = (String)BasicBOBean.validateValue("USER", "USER_ID", 
				domHelper.getRequiredNodeValue(sfcNode, "USER"));
			String sfc = (String)BasicBOBean.validateValue("ID", "SFC", 
				domHelper.getRequiredNodeValue(sfcNode, "ID"));
			String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", 
				domHelper.getRequiredNodeValue(sfcNode, "OPERATION"));
			String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", 
				domHelper.getRequiredNodeValue(sfcNode, "RESOURCE"));
            String activity = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode, "ACTIVITY"));
                        
            // Fall back to the default activity when none is given.
            retData.put("ACTIVITY", activity != null ? activity : 
                ACTIVITY_DEFAULT_TAG, i);
            
			retData.put("SITE", site, i);
			
			UserBOHandle userBO = new UserBOHandle(site, user);
			retData.put("USER_BO", userBO, i);
			
			SFCBOHandle sfcBO = new SFCBOHandle(site, sfc);
			retData.put("SFC_BO", sfcBO, i);
			
			// The operation handle gets the revision argument #. The other builders in this class
			// pass the same argument when the message gives no operation revision.
			OperationBOHandle operationBO = new OperationBOHandle(site, operation, "#");
			retData.put("OPERATION_BO", operationBO, i);
			
			ResourceBOHandle resourceBO = new ResourceBOHandle(site, resource);
			retData.put("RESOURCE_BO", resourceBO, i);
			
			BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY",
				"QTY", DOMHelper.getChildNodeValueByName(sfcNode, "QTY"));
				
			String workCenter = (String)BasicBOBean.validateOptValue("WORK_CENTER", 
				"WORK_CENTER", DOMHelper.getChildNodeValueByName(sfcNode, "WORK_CENTER"));
            String rework = (String)BasicBOBean.validateOptValue("REWORK",
                "REWORK", DOMHelper.getChildNodeValueByName(sfcNode, "REWORK"));
			// DATE_TIME does not go through the validator; parseDate is the only check on its
			// format.
			String dateTime = DOMHelper.getChildNodeValueByName(sfcNode, "DATE_TIME");
			String doLaborOn = (String)BasicBOBean.validateOptValue("DO_LABOR_ON", 
				"DO_LABOR_ON", DOMHelper.getChildNodeValueByName(sfcNode, "DO_LABOR_ON"));
			
			// Setting the optional parameters...
	
			if (qty != null) {
				retData.put("QTY", qty, i);
			}
			if (workCenter != null) {
				retData.put("WORK_CENTER_BO", new WorkCenterBOHandle(site, workCenter), i);	
			}
			if (rework != null) {
                retData.put("REWORK", rework, i);
            }
            if (dateTime != null) {
                retData.put("DATE_TIME", parseDate(dateTime,
                	"DATE_TIME"), i);
            }
			if (doLaborOn != null) {
				retData.put("DO_LABOR_ON", doLaborOn, i);
			}
		}

		Utils.traceMsg("ProductionMessageFactory.buildStartData(): " +  
			"retData\n" + retData, Utils.XML);

		return retData;
	}
	
	public boolean isStartMessage(Node msgNode)
	{
		return msgNode.getNodeName().equals("START");
	}
	
	/**
	 * Writes one SFC element per row of inData. Each row's SCRAP_RETURN column holds a nested Data
	 * with ID and SCRAPPED_ENTIRE_SFC. Both values default to an empty string, so the two elements
	 * are always written, empty when the nested Data lacks them.
	 */
	public String buildScrapResponse(Data inData) 
	{
		StringBuffer resp = new StringBuffer();

		// The highest level:
		resp.append(buildBeginTag("START"));
				
		// The list of SFCs:
		resp.append(buildBeginTag("SFC_LIST"));

		for (int i = 0; i < inData.size(); i++) 
		{
			Data data = (Data)inData.get("SCRAP_RETURN", i);
				
			resp.append(buildBeginTag("SFC"));
			
			String id = data.getString("ID", "");
		    resp.append(buildTextElement("ID", id));
			
			String ses = data.getString("SCRAPPED_ENTIRE_SFC", "");
			resp.append(buildTextElement("SCRAPPED_ENTIRE_SFC", ses));
			
			resp.append(buildEndTag("SFC"));
		}
		
		resp.append(buildEndTag("SFC_LIST"));
		
		resp.append(buildEndTag("START"));
		
		return resp.toString();
	}
	
	/**
	 * Reads each SFC of a scrap message into one row. SITE, USER, ID and STATUS are required.
	 * Every row gets ACTIVITY, USER_BO, SFC_BO, the plain ID, QTY, SFC_STATUS_BO and
	 * DISABLE_UPDATE_SFC_ROUTING, with defaults filling in where the message is silent. The other
	 * elements are copied only when present, and the three LOG_ROUTER parts must appear together
	 * or the method throws.
	 */
	public Data buildScrapData(Node scrapNode) 
		throws BasicBOBeanException
	{
		Data retData = new Data();
		
		// First, the SFC List: 
        Node sfcListNode = DOMHelper.getChildNodeByName(scrapNode, "SFC_LIST");
        
        // Get all the SFC nodes in the message:
        
        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
          "SFC");
        
        // For each of the SFCs in the vector...			
        for (int i = 0; i < sfcNodeVect.size(); i++)
        {
        	// Get the next SFC:
        	Node sfcNode = (Node) sfcNodeVect.elementAt(i); 
        
        	// Check for the required fields:
			String site = (String)BasicBOBean.validateValue("SITE", "SITE", 
				domHelper.getRequiredNodeValue(sfcNode, "SITE"));
			String user = (String)BasicBOBean.validateValue("USER", "USER_ID", 
				domHelper.getRequiredNodeValue(sfcNode, "USER"));
			String sfc = (String)BasicBOBean.validateValue("ID", "SFC", 
				domHelper.getRequiredNodeValue(sfcNode, "ID"));
			// STATUS is required and becomes the SFC_STATUS_BO handle in the row's site;
			// ORIGINAL_STATUS below is optional and becomes a second status handle.
			String status = (String)BasicBOBean.validateValue("STATUS", "STATUS", 
				domHelper.getRequiredNodeValue(sfcNode, "STATUS"));
				
			// Add the required fields to the return Data:
			
			retData.put("SITE", site , i);
			
			String activity = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode, "ACTIVITY"));            
            // Fall back to the default activity when none is given.
            retData.put("ACTIVITY", activity != null ? activity : ACTIVITY_DEFAULT_TAG, i);
			retData.put("USER_BO", new UserBOHandle(site,user), i);
			retData.put("SFC_BO", new SFCBOHandle(site, sfc), i);
			
			// The SFC name is stored twice: as the SFC_BO handle and as the plain ID string.
			retData.put("ID", sfc, i);			
			BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY", 
				"QTY", DOMHelper.getChildNodeValueByName(sfcNode, "QTY"));
			
			// A missing QTY defaults to BigDecimal.ONE, so a scrap SFC without QTY carries
			// quantity 1.
			retData.put("QTY", qty != null ? qty 
                : BigDecimal.ONE, i);
			
			retData.put("SFC_STATUS_BO", new StatusBOHandle(site, status), i);
			
			// Now for the optional fields:
			
			String disable_update_sfc_routing =  (String)BasicBOBean.validateOptValue("DISABLE_UPDATE_SFC_ROUTING", 
				"DISABLE_UPDATE_SFC_ROUTING", DOMHelper.getChildNodeValueByName(sfcNode, "DISABLE_UPDATE_SFC_ROUTING"));
            // The default is the string false (FALSE_TAG), not a Boolean. A value given in the
            // message is stored as the validated text.
            retData.put("DISABLE_UPDATE_SFC_ROUTING", disable_update_sfc_routing != null ?
                disable_update_sfc_routing : FALSE_TAG, i);

			String original_status = (String)BasicBOBean.validateOptValue("ORIGINAL_STATUS",
				"STATUS", DOMHelper.getChildNodeValueByName(sfcNode, "ORIGINAL_STATUS"));
			if (original_status != null) {
				retData.put("ORIGINAL_STATUS_BO", new StatusBOHandle(site, original_status), i);
			}
			
			String scrap_code = (String)BasicBOBean.validateOptValue("SCRAP_CODE", 
				"SCRAP_CODE", DOMHelper.getChildNodeValueByName(sfcNode, "SCRAP_CODE"));
			if (scrap_code != null) {
				retData.put("SCRAP_CODE", scrap_code, i);
			}
			
			String scrap_done = (String)BasicBOBean.validateOptValue("SCRAP_DONE", 
				"SCRAP_DONE", DOMHelper.getChildNodeValueByName(sfcNode, "SCRAP_DONE"));
			if (scrap_done != null) {
				retData.put("SCRAP_DONE", scrap_done, i);
			}
			
			String scrap_in_work = (String)BasicBOBean.validateOptValue("SCRAP_IN_WORK", 
				"SCRAP_IN_WORK", DOMHelper.getChildNodeValueByName(sfcNode, "SCRAP_IN_WORK"));
			if (scrap_in_work != null) {
				retData.put("SCRAP_IN_WORK", scrap_in_work, i);
			}
			
			String log_resource = (String)BasicBOBean.validateOptValue("LOG_RESOURCE", 
				"RESRCE", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_RESOURCE"));
			if (log_resource != null) {
				retData.put("LOG_RESOURCE_BO", new ResourceBOHandle(site, log_resource), i);
			}
			
			String log_operation = (String)BasicBOBean.validateOptValue("LOG_OPERATION", 
				"OPERATION", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_OPERATION"));
			if (log_operation != null) {
				retData.put("LOG_OPERATION_BO", new OperationBOHandle(site, log_operation, "#"), i);
			}
			
			// To log the router, the router, router_type and revision are required.
			String log_router = (String)BasicBOBean.validateOptValue("LOG_ROUTER", 
				"ROUTER", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_ROUTER"));
			String log_router_type = (String)BasicBOBean.validateOptValue("LOG_ROUTER_TYPE", 
				"ROUTER_TYPE", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_ROUTER_TYPE"));
			String log_router_rev = (String)BasicBOBean.validateOptValue("LOG_ROUTER_REV", 
				"REVISION", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_ROUTER_REV"));
			// A router handle needs name, type and revision, so it is built only when all three
			// are given. When none of them is given, the row simply has no LOG_ROUTER_BO.
			if (log_router != null && log_router_type != null && log_router_rev != null) {
				retData.put("LOG_ROUTER_BO", 
					new RouterBOHandle(site, log_router, log_router_type, log_router_rev), i);
			}
			else if (log_router != null || log_router_type != null || log_router_rev != null) {
				Data errData = new Data();
				if (log_router == null) {
					errData.put("EXCEPTION", "XML_MISSING_TAG:LOG_ROUTER");
				}
				else if (log_router_type == null) {
					errData.put("EXCEPTION", "XML_MISSING_TAG:LOG_ROUTER_TYPE");
				}
				else if (log_router_rev == null) {
					errData.put("EXCEPTION", "XML_MISSING_TAG:LOG_ROUTER_REV");
				}
				throw new BasicBOBeanException(614, errData);
			}

			String log_step_id = (String)BasicBOBean.validateOptValue("LOG_STEP_ID", 
				"STEP_ID", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_STEP_ID"));
			if (log_step_id != null) {
				retData.put("LOG_SETP_ID", log_step_id, i);
			}

			String log_rework = (String)BasicBOBean.validateOptValue("LOG_REWORK", 
				"LOG_REWORK", DOMHelper.getChildNodeValueByName(sfcNode, "LOG_REWORK"));
			if (log_rework != null) {
				retData.put("LOG_REWORK", log_rework, i);
			}
			
			String disable_production_log = (String)BasicBOBean.validateOptValue("DISABLE_PRODUCTION_LOG", 
				"DISABLE_PRODUCTION_LOG", DOMHelper.getChildNodeValueByName(sfcNode, "DISABLE_PRODUCTION_LOG"));
			if (disable_production_log != null) {
				retData.put("DISABLE_PRODUCTION_LOG", disable_production_log, i);
			}
			
			String location = (String)BasicBOBean.validateOptValue("LOCATION", 
				"LOCATION", DOMHelper.getChildNodeValueByName(sfcNode, "LOCATION"));
			if (location != null) {
				retData.put("LOCATION", location, i);
			}
	
			// Kept as the validated text of the element; this method does not convert it to a
			// number or a flag.
			String adjust_shop_order_rel_qty = 
				(String)BasicBOBean.validateOptValue("ADJUST_SHOP_ORDER_REL_QTY", 
					"ADJUST_SHOP_ORDER_REL_QTY",
					DOMHelper.getChildNodeValueByName(sfcNode, "ADJUST_SHOP_ORDER_REL_QTY"));
			if (adjust_shop_order_rel_qty != null) {
				retData.put("ADJUST_SHOP_ORDER_REL_QTY", adjust_shop_order_rel_qty, i);
			}
		}

		Utils.traceMsg("ProductionMessageFactory.buildStartData(): " +  
			"retData\n" + retData, Utils.XML);

		return retData;
		
	}
	
	public boolean isScrapMessage(Node msgNode)
	{
		return msgNode.getNodeName().equals("SCRAP");
	}
	
	/**
	 * Writes one SFC element per row inside WIP_CHANGE and SFC_LIST. It lists the SFC, shop order,
	 * item, router, BOM and user names taken from their handles, plus HOLD_ID. Each element is
	 * left out when its handle or value is absent. The input Data and the finished reply are both
	 * traced.
	 */
	public String buildWIPChangeResponse(Data data) 
	{
		Utils.traceMsg("WIP Change response data:\n" + data);

		StringBuffer resp = new StringBuffer();

        String sfc = null;
        String shopOrder = null;
        String item = null;
        String router = null;
        String bom = null;
        String user = null;
        
		// The highest level:
		resp.append(buildBeginTag("WIP_CHANGE"));
		
		// The list of SFCs:
		resp.append(buildBeginTag("SFC_LIST"));
	
        int size = data.size();
		for (int i = 0; i < size; i++) 
		{
            // Build each SFC section:
            StringBuffer sfcTags = new StringBuffer();
            sfcTags.append(buildBeginTag("SFC"));
            
            // Fill the sfc, shop order, item, router, bom and user... 
            sfc = null; shopOrder = null; item = null; router = null; bom = null; user = null;
            SFCBOHandle sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", i));
            if (sfcHandle != null) {
                sfc = sfcHandle.getSFC();
            }
            ShopOrderBOHandle shopOrderHandle =
                ShopOrderBOHandle.convert(data.getHandle("SHOP_ORDER_BO", i));
            if (shopOrderHandle != null) {
                shopOrder = shopOrderHandle.getShopOrder();
            }
            ItemBOHandle itemHandle = ItemBOHandle.convert(data.getHandle("ITEM_BO", i));
            if (itemHandle != null) {
                item = itemHandle.getItem();
            }
            RouterBOHandle routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", i));
            if (routerHandle != null) {
                router = routerHandle.getRouter();
            }
            BOMBOHandle bomHandle = BOMBOHandle.convert(data.getHandle("BOM_BO", i));
            if (bomHandle != null) {
                bom = bomHandle.getBOM();
            }
            UserBOHandle userHandle = UserBOHandle.convert(data.getHandle("USER_BO", i));
            if (userHandle != null) {
                user = userHandle.getUser();
            }
            
			// HOLD_ID is read as a BigDecimal and written with String.valueOf, so 42 becomes the
			// text 42 and 1.50 keeps its scale as 1.50.
			BigDecimal holdID = data.getBigDecimal("HOLD_ID", i);

            if (sfc != null) {
                sfcTags.append(buildTextElement("ID", sfc));
            }
            if (shopOrder != null) {
                sfcTags.append(buildTextElement("SHOP_ORDER",shopOrder));
            }
            if (item != null) {
                sfcTags.append(buildTextElement("ITEM", item));
            }
            if (router != null) {
                sfcTags.append(buildTextElement("ROUTER", router));
            }
            if (bom != null) {
                sfcTags.append(buildTextElement("BOM", bom));
            }
            if (user != null) {
                sfcTags.append(buildTextElement("USER", user));
            }
            if (holdID != null) {
                sfcTags.append(buildTextElement("HOLD_ID", String.valueOf(holdID)));
            }
                        
            sfcTags.append(buildEndTag("SFC"));	
            resp.append(sfcTags);
        }
        
        resp.append(buildEndTag("SFC_LIST"));
		
		resp.append(buildEndTag("WIP_CHANGE"));
				
		Utils.traceMsg("resp = " + resp);

		return resp.toString();
	}


/** Returns Data based on WIP_CHANGE message
     *  @param wipChangeNode the WIP_CHANGE node to read
     *  @exception BasicBOBeanException
     */
    public Data buildWIPChangeData (Node wipChangeNode)
    throws BasicBOBeanException {

        // Makes one row per SFC element. SITE, ID, SHOP_ORDER and USER are required and become the
        // site, SFC_BO, SHOP_ORDER_BO and USER_BO. ACTIVITY falls back to WIP_ACTIVITY_DEFAULT_TAG
        // rather than the general default. ADJ_ORG_BLD_QTY is stored as text, and only when given.
        final String methodName =
        "ProductionMessageFactory.buildWIPChangeData(): ";
        Data retData  = new Data();

        Node sfcListNode      = DOMHelper.getChildNodeByName(
                                wipChangeNode, "SFC_LIST");
        Vector sfcNodeVect    = DOMHelper.getAllChildNodesByName(
                                sfcListNode, "SFC");

        for (int i=0; i<sfcNodeVect.size(); i++) {

            Node sfcNode      = (Node)sfcNodeVect.elementAt(i);
            String site       = (String)BasicBOBean.validateValue("SITE",
                "SITE", domHelper.getRequiredNodeValue(sfcNode, "SITE"));
            String sfc        = (String)BasicBOBean.validateValue("ID",
                "SFC", domHelper.getRequiredNodeValue(sfcNode, "ID"));
            String shopOrder  = (String)BasicBOBean.validateValue(
                "SHOP_ORDER", "SHOP_ORDER",
                domHelper.getRequiredNodeValue(sfcNode, "SHOP_ORDER"));
            String user       = (String)BasicBOBean.validateValue("USER",
                "USER_ID", domHelper.getRequiredNodeValue(sfcNode, "USER"));
            String activity   = (String)BasicBOBean.validateOptValue("ACTIVITY",
                "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode,
                "ACTIVITY"));
            retData.put("ACTIVITY", (activity!=null)? activity :
                WIP_ACTIVITY_DEFAULT_TAG, i);
            // Read under the tag ADJ_ORG_BLD_QTY, which is the value of ADJ_BLD_QTY_TAG, and kept
            // as the string from the message.
            String adjBldQty  = (String)BasicBOBean.validateOptValue(
                "ADJ_ORG_BLD_QTY", "ADJ_ORG_BLD_QTY",
                DOMHelper.getChildNodeValueByName(sfcNode,
                "ADJ_ORG_BLD_QTY"));
            if (adjBldQty != null) {
                retData.put("ADJ_ORG_BLD_QTY", adjBldQty, i);
            }

            retData.put("SITE", site, i);
            retData.put("SFC_BO", new SFCBOHandle(site, sfc), i);
            retData.put("SHOP_ORDER_BO", new ShopOrderBOHandle(
                site, shopOrder), i);
            retData.put("USER_BO", new UserBOHandle(site, user), i);
        }
        Utils.traceMsg(methodName + "retData\n" + retData,
        Utils.XML);

        return retData;
    }

    /** Checks if the message node is WIP_CHANGE
     *  @param msgNode
     *  @return boolean
     */
    public boolean isWIPChangeMessage(Node msgNode) {
        return msgNode.getNodeName().equals("WIP_CHANGE");
    }

/** This is a method that constructs the COMPLETE response message.
     *  @param Data
     *  @return Response
     */
    public String buildCompleteResponse( Data data )
    {

        // Builds COMPLETE and SFC_LIST with one SFC element per row. Values are first read from
        // the row into locals and the queued-steps table, then written. Every element is optional
        // and appears only when its value is non-null, or, for DATE_TIME, non-empty.
        StringBuffer resp = new StringBuffer();
        // A single buffer collects every SFC element and is appended once after the loop, between
        // the SFC_LIST tags.
        StringBuffer sfcTags = new StringBuffer();

        SFCBOHandle sfcHandle;
        String sfc = null;

        ItemBOHandle itemHandle;
        String item = null;

        RouterBOHandle routerHandle;
        String router = null;

        String qty = null;
        BigDecimal tempQty;

        String timesProcessed = null;
        BigDecimal tempTimesProcessed;

        DateTimeInterface dateTime;

        String step_ID = null;
        String rework = null;

        String stepCompleted = null;
        String done = null;

        Data queuedStepsData;
        int numQueuedSteps;
        String[][] queuedStepsArray = null;

        OperationBOHandle operationHandle;

        resp.append( buildBeginTag("COMPLETE") );
        resp.append( buildBeginTag("SFC_LIST") );

        for (int i = 0; i < data.size(); i++){

          // These five are reset per row. stepCompleted, done, rework and step_ID need no reset
          // because they are reassigned from the row each time.
          sfc = null; item = null; router = null; qty = null; timesProcessed = null;
          sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", i));
          if( sfcHandle != null) {
            sfc = sfcHandle.getSFC();
          }
          itemHandle = ItemBOHandle.convert(data.getHandle("ITEM_BO", i));
          if( itemHandle != null) {
            item = itemHandle.getItem();
          }
          routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", i));
          if( routerHandle != null) {
            router = routerHandle.getRouter();
          }
          step_ID = (String) data.get("STEP_ID", i);
          rework = (String) data.get("REWORK", i);
          // QTY and TIMES_PROCESSED must be BigDecimal in the row. Their toString form is written,
          // so 5 gives 5 and 2.0 gives 2.0.
          tempQty = (BigDecimal) data.get("QTY", i);
          if( tempQty != null) {
            qty = tempQty.toString();
          }
          tempTimesProcessed = (BigDecimal) data.get("TIMES_PROCESSED", i);
          if( tempTimesProcessed != null) {
            timesProcessed = tempTimesProcessed.toString();
          }
          stepCompleted = (String) data.get("STEP_COMPLETED", i);
          done = (String) data.get("DONE", i);
          dateTime = data.getDateTime("DATE_TIME", i);
          queuedStepsData = (Data) data.get("QUEUED_STEPS", i);
          // numQueuedSteps is zeroed on each row. A table left from an earlier row is read only up
          // to this row's count, and only when that count is above zero.
          numQueuedSteps = 0;
          if( queuedStepsData != null) {
            numQueuedSteps = queuedStepsData.size();
            if(numQueuedSteps > 0) {
              // Each queued step becomes a row of three strings: index 0 is the router name, 1 the
              // step ID and 2 the operation name, and any of them may be null. A QUEUED_STEPS Data
              // with two rows gives a 2 by 3 table.
              queuedStepsArray = new String[numQueuedSteps][3];
              for(int j = 0; j < numQueuedSteps; j++) {
                routerHandle = RouterBOHandle.convert(queuedStepsData.getHandle(
                  "ROUTER_BO", j ));
                operationHandle = OperationBOHandle.convert(
                  queuedStepsData.getHandle("OPERATION_BO", j));
                queuedStepsArray[j][0] = ( routerHandle != null) ?
                  routerHandle.getRouter(): null;
                queuedStepsArray[j][1] = queuedStepsData.getString("STEP_ID",
                  null, j);
                queuedStepsArray[j][2] = ( operationHandle != null) ?
                  operationHandle.getOperation(): null;
              }
            }
          }

          sfcTags.append( buildBeginTag("SFC") );
          if( sfc != null) {
            sfcTags.append( buildTextElement("ID", sfc) );
          }
          if( item != null) {
            sfcTags.append( buildTextElement("ITEM", item) );
          }
          if( router != null) {
            sfcTags.append( buildTextElement("ROUTER", router) );
          }
          if( step_ID != null) {
            sfcTags.append( buildTextElement("STEP_ID", step_ID) );
          }
          if( rework != null) {
            sfcTags.append( buildTextElement("REWORK", rework) );
          }
          if( qty != null) {
            sfcTags.append( buildTextElement("QTY", qty) );
          }
          if( timesProcessed != null) {
            sfcTags.append( buildTextElement("TIMES_PROCESSED",
             timesProcessed) );
          }
          if( stepCompleted != null) {
            sfcTags.append( buildTextElement("STEP_COMPLETED", stepCompleted) );
          }
          if( done != null) {
            sfcTags.append( buildTextElement("DONE", done) );
          }
          if( !Utils.isEmptyDateTime( dateTime ) ) {
            sfcTags.append( buildTextElement("DATE_TIME", formatDate(dateTime)) );
          }
          // The QUEUED_STEPS wrapper is written only when at least one queued step exists. Inside
          // each QUEUED_STEP, null columns are skipped.
          if( numQueuedSteps > 0 ) {
            sfcTags.append( buildBeginTag("QUEUED_STEPS") );
            for(int j = 0; j < numQueuedSteps; j++) {
              sfcTags.append( buildBeginTag("QUEUED_STEP") );
              if( queuedStepsArray[j][0] != null) {
                sfcTags.append( buildTextElement("ROUTER",
                queuedStepsArray[j][0]) );
              }
              if( queuedStepsArray[j][1] != null) {
                sfcTags.append( buildTextElement("STEP_ID",
                queuedStepsArray[j][1]) );
              }
              if( queuedStepsArray[j][2] != null) {
                sfcTags.append( buildTextElement("OPERATION",
                queuedStepsArray[j][2]) );
              }
              sfcTags.append(buildEndTag("QUEUED_STEP"));
            }
            sfcTags.append( buildEndTag("QUEUED_STEPS") );
          }
          sfcTags.append(buildEndTag("SFC"));
        }
        resp.append(sfcTags);
        resp.append(buildEndTag("SFC_LIST"));
        resp.append(buildEndTag("COMPLETE"));

        return resp.toString();
    }

    /**
     * Returns Data based on complete message
     * @param completeNode the COMPLETE node to read
     * @exception BasicBOBeanException
     */

    public Data buildCompleteData (Node completeNode)
                throws BasicBOBeanException {
     // Makes one row per SFC element of SFC_LIST. SITE, USER, ID, OPERATION and RESOURCE are
     // required; QTY, NEXT_STEP, TRANSFER_DATA_BO, DATE_TIME and DO_LABOR_OFF are optional. The
     // locals are declared outside the loop but all are reassigned on each pass before use, so no
     // value carries over between SFCs.
     Node sfcListNode = DOMHelper.getChildNodeByName(completeNode, "SFC_LIST");
     Data retData = new Data();
     String site = null, sfc = null, user = null,  operation= null,  resource= null, activity= null, nextStep= null, dateTime= null, transferDataHandle= null, doLaborOff= null, quickComplete= null;
     java.math.BigDecimal qty = null;
    Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");
    for(int i = 0; i < sfcNodeVect.size(); i++)
    {
    Node sfcNode = (Node)sfcNodeVect.elementAt(i);
     site = (String)BasicBOBean.validateValue ("SITE", "SITE", domHelper.getRequiredNodeValue(sfcNode, "SITE"));
     user=(String)BasicBOBean.validateValue ("USER", "USER_ID", domHelper.getRequiredNodeValue(sfcNode, "USER"));
     sfc=(String)BasicBOBean.validateValue ("ID", "SFC", domHelper.getRequiredNodeValue(sfcNode, "ID"));
     operation=(String)BasicBOBean.validateValue ("OPERATION", "OPERATION", domHelper.getRequiredNodeValue(sfcNode, "OPERATION"));
     resource=(String)BasicBOBean.validateValue ("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(sfcNode, "RESOURCE"));
     activity=(String)BasicBOBean.validateOptValue ("ACTIVITY", "ACTIVITY", DOMHelper.getChildNodeValueByName(sfcNode, "ACTIVITY"));
     retData.put("ACTIVITY", (activity!=null)? activity : ACTIVITY_DEFAULT_TAG, i);
     retData.put("SITE", site, i);
     retData.put("USER_BO", new UserBOHandle(site, user), i);
     retData.put("SFC_BO", new SFCBOHandle(site, sfc), i);
     retData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"), i);
     retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource), i);
       quickComplete = (String)BasicBOBean.validateOptValue ("QUICK_COMPLETE", "QUICK_COMPLETE", DOMHelper.getChildNodeValueByName(sfcNode, "QUICK_COMPLETE"));
       // QUICK_COMPLETE must be exactly the lowercase string true, unlike START_BY_ITEM, which
       // ignores case. Any other value leaves QUICK_COMPLETE out of the row, and DATE_STARTED is
       // then not read at all.
       if(quickComplete != null && quickComplete.equals("true")){
           retData.put("QUICK_COMPLETE", quickComplete, i);
           String dateStarted = DOMHelper.getChildNodeValueByName(sfcNode, "DATE_STARTED");
           if (dateStarted != null)
               retData.put("DATE_STARTED", parseDate(dateStarted, "DATE_STARTED"), i);
       }
     qty = (BigDecimal)BasicBOBean.validateOptValue ("QTY", "QTY",  DOMHelper.getChildNodeValueByName(sfcNode, "QTY"));
     // NEXT_STEP and TRANSFER_DATA_BO are stored as the raw text of their elements, with no
     // validation and no conversion to a handle.
     nextStep = DOMHelper.getChildNodeValueByName(sfcNode, "NEXT_STEP");
     dateTime = DOMHelper.getChildNodeValueByName(sfcNode, "DATE_TIME");
     transferDataHandle = DOMHelper.getChildNodeValueByName(sfcNode, "TRANSFER_DATA_BO");

     doLaborOff = (String)BasicBOBean.validateOptValue ("DO_LABOR_OFF", "DO_LABOR_OFF", DOMHelper.getChildNodeValueByName(sfcNode, "DO_LABOR_OFF"));


    if (qty != null)
        retData.put("QTY",  qty, i);
    if (nextStep != null)
        retData.put("NEXT_STEP",  nextStep, i);
    if (transferDataHandle != null)
        retData.put("TRANSFER_DATA_BO",  transferDataHandle, i);
    // DATE_TIME is parsed only after every required field of this SFC has passed, so any failure
    // from parseDate comes after those checks.
    if (dateTime != null)
        retData.put("DATE_TIME",  parseDate(dateTime, "DATE_TIME"), i);
    if (doLaborOff!=null)
        retData.put("DO_LABOR_OFF",  doLaborOff, i);
    }
    return retData;
    }

    /**
        * isCompleteMessage
        * @param msgNode
        * @return boolean
    */
    public boolean isCompleteMessage(Node msgNode) {
      return msgNode.getNodeName().equals("COMPLETE");
    }

    /** This is a method to construct the NC_LOG response message.
     *  @param Data
     *  @return Response
     */
    public String buildNCLogResponse( Data data )
    {
      // Concatenates one NC_LOG element per row, using extractRow to pass each row to
      // buildNCLogResponseRow. A null data gives an empty string. Because buildNCLogResponseRow
      // calls back here for SECONDARY_DATA, nested NC logs are written inside their parent's
      // NC_LOG element.
      StringBuffer retBuf = new StringBuffer();
      for( int i = 0; data!=null && i < data.size(); i++ ) {
        Data dataRow = data.extractRow(i);
        retBuf.append( buildNCLogResponseRow( dataRow ) );
      }
      return retBuf.toString();
    }

    /** This is a method to construct one row of the NC_LOG response message.
     *   @param data contains the Data mapped from the response
     *  @return Response
     */
    private String buildNCLogResponseRow( Data data )
    {

        // Writes the NC_DATA summary from HANDLE, then an optional DISPOSITIONS list of router
        // references, then any secondary NC logs, all inside one NC_LOG element.
        StringBuffer resp = new StringBuffer();

        resp.append(buildBeginTag("NC_LOG"));
        resp.append(buildNCDataElement(data));

        Data dispData = (Data) data.get("DISPOSITIONS");
        if( dispData != null ) {
          // Each disposition row holds a router handle under HANDLE. Rows whose handle does not
          // convert are skipped, but the DISPOSITIONS wrapper is written whenever the Data exists,
          // even with no ROUTER inside.
          int numDisps = dispData.size();
          resp.append(buildBeginTag("DISPOSITIONS"));
          for( int i = 0; i < numDisps; i++ ) {
            RouterBOHandle routerHandle = RouterBOHandle.convert(
              dispData.getHandle("HANDLE", i) );
            if( routerHandle != null ) {
              String routerSite = routerHandle.getSite();
              String router = routerHandle.getRouter();
              String routerType = routerHandle.getRouterType();
              String routerRev = routerHandle.getRevision();
              resp.append(buildBeginTag("ROUTER"));
                // Each router part is written only when non-null, so a handle without a revision
                // gives a ROUTER element without REVISION.
                if( routerSite != null) {
                  resp.append(buildTextElement("SITE", routerSite));
                }
                if( router != null) {
                  resp.append(buildTextElement("NAME", router));
                }
                if( routerType != null) {
                  resp.append(buildTextElement("TYPE", routerType));
                }
                if( routerRev != null) {
                  resp.append(buildTextElement("REVISION", routerRev));
                }
              resp.append(buildEndTag("ROUTER"));
            }
          }
          resp.append(buildEndTag("DISPOSITIONS"));
        }

        Data secData = (Data)data.get("SECONDARY_DATA");
        // Recursion stops at a row whose SECONDARY_DATA is null or empty. buildNCLogDataRow always
        // stores SECONDARY_DATA, so the depth follows the nesting of NC_LOG elements in the
        // request.
        if( secData != null && secData.size() > 0 ) {
          resp.append( buildNCLogResponse(secData) );
        }
        resp.append(buildEndTag("NC_LOG"));

        return resp.toString();
    }

    /**
     * Builds one NC_DATA element from the NCDataBOHandle under HANDLE. It carries SFC and USER,
     * each with a SITE attribute taken from the handle, plus SEQUENCE and INC_DATE_TIME. A null
     * argument is treated as an empty Data, and with no handle the result is the empty string, so
     * callers can append it in every case.
     */
    private String buildNCDataElement(Data ncLogRetData){
      if( ncLogRetData == null) {
        ncLogRetData = new Data();
      }
      StringBuffer ncDataElement = new StringBuffer();
      String sfc = null, ncUser = null, sequence = null;
      // Attribute maps for buildTextElement, each with a single SITE entry: one for the SFC's site
      // and one for the user's site, which may differ.
      Hashtable userAttribs = new Hashtable();
      Hashtable sfcAttribs = new Hashtable();

      NCDataBOHandle ncDataHandle = NCDataBOHandle
        .convert(ncLogRetData.getHandle("HANDLE"));
      DateTimeInterface incDateTime;
      if( ncDataHandle != null ) {
        sfc = ncDataHandle.getSFC();
        sfcAttribs.put("SITE", ncDataHandle.getSFCSite());
        ncUser = ncDataHandle.getUser();
        userAttribs.put("SITE", ncDataHandle.getUserSite());
        sequence = ncDataHandle.getSequence();
        // The handle's incident time may fail to parse. A ParseException is rethrown unchecked
        // with only its message, so the caller sees a RuntimeException rather than a checked
        // error.
        try {
          incDateTime = ncDataHandle.getIncidentDateTimeAsDateTime();
        } catch(ParseException pe) {
          throw new RuntimeException(pe.getMessage());
        }
        ncDataElement.append(buildBeginTag("NC_DATA"));
          if( sfc != null) {
            ncDataElement.append(buildTextElement("SFC", sfcAttribs, sfc));
          }
          if( ncUser != null) {
            ncDataElement.append(buildTextElement("USER", userAttribs, ncUser));
          }
          if( sequence != null) {
            ncDataElement.append(buildTextElement("SEQUENCE", sequence));
          }
          if( !Utils.isEmptyDateTime( incDateTime ) ) {
            ncDataElement.append(buildTextElement("INC_DATE_TIME",
              formatDate(incDateTime)));
          }
        ncDataElement.append(buildEndTag("NC_DATA"));
      }
      return ncDataElement.toString();
    }

    /** NC LOG request Data
     */
    public Data buildNCLogData (Node rootNode)
    throws BasicBOBeanException
    {
        // Collects rows for every direct child of rootNode named NC_LOG, in document order. Other
        // children are ignored and grandchildren are not searched from here. addAllRowsFrom
        // appends each one-row result, so three NC_LOG children give three rows. buildNCLogDataRow
        // calls this method on its own NC_LOG node, which is how nested NC_LOG elements become
        // SECONDARY_DATA.
        Data retData  = new Data();
        NodeList msgNodeList    = rootNode.getChildNodes();

        //search list of nodes looking for NC_LOG nodes
        for ( int i=0; i<msgNodeList.getLength(); i++ ) {
            Node msgNode = msgNodeList.item(i);
            if( isNCLogMessage( msgNode ) ) {
              Data rowData = buildNCLogDataRow(msgNode);
              retData.addAllRowsFrom( rowData );
            }
        }
        return retData;
    }



    /**
     * Reads one NC_LOG element into a single-row Data. SITE and NC_CONTEXT are required and OWNER
     * must exist; every other element is optional and stored only when present, mostly as handles
     * scoped to the message's site. It also recurses through buildNCLogData for nested NC_LOG
     * children, and may call the NCServicesSO bean to resolve a root-cause operation.
     */
    public Data buildNCLogDataRow(Node msgNode) throws BasicBOBeanException {
        SystemBase base = new SystemBase();
        // The second argument is false here, while the control, hold and alarm builders pass true.
        // base is initialised here, before base.getEJB is called further down.
        base.init(JNDIUtils.DEFAULT_DATASOURCE, false);

        Data retData = new Data();

        String owner = null;

        String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper
                .getRequiredNodeValue(msgNode, "SITE"));
        String sfc = (String)BasicBOBean.validateValue("NC_CONTEXT", "SFC", domHelper
                .getRequiredNodeValue(msgNode, "NC_CONTEXT"));

        // OWNER is fetched as a node rather than a value because its TYPE attribute decides which
        // kind of handle the owner text becomes. A null node raises error 12102 naming OWNER.
        Node ownerNode = domHelper.getRequiredNode(msgNode, "OWNER");
        if (ownerNode == null)
            throw new BasicBOBeanException(12102, new Data("NAME", "OWNER"));

        String ownerType = (String)BasicBOBean.validateOptValue("OWNER ATTRIBUTE", "OWNER_TYPE", DOMHelper
                .getChildNodeAttrValueByName(msgNode, "OWNER", "TYPE"));
        
        // TYPE USER makes a UserBOHandle and TYPE RESOURCE a ResourceBOHandle. Any other TYPE, or
        // no TYPE, leaves owner null, so the block below treats the text as a user. For example,
        // TYPE MACHINE with text M1 gives a UserBOHandle for M1.
        if (ownerType != null) {
            if (ownerType.equals("USER")) {
                owner = (String)BasicBOBean.validateValue("OWNER", "USER_ID", ownerNode.getFirstChild().getNodeValue());
                if (owner != null)
                    retData.put("OWNER_GBO", new UserBOHandle(site, owner));
            }
            else if (ownerType.equals("RESOURCE")) {
                owner = (String)BasicBOBean.validateValue("OWNER", "RESRCE", ownerNode.getFirstChild().getNodeValue());
                if (owner != null)
                    retData.put("OWNER_GBO", new ResourceBOHandle(site, owner));
            }
        }

        // The fallback to a user owner also runs when a USER or RESOURCE type was given but the
        // validator returned null for the owner text.
        if (owner == null) {
            owner = (String)BasicBOBean.validateValue("OWNER", "USER_ID", ownerNode.getFirstChild().getNodeValue());
            if (owner != null)
                retData.put("OWNER_GBO", new UserBOHandle(site, owner));
        }

        String activity = (String)BasicBOBean.validateOptValue("ACTIVITY", "ACTIVITY", DOMHelper
                .getChildNodeValueByName(msgNode, "ACTIVITY"));
        if (activity != null)
            retData.put("ACTIVITY", activity);
        else
            retData.put("ACTIVITY", ACTIVITY_DEFAULT_TAG);

        retData.put("SITE", site);
        retData.put("NC_CONTEXT_GBO", new SFCBOHandle(site, sfc));

        BigDecimal qty = (BigDecimal)BasicBOBean.validateOptValue("QTY", "QTY", DOMHelper.getChildNodeValueByName(
                msgNode, "QTY"));
        String location = (String)BasicBOBean.validateOptValue("LOCATION", "LOCATION", DOMHelper
                .getChildNodeValueByName(msgNode, "LOCATION"));
        String operation = (String)BasicBOBean.validateOptValue("OPERATION", "OPERATION", DOMHelper
                .getChildNodeValueByName(msgNode, "OPERATION"));
        String resource = (String)BasicBOBean.validateOptValue("RESOURCE", "RESRCE", DOMHelper
                .getChildNodeValueByName(msgNode, "RESOURCE"));
        String dateTime = DOMHelper.getChildNodeValueByName(msgNode, "DATE_TIME");
        String NCCode = (String)BasicBOBean.validateOptValue("NC_CODE", "NC_CODE", DOMHelper.getChildNodeValueByName(
                msgNode, "NC_CODE"));
        String component = (String)BasicBOBean.validateOptValue("COMPONENT", "COMPONENT", DOMHelper
                .getChildNodeValueByName(msgNode, "COMPONENT"));
        String componentSFC = (String)BasicBOBean.validateOptValue("COMPONENT_SFC", "SFC", DOMHelper
                .getChildNodeValueByName(msgNode, "COMPONENT_SFC"));
        String identifier = (String)BasicBOBean.validateOptValue("IDENTIFIER", "IDENTIFIER", DOMHelper
                .getChildNodeValueByName(msgNode, "IDENTIFIER"));

        String failureID = (String)BasicBOBean.validateOptValue("FAILURE_ID", "FAILURE_ID", DOMHelper
                .getChildNodeValueByName(msgNode, "FAILURE_ID"));
        String defectCount = (String)BasicBOBean.validateOptValue("DEFECT_COUNT", "DEFECT_COUNT", DOMHelper
                .getChildNodeValueByName(msgNode, "DEFECT_COUNT"));
        String refDes = (String)BasicBOBean.validateOptValue("REF_DES", "REF_DES", DOMHelper.getChildNodeValueByName(
                msgNode, "REF_DES"));
        String comments = (String)BasicBOBean.validateOptValue("COMMENTS", "LONG_COMMENTS", DOMHelper
                .getChildNodeValueByName(msgNode, "COMMENTS"));
        String assemblyIncNum = (String)BasicBOBean.validateOptValue("ASSEMBLY_INCIDENT_NUM", "INCIDENT_NUMBER",
                DOMHelper.getChildNodeValueByName(msgNode, "ASSEMBLY_INCIDENT_NUM"));
        String batchIncNum = (String)BasicBOBean.validateOptValue("BATCH_INCIDENT_NUM", "INCIDENT_NUMBER", DOMHelper
                .getChildNodeValueByName(msgNode, "BATCH_INCIDENT_NUM"));
        String incidentNum = (String)BasicBOBean.validateOptValue("INCIDENT_NUMBER", "INCIDENT_NUMBER", DOMHelper
                .getChildNodeValueByName(msgNode, "INCIDENT_NUMBER"));
        String rootCauseOper = (String)BasicBOBean.validateOptValue("ROOT_CAUSE_OPER", "OPERATION", DOMHelper
                .getChildNodeValueByName(msgNode, "ROOT_CAUSE_OPER"));

        // PARENT_NC_DATA identifies the NC record this one belongs under. Its SFC and both site
        // attributes default to the message's own SFC and site. The parent handle is built from
        // the string forms of an SFC handle and a user handle, plus the sequence and the incident
        // time.
        Node parentNCDataNode = DOMHelper.getChildNodeByName(msgNode, "PARENT_NC_DATA");
        if (parentNCDataNode != null) {
            String parentSFC = (String)BasicBOBean.validateOptValue("PARENT_NC_DATA_SFC", "SFC", DOMHelper
                    .getChildNodeValueByName(parentNCDataNode, "SFC"));
            String sequence = DOMHelper.getChildNodeValueByName(parentNCDataNode, "SEQUENCE");
            String incDateTime = DOMHelper.getChildNodeValueByName(parentNCDataNode, "INC_DATE_TIME");
            String parentUser = (String)BasicBOBean.validateValue("PARENT_NC_DATA_USER", "USER_ID", DOMHelper
                    .getChildNodeValueByName(parentNCDataNode, "USER"));
            String userSite = (String)BasicBOBean.validateOptValue("PARENT_USER SITE_ATTRIBUTE", "SITE", DOMHelper
                    .getChildNodeAttrValueByName(parentNCDataNode, "USER", "SITE"));
            String SFCSite = (String)BasicBOBean.validateOptValue("PARENT_SFC SITE_ATTRIBUTE", "SITE", DOMHelper
                    .getChildNodeAttrValueByName(parentNCDataNode, "SFC", "SITE"));
            if (parentSFC == null)
                parentSFC = sfc;
            if (SFCSite == null)
                SFCSite = site;

            String parentSFCHandle = new SFCBOHandle(SFCSite, parentSFC).toString();
            if (userSite == null)
                userSite = site;
            String parentUserHandle = new UserBOHandle(userSite, parentUser).toString();

            DateTimeInterface incDate = parseDate(incDateTime, "INC_DATE_TIME");

            retData.put("PARENT_NC_DATA_BO", new NCDataBOHandle(parentSFCHandle, parentUserHandle, sequence, incDate));
        } // end if parentNCDataNode not null
        if (qty != null)
            retData.put("QTY", qty);
        if (location != null)
            retData.put("LOCATION", location);
        if (operation != null)
            retData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"));
        if (resource != null)
            retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
        if (dateTime != null)
            retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
        if (NCCode != null)
            retData.put("NC_CODE_BO", new NCCodeBOHandle(site, NCCode));
        // COMPONENT becomes an item handle with revision argument #, and COMPONENT_SFC an SFC
        // handle, both in the message's site.
        if (component != null)
            retData.put("COMPONENT_BO", new ItemBOHandle(site, component, "#"));
        if (componentSFC != null)
            retData.put("COMPONENT_SFC_BO", new SFCBOHandle(site, componentSFC));
        if (identifier != null)
            retData.put("IDENTIFIER", identifier);

        if (failureID != null)
            retData.put("FAILURE_ID", failureID);
        if (defectCount != null)
            retData.put("DEFECT_COUNT", defectCount);
        if (refDes != null)
            retData.put("REF_DES", refDes);
        if (comments != null)
            retData.put("COMMENTS", comments);
        if (assemblyIncNum != null)
            retData.put("ASSEMBLY_INCIDENT_NUM", assemblyIncNum);
        if (batchIncNum != null)
            retData.put("BATCH_INCIDENT_NUM", batchIncNum);
        if (incidentNum != null)
            retData.put("INCIDENT_NUMBER_BO", new IncidentNumberBOHandle(site, incidentNum));
        // The root-cause operation is resolved by the NCServicesSO bean from the SFC, the site,
        // the NC code, the ROOT_CAUSE_OPER text and the OPERATION text. NCCode and operation may
        // be null when those elements are missing.
        if (rootCauseOper != null) {
            NCServicesSOInterface ncServicesEJB = (NCServicesSOInterface)base.getEJB("NCServicesSO");
            retData.put("ROOT_CAUSE_OPER_BO", ncServicesEJB.getRootCauseOperation(sfc, site, NCCode, rootCauseOper,
                    operation));
        }

        // Nested NC_LOG children of this element are read recursively and always stored, so
        // SECONDARY_DATA is present even when it has zero rows.
        Data secData = buildNCLogData(msgNode);
        retData.put("SECONDARY_DATA", secData);

        Node customDataNode = DOMHelper.getChildNodeByName(msgNode, "NC_CUSTOM_DATA");
        if (customDataNode != null) {
            Data ncCustomData = new Data();
            Vector ncDatas = DOMHelper.getAllChildNodesByName(customDataNode, "NC_DATA");
            for (int i = 0; i < ncDatas.size(); i++) {
                Node ncData = (Node)ncDatas.get(i);
                String attribute = (String)BasicBOBean.validateOptValue("DATA_FIELD", "DATA_FIELD",
                        DOMHelper.getChildNodeValueByName(ncData, "DATA_FIELD"));
                String value = (String)BasicBOBean.validateOptValue("DATA_ATTR", "DATA_ATTR", DOMHelper
                        .getChildNodeValueByName(ncData, "DATA_ATTR"));
                if (attribute != null && value != null) {
                    // Rows are appended at ptr, the current size, so skipped entries leave no
                    // gaps: three NC_DATA nodes where the second lacks DATA_ATTR give rows 0 and
                    // 1.
                    int ptr = ncCustomData.size();

                    ncCustomData.put("DATA_FIELD", attribute, ptr);
                    ncCustomData.put("DATA_ATTR", value, ptr);
                }
            }
            // NC_CUSTOM_DATA is stored only when at least one complete field and value pair was
            // found.
            if (ncCustomData.size() > 0)
                retData.put("NC_CUSTOM_DATA", ncCustomData);
        } // end if customDataNode not null

        Utils.traceMsg("*********** retData buildNCLog ******\n" + retData, Utils.XML);

        return retData;

    }

	public boolean isNCLogMessage(Node msgNode) {
		return msgNode.getNodeName().equals("NC_LOG");
	}


	/**
	 * Unwraps a PRODUCTION_RESPONSE envelope to its first child node, the reply element itself.
	 * Any other node is returned unchanged.
	 */
	public Node stripResponseNode(Node msgNode) {
		if (msgNode.getNodeName().equals("PRODUCTION_RESPONSE"))
			return DOMHelper.getFirstChildNode(msgNode);
		return msgNode;
	}

	/**
	 * Wraps the QTY, OPERATION, SCRAPPED and DONE elements from buildCoreNCResponse in
	 * NC_INCIDENT_DONE. A null inData gives an element with no children.
	 */
	public String buildNCIncidentDoneResponse(Data inData) {
		StringBuffer ncIncDoneResp = new StringBuffer();

		ncIncDoneResp.append(buildBeginTag("NC_INCIDENT_DONE"));
		ncIncDoneResp.append(buildCoreNCResponse(inData));
		ncIncDoneResp.append(buildEndTag("NC_INCIDENT_DONE"));

		return ncIncDoneResp.toString();
	}

	/**
	 * Reads an NC_INCIDENT_DONE element into a single-row Data. SITE, NC_CONTEXT and OPERATION are
	 * required, and the owner follows the same TYPE rule as buildNCLogDataRow. The NC_DATA_LIST,
	 * DISPOSITION_FUNCTION, ROUTER, return and future-hold steps, scrap option, three dates,
	 * resource and NC code are added only when present.
	 */
	public Data buildNCIncidentDoneData(Node incidentNode)
			throws BasicBOBeanException {
		Data retData = new Data();

		String owner = null;

		String site = (String) BasicBOBean.validateValue("SITE", "SITE",
				domHelper.getRequiredNodeValue(incidentNode, "SITE"));
		String sfc = (String) BasicBOBean.validateValue("NC_CONTEXT", "SFC",
				domHelper.getRequiredNodeValue(incidentNode, "NC_CONTEXT"));
		String operation = (String) BasicBOBean.validateValue("OPERATION",
				"OPERATION", domHelper.getRequiredNodeValue(incidentNode,
						"OPERATION"));

		// Each key is added only when Utils.isEmpty reports its values as non-empty, so no handle
		// is built from an empty site, SFC or operation name.
		if (!Utils.isEmpty(site)) {
			retData.put("SITE", site);
		}
		if (!Utils.isEmpty(site) && !Utils.isEmpty(sfc)) {
			retData.put("NC_CONTEXT_GBO", new SFCBOHandle(site, sfc));
		}
		if (!Utils.isEmpty(site) && !Utils.isEmpty(operation)) {
			retData.put("OPERATION_BO", new OperationBOHandle(site, operation, "#"));
		}

		Node ownerNode = domHelper.getRequiredNode(incidentNode, "OWNER");
		String type = (String) BasicBOBean.validateOptValue("OWNER ATTRIBUTE",
				"OWNER_TYPE", DOMHelper.getChildNodeAttrValueByName(
						incidentNode, "OWNER", "TYPE"));

		// The same owner selection as buildNCLogDataRow: TYPE USER or RESOURCE picks the kind of
		// handle, and anything else falls through to the user fallback below.
		if (type != null) {
			if (type.equals("USER")) {
				owner = (String) BasicBOBean.validateValue("OWNER", "USER_ID",
						ownerNode.getFirstChild().getNodeValue());

				if (owner != null) {
					retData.put("OWNER_GBO", new UserBOHandle(site, owner));
				}
			} else if (type.equals("RESOURCE")) {
				owner = (String) BasicBOBean.validateValue("OWNER", "RESRCE",
						ownerNode.getFirstChild().getNodeValue());

				if (owner != null) {
					retData.put("OWNER_GBO", new ResourceBOHandle(site, owner));
				}
			}
		}

		if (owner == null) {
			owner = (String) BasicBOBean.validateValue("OWNER", "USER_ID",
					ownerNode.getFirstChild().getNodeValue());
			if (owner != null) {
				retData.put("OWNER_GBO", new UserBOHandle(site, owner));
			}
		}

		String location = (String) BasicBOBean.validateOptValue("LOCATION",
				"LOCATION", DOMHelper.getChildNodeValueByName(incidentNode,
						"LOCATION"));
		if (location != null) {
			retData.put("LOCATION", location);
		}
		String activity = (String) BasicBOBean.validateOptValue("ACTIVITY",
				"ACTIVITY", DOMHelper.getChildNodeValueByName(incidentNode,
						"ACTIVITY"));
		retData.put("ACTIVITY", activity != null ? activity : ACTIVITY_DEFAULT_TAG);

		Node ncDataListNode = DOMHelper.getChildNodeByName(incidentNode,
				"NC_DATA_LIST");
		// Each NC_DATA entry becomes one row of a nested Data under NC_DATA_BO, holding an
		// NCDataBOHandle under HANDLE. A missing SFC or SFC site attribute falls back to the
		// incident's own SFC and site, and a missing user site to the incident's site. So an entry
		// with only USER U1, SEQUENCE and INC_DATE_TIME refers to U1 at the message's site and to
		// the NC_CONTEXT SFC.
		if (ncDataListNode != null) {
			Vector ncDataList = DOMHelper.getAllChildNodesByName(
					ncDataListNode, "NC_DATA");
			if (ncDataList != null) {
				int numDataNodes = ncDataList.size();
				int index;
				Node ncDataNode;
				String ncSFC, sfcSite;
				String sequence;
				String incDateTime;
				String ncUser, userSite;
				String ncSFCHandle;
				String ncUserHandle;
				Data ncDataListData = new Data();
				for (index = 0; index < numDataNodes; index++) {
					ncDataNode = (Node) ncDataList.elementAt(index);
					ncSFC = (String) BasicBOBean.validateOptValue("NC_DATA_SFC",
							"SFC", DOMHelper.getChildNodeValueByName(
									ncDataNode, "SFC"));
					sequence = DOMHelper
							.getChildNodeValueByName(ncDataNode, "SEQUENCE");
					incDateTime = DOMHelper.getChildNodeValueByName(ncDataNode,
							"INC_DATE_TIME");
					ncUser = (String) BasicBOBean.validateValue("NC_DATA_USER",
							"USER_ID", DOMHelper.getChildNodeValueByName(
									ncDataNode, "USER"));
					sfcSite = (String) BasicBOBean.validateOptValue(
							"NC_DATA_SFC SITE_ATTRIBUTE", "SITE", DOMHelper
									.getChildNodeAttrValueByName(ncDataNode,
											"SFC", "SITE"));
					userSite = (String) BasicBOBean.validateOptValue(
							"NC_DATA_SFC SITE_ATTRIBUTE", "SITE", DOMHelper
									.getChildNodeAttrValueByName(ncDataNode,
											"USER", "SITE"));
					if (ncSFC == null) {
						ncSFC = sfc;
					}
					if (sfcSite == null) {
						sfcSite = site;
					}
					// The NC data handle takes the string forms of the SFC and user handles, not
					// the handle objects.
					ncSFCHandle = (new SFCBOHandle(sfcSite, ncSFC)).toString();
					if (userSite == null) {
						userSite = site;
					}
					ncUserHandle = (new UserBOHandle(userSite, ncUser))
							.toString();
					ncDataListData.put("HANDLE", new NCDataBOHandle(
							ncSFCHandle, ncUserHandle, sequence,
							parseDate(incDateTime, "INC_DATE_TIME")), index);
				}
				retData.put("NC_DATA_BO", ncDataListData);
			}
		}

		Node dispFuncNode = DOMHelper.getChildNodeByName(incidentNode,
				"DISPOSITION_FUNCTION");
		// hasChildNodes skips an empty DISPOSITION_FUNCTION element. The group member handle is
		// built only when group, site and sequence are all non-empty, and the sequence must be a
		// decimal long: SEQUENCE 10 gives 10, while 1.5 makes Long.parseLong throw
		// NumberFormatException.
		if (dispFuncNode != null && dispFuncNode.hasChildNodes()) {
			String dispGrp = (String) BasicBOBean.validateOptValue(
					"DISPOSITION_GROUP",
					"DISPOSITION_GROUP_NAME",
					DOMHelper.getChildNodeValueByName(dispFuncNode,
							"DISPOSITION_GROUP"));
			String sequence = DOMHelper.getChildNodeValueByName(dispFuncNode,
					"SEQUENCE");

			String dispGrpSite = (String) BasicBOBean
					.validateOptValue("DISPOSTION_GROUP SITE_ATTRIBUTE",
							"SITE", DOMHelper.getChildNodeAttrValueByName(
									dispFuncNode, "DISPOSITION_GROUP", "SITE"));
			// A missing SITE attribute on DISPOSITION_GROUP falls back to the incident's site.
			if (dispGrpSite == null) {
				dispGrpSite = site;
			}
			if (!Utils.isEmpty(dispGrp) && !Utils.isEmpty(dispGrpSite)
					&& !Utils.isEmpty(sequence)) {
				retData.put("DISPOSITION_GROUP_MEMBER_BO",
						new DispositionGroupMemberBOHandle(dispGrpSite,
								dispGrp, Long.parseLong(sequence)));
			}
		}

		Node routerNode = DOMHelper.getChildNodeByName(incidentNode, "ROUTER");
		// When ROUTER is given, its SITE, NAME and TYPE go through validateValue, while REVISION
		// is optional, so the router handle may carry a null revision. The router element's own
		// SITE is used, not the incident's site.
		if (routerNode != null) {
			String routerSite = (String) BasicBOBean.validateValue(
					"ROUTER_SITE", "SITE", DOMHelper.getChildNodeValueByName(
							routerNode, "SITE"));
			String routerName = (String) BasicBOBean.validateValue(
					"ROUTER_NAME", "ROUTER", DOMHelper.getChildNodeValueByName(
							routerNode, "NAME"));
			String routerType = (String) BasicBOBean.validateValue(
					"ROUTER_TYPE", "ROUTER_TYPE", DOMHelper
							.getChildNodeValueByName(routerNode, "TYPE"));
			String routerRevision = (String) BasicBOBean.validateOptValue(
					"ROUTER_REVISION", "REVISION", DOMHelper
							.getChildNodeValueByName(routerNode, "REVISION"));
			retData.put("ROUTER_BO", new RouterBOHandle(routerSite, routerName,
					routerType, routerRevision));
		}

		String returnStep = (String) BasicBOBean.validateOptValue(
				"RETURN_STEP", "STEP_ID", DOMHelper.getChildNodeValueByName(
						incidentNode, "RETURN_STEP"));
		if (returnStep != null) {
			retData.put("RETURN_STEP", returnStep);
		}

		String futureHoldStep = (String) BasicBOBean.validateOptValue(
				"FUTURE_HOLD_STEP", "STEP_ID", DOMHelper.getChildNodeValueByName(
						incidentNode, "FUTURE_HOLD_STEP"));
		if (futureHoldStep != null) {
			// FUTURE_HOLD_STEP is stored under a different key, SFC_FUTURE_HOLD_STEP_ID.
			retData.put("SFC_FUTURE_HOLD_STEP_ID", futureHoldStep);
		}

		// Checked with the COLUMN_NAME rule and stored as text.
		String scrapOption = (String) BasicBOBean.validateOptValue(
				"SCRAP_COMPONENT_OPTION", "COLUMN_NAME",
				DOMHelper.getChildNodeValueByName(incidentNode,
						"SCRAP_COMPONENT_OPTION"));
		if (scrapOption != null) {
			retData.put("SCRAP_COMPONENT_OPTION", scrapOption);
		}
		
		// The three dates are parsed one after the other. The begin and end dates are stored under
		// NC_BEGIN_DATE and NC_END_DATE, without the _TIME suffix of their tags.
		String dateTimeString = DOMHelper.getChildNodeValueByName(incidentNode, "DATE_TIME");
		if (dateTimeString != null) {
			retData.put("DATE_TIME", parseDate(dateTimeString, "DATE_TIME"));
		}

		dateTimeString = DOMHelper.getChildNodeValueByName(incidentNode, "NC_BEGIN_DATE_TIME");
		if (dateTimeString != null) {
			retData.put("NC_BEGIN_DATE", parseDate(dateTimeString, "NC_BEGIN_DATE_TIME"));
		}

		dateTimeString = DOMHelper.getChildNodeValueByName(incidentNode, "NC_END_DATE_TIME");
		if (dateTimeString != null) {
			retData.put("NC_END_DATE", parseDate(dateTimeString, "NC_END_DATE_TIME"));
		}
		
		// RESOURCE and NC_CODE are scoped to the incident's site.
		String resource = (String) BasicBOBean.validateOptValue("RESOURCE", "RESRCE"
						, DOMHelper.getChildNodeValueByName(incidentNode, "RESOURCE"));
		if (resource != null) {
			retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
		}
		String ncCode = (String) BasicBOBean.validateOptValue("NC_CODE", "NC_CODE"
				, DOMHelper.getChildNodeValueByName(incidentNode, "NC_CODE"));
		if (ncCode != null) {
			retData.put("NC_CODE_BO", new NCCodeBOHandle(site, ncCode));
		}

		return retData;
	}



	public boolean isNCIncidentDoneMessage(Node msgNode) {
		return (msgNode.getNodeName().equals("NC_INCIDENT_DONE"));
	}
	
	/**
	 * Builds the shared body of the incident-done and NC-log-complete replies. QTY is written only
	 * when present. OPERATION comes from OPERATION_BO or, failing that, from the OPERATION_BO
	 * inside QUEUED_STEPS. SCRAPPED and DONE are always written as true or false. A null inData
	 * gives the empty string.
	 */
	private String buildCoreNCResponse(Data inData) {
		StringBuffer resp = new StringBuffer();
		if(inData != null) {
			// get QTY
			BigDecimal tempQty = inData.getBigDecimal("QTY");
			if(tempQty != null) {
				String qty = tempQty.toString();
				resp.append(buildTextElement("QTY", qty));
			}
		
			// get operation from operationHandle
			OperationBOHandle tempOperation = OperationBOHandle.convert(inData.getHandle("OPERATION_BO"));
			if(tempOperation != null) {
				String operation = tempOperation.getOperation();
				resp.append(buildTextElement("OPERATION", operation));
			} else {
				// check the incident inData for QUEUED_STEPS Data and get operation from the step handle
				Data queuedStepsData = (Data)inData.get("QUEUED_STEPS");
				if(queuedStepsData != null) {
					// QUEUED_STEPS is read without a row index, the same way inData itself is read
					// above.
					tempOperation = OperationBOHandle.convert(queuedStepsData.getHandle("OPERATION_BO"));
					if(tempOperation != null) {
						String operation = tempOperation.getOperation();
						resp.append(buildTextElement("OPERATION", operation));
					}
				}
			}
						
			String scrapped = (String)inData.get("SCRAPPED");
			// The comparison ignores case: TRUE or true gives true, while null, false or any other
			// text gives false.
			resp.append(buildTextElement("SCRAPPED", "true".equalsIgnoreCase(scrapped) ? TRUE_TAG : FALSE_TAG));
			String done = (String)inData.get("DONE");
			resp.append(buildTextElement("DONE", "true".equalsIgnoreCase(done) ? TRUE_TAG : FALSE_TAG));
		}
		return resp.toString();
	}
	
	/**
	 * Combines two results in a fixed order inside NC_LOG_COMPLETE: first the core fields from the
	 * incident-done Data, then the NC_DATA element from the NC log Data. Either argument may be
	 * null, and then contributes nothing.
	 */
	public String buildNCLogCompleteResponse(Data ncLogRetData, Data incidentDoneRetData) {
		StringBuffer ncLogCompResp = new StringBuffer();
		ncLogCompResp.append(buildBeginTag("NC_LOG_COMPLETE"));
		ncLogCompResp.append(buildCoreNCResponse(incidentDoneRetData));
		ncLogCompResp.append(buildNCDataElement(ncLogRetData));
		ncLogCompResp.append(buildEndTag("NC_LOG_COMPLETE"));
		return ncLogCompResp.toString();
	}	
	
	public boolean isNCLogCompleteMessage(Node msgNode) {
		return (msgNode.getNodeName().equals("NC_LOG_COMPLETE"));
	}
	
	// ASSEMBLECOMPONENTS/NON CONFORMANCE LOGS/PARAMETRIC DATA/CONTAINERS
	
	/**
	 * Determines if the message node is an assemble components message
	 */
	public boolean isAssembleComponentsMessage(Node msgNode) {
		boolean isntMsg = false;
		isntMsg = msgNode.getNodeName().equals("ASSEMBLE_COMPONENTS");
		return isntMsg;
	}
	
	/**
	 * Extracts data for assemble components message and builds a Data object 
	 * with all the values.
	 */
	public Data buildAssembleComponentsData(Node assembleComponentsNode) throws BasicBOBeanException {
		// Reads one ASSEMBLE_COMPONENTS element into a single row. It holds the required SITE,
		// USER, RESOURCE, OPERATION, PARENT_SFC and EVENT, and the optional CHECK_OPER and
		// ALL_OR_NOTHING flags. Its IDENTIFIER_LIST has one row per identifier, each with
		// identifier, revision, quantity, reference designator, location and a nested ASSY_DATA
		// list.
		Data retData = new Data();
		
		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(assembleComponentsNode, "SITE"));
		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(assembleComponentsNode, "USER"));
		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(assembleComponentsNode, "RESOURCE"));
		String sOperation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", domHelper.getRequiredNodeValue(assembleComponentsNode, "OPERATION"));
		String parentSFC = (String)BasicBOBean.validateValue("PARENT_SFC", "SFC", domHelper.getRequiredNodeValue(assembleComponentsNode, "PARENT_SFC"));
		// EVENT is required but does not go through the validator; its text is stored as is.
		// CHECK_OPER and ALL_OR_NOTHING are likewise read raw before conversion below.
		String event = domHelper.getRequiredNodeValue(assembleComponentsNode, "EVENT");
		String checkOper = DOMHelper.getChildNodeValueByName(assembleComponentsNode, "CHECK_OPER");
		String allOrNothing = DOMHelper.getChildNodeValueByName(assembleComponentsNode, "ALL_OR_NOTHING");
		
		UserBOHandle userHandle = new UserBOHandle(site, user);
		OperationBOHandle operationHandle = new OperationBOHandle(site, sOperation, "#");
		SFCBOHandle sfchandle = new SFCBOHandle(site, parentSFC);
		
		retData.put("USER_BO", userHandle);
		if (resource != null) {
			retData.put("RESOURCE_BO", new ResourceBOHandle(site, resource));
		}
		retData.put("OPERATION_BO", operationHandle);
		retData.put("SITE", site);
		retData.put("SFC_BO", sfchandle);
		retData.put("EVENT", event);
		// Boolean.valueOf turns true, in any case, into Boolean.TRUE, and any other text, such as
		// yes, into Boolean.FALSE.
		if (checkOper != null) {
			retData.put("CHECK_OPER", Boolean.valueOf(checkOper));
		}
		if (allOrNothing != null) {
			retData.put("ALL_OR_NOTHING", Boolean.valueOf(allOrNothing));
		}
		
		Node identifierListNode = DOMHelper.getChildNodeByName(assembleComponentsNode, "IDENTIFIER_LIST");
		Vector identifierVect = DOMHelper.getAllChildNodesByName(identifierListNode, "IDENTIFIER_OBJECT");
		Data identifierData = new Data();
		Iterator i = identifierVect.iterator();
		Node identifierNode = null;
		String identifier = null;
		String qty = null;
		String revision = null;
		String refDes = null;
		String location = null;
		// row is the index for each identifier. It is incremented only after that identifier's
		// nested ASSY_DATA has been stored, so each identifier keeps all its values in one row.
		int row = 0;
		while (i.hasNext()) {
			identifierNode = (Node)i.next();
			identifier = (String)BasicBOBean.validateValue("IDENTIFIER", "IDENTIFIER", domHelper.getRequiredNodeValue(identifierNode, "IDENTIFIER"));
			revision = (String)BasicBOBean.validateValue("REVISION", "REVISION", domHelper.getRequiredNodeValue(identifierNode, "REVISION"));
			qty= domHelper.getRequiredNodeValue(identifierNode, "QTY");
			refDes = (String)BasicBOBean.validateValue("REF_DES", "REF_DES", domHelper.getRequiredNodeValue(identifierNode, "REF_DES"));
			location = domHelper.getRequiredNodeValue(identifierNode, "LOCATION");
			identifierData.put("IDENTIFIER", identifier, row);
			identifierData.put("REVISION", revision, row);
			// QTY becomes a BigDecimal only when it is non-null and non-empty, so an empty QTY
			// element leaves the column unset. Text such as 2x makes the BigDecimal constructor
			// throw NumberFormatException.
			if (qty != null && !"".equals(qty)) {
				identifierData.put("QTY", new BigDecimal(qty), row);
			}
			identifierData.put("REF_DES", refDes, row);
			identifierData.put("LOCATION", location, row);
			
			// Each identifier gets its own ASSY_DATA Data, stored even when there are no ASSY_DATA
			// elements. It has one row per element, with DATA_FIELD validated and DATA_ATTR kept
			// raw.
			Node assyDataValuesNode = DOMHelper.getChildNodeByName(identifierNode, "ASSY_DATA_VALUES");
			Vector assyDataVect = DOMHelper.getAllChildNodesByName(assyDataValuesNode, "ASSY_DATA");
			Data assyDataValues = new Data();
			int numAssyData = assyDataVect.size();
			for (int iAssyCnt = 0; iAssyCnt < numAssyData; iAssyCnt++) {
				Node assyDataNode = (Node)assyDataVect.elementAt(iAssyCnt);
				String dataField = (String)BasicBOBean.validateValue("DATA_FIELD", "DATA_FIELD", domHelper.getRequiredNodeValue(assyDataNode, "DATA_FIELD"));
				String dataAttr = domHelper.getRequiredNodeValue(assyDataNode, "DATA_ATTR");
				assyDataValues.put("DATA_FIELD", dataField, iAssyCnt);
				assyDataValues.put("DATA_ATTR", dataAttr, iAssyCnt);
			}
			identifierData.put("ASSY_DATA", assyDataValues, row);
			row++;
		}
		retData.put("IDENTIFIER_LIST", identifierData);
		
		if(Utils.isTraceEnabled(Utils.GENERAL)) {
			Utils.traceMsg("ResourcProductionMessageFactory . buildAssembleComponentsData() : assemble components type \n" + retData);
		}

		return retData;
	}
	
	/**
	 * Builds the xml response for assemble components
	 */
	public String buildAssembleComponentsResponse(Data inData) {
		// FAIL_DATA decides the shape of the reply. With no failures the element holds the bare
		// text DONE. Otherwise it holds an INVALID_IDENTIFIER_LIST in which each failure writes an
		// INVALID_IDENTIFIER and a REASON_FOR_ERROR next to each other, not nested. Both values
		// are appended directly, not through buildTextElement.
		StringBuffer response = new StringBuffer();
		int n = 0;
		String sIdentifier;
		String sErrorMsg;
		Data failData = (Data)inData.get("FAIL_DATA");
		
		response.append(buildBeginTag("ASSEMBLE_COMPONENTS"));
		
		if ((failData == null) || (failData.size() <= 0)) {
			// success case
			response.append("DONE");
		}
		else {
			// failure case
			response.append(buildBeginTag("INVALID_IDENTIFIER_LIST"));			
			for (n = 0; n < failData.size(); n++) {
				sIdentifier = (String)failData.get("IDENTIFIER", n);
				// ERROR is written through toString, so the column may hold any object whose
				// string form serves as the reason text.
				sErrorMsg = failData.get("ERROR", n).toString();
				response.append(buildBeginTag("INVALID_IDENTIFIER"));
				response.append(sIdentifier);
				response.append(buildEndTag("INVALID_IDENTIFIER"));
				response.append(buildBeginTag("REASON_FOR_ERROR"));
				response.append(sErrorMsg);
				response.append(buildEndTag("REASON_FOR_ERROR"));
			}
			response.append(buildEndTag("INVALID_IDENTIFIER_LIST"));
		}
		
		response.append(buildEndTag("ASSEMBLE_COMPONENTS"));
		return response.toString();
	}
	
	/**
	 * Determines if the message node is an container message
	 */
	public boolean isContainerMessage(Node msgNode) {
		boolean isContainerMsg = false;
		
		isContainerMsg = msgNode.getNodeName().equals("CONTAINER");
		
		return isContainerMsg;
	}
	
	/**
	Extracts data for container message and builds a Data object with all the values
	*/
	public Data buildContainerData(Node containerNode) throws BasicBOBeanException {
		// Reads a CONTAINER element. It takes the required SITE, USER, RESOURCE, OPERATION,
		// COMPLETE, CONTAINER_NAME, CONTAINER_NUMBER and STATE, the container's custom data, and
		// one row per CONTAINER_MEMBER. Each member is an existing SFC, a sub container, or a new
		// SFC to be created from a process lot and a quantity.
		Data containerData = new Data();
		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(containerNode, "SITE"));
		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(containerNode, "USER"));
		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(containerNode, "RESOURCE"));
		String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION", domHelper.getRequiredNodeValue(containerNode, "OPERATION"));
		String completeSfc = (String)BasicBOBean.validateValue("COMPLETE", "COMPLETE", domHelper.getRequiredNodeValue(containerNode, "COMPLETE"));
		String name = domHelper.getRequiredNodeValue(containerNode, "CONTAINER_NAME");
		String number = domHelper.getRequiredNodeValue(containerNode, "CONTAINER_NUMBER");
		String state = domHelper.getRequiredNodeValue(containerNode, "STATE");
		Data customData = null;
		// set values for container object
		containerData.put("SITE", site);
		// The user handle is stored under both USER and USER_BO. RESOURCE, OPERATION and
		// CONTAINER_NAME hold handles, not plain names, despite their keys.
		containerData.put("USER", new UserBOHandle(site, user));
		containerData.put("USER_BO", new UserBOHandle(site, user));
		containerData.put("RESOURCE", new ResourceBOHandle(site, resource));
		containerData.put("OPERATION", new OperationBOHandle(site, operation, "#"));
		containerData.put("CONTAINER_NAME", new ContainerBOHandle(site, name));
		containerData.put("STATE", state);
		containerData.put("CONTAINER_NUMBER", number);
		if(completeSfc != null) {
			containerData.put("COMPLETE", completeSfc);
		}
		// CUSTOM_DATA is always stored, as an empty Data when the message has no custom values.
		customData = getCustomData(containerNode);
		containerData.put("CUSTOM_DATA", customData);
		// Loop over all container members and add them to Data object
		Node content = DOMHelper.getChildNodeByName(containerNode, "CONTAINER_CONTENT");
		if(content != null) {
			Vector members = DOMHelper.getAllChildNodesByName(content, "CONTAINER_MEMBER");
			int size = members.size();
			if(size > 0) {
				Data memberData = new Data();
				for(int i = 0; i < size; i++) {
					Node containerMember = (Node)members.get(i);
					// The kind of member is chosen by which child is present. SFC is checked
					// first, then CONTAINER_NUMBER; only when both are missing is the member a new
					// SFC, which needs PROCESS_LOT and QTY. For example, a member with only
					// CONTAINER_NUMBER C2 is stored as the sub container C2.
					String sfc = (String)BasicBOBean.validateValue("SFC", "SFC", DOMHelper.getChildNodeValueByName(containerMember, "SFC"));
					if(sfc != null) {
					   // existing SFC
					  memberData.put("SFC", sfc, i);
					} else {
						String container = DOMHelper.getChildNodeValueByName(containerMember, "CONTAINER_NUMBER");
					  // sub container
						memberData.put("CONTAINER_NUMBER", container, i);
						if(container == null) {
			        // new SFC
							String processLot = (String)BasicBOBean.validateValue("PROCESS_LOT", "LOT_ID", domHelper.getRequiredNodeValue(containerMember, "PROCESS_LOT"));
							// The new SFC's QTY stays a string here, unlike the BigDecimal
							// quantities of the other builders.
							String qty = domHelper.getRequiredNodeValue(containerMember, "QTY");
							memberData.put("PROCESS_LOT", processLot, i);
							memberData.put("QTY", qty, i);
						}
					}
				   // Each member's custom data is read from its own CUSTOM_DATA_VALUES child and
				   // stored on that member's row.
				   customData = getCustomData(containerMember);
				   memberData.put("CUSTOM_DATA", customData, i);
				} //end for loop over container members

				containerData.put("CONTAINER_MEMBER", memberData);
			}
		}
		return containerData;
	}// end buildContainerData()
	
	/**
     * Get the current custom data, if any is provided.
     * @return Data
     */
	protected Data getCustomData(Node element) {
		// Returns a Data with one DATA_FIELD and DATA_ATTR row per CUSTOM_DATA element under the
		// node's CUSTOM_DATA_VALUES child, or an empty Data when there are none. Both values are
		// read with getRequiredNodeValue and are not validated.
		Data customData = new Data();
    	//check for custom Data, get the nodes if there are any
    	Node customDataSection = DOMHelper.getChildNodeByName(element, "CUSTOM_DATA_VALUES");
        if(element != null) {
           Vector customFields = DOMHelper.getAllChildNodesByName(customDataSection, "CUSTOM_DATA");
           int size = customFields.size();
           if (size > 0) {
               String field;
               String attr;
               Node customField;
               for (int i = 0; i < size; i++) {
                  customField = (Node)customFields.get(i);
                  field = domHelper.getRequiredNodeValue(customField, "DATA_FIELD");
                  attr = domHelper.getRequiredNodeValue(customField, "DATA_ATTR");
                  customData.put("DATA_FIELD", field, i);
                  customData.put("DATA_ATTR", attr, i);
              }
            }
        }
        return customData;
    }	
	
	/**
	 * Builds the xml response for container
	 */
	public String buildContainerResponse(Data inData) {
		// Writes the CONTAINER_NUMBER and, when CONTAINER_MEMBER Data exists, one CONTAINER_MEMBER
		// per row with SFC_CONTAINER, ITEM, SHOP_ORDER and QTY. Values go through
		// StringBuffer.append(Object), which writes a null value as the text null instead of
		// leaving the element out.
		StringBuffer response = new StringBuffer();
		
		response.append(buildBeginTag("CONTAINER"));
		
		response.append(buildBeginTag("CONTAINER_NUMBER"));
		response.append(inData.get("CONTAINER_NUMBER"));
		response.append(buildEndTag("CONTAINER_NUMBER"));
		
		Data containerMembers = (Data)inData.get("CONTAINER_MEMBER");
		if(containerMembers != null) {
			response.append(buildBeginTag("CONTAINER_CONTENT"));
			for(int i = 0; i < containerMembers.size(); i++) {
				response.append(buildBeginTag("CONTAINER_MEMBER"));
			   response.append(buildBeginTag("SFC_CONTAINER"));
			   response.append(containerMembers.get("SFC_CONTAINER", i));
			   response.append(buildEndTag("SFC_CONTAINER"));
			   response.append(buildBeginTag("ITEM"));
			   response.append(containerMembers.get("ITEM", i));
			   response.append(buildEndTag("ITEM"));
			   response.append(buildBeginTag("SHOP_ORDER"));
			   response.append(containerMembers.get("SHOP_ORDER", i));
			   response.append(buildEndTag("SHOP_ORDER"));
			   response.append(buildBeginTag("QTY"));
			   response.append(containerMembers.get("QTY", i));
			   response.append(buildEndTag("QTY"));
			   response.append(buildEndTag("CONTAINER_MEMBER"));
			}
			response.append(buildEndTag("CONTAINER_CONTENT"));
		}
		response.append(buildEndTag("CONTAINER"));
		return response.toString();
	}
	
	/**
	 * Determines if the message node is an parametric message
	 */
	public boolean isParametricMessage(Node msgNode) {
		boolean isParamMsg = false;
		isParamMsg = msgNode.getNodeName().equals("PARAMETRIC");
		
		return isParamMsg;
	}





  /**
   * Turns a parametric XML node into a Data structure, covering the header
   * fields, the referenced business objects, and the nested parametric
   * measure and custom lists.
   */
  public Data buildParametricData(org.w3c.dom.Node parametricNode) throws BasicBOBeanException
  {
    // Reads a PARAMETRIC element into a single-row Data in three parts. First come the header
    // values and site-scoped handles, then a PARAMETRIC_MEASURE list with a nested custom list per
    // measure, then a PARAMETRIC_CUSTOM list. Every header key is put even when its value or
    // handle is null, so the row always carries the full set of header keys.
    Data returnData = new Data();

    String site = (String)BasicBOBean.validateOptValue("SITE", "SITE" ,
    domHelper.getRequiredNodeValue(parametricNode,"SITE") );

    // VALIDATE is stored as the raw text of its element.
    String validate = domHelper.getRequiredNodeValue(parametricNode,"VALIDATE");

    String sfc = (String)BasicBOBean.validateOptValue("SFC", "SFC" ,
      domHelper.getRequiredNodeValue(parametricNode,"SFC") );

    // Each handle is built only from a present name and is otherwise left null. The SFC handle is
    // stored under PARA_CONTEXT_GBO.
    SFCBOHandle hSFCBO = null;
    if (sfc != null) {
      hSFCBO = new SFCBOHandle(site, sfc); }

    String resource = (String)BasicBOBean.validateOptValue("RESOURCE", "RESRCE" ,
        domHelper.getRequiredNodeValue(parametricNode,"RESOURCE") );

    ResourceBOHandle hResourceBO = null;
    if (resource != null) {
      hResourceBO = new ResourceBOHandle(site, resource);}

    String type = domHelper.getRequiredNodeValue(parametricNode,"TYPE");

    String start_time = domHelper.getRequiredNodeValue(parametricNode,"START_TIME");

    // START_TIME and STOP_TIME are parsed only when present; an absent one is stored as a null
    // date.
    DateTimeInterface startDate = null;
    if (start_time != null) {
      startDate = parseDate(start_time,"START_TIME"); }

    String stop_time = domHelper.getRequiredNodeValue(parametricNode,"STOP_TIME");

    DateTimeInterface stopDate = null;
    if (stop_time != null) {
      stopDate = parseDate(stop_time,"STOP_TIME"); }

    String work_center = (String)BasicBOBean.validateOptValue("WORK_CENTER", "WORK_CENTER" ,
        domHelper.getRequiredNodeValue(parametricNode,"WORK_CENTER") );

    WorkCenterBOHandle hWorkCenterBO = null;
    if (work_center != null) {
      hWorkCenterBO = new WorkCenterBOHandle(site, work_center); }

    String customer_id = (String)BasicBOBean.validateOptValue("CUSTOMER_ID", "CUSTOMER_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"CUSTOMER_ID") );

    String user = (String)BasicBOBean.validateOptValue("USER", "USER_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"USER") );

    UserBOHandle hUserBO = null;
    if (user != null) {
      hUserBO = new UserBOHandle(site, user); }

    BOHandle hItemBO = null;
    org.w3c.dom.Node itemNode = DOMHelper.getChildNodeByName(parametricNode,"ITEM_OBJECT");
    if (itemNode != null) {
      String item = (String)BasicBOBean.validateOptValue("ITEM", "ITEM" ,
          DOMHelper.getChildNodeValueByName(itemNode,"ITEM") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(itemNode,"REVISION") );
      // An absent or empty revision becomes #, the same revision argument the other builders pass
      // for operations. ITEM_OBJECT with ITEM X and no REVISION gives an item handle for X with
      // revision #.
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      hItemBO = new ItemBOHandle(site, item, revision); }


    BOHandle hOperationBO = null;
    org.w3c.dom.Node operationNode = DOMHelper.getChildNodeByName(parametricNode,"OPERATION_OBJECT");
    if (operationNode != null){
      String operation = (String)BasicBOBean.validateOptValue("OPERATION", "OPERATION" ,
          DOMHelper.getChildNodeValueByName(operationNode,"OPERATION") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(operationNode,"REVISION") );
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      hOperationBO = new OperationBOHandle(site, operation, revision); }


    BOHandle hRouterBO = null;
    org.w3c.dom.Node routerNode = DOMHelper.getChildNodeByName(parametricNode,"ROUTER_OBJECT");
    if (routerNode != null) {
      String router = (String)BasicBOBean.validateOptValue("ROUTER", "ROUTER" ,
          DOMHelper.getChildNodeValueByName(routerNode,"ROUTER") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(routerNode,"REVISION") );
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      // The router type is optional and may be null in the handle; the revision falls back to # as
      // for the item.
      String routerType = (String)BasicBOBean.validateOptValue("TYPE", "ROUTER_TYPE" ,
          DOMHelper.getChildNodeValueByName(routerNode,"TYPE") );
      hRouterBO = new RouterBOHandle(site, router, routerType, revision); }

    String shop_order = (String)BasicBOBean.validateOptValue("SHOP_ORDER", "SHOP_ORDER" ,
        domHelper.getRequiredNodeValue(parametricNode,"SHOP_ORDER") );

    String lot_id = (String)BasicBOBean.validateOptValue("LOT_ID", "LOT_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"LOT_ID") );

    String program_id = (String)BasicBOBean.validateOptValue("PROGRAM_ID", "PROGRAM_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"PROGRAM_ID") );

    String program_rev = (String)BasicBOBean.validateOptValue("PROGRAM_REV", "REVISION" ,
        domHelper.getRequiredNodeValue(parametricNode,"PROGRAM_REV") );

    String test_status = (String)BasicBOBean.validateOptValue("TEST_STATUS", "TEST_STATUS" ,
        domHelper.getRequiredNodeValue(parametricNode,"TEST_STATUS") );

    String shift_id = (String)BasicBOBean.validateOptValue("SHIFT_ID", "SHIFT_ID" ,
        domHelper.getRequiredNodeValue(parametricNode,"SHIFT_ID") );

    String test_plan = (String)BasicBOBean.validateOptValue("TEST_PLAN", "TEST_PLAN" ,
        domHelper.getRequiredNodeValue(parametricNode,"TEST_PLAN") );

    TestPlanConfigBOHandle hTestPlan = null;
    if (test_plan != null) {
      hTestPlan = new TestPlanConfigBOHandle(site, test_plan); }


    DcGroupBOHandle hDcGroupBO = null;
    org.w3c.dom.Node dcGroupNode = DOMHelper.getChildNodeByName(parametricNode,"DC_GROUP_OBJECT");
    if (dcGroupNode != null){
      String dc_group = (String)BasicBOBean.validateOptValue("DC_GROUP", "DC_GROUP" ,
          DOMHelper.getChildNodeValueByName(dcGroupNode,"DC_GROUP") );
      String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
          DOMHelper.getChildNodeValueByName(dcGroupNode,"REVISION") );
      if (revision == null || revision.equals("") ) {
        revision = "#";  }
      hDcGroupBO = new DcGroupBOHandle(site, dc_group, revision); }

    // The diagnostics and timing fields, down to TESTER_TYPE, are stored as the raw strings of
    // their elements with no number parsing.
    String diagnostics = domHelper.getRequiredNodeValue(parametricNode,"DIAGNOSTICS");

    String times_processed = domHelper.getRequiredNodeValue(parametricNode,"TIMES_PROCESSED");

    String setup_time_ms = domHelper.getRequiredNodeValue(parametricNode,"SETUP_TIME_MS");

    String unload_time_ms = domHelper.getRequiredNodeValue(parametricNode,"UNLOAD_TIME_MS");

    String elapsed_time_ms = domHelper.getRequiredNodeValue(parametricNode,"ELAPSED_TIME");

    String tester_hw_rev = domHelper.getRequiredNodeValue(parametricNode,"TESTER_HW_REV");

    String tester_test_seq = domHelper.getRequiredNodeValue(parametricNode,"TESTER_TEST_SEQ");

    String tester_test_seq_rev = domHelper.getRequiredNodeValue(parametricNode,"TESTER_TEST_SEQ_REV");

    String tester_type = domHelper.getRequiredNodeValue(parametricNode,"TESTER_TYPE");


    returnData.put("SITE", site );
    returnData.put("VALIDATE", validate );
    returnData.put("PARA_CONTEXT_GBO", hSFCBO );
    returnData.put("TYPE", type );
    returnData.put("START_TIME", startDate );
    returnData.put("STOP_TIME", stopDate );
    returnData.put("RESOURCE_BO", hResourceBO );
    returnData.put("WORK_CENTER_BO", hWorkCenterBO );
    returnData.put("USER_BO", hUserBO );
    returnData.put("CUSTOMER_ID", customer_id );
    returnData.put("ITEM_BO", hItemBO );
    returnData.put("OPERATION_BO", hOperationBO );
    returnData.put("ROUTER_BO", hRouterBO );
    returnData.put("SHOP_ORDER", shop_order );
    returnData.put("LOT_ID", lot_id );
    returnData.put("PROGRAM_ID", program_id );
    returnData.put("PROGRAM_REV", program_rev );
    returnData.put("TEST_STATUS", test_status );
    returnData.put("SHIFT_ID", shift_id );
    returnData.put("TEST_PLAN_BO", hTestPlan );
    returnData.put("DC_GROUP_BO", hDcGroupBO );
    returnData.put("DIAGNOSTICS", diagnostics );
    returnData.put("TIMES_PROCESSED", times_processed );
    returnData.put("SETUP_TIME_MS", setup_time_ms );
    returnData.put("UNLOAD_TIME_MS", unload_time_ms );
    returnData.put("ELAPSED_TIME", elapsed_time_ms );
    returnData.put("TESTER_HW_REV", tester_hw_rev );
    returnData.put("TESTER_TEST_SEQ", tester_test_seq );
    returnData.put("TESTER_TEST_SEQ_REV", tester_test_seq_rev );
    returnData.put("TESTER_TYPE", tester_type );


    org.w3c.dom.Node parametricMeasureListNode = DOMHelper.getChildNodeByName(parametricNode,"PARAMETRIC_MEASURE_LIST");

    if (parametricMeasureListNode != null)
    {
      Vector parametricMeasureList = DOMHelper.getAllChildNodesByName(parametricMeasureListNode,"PARAMETRIC_MEASURE");

      // PARAMETRIC_MEASURE is stored only when the list element exists and holds at least one
      // measure. Each measure's index in the list is its row.
      if (parametricMeasureList != null && parametricMeasureList.size() > 0)
      {
        int numParametricMeasureNodes = parametricMeasureList.size();

        Data parametricMeasureListData = new Data();

        for (int index = 0; index < numParametricMeasureNodes; index += 1)
        {
          org.w3c.dom.Node parametricMeasureNode = (org.w3c.dom.Node) parametricMeasureList.elementAt(index);

          String measure_name = (String)BasicBOBean.validateOptValue("MEASURE_NAME", "MEASURE_NAME" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_NAME") );

          String measure_group = (String)BasicBOBean.validateOptValue("MEASURE_GROUP", "MEASURE_GROUP" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_GROUP") );

          String description = (String)BasicBOBean.validateOptValue("DESCRIPTION", "DESCRIPTION_PARA_MEASURE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DESCRIPTION") );

          String component = (String)BasicBOBean.validateOptValue("COMPONENT", "COMPONENT" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"COMPONENT") );

          // A plain COMPONENT name gives an item handle with revision #. A COMPONENT_OBJECT, when
          // also present, replaces that handle with the item and revision it names.
          ItemBOHandle hComponentBO = null;
          if (component != null) {
            hComponentBO = new ItemBOHandle(site, component, "#");}

          org.w3c.dom.Node componentNode = DOMHelper.getChildNodeByName(parametricMeasureNode,"COMPONENT_OBJECT");
          if (componentNode != null){
            String item = (String)BasicBOBean.validateOptValue("ITEM", "ITEM" ,
                DOMHelper.getChildNodeValueByName(componentNode,"ITEM") );
            String revision = (String)BasicBOBean.validateOptValue("REVISION", "REVISION" ,
                DOMHelper.getChildNodeValueByName(componentNode,"REVISION") );
            if (revision == null || revision.equals("") ) {
              revision = "#";  }
            hComponentBO = new ItemBOHandle(site, item, revision); }

          String component_type = (String)BasicBOBean.validateOptValue("COMPONENT_TYPE", "COMPONENT_TYPE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"COMPONENT_TYPE") );

          String pin = (String)BasicBOBean.validateOptValue("PIN", "PIN" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"PIN") );

          String measure_status = (String)BasicBOBean.validateOptValue("MEASURE_STATUS", "MEASURE_STATUS" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_STATUS") );

          String memo = (String)BasicBOBean.validateOptValue("MEMO", "MEMO" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEMO") );

          String measure_type = (String)BasicBOBean.validateOptValue("MEASURE_TYPE", "MEASURE_TYPE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"MEASURE_TYPE") );

          String unit_of_meas = (String)BasicBOBean.validateOptValue("UNIT_OF_MEAS", "UNIT_OF_MEAS" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"UNIT_OF_MEAS") );

          String data_type = (String)BasicBOBean.validateOptValue("DATA_TYPE", "DATA_TYPE" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DATA_TYPE") );

          String high_limit = (String)BasicBOBean.validateOptValue("HIGH_LIMIT", "HIGH_LIMIT" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"HIGH_LIMIT") );

          String low_limit = (String)BasicBOBean.validateOptValue("LOW_LIMIT", "LOW_LIMIT" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"LOW_LIMIT") );

          String expected = (String)BasicBOBean.validateOptValue("EXPECTED", "EXPECTED" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"EXPECTED") );

          String actual = (String)BasicBOBean.validateOptValue("ACTUAL", "ACTUAL" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ACTUAL") );

          // From ORIGINAL_ACTUAL on, most measure values are taken as raw text. Only the two dates
          // are parsed, and EDITED_USER is validated and turned into a user handle.
          String original_actual = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ORIGINAL_ACTUAL");

          String dc_comment = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DC_COMMENT");

          String dc_parameter_bo = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"DC_PARAMETER_BO");

          String original_dc_comment = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ORIGINAL_DC_COMMENT");

          String used_limit_seq = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"USED_LIMIT_SEQ");

          String test_date_time = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"TEST_DATE_TIME");

          DateTimeInterface testDate = null;
          if (test_date_time != null) {
            testDate = parseDate(test_date_time,"TEST_DATE_TIME"); }

          String elapsed_time = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ELAPSED_TIME");

          String original_test_date_time = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"ORIGINAL_TEST_DATE_TIME");

          DateTimeInterface originalTestDate = null;
          if (original_test_date_time != null) {
            originalTestDate = parseDate(original_test_date_time,"ORIGINAL_TEST_DATE_TIME"); }

          String internal_measure_id = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"INTERNAL_MEASURE_ID");

          String edited = DOMHelper.getChildNodeValueByName(parametricMeasureNode,"EDITED");

          String edited_user = (String)BasicBOBean.validateOptValue("EDITED_USER", "USER_ID" ,
              DOMHelper.getChildNodeValueByName(parametricMeasureNode,"EDITED_USER") );

          UserBOHandle hEditedUserBO = null;
          if (edited_user != null) {
            hEditedUserBO = new UserBOHandle(site, edited_user); }


          parametricMeasureListData.put("MEASURE_NAME", measure_name, index);
          parametricMeasureListData.put("MEASURE_GROUP", measure_group, index);
          parametricMeasureListData.put("DESCRIPTION", description, index);
          parametricMeasureListData.put("COMPONENT_BO", hComponentBO, index);
          parametricMeasureListData.put("COMPONENT_TYPE", component_type, index);
          parametricMeasureListData.put("PIN", pin, index);
          parametricMeasureListData.put("MEASURE_STATUS", measure_status, index);
          parametricMeasureListData.put("MEMO", memo, index);
          parametricMeasureListData.put("MEASURE_TYPE", measure_type, index);
          parametricMeasureListData.put("UNIT_OF_MEAS", unit_of_meas, index);
          parametricMeasureListData.put("DATA_TYPE", data_type, index);
          parametricMeasureListData.put("HIGH_LIMIT", high_limit, index);
          parametricMeasureListData.put("LOW_LIMIT", low_limit, index);
          parametricMeasureListData.put("EXPECTED", expected, index);
          parametricMeasureListData.put("ACTUAL", actual, index);
          parametricMeasureListData.put("ORIGINAL_ACTUAL", original_actual, index);
          parametricMeasureListData.put("DC_COMMENT", dc_comment, index);
          parametricMeasureListData.put("DC_PARAMETER_BO", dc_parameter_bo, index);
          parametricMeasureListData.put("ORIGINAL_DC_COMMENT", original_dc_comment, index);
          parametricMeasureListData.put("USED_LIMIT_SEQ", used_limit_seq, index);
          parametricMeasureListData.put("TEST_DATE_TIME", testDate, index);
          parametricMeasureListData.put("ELAPSED_TIME", elapsed_time, index);
          parametricMeasureListData.put("ORIGINAL_TEST_DATE_TIME", originalTestDate, index);
          parametricMeasureListData.put("INTERNAL_MEASURE_ID", internal_measure_id, index);
          parametricMeasureListData.put("EDITED", edited, index);
          parametricMeasureListData.put("EDITED_USER_BO", hEditedUserBO, index);

          // A custom-list Data is created for every measure and stored on its row even when empty,
          // so every measure row has a PARAMETRIC_MEASURE_CUSTOM column.
          Data parametricMeasureCustomListData = new Data();

          org.w3c.dom.Node parametricMeasureCustomListNode = DOMHelper.getChildNodeByName(parametricMeasureNode,"PARAMETRIC_MEASURE_CUSTOM_LIST");

          if (parametricMeasureCustomListNode != null)
          {
            Vector parametricMeasureCustomList = DOMHelper.getAllChildNodesByName(parametricMeasureCustomListNode,"PARAMETRIC_MEASURE_CUSTOM");

            if (parametricMeasureCustomList != null && parametricMeasureCustomList.size() > 0)
            {
              int numParametricCustomNodes = parametricMeasureCustomList.size();

              for (int custom_index = 0; custom_index < numParametricCustomNodes; custom_index += 1)
              {
                org.w3c.dom.Node parametricMeasureCustomNode = (org.w3c.dom.Node) parametricMeasureCustomList.elementAt(custom_index);

                String property_name = (String)BasicBOBean.validateOptValue("PROPERTY_NAME", "PROPERTY_NAME" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_NAME") );

                String property_value = (String)BasicBOBean.validateOptValue("PROPERTY_VALUE", "PROPERTY_VALUE" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_VALUE") );

                String property_type = (String)BasicBOBean.validateOptValue("PROPERTY_TYPE", "PROPERTY_TYPE" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_TYPE") );

                String property_status = (String)BasicBOBean.validateOptValue("PROPERTY_STATUS", "PROPERTY_STATUS" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"PROPERTY_STATUS") );

                // The custom entry's UNIT_OF_MEAS is kept apart from the parent measure's unit.
                String custom_unit_of_meas = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"UNIT_OF_MEAS");

                String original_property_value = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"ORIGINAL_PROPERTY_VALUE");

                String custom_edited = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"EDITED");

                String custom_edited_user = (String)BasicBOBean.validateOptValue("EDITED_USER", "USER_ID" ,
                    DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"EDITED_USER") );

                UserBOHandle hcustom_EditedUserBO = null;
                if (custom_edited_user != null) {
                  hcustom_EditedUserBO = new UserBOHandle(site, custom_edited_user); }

                String date_time = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"DATE_TIME");

                DateTimeInterface date = null;
                if (date_time != null) {
                  date = parseDate(date_time, "DATE_TIME"); }

                String original_date_time = DOMHelper.getChildNodeValueByName(parametricMeasureCustomNode,"ORIGINAL_DATE_TIME");

                DateTimeInterface originalDate = null;
                if (original_date_time != null) {
                  originalDate = parseDate(original_date_time, "ORIGINAL_DATE_TIME"); }

                // Each custom row repeats the parent measure's name and group, so it can be
                // matched to its measure without the nesting. Two custom entries under measure V1
                // both carry MEASURE_NAME V1.
                parametricMeasureCustomListData.put("MEASURE_NAME", measure_name, custom_index);
                parametricMeasureCustomListData.put("MEASURE_GROUP", measure_group, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_NAME", property_name, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_VALUE", property_value, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_TYPE", property_type, custom_index);
                parametricMeasureCustomListData.put("PROPERTY_STATUS", property_status, custom_index);
                parametricMeasureCustomListData.put("UNIT_OF_MEAS", custom_unit_of_meas, custom_index);
                parametricMeasureCustomListData.put("ORIGINAL_PROPERTY_VALUE", original_property_value, custom_index);
                parametricMeasureCustomListData.put("EDITED", custom_edited, custom_index);
                parametricMeasureCustomListData.put("EDITED_USER_BO", hcustom_EditedUserBO, custom_index);
                parametricMeasureCustomListData.put("DATE_TIME", date, custom_index);
                parametricMeasureCustomListData.put("ORIGINAL_DATE_TIME", originalDate, custom_index);
              }
            }
          }
          parametricMeasureListData.put("PARAMETRIC_MEASURE_CUSTOM", parametricMeasureCustomListData, index);
        }

        returnData.put("PARAMETRIC_MEASURE", parametricMeasureListData);
      }
    }

    org.w3c.dom.Node parametricCustomListNode = DOMHelper.getChildNodeByName(parametricNode,"PARAMETRIC_CUSTOM_LIST");

    if (parametricCustomListNode != null)
    {
      // Top-level PARAMETRIC_CUSTOM entries use FIELD_NAME, FIELD_VALUE and FIELD_DESCRIPTION.
      // They are read raw and stored under the same keys; the property_* local names are reused
      // from the measure code.
      Vector parametricCustomList = DOMHelper.getAllChildNodesByName(parametricCustomListNode,"PARAMETRIC_CUSTOM");

      if (parametricCustomList != null && parametricCustomList.size() > 0)
      {
        int numParametricCustomNodes = parametricCustomList.size();

        Data parametricCustomListData = new Data();

        for (int index = 0; index < numParametricCustomNodes; index += 1)
        {
          org.w3c.dom.Node parametricCustomNode = (org.w3c.dom.Node) parametricCustomList.elementAt(index);

          String property_name = DOMHelper.getChildNodeValueByName(parametricCustomNode,"FIELD_NAME");

          String property_value = DOMHelper.getChildNodeValueByName(parametricCustomNode,"FIELD_VALUE");

          String property_type = DOMHelper.getChildNodeValueByName(parametricCustomNode,"FIELD_DESCRIPTION");

          parametricCustomListData.put("FIELD_NAME", property_name, index);
          parametricCustomListData.put("FIELD_VALUE", property_value, index);
          parametricCustomListData.put("FIELD_DESCRIPTION", property_type, index);
        }

        returnData.put("PARAMETRIC_CUSTOM", parametricCustomListData);
      }


    }


    return returnData;

  }



	//-------------------------Response Builders-------------------------------

	/**
	 * Builds the response for a parametric message.
	 *
	 * @param inData the Data holding SITE and TRANSACTION_ID
	 *
	 * @return The String representing the PARAMETRIC response.
	 */
	public String buildParametricResponse(final Data inData) {
		// Echoes SITE and TRANSACTION_ID from inData. A missing value becomes an empty element, so
		// both tags are always present.
		StringBuffer response = new StringBuffer();
		response.append(buildBeginTag("PARAMETRIC"));
		response.append(buildBeginTag("SITE"));
		response.append(inData.getString("SITE", ""));
		response.append(buildEndTag("SITE"));
		response.append(buildBeginTag("TRANSACTION_ID"));
		response.append(inData.getString("TRANSACTION_ID", ""));
		response.append(buildEndTag("TRANSACTION_ID"));
		response.append(buildEndTag("PARAMETRIC"));
		return response.toString();
	}

	/**
	 * Builds the response for a site to site message, holding the SFC only.
	 *
	 * @param inData the Data holding the SFC
	 *
	 * @return The String representing the SITE2SITE response.
	 */
	public String buildSite2SiteResponse(final Data inData) {
		// Writes only the SFC, an empty element when inData has none, and traces the reply and
		// input at trace level 30.
		StringBuffer resp = new StringBuffer();
		resp.append(buildBeginTag("SITE2SITE"));
		String sfc = inData.getString("SFC", "");
		resp.append(buildTextElement("SFC", sfc));
		resp.append(buildEndTag("SITE2SITE"));
		Utils.traceMsg("ProductionMessageFactory.buildSite2SiteResponse(): \n--> resp = " + resp + "\n--> inData = "
				+ inData, 30);
		return resp.toString();
	}

	//------------------------BO Date Builders-----------------------------

	/**
	 * Builds the Data for a site to site message. BULK_DATA, if present,
	 * is stored back as its XML string.
	 *
	 * @param inNode the site to site node
	 *
	 * @return Data containing the parsed data.
	 */
	public Data buildSite2SiteData(final Node inNode) throws BasicBOBeanException {
		// The node is converted as a whole by Data.fromXMLString instead of reading named fields
		// one by one.
		Data retData = Data.fromXMLString(inNode);
		Data bulkData = (Data) retData.get("BULK_DATA");
		// A BULK_DATA section that came out as nested Data is turned back into its XML string and
		// stored under the same key, so the result carries it as text.
		if (bulkData != null) {
			retData.put("BULK_DATA", bulkData.toXMLString());
		}
		Utils.traceMsg("ProductionMessageFactory.buildSite2SiteData(): \n--> retData = " + retData, Utils.XML);
		Utils.traceMsg("ProductionMessageFactory.buildSite2SiteData(): \n--> retData = " + retData, 30);
		return retData;
	}

	//------------------------------Nodes---------------------------------
	
	/**
	 * Check if this is a site2site message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a site 2 site message, otherwise false.
	 */
	public boolean isSite2SiteMessage (Node msgNode) {
		return msgNode.getNodeName().equals("SITE2SITE");
	}

	//-------------------------------------------------------------------------
	/**
	 * Determines if the node is a SERIALIZE node.
	 * @param msgNode The node to check for.
	 * @return True if msgNode is a SERIALIZE node, otherwise false
	 */
	public boolean isSerializeMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("SERIALIZE");
	}

	/**
	 * Determines if the node is a SPLIT node.
	 * @param msgNode The node to check for
	 * 
	 * @return true if msgNode is SPLIT, otherwise false
	 */
	public boolean isSplitMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("SPLIT");
	}

	//------------------------BO Date Builders-----------------------------



	/**
	 * Builds the Data for splits and serial number assignment.
	 * 
	 * @param node node representing the message.
	 * @param serialize indicates if its serialization case
	 * 
	 * @return Data containing the parsed data.
	 */
	Data buildSerializeSplitData(final Node node, boolean serialize) throws BasicBOBeanException {
		
        // Shared parser for SERIALIZE and SPLIT; the serialize flag chooses the shape of the
        // output. Each SFC element becomes one row with SITE, SFC_BO, USER_BO and ACTIVITY_ID XML,
        // plus OPERATION_BO and RESOURCE_BO when given. Each row also gets either a NEW_SFC_LIST
        // or a QTY_TO_SERIALIZE.
        Data response = new Data();

        Node sfcListTag = DOMHelper.getChildNodeByName(node, "SFC_LIST");
        Vector sfcList = DOMHelper.getAllChildNodesByName(sfcListTag, "SFC");

        for (int sfcRow= 0; sfcRow < sfcList.size(); sfcRow++) {
        	
            Node sfcNode = (Node)sfcList.get(sfcRow);
            String site =
                (String)BasicBOBean.validateValue("SITE", "SITE", 
                                                  domHelper.getRequiredNodeValue(sfcNode, "SITE"));
            String id =
                (String)BasicBOBean.validateValue("ID", "SFC", 
                                                  domHelper.getRequiredNodeValue(sfcNode, "ID"));
        	// QTY is read as text here and checked in the try block below, after the other fields
        	// have been read.
        	String qtyString = domHelper.getRequiredNodeValue(sfcNode, "QTY");
            int qty = 0;
            
            String resource =
                (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", 
                                                  DOMHelper.getChildNodeValueByName(sfcNode, "RESOURCE"));
            
            String operation = 
                (String)BasicBOBean.validateValue("OPERATION", "OPERATION", 
                                                  DOMHelper.getChildNodeValueByName(sfcNode, "OPERATION"));
            
            String user =
                (String)BasicBOBean.validateValue("USER", "USER_ID", 
                                                  domHelper.getRequiredNodeValue(sfcNode, "USER"));
            
            // The NEW_SFC elements name the SFCs to create; when there are none, the quantity
            // alone drives the split or the serialization.
            List newSfcs = DOMHelper.getAllChildNodesByName(sfcNode, "NEW_SFC");

            try {
                // Only a non-negative whole number is accepted: 4 and 0 pass. -3 is turned into
                // the same NumberFormatException as abc, and both raise error 12901 with NAME QTY
                // and the offending VALUE.
                qty = Integer.parseInt(qtyString); 	// check if they passed in a number
                if (qty < 0) {			// and it is not negative.
                	throw new NumberFormatException();
                }
            } catch (NumberFormatException e) {
                Data errData = new Data("NAME","QTY");
                errData.put("VALUE", qtyString);
                throw new BasicBOBeanException(12901, errData);
            }
            
            // With NEW_SFC elements, each one becomes a row of NEW_SFC_LIST holding its SFC
            // handle. For a split every row also gets the full QTY, so QTY 5 with two NEW_SFC
            // names gives two rows of quantity 5 each.
            if (newSfcs.size() > 0) {	// Serial or Split
                Data list = new Data();
                int i = 0;
            	for (Iterator it = newSfcs.iterator(); it.hasNext(); i++) {
                    String new_sfc =
                        (String)BasicBOBean.validateValue("SFC", "SFC", 
                                                          DOMHelper.getSpecNodeValue((Node)it.next()));
                    // A NEW_SFC whose value validates to null leaves its row without NEW_SFC_BO,
                    // but the row index still advances.
                    if (new_sfc != null) {
                        list.put("NEW_SFC_BO",
                                 new SFCBOHandle(site, new_sfc),
                                 i);
                    }
                    if (!serialize) {
                        list.put("NEW_SFC_QTY",
                                 BigDecimal.valueOf(qty),
                                 i);
                    }
                }
                response.put("NEW_SFC_LIST", list, sfcRow);
            } else {    				// It's an operation split OR serialize here
            	if (!serialize) {
                    response.put("NEW_SFC_LIST", new Data("NEW_SFC_QTY",
                            BigDecimal.valueOf(qty)), sfcRow);
                }
            	else {
            		response.put("QTY_TO_SERIALIZE", BigDecimal.valueOf(qty), sfcRow);
            	}
            }
        
            if (operation != null) {
                response.put("OPERATION_BO", 
                             new OperationBOHandle(site, operation, "#"),
                             sfcRow);
            }

            if (resource != null) {
                response.put("RESOURCE_BO", 
                             new ResourceBOHandle(site, resource),
                             sfcRow);
            }
            response.put("SITE", site, sfcRow);
            response.put("SFC_BO", new SFCBOHandle(site, id), sfcRow);
            response.put("USER_BO", new UserBOHandle(site,user), sfcRow);
            response.put("ACTIVITY_ID", "XML", sfcRow);
        }

        return response;
	}

//-------------------------Response Builders-------------------------------
	
	/**
	 * Builds the response for a serialize message. The response is based on
	 * the Data provided.
	 * 
	 * @param inData the Data describing the serialization result
	 *      
	 * @return The String representing the response in the Serialization schema.
	 */
	public String buildSerializeResponse(final Data inData) {
		// The reply body is the whole inData serialised by toXMLString inside SERIALIZE, so its
		// content follows the Data rather than fixed tags.
		StringBuffer resp = new StringBuffer();
		resp.append(buildBeginTag("SERIALIZE"));
		resp.append(inData.toXMLString());
		resp.append(buildEndTag("SERIALIZE"));
		return resp.toString();
	}

	
	//--------------------------------------------------------------------

	/**
	 * Builds the response for a split message. The response is based on
	 * the Data provided.
	 * 
	 * @param inData the Data describing the split results
	 *      
	 * @return The String representing the response in the Split schema.
	 */
	public String buildSplitResponse(final Data inData) {
		// Same as buildSerializeResponse, but wrapped in SPLIT.
		StringBuffer resp = new StringBuffer();
		resp.append(buildBeginTag("SPLIT"));
		resp.append(inData.toXMLString());
		resp.append(buildEndTag("SPLIT"));
		return resp.toString();
	}

	/**
	 * Check if this is a Sign-Off message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a sign-off message, otherwise false.
	 */	
	public boolean isSignOffMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("SIGN_OFF");
	}

	/**
	 * Builds the Data required to perform a SignOff
	 *
	 * @param SignOffNode the sign-off node
	 * 
	 * @return the Data needed to perform the sign-off
	 * 
	 * @throws BasicBOBeanException if a value parsed from the node is not valid
	 */
	public Data buildSignOffData(final Node SignOffNode) throws BasicBOBeanException {
		// Reads a SIGN_OFF element whose first child must be SFC_LIST into one row per SFC. SITE
		// and ID are required. RESOURCE, OPERATION, USER and DO_LABOR_OFF give handles or values
		// only when non-null, and ACTIVITY is always XML. Any other first child stops the method
		// with an EJBException that carries no message.
		Data retData = new Data();

		// Only the first child node is checked, so an SFC_LIST placed after another child element
		// is not looked for.
		Node sfcListNode = DOMHelper.getFirstChildNode(SignOffNode);

		if (sfcListNode.getNodeName().equals("SFC_LIST")) {  //  We have a SFC List
			Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");
			int numSFCs = sfcNodeVect.size();
			for (int i = 0; i < numSFCs; i++) {
				Node sfcNode = (Node)sfcNodeVect.elementAt(i);
				String site =    (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(sfcNode, "SITE"));
				String sfc =    (String)BasicBOBean.validateValue("ID", "SFC", domHelper.getRequiredNodeValue(sfcNode, "ID"));
				String resource =    (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", DOMHelper.getChildNodeValueByName(sfcNode, "RESOURCE"));
				String operation =   (String)BasicBOBean.validateValue("OPERATION", "OPERATION", DOMHelper.getChildNodeValueByName(sfcNode,  "OPERATION") );
				String user =   (String)BasicBOBean.validateValue("USER", "USER_ID", DOMHelper.getChildNodeValueByName(sfcNode, "USER"));			
				String doLaborOff =   (String)BasicBOBean.validateOptValue("DO_LABOR_OFF", "DO_LABOR_OFF", DOMHelper.getChildNodeValueByName(sfcNode, "DO_LABOR_OFF"));	

				retData.put("SFC_BO",  new SFCBOHandle(site, sfc) , i);
				retData.put("SITE",  site , i);
				if(resource != null)
					retData.put("RESOURCE_BO",  new ResourceBOHandle(site, resource) , i);		
				if(operation != null)
					retData.put("OPERATION_BO",  new OperationBOHandle(site, operation, "#") , i);		
				if(user != null)
					retData.put("USER_BO", new UserBOHandle(site, user), i);		
				if(doLaborOff!= null)
					retData.put("DO_LABOR_OFF",   doLaborOff, i);	
			
				retData.put("ACTIVITY", "XML", i);
			}
			return retData;
		}
		else  {	 
			throw new EJBException();
		}
	}


	/*****
	 *	Method to build the XML response.
	 *  sign-off response lists each SFC with its item and queued step
	 */
	public String buildSignOffResponse(final Data data) {
		// Writes one SFC element per row with ID, ITEM and DATE_TIME, then a QUEUED_STEP element
		// holding ROUTER, STEP_ID and OPERATION. The QUEUED_STEP element is written for every SFC,
		// empty when none of the three values is present.
		String router = null;
			
		StringBuffer response = new StringBuffer();
		response.append(buildBeginTag("SIGN_OFF"));
		response.append(buildBeginTag("SFC_LIST"));		
		for (int row = 0; row < data.size(); row++) {	
			response.append(buildBeginTag("SFC"));	
			
			SFCBOHandle sfcHandle = SFCBOHandle.convert(data.getHandle("SFC_BO", row));
			String sfc = sfcHandle.getSFC();
			response.append(buildTextElement("ID", sfc));
			
			ItemBOHandle itemHandle =
                ItemBOHandle.convert(data.getHandle("ITEM_BO", row));
			String item = itemHandle.getItem();
			DateTimeInterface dateTime = data.getDateTime("DATE_TIME", row);
			if (item != null) {
				response.append(buildTextElement("ITEM", item));
			}			
			if (!Utils.isEmptyDateTime(dateTime)) {
				response.append(buildTextElement("DATE_TIME", formatDate(dateTime)));
			}		
			
			response.append(buildBeginTag("QUEUED_STEP"));
						
			RouterBOHandle routerHandle = RouterBOHandle.convert(data.getHandle("ROUTER_BO", row));			
			// router is declared outside the loop and ROUTER_BO is optional, so it is reset on
			// each row.
			router = null;
			if(routerHandle != null)
				router =routerHandle.getRouter();
			String step_ID = (String) data.get("STEP_ID", row);
			OperationBOHandle operationHandle = OperationBOHandle.convert(data.getHandle("OPERATION_BO", row));
			String operation = operationHandle.getOperation();

			if (router != null) 			{
				response.append(buildTextElement("ROUTER", router));
			}
			if (step_ID != null) {
				response.append(buildTextElement("STEP_ID", step_ID));
			}
			if (operation != null) {
				response.append(buildTextElement("OPERATION", operation));
			}
			response.append(buildEndTag("QUEUED_STEP"));	
			
			response.append(buildEndTag("SFC"));					
		}
		response.append(buildEndTag("SFC_LIST"));							
		response.append(buildEndTag("SIGN_OFF"));		
		return response.toString();
	}
	
	
	/**
	 * Check if this is a control event type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is a control event message, otherwise false.
	 */
	public boolean isControlEventMessage(Node msgNode) {
		return msgNode.getNodeName().equals("CONTROL_EVENT");
	}

	/**
	 * Check if this is a control message type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is a control message, otherwise false.
	 */
	public boolean isControlMessage(Node msgNode) {
		return msgNode.getNodeName().equals("CONTROL");
	}

	/**
	 * Check if this is a resource state change message type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is a resource state change message, otherwise false.
	 */
	public boolean isResourceStateChangedMessage(Node msgNode) {
		return msgNode.getNodeName().equals("RESOURCE_STATE_CHANGED");
	}

	/**
	 * Checks if this is an alarm clear message type
	 *
	 * @param msgNode The given node to be checked
	 *
	 * @return True if it is an alarm clear message, otherwise false.
	 */
	public boolean isAlarmClearMessage(Node msgNode) {
		return msgNode.getNodeName().equals("ALARMCLEAR");
	}    
       
	/**
	 * Check if this is a change production message type
	 *
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a change production message, otherwise false.
	 */
	public boolean isChangeProductionMessage(Node msgNode) {
		return msgNode.getNodeName().equals("CHANGE_PRODUCTION");
	}


	/**
	 * Determines if the node is an Alarm.
	 *  
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if the node is an Alarm, otherwise false.
	 */
	public boolean isAlarmMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("ALARM");
	}

	/**
	 * Check if this is a Place Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Place Hold message, otherwise false.
	 */
	public boolean isPlaceHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("PLACE_HOLD");
	}

	/**
	 * Check if this is a Place Future Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Place Future Hold message, otherwise false.
	 */
	public boolean isPlaceFutureHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("PLACE_FUTURE_HOLD");
	}

	/**
	 * Check if this is a Release Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Release Hold message, otherwise false.
	 */
	public boolean isReleaseHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("RELEASE_HOLD");
	}

	/**
	 * Check if this is a Remove Future Hold message type
	 * 
	 * @param msgNode The given node to be checked
	 * 
	 * @return True if it is a Remove Future Hold message, otherwise false.
	 */
	public boolean isRemoveFutureHoldMessage(final Node msgNode) {
		return msgNode.getNodeName().equals("REMOVE_FUTURE_HOLD");
	}


	//------------------------BO Date Builders-----------------------------


	/**
	 * Builds the Data required to perform a control action
	 *
	 * @param controlNode the control node
	 * @param sb receives the XML of the control node
	 *
	 * @return the Data needed to perform the control action
	 *
	 * @throws BasicBOBeanException if parsing error occurs.
	 */
	public Data buildControlData(Node controlNode, StringBuffer sb) throws BasicBOBeanException {
		// Copies the control node's XML into the caller's buffer first, so sb is filled even when
		// a later check throws. The result holds COMMAND_TYPE, USER and an optional DATE_TIME,
		// plus a PROPERTY_LIST Data whose keys are the property names and whose values are the
		// property value strings.
		DOMHelper.getXML(controlNode, sb);
		Data retData = new Data();
		String dateTime = null;
		String user = null;
		SystemBase base = new SystemBase();
		base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

		if ( Utils.isTraceEnabled(Utils.GENERAL) ) {
			DOMHelper.printNode(controlNode);
		}
		String commandType = domHelper.getRequiredNodeValue(controlNode, "COMMAND_TYPE");
		retData.put("COMMAND_TYPE", commandType);

		user = domHelper.getRequiredNodeValue(controlNode, "USER");
		retData.put("USER", user);

		dateTime = DOMHelper.getChildNodeValueByName(controlNode, "DATE_TIME");
		if (dateTime != null) {
			retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
		}

		Data propertyData = new  Data();
		Node propertyListNode = DOMHelper.getChildNodeByName(controlNode, "PROPERTY_LIST");				
		List propertyNodeList = DOMHelper.getAllChildNodesByName(propertyListNode, "PROPERTY");

		int numProperties = propertyNodeList.size();
		for (int i = 0; i < numProperties; i++) {
			
			String propertyName, propertyType, propertyValue;

			Node propertyNode = (Node)propertyNodeList.get(i);			
			// Each property needs a name, a type and a value. PROPERTY_NAME becomes a column key
			// in the single-row propertyData.
			propertyName = (String)BasicBOBean.validateValue("PROPERTY_NAME", "PROPERTY_NAME", DOMHelper.getChildNodeValueByName(propertyNode, "PROPERTY_NAME"));
			propertyType = (String)BasicBOBean.validateValue("PROPERTY_TYPE", "PROPERTY_TYPE", DOMHelper.getChildNodeValueByName(propertyNode, "PROPERTY_TYPE"));
			propertyValue = (String)BasicBOBean.validateValue("PROPERTY_VALUE", "PROPERTY_VALUE", DOMHelper.getChildNodeValueByName(propertyNode, "PROPERTY_VALUE"));

			try {
				// the value is parsed only to check it; the raw string is stored
				Object value = null;
				// The type decides the check. NUMBER and INTEGER must parse as a BigDecimal, so
				// INTEGER 2.5 and NUMBER 1e3 both pass but abc fails. DATE goes through parseDate,
				// BOOLEAN never fails, and any other type is accepted as text.
				if("NUMBER".equals(propertyType) || "INTEGER".equals(propertyType)) {
					value = new BigDecimal(propertyValue);
				}
				else if("DATE".equals(propertyType)) {
					value = parseDate(propertyValue, propertyName);	
				}
				else if("BOOLEAN".equals(propertyType)) {
					value = Boolean.valueOf(propertyValue);
				}
				else {  // any other type is kept as text
					value = propertyValue;
				}

				if(propertyName != null) {
					propertyData.put(propertyName, propertyValue);
				}
			} catch (NumberFormatException e) {
                Data errData = new Data();
                errData.put("MSG", propertyNode);
                errData.put("EXCEPTION", e);
                throw new BasicBOBeanException(614, errData);
			} 
			
		}

		retData.put("PROPERTY_LIST", propertyData);		
		return retData;
	}

	/**
	 * Builds the response for a control message. The response is based on
	 * the Data provided.
	 *
	 * @param inDataResponse the Data describing the result of the control command
	 * @return The String representing the response in the Control schema.
	 */
	public String buildControlResponse(final Data inDataResponse) {
		// Writes one CONTROL element per row of inDataResponse, using extractRow, with
		// COMMAND_TYPE and DATE_TIME when present. buildControlEventResponse below is the same
		// except for the CONTROL_EVENT element name, and in both a null argument gives an empty
		// string.
		StringBuffer response = new StringBuffer();
		if (inDataResponse != null) {
			for (int i = 0; i < inDataResponse.size(); i++) {
				Data inData = inDataResponse.extractRow(i);
				response.append(buildBeginTag("CONTROL"));
				if (inData != null) {
					String action = (String) inData.get("COMMAND_TYPE");
					if (action != null) {
						response.append(buildBeginTag("COMMAND_TYPE"));
						response.append(action);
						response.append(buildEndTag("COMMAND_TYPE"));
					}
					DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
					if (!Utils.isEmptyDateTime(dateTime)) {
						response.append(buildBeginTag("DATE_TIME"));
						response.append(formatDate(dateTime));
						response.append(buildEndTag("DATE_TIME"));
					}
				}
				response.append(buildEndTag("CONTROL"));
			}
		}
		return response.toString();
	}

	/**
	 * Builds the response for a control event message. The response is based on
	 * the Data provided.
	 *
	 * @param inDataResponse the Data describing the result of the control command
	 * @return The String representing the response in the Control Event schema.
	 */
	public String buildControlEventResponse(final Data inDataResponse) {
		StringBuffer response = new StringBuffer();
		if (inDataResponse != null) {
			for (int i = 0; i < inDataResponse.size(); i++) {
				Data inData = inDataResponse.extractRow(i);
				response.append(buildBeginTag("CONTROL_EVENT"));
				if (inData != null) {
					String action = (String) inData.get("COMMAND_TYPE");
					if (action != null) {
						response.append(buildBeginTag("COMMAND_TYPE"));
						response.append(action);
						response.append(buildEndTag("COMMAND_TYPE"));
					}
					DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
					if (!Utils.isEmptyDateTime(dateTime)) {
						response.append(buildBeginTag("DATE_TIME"));
						response.append(formatDate(dateTime));
						response.append(buildEndTag("DATE_TIME"));
					}
				}
				response.append(buildEndTag("CONTROL_EVENT"));
			}
		}
		return response.toString();
	}

	/**
	 * Builds the Data required to perform a resource state change
	 *
	 * @param stateChangedNode the resource state changed node
	 *
	 * @return the Data needed to perform resource state change
	 *
	 * @throws BasicBOBeanException if parsing error occurs
	 */
	public Data buildResourceStateChangedData(final Node stateChangedNode) throws BasicBOBeanException {
		// Reads SITE, RESOURCE, NEWSTATE, USER and ACTIVITY, all through validateValue, plus an
		// optional DATE_TIME. The values are stored as plain strings, not handles, with NEWSTATE
		// under the key STATUS.
		Data retData = new Data();

		String dateTime = null;
		SystemBase base = new SystemBase();
		base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

		if ( Utils.isTraceEnabled(Utils.GENERAL) ) {
			DOMHelper.printNode(stateChangedNode);
		}

		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(stateChangedNode, "SITE"));
		retData.put("SITE", site);

		String resource = (String)BasicBOBean.validateValue("RESOURCE", "RESRCE", domHelper.getRequiredNodeValue(stateChangedNode, "RESOURCE"));
		retData.put("RESOURCE", resource);

		String newState = (String)BasicBOBean.validateValue("NEWSTATE", "STATUS", domHelper.getRequiredNodeValue(stateChangedNode, "NEWSTATE"));
		retData.put("STATUS", newState);

		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(stateChangedNode, "USER"));
		retData.put("USER", user);

		String activity = (String)BasicBOBean.validateValue("ACTIVITY", "ACTIVITY", DOMHelper.getChildNodeValueByName(stateChangedNode, "ACTIVITY"));
		retData.put("ACTIVITY", activity);

		dateTime = DOMHelper.getChildNodeValueByName(stateChangedNode, "DATE_TIME");
		if (dateTime != null) {
			retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
		}

		return retData;
	}

	/**
	 * Builds the response for a resource state change message. The
	 * response is based on the Data provided.
	 *
	 * @param inDataResponse the Data which was used to perform the resource state change
	 * @return The String representing the response in the RESOURCE_STATE_CHANGED
	 * schema.
	 */
	public String buildResourceStateChangedResponse(final Data inDataResponse) {
		// Writes one RESOURCE_STATE_CHANGED element per row. RESOURCE comes from the RESOURCE_BO
		// handle, RESOURCE_STATUS from the RESOURCE_STATUS_BO handle, and DATE_TIME is written
		// when non-empty; each is left out when absent.
		StringBuffer response = new StringBuffer();
		if (inDataResponse != null) {
			for (int i = 0; i < inDataResponse.size(); i++) {
				Data inData = inDataResponse.extractRow(i);
				response.append(buildBeginTag("RESOURCE_STATE_CHANGED"));
				if (inData != null) {
					ResourceBOHandle resourceBOHandle = ResourceBOHandle.convert(inData.getHandle("RESOURCE_BO"));
					if (resourceBOHandle != null) {
						response.append(buildBeginTag("RESOURCE"));
						response.append(resourceBOHandle.getResource());
						response.append(buildEndTag("RESOURCE"));
					}
					StatusBOHandle statusBOHandle = StatusBOHandle.convert(inData.getHandle("RESOURCE_STATUS_BO"));
					if (statusBOHandle != null) {
						response.append(buildBeginTag("RESOURCE_STATUS"));
						response.append(statusBOHandle.getStatus());
						response.append(buildEndTag("RESOURCE_STATUS"));
					}
					DateTimeInterface dateTime = inData.getDateTime("DATE_TIME");
					if (!Utils.isEmptyDateTime(dateTime)) {
						response.append(buildBeginTag("DATE_TIME"));
						response.append(formatDate(dateTime));
						response.append(buildEndTag("DATE_TIME"));
					}
				}
				response.append(buildEndTag("RESOURCE_STATE_CHANGED"));
			}
		}
		return response.toString();
	}

	/**
	 * Builds the Data required to perform an alarm clear
	 *
	 * @param alarmClearNode node produced from parsing the XMLDocument
	 *
	 * @return Data needed to perform the alarm clear action
	 *
	 * @throws BasicBOBeanException if validating a value fails.
	 */
	public Data buildAlarmClearData(final Node alarmClearNode) throws BasicBOBeanException {
		// Reads SITE, ID, USER, CAUSE, RESOLUTION, CLEARCODE, REASON_CODE and an optional
		// DATE_TIME into plain values. ID is kept as unvalidated text. CAUSE, RESOLUTION and
		// CLEARCODE are put even when absent, so they are stored as null.
		Data retData = new Data();

		String dateTime = null;
		SystemBase base = new SystemBase();
		base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

		if ( Utils.isTraceEnabled(Utils.GENERAL) ) {
			DOMHelper.printNode(alarmClearNode);
		}

		String site = (String)BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(alarmClearNode, "SITE"));
		retData.put("SITE", site);

		String idStr = domHelper.getRequiredNodeValue(alarmClearNode, "ID");
		retData.put("ID", idStr);

		String user = (String)BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(alarmClearNode, "USER"));
		retData.put("USER", user);

		String cause = DOMHelper.getChildNodeValueByName(alarmClearNode, "CAUSE");
		retData.put("CAUSE", cause);

		String resolution = DOMHelper.getChildNodeValueByName(alarmClearNode, "RESOLUTION");
		retData.put("RESOLUTION", resolution);

		String clearCode = DOMHelper.getChildNodeValueByName(alarmClearNode, "CLEARCODE");
		retData.put("CLEARCODE", clearCode);

		String reasonCode = (String)BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", DOMHelper.getChildNodeValueByName(alarmClearNode, "REASON_CODE"));
		retData.put("REASON_CODE", reasonCode);

		dateTime = DOMHelper.getChildNodeValueByName(alarmClearNode, "DATE_TIME");
		if (dateTime != null) {
			retData.put("DATE_TIME", parseDate(dateTime, "DATE_TIME"));
		}

		return retData;
	}



    /**
     * Reads a CHANGE_PRODUCTION element into one row. The row holds the SFC list, shop order and
     * process lot, plus the new item, router, BOM and shop order. The new item, router and BOM
     * come from the ITEM_BO, ROUTER_BO and BOM_BO child elements and are stored as separate name
     * and revision strings, not handles.
     */
    public Data buildChangeProductionData(Node inMessage)
            throws BasicBOBeanException
    {
        Data retData = new Data();

        // initialize the system's jndi
        SystemBase me = new SystemBase();
        me.init(JNDIUtils.DEFAULT_DATASOURCE, true);

        if (Utils.isTraceEnabled(Utils.GENERAL))
        {
            DOMHelper.printNode(inMessage);
        }

        // get the SITE from the Node
        String siteID = (String) BasicBOBean.validateValue("SITE", "SITE",
                domHelper.getRequiredNodeValue(inMessage, "SITE"));
        retData.put("SITE", siteID);

        // get the user from the Node
        String userID = (String) BasicBOBean.validateValue("USER", "USER_ID",
                domHelper.getRequiredNodeValue(inMessage, "USER"));
        retData.put("USER_BO", new UserBOHandle(siteID, userID));

        // get the activity from the Node
        String activity = (String) BasicBOBean.validateValue("ACTIVITY",
                "ACTIVITY", domHelper.getRequiredNodeValue(inMessage,
                        "ACTIVITY"));
        retData.put("ACTIVITY", activity);

        // get the SFC list from the Node
        Data sfcData = new Data();
        Node sfcListNode = DOMHelper
                .getChildNodeByName(inMessage, "SFC_LIST");

        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
                "SFC");
        int numSFCs = sfcNodeVect.size();
        for (int i = 0; i < numSFCs; i++)
        {
            Node sfc = (Node) sfcNodeVect.elementAt(i);
            String id = (String) BasicBOBean.validateValue("ID", "SFC",
                    DOMHelper.getChildNodeValueByName(sfc, "ID"));
            sfcData.put("SFC", id, i);
        }
        retData.put("SFC_LIST", sfcData);

        // get SHOPORDER from the Node
        String shopOrder = (String) BasicBOBean.validateValue("SHOP_ORDER",
                "SHOP_ORDER", domHelper.getRequiredNodeValue(inMessage,
                        "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrder);

        // get PROCESSLOT from the Node
        String proLot = (String) BasicBOBean.validateValue("PROCESS_LOT",
                "LOT_ID", domHelper.getRequiredNodeValue(inMessage,
                        "PROCESS_LOT"));
        retData.put("PROCESS_LOT", proLot);

        // get ItemBO
        Node itemBONode = DOMHelper.getChildNodeByName(inMessage, "ITEM_BO");
        String itemID = (String) BasicBOBean.validateValue("ITEM", "ITEM",
                domHelper.getRequiredNodeValue(itemBONode, "ITEM"));
        String itemRev = (String) BasicBOBean.validateValue("REVISION",
                "REVISION",
                DOMHelper.getChildNodeValueByName(itemBONode, "REVISION"));

        retData.put("NEW_ITEM", itemID);
        retData.put("NEW_ITEM_REVISION", itemRev);

        // get RouterBO
        Node routerBONode = DOMHelper.getChildNodeByName(inMessage, "ROUTER_BO");
        String routerID = (String) BasicBOBean.validateValue("ROUTER",
                "ROUTER", domHelper.getRequiredNodeValue(routerBONode,
                        "ROUTER"));
        String routerRev = (String) BasicBOBean.validateValue("REVISION",
                "REVISION",
                DOMHelper.getChildNodeValueByName(routerBONode, "REVISION"));
        String routerType = (String) BasicBOBean.validateValue("ROUTER_TYPE",
                "ROUTER_TYPE",
                DOMHelper.getChildNodeValueByName(routerBONode, "ROUTER_TYPE"));

        retData.put("NEW_ROUTER", routerID);
        retData.put("NEW_ROUTER_REVISION", routerRev);
        retData.put("NEW_ROUTER_TYPE", routerType);

        // get BOMBO
        Node bomBONode = DOMHelper.getChildNodeByName(inMessage, "BOM_BO");
        String bomID = (String) BasicBOBean.validateValue("BOM", "BOM",
                domHelper.getRequiredNodeValue(bomBONode, "BOM"));
        String bomRev = (String) BasicBOBean.validateValue("REVISION",
                "REVISION",
                domHelper.getRequiredNodeValue(bomBONode, "REVISION"));

        retData.put("NEW_BOM", bomID);
        retData.put("NEW_BOM_REVISION", bomRev);

        // get new shoporder
        String newShopOrder = (String) BasicBOBean.validateValue(
                "NEW_SHOP_ORDER", "SHOP_ORDER",
                domHelper.getRequiredNodeValue(inMessage, "NEW_SHOP_ORDER"));
        retData.put("NEW_SHOP_ORDER", newShopOrder);

        // get adjust order build
        String adjuestOrigShopOrderBuildQty = DOMHelper
                .getChildNodeValueByName(inMessage, "ADJUST_ORDER_BUILD_QTY");
        // The ADJUST_ORDER_BUILD_QTY text is stored under the key ADJUST_ORDER_BUILD_QTY_DOWN,
        // without validation.
        retData.put("ADJUST_ORDER_BUILD_QTY_DOWN",
                adjuestOrigShopOrderBuildQty);

        // get ECO
        String eco = DOMHelper.getChildNodeValueByName(inMessage, "ECO");
        retData.put("ECO", eco);

        // get Comments
        String comments = DOMHelper.getChildNodeValueByName(inMessage, "COMMENT");
        // The COMMENT element is stored under the plural key COMMENTS, matching the hold builders.
        retData.put("COMMENTS", comments);

        // get Placement operation

        String placementOp = (String) BasicBOBean.validateValue(
                "PLACEMENT_OPERATION", "OPERATION", DOMHelper
                        .getChildNodeValueByName(inMessage,
                                "PLACEMENT_OPERATION"));
        retData.put("PLACEMENT_OPERATION", placementOp);
        // get STEP_ID
        String step_ID=(String) BasicBOBean.validateValue(
                "STEP_ID", "STEP_ID", DOMHelper
                        .getChildNodeValueByName(inMessage,
                                "STEP_ID"));
        retData.put("STEP_ID", step_ID);
        // add placement
        if (placementOp != null)
        {
            retData.put("PLACEMENT", "SPECIFIED_OPERATION");
        }

        return retData;
    }

    /**
     * Writes CHANGE_PRODUCTION elements naming what the change applied to, chosen in this order: a
     * non-empty SHOP_ORDER, else a non-empty PROCESS_LOT, else every SFC of SFC_LIST.
     * NEW_SHOP_ORDER, NEW_ITEM, NEW_ROUTER and NEW_BOM follow, each only when non-null. A null
     * inOutData gives an empty string.
     */
    public String buildChangeProductionResponse(Data inOutData)
    {
        StringBuffer buf = new StringBuffer();

        for (int n = 0; inOutData != null && n < inOutData.size(); n++)
        {
            buf.append(buildBeginTag("CHANGE_PRODUCTION"));

            String shopOrderNumber = (String) inOutData.get("SHOP_ORDER");
            String processLotNumber = (String) inOutData.get("PROCESS_LOT");
            if (shopOrderNumber != null && shopOrderNumber.length() > 0)
            {
                buf.append(buildBeginTag("SHOP_ORDER"));
                buf.append(shopOrderNumber);
                buf.append(buildEndTag("SHOP_ORDER"));
            }
            else if (processLotNumber != null && processLotNumber.length() > 0)
            {
                buf.append(buildBeginTag("PROCESS_LOT"));
                buf.append(processLotNumber);
                buf.append(buildEndTag("PROCESS_LOT"));
            }
            else
            {
                // SFC List
                Data sfcList = (Data) inOutData.get("SFC_LIST");
                buf.append(buildBeginTag("SFC_LIST"));
                for (int k = 0; k < sfcList.size(); k++)
                {
                    String sfcNumber = (String) sfcList.get("SFC", k);
                    buf.append(buildBeginTag("SFC"));
                    buf.append(buildBeginTag("ID"));
                    buf.append(sfcNumber);
                    buf.append(buildEndTag("ID"));
                    buf.append(buildEndTag("SFC"));
                }
                buf.append(buildEndTag("SFC_LIST"));
            }

            // get NEW_SHOP_ORDER
            String newShopOrder = (String) inOutData.get("NEW_SHOP_ORDER");
            if (newShopOrder != null)
            {
                buf.append(buildBeginTag("NEW_SHOP_ORDER"));
                buf.append(newShopOrder);
                buf.append(buildEndTag("NEW_SHOP_ORDER"));
            }

            // get NEW_ITEM
            String newItem = (String) inOutData.get("NEW_ITEM");
            if (newItem != null)
            {
                buf.append(buildBeginTag("NEW_ITEM"));
                buf.append(newItem);
                buf.append(buildEndTag("NEW_ITEM"));
            }

            // get NEW_ROUTER
            String newRouter = (String) inOutData.get("NEW_ROUTER");
            if (newRouter != null)
            {
                buf.append(buildBeginTag("NEW_ROUTER"));
                buf.append(newRouter);
                buf.append(buildEndTag("NEW_ROUTER"));
            }

            // get NEW_BOM
            String newBOM = (String) inOutData.get("NEW_BOM");
            if (newBOM != null)
            {
                buf.append(buildBeginTag("NEW_BOM"));
                buf.append(newBOM);
                buf.append(buildEndTag("NEW_BOM"));
            }

            buf.append(buildEndTag("CHANGE_PRODUCTION"));
        }
        return buf.toString();
    }

    /**
     * Reads an ALARM element. SITE, SHOP_ORDER, USER, DATE_TIME and ALARM_TYPE are required. ITEM,
     * SFC, WORK_CENTER, SHIFT, MESSAGE_TEXT, OPERATION and RESOURCE are stored as plain text, with
     * handles for SFC, resource and operation when given, and any ALARM_PARAM list is added.
     * DATE_TIME stays raw text, while EVENT_DATE is a date-time created by the invariant date
     * globalization service.
     */
    public Data buildAlarmData(Node inMessage) throws BasicBOBeanException
    {
        Data retData = new Data();

        // initialize the system's jndi
        SystemBase me = new SystemBase();
        me.init(JNDIUtils.DEFAULT_DATASOURCE, true);

        if (Utils.isTraceEnabled(Utils.GENERAL))
        {
            DOMHelper.printNode(inMessage);
        }

        // get the current site
        String siteID = (String) BasicBOBean.validateValue("SITE", "SITE",
                domHelper.getRequiredNodeValue(inMessage, "SITE"));
        retData.put("SITE", siteID);

        String shopOrderID = (String) BasicBOBean.validateValue("SHOP_ORDER",
                "SHOP_ORDER", domHelper.getRequiredNodeValue(inMessage,
                        "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrderID);

        String userID = (String) BasicBOBean.validateValue("USER", "USER_ID",
                domHelper.getRequiredNodeValue(inMessage, "USER"));
        retData.put("USER", userID);

        String date = domHelper.getRequiredNodeValue(inMessage, "DATE_TIME");
        retData.put("DATE_TIME", date);

        String alarmType = (String) BasicBOBean.validateValue("ALARM_TYPE",
                "ALARM_TYPE", domHelper.getRequiredNodeValue(inMessage,
                        "ALARM_TYPE"));
        retData.put("ALARM_TYPE", alarmType);

        String itemID = (String) BasicBOBean.validateValue("ITEM", "ITEM",
                DOMHelper.getChildNodeValueByName(inMessage, "ITEM"));
        retData.put("ITEM", itemID);

        String SFC = (String) BasicBOBean.validateValue("SFC", "SFC",
                DOMHelper.getChildNodeValueByName(inMessage, "SFC"));
        retData.put("SFC", SFC);

        String workCenter = (String) BasicBOBean.validateValue("WORK_CENTER",
                "WORK_CENTER", DOMHelper.getChildNodeValueByName(inMessage,
                        "WORK_CENTER"));
        retData.put("WORK_CENTER", workCenter);

        String shiftID = (String) BasicBOBean.validateValue("SHIFT", "SHIFT_ID",
                DOMHelper.getChildNodeValueByName(inMessage, "SHIFT"));
        retData.put("SHIFT", shiftID);

        String textMessage = DOMHelper.getChildNodeValueByName(inMessage,
                "MESSAGE_TEXT");
        retData.put("MESSAGE_TEXT", textMessage);

        // support for OPERATION and RESOURCE
        String operationID = (String) BasicBOBean.validateValue("OPERATION",
                "OPERATION", DOMHelper.getChildNodeValueByName(inMessage,
                        "OPERATION"));
        retData.put("OPERATION", operationID);
        String resourceID = (String) BasicBOBean.validateValue("RESOURCE",
                "RESRCE", DOMHelper.getChildNodeValueByName(inMessage,
                        "RESOURCE"));
        retData.put("RESOURCE", resourceID);

        // if the SFC is set then create an SFC bo
        if (SFC != null)
        {
            SFCBOHandle sfcBOHandle = new SFCBOHandle(siteID, SFC);
            // put the SFC bo into the data
            retData.put("SFC_BO", sfcBOHandle);
        }

        // if the resource ID is set up then create an resource bo
        if (resourceID != null)
            retData.put("RESOURCE_BO", new ResourceBOHandle(siteID, resourceID));

        // if the operation is set up then set up the operation bo
        if (operationID != null)
            retData.put("OPERATION_BO", new OperationBOHandle(siteID,
                    operationID, "#"));

        // parse out the alarm params
        Node paramNode = DOMHelper.getChildNodeByName(inMessage, "ALARM_PARAM");
        if (paramNode != null)
        {
            Vector paramListVect = DOMHelper.getAllChildNodesByName(paramNode,
                    "PARAM_LIST");
            // The parameter Data is stored, together with CONFIG.USE_ALARM_PARAM set to TRUE, as
            // soon as ALARM_PARAM exists and before any PARAM_LIST entry is read. An ALARM_PARAM
            // with no PARAM_LIST children still sets the flag.
            if (paramListVect != null)
            {
                Data data = new Data();
                retData.put("CONFIG.USE_ALARM_PARAM", Boolean.TRUE);
                retData.put("ALARM_PARAM", data);
                for (int i = 0; i < paramListVect.size(); i++)
                {
                    Node param = (Node) paramListVect.elementAt(i);
                    // Each PARAM_LIST entry becomes one row with NAME, ACTUAL, EXPECTED, HILIMIT,
                    // LOLIMIT, REF_DES and EXTRADATA as raw text; missing ones are stored as null.
                    String name = DOMHelper
                            .getChildNodeValueByName(param, "NAME");
                    data.put("NAME", name, i);
                    String actual = DOMHelper.getChildNodeValueByName(param,
                            "ACTUAL");
                    data.put("ACTUAL", actual, i);
                    String expected = DOMHelper.getChildNodeValueByName(param,
                            "EXPECTED");
                    data.put("EXPECTED", expected, i);
                    String hi = DOMHelper.getChildNodeValueByName(param,
                            "HILIMIT");
                    data.put("HILIMIT", hi, i);
                    String lo = DOMHelper.getChildNodeValueByName(param,
                            "LOLIMIT");
                    data.put("LOLIMIT", lo, i);
                    String refDes = DOMHelper.getChildNodeValueByName(param,
                            "REF_DES");
                    data.put("REF_DES", refDes, i);
                    String extraData = DOMHelper.getChildNodeValueByName(param,
                            "EXTRADATA");
                    data.put("EXTRADATA", extraData, i);
                }
            }
        }

        // now create the event date for the alarm
        DateGlobalizationServiceInterface dbmsSvc = (DateGlobalizationServiceInterface) GlobalizationService
                .getInvariantService("com.zaltero.globalization.DateGlobalizationService");
        retData.put("EVENT_DATE", dbmsSvc.createDateTime());

        return retData;
    }

    /**
     * Writes ALARM elements: ID from ALARM_ID, STATUS, and DATE_TIME from CREATE_DATE, each only
     * when present. The date check here is a plain null test, not Utils.isEmptyDateTime as in the
     * other replies.
     */
    public String buildAlarmResponse(Data inOutData)
    {
        StringBuffer buf = new StringBuffer();
        for (int n = 0; inOutData != null && n < inOutData.size(); n++)
        {
            buf.append(buildBeginTag("ALARM"));

            String alarmID = inOutData.getString("ALARM_ID", null);
            if (alarmID != null)
            {
                buf.append(buildBeginTag("ID"));
                buf.append(alarmID);
                buf.append(buildEndTag("ID"));
            }

            String status = inOutData.getString("STATUS", null);
            if (status != null)
            {
                buf.append(buildBeginTag("STATUS"));
                buf.append(status);
                buf.append(buildEndTag("STATUS"));
            }

            DateTimeInterface dateTime = inOutData.getDateTime("CREATE_DATE");
            if (dateTime != null)
            {
                buf.append(buildBeginTag("DATE_TIME"));
                buf.append(formatDate(dateTime));
                buf.append(buildEndTag("DATE_TIME"));
            }

            buf.append(buildEndTag("ALARM"));
        }
        return buf.toString();
    }

    /**
     * Writes one ALARMCLEAR element per row. A row without ALARM_ID gives an empty ALARMCLEAR
     * element: its end tag is written and continue skips STATUS and DATE_TIME, which keeps the
     * tags paired.
     */
    public String buildAlarmClearResponse(Data inOutData)
    {
        StringBuffer buf = new StringBuffer();
        if (inOutData != null)
        {
            for (int i = 0; i < inOutData.size(); i++)
            {
                Data data = inOutData.extractRow(i);

                buf.append(buildBeginTag("ALARMCLEAR"));
                if (data != null)
                {
                    BigDecimal alarmID = data.getBigDecimal("ALARM_ID");
                    if (alarmID == null)
                    {
                        buf.append(buildEndTag("ALARMCLEAR"));
                        continue;
                    }
                    buf.append(buildBeginTag("ID"));
                    // The BigDecimal is appended through its toString, so ALARM_ID 7 is written as
                    // 7.
                    buf.append(alarmID);
                    buf.append(buildEndTag("ID"));

                    String status = (String) data.get("STATUS");
                    if (status != null)
                    {
                        buf.append(buildBeginTag("STATUS"));
                        buf.append(status);
                        buf.append(buildEndTag("STATUS"));
                    }

                    DateTimeInterface dateTime = data.getDateTime("DATE_TIME");
                    if (!Utils.isEmptyDateTime(dateTime))
                    {
                        buf.append(buildBeginTag("DATE_TIME"));
                        buf.append(formatDate(dateTime));
                        buf.append(buildEndTag("DATE_TIME"));
                    }
                }
                buf.append(buildEndTag("ALARMCLEAR"));
            }
        }
        return buf.toString();
    }

    /**
     * Reads a PLACE_HOLD element into one row. The row holds the activity handles, SITE,
     * SHOP_ORDER, PROCESS_LOT, the SFC list, the hold entities ITEM, SHOP_ORDER and ROUTER, an
     * expected release time, reason codes, HOLD_STATUS, COMMENT, USER and the reply size limit.
     * The activity handles are stored before anything is read, so they are present whatever the
     * message holds.
     */
    public Data buildPlaceHoldData(Node inMessage) throws BasicBOBeanException
    {
        Data retData = new Data();

        // set up the activity bo
        retData.put("ACTIVITY_BO", new ActivityBOHandle("SU520"));
        retData.put("LAUNCHING_ACTIVITY_BO", new ActivityBOHandle("SU520"));

        // initialize the system's jndi
        SystemBase me = new SystemBase();
        me.init(JNDIUtils.DEFAULT_DATASOURCE, true);

        if (Utils.isTraceEnabled(Utils.GENERAL))
        {
            DOMHelper.printNode(inMessage);
        }

        // get the SITE from the Node
        String siteID = (String) BasicBOBean.validateValue("SITE", "SITE",
                domHelper.getRequiredNodeValue(inMessage, "SITE"));
        retData.put("SITE", siteID);

        // get SHOPORDER from the Node
        String shopOrder = (String) BasicBOBean.validateValue("SHOP_ORDER",
                "SHOP_ORDER", domHelper.getRequiredNodeValue(inMessage,
                        "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrder);

        // get PROCESSLOT from the Node
        String proLot = (String) BasicBOBean.validateValue("PROCESS_LOT",
                "LOT_ID", domHelper.getRequiredNodeValue(inMessage,
                        "PROCESS_LOT"));
        retData.put("PROCESS_LOT", proLot);

        // get the SFC list from the Node
        Data sfcData = new Data();
        Node sfcListNode = DOMHelper
                .getChildNodeByName(inMessage, "SFC_LIST");

        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode,
                "SFC");
        int numSFCs = sfcNodeVect.size();
        for (int i = 0; i < numSFCs; i++)
        {
            Node sfc = (Node) sfcNodeVect.elementAt(i);
            String id = (String) BasicBOBean.validateValue("ID", "SFC",
                    DOMHelper.getChildNodeValueByName(sfc, "ID"));
            sfcData.put("SFC", id, i);
        }
        retData.put("SFC_LIST", sfcData);

        // get HOLDENTITIES
        Node holdEntitiesNode = DOMHelper.getChildNodeByName(inMessage,
                "HOLD_ENTITIES");

        String holdItem = (String) BasicBOBean.validateValue("ITEM", "ITEM",
                DOMHelper.getChildNodeValueByName(holdEntitiesNode, "ITEM"));
        retData.put("HOLD_ITEM", holdItem);

        String holdShopOrder = (String) BasicBOBean.validateValue(
                "SHOP_ORDER", "SHOP_ORDER", DOMHelper.getChildNodeValueByName(
                        holdEntitiesNode, "SHOP_ORDER"));
        retData.put("HOLD_SHOP_ORDER", holdShopOrder);

        String holdRouter = (String) BasicBOBean.validateValue("ROUTER",
                "ROUTER", DOMHelper.getChildNodeValueByName(holdEntitiesNode,
                        "ROUTER"));
        retData.put("HOLD_ROUTER", holdRouter);

        // get EXPECTEDRELEASEDATETIME
        String expectedReleaseDateTime = DOMHelper.getChildNodeValueByName(
                inMessage, "EXPECTED_RELEASE_DATE_TIME");
        retData.put("EXPECTED_RELEASE_DATE_TIME", expectedReleaseDateTime);

        // get REASONCODELIST
        Data reconCodeData = new Data();
        Node reasonCodeListNode = DOMHelper.getChildNodeByName(inMessage,
                "REASON_CODE_LIST");

        Vector reasonCodeNodeVect = DOMHelper.getAllChildNodesByName(
                reasonCodeListNode, "REASON_CODE");
        int numReasonCodes = reasonCodeNodeVect.size();
        for (int i = 0; i < numReasonCodes; i++)
        {
            Node reasonCode = (Node) reasonCodeNodeVect.elementAt(i);
            // Each REASON_CODE element's first child text is validated and stored as one row. The
            // list is stored only when it is non-empty.
            Object reasonCodeValue = BasicBOBean.validateValue(
                    "REASON_CODE", "REASON_CODE", reasonCode
                            .getFirstChild().getNodeValue());
            reconCodeData.put("REASON_CODE", reasonCodeValue, i);
        }
        if (reconCodeData.size() > 0)
        {
            retData.put("REASON_CODE_LIST", reconCodeData);
        }

        // get HOLDSTATUS
        String holdStatus = domHelper.getRequiredNodeValue(inMessage,
                "HOLD_STATUS");
        retData.put("HOLD_STATUS", holdStatus);

        // get COMMENT
        String comment = domHelper.getRequiredNodeValue(inMessage, "COMMENT");
        retData.put("COMMENTS", comment);

        // get USER
        String userID = (String) BasicBOBean.validateValue("USER", "USER_ID",
                domHelper.getRequiredNodeValue(inMessage, "USER"));
        retData.put("USER", userID);

        // The reply size limit is kept as text here; it is parsed with Integer.valueOf only when
        // the reply is built.
        String responseSize = domHelper.getRequiredNodeValue(inMessage,
                "RESPONSE_SFC_LIST_MAX_SIZE");
        retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);

        // Sets hold type, I for indirect SFC hold
        retData.put("HOLD_TYPE", "I");

        return retData;
    }


  //--------------------------------------------------------------------------
  // Public methods
  //--------------------------------------------------------------------------
  public String buildPlaceHoldResponse(Data inData)
  {
    // Writes the SITE, then what was held, chosen in this order: a non-empty SHOP_ORDER, else a
    // non-empty PROCESS_LOT, else the SFC list capped at RESPONSE_SFC_LIST_MAX_SIZE. The item,
    // router, shop order and reason code lists, the DATE_TIME string, HOLD_ID and the processed
    // and held quantities follow, each only when present. A null inData gives an empty PLACE_HOLD
    // element.
    StringBuffer response = new StringBuffer();

    response.append(buildBeginTag("PLACE_HOLD"));

    if (inData != null) {
      String site = (String)inData.get("SITE");
      if (site != null) {
        response.append(buildBeginTag("SITE"));
        response.append(site);
        response.append(buildEndTag("SITE"));
      }

      String shopOrder = (String)inData.get("SHOP_ORDER");
      String processLot = (String)inData.get("PROCESS_LOT");
      Data sfcList = (Data)inData.get("SFC_LIST");

      // if either a shop order, process lot or sfc list was held
      // build appropriate XML
      if (shopOrder != null && ! shopOrder.equals("")) {
        response.append(buildBeginTag("SHOP_ORDER"));
        response.append(shopOrder);
        response.append(buildEndTag("SHOP_ORDER"));

      } else if (processLot != null && ! processLot.equals("")) {
        response.append(buildBeginTag("PROCESS_LOT"));
        response.append(processLot);
        response.append(buildEndTag("PROCESS_LOT"));

      } else if (sfcList != null && sfcList.size() > 0) {
        // limit the number of SFCs written to the response
        String responseSizeStr = (String)inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
        // With a limit of 2 and five SFCs only the first two are written; with no limit,
        // Integer.MAX_VALUE lets all of them through. Text that is not an integer makes
        // Integer.valueOf throw NumberFormatException.
        Integer responseSize = responseSizeStr != null ? 
                                      Integer.valueOf(responseSizeStr).intValue() : 
                                      Integer.MAX_VALUE;
        response.append(buildBeginTag("HELD_SFC_LIST"));
        for (int i = 0; i < sfcList.size() && i < responseSize; i++) {
          response.append(buildBeginTag("SFC"));
          response.append(sfcList.get("SFC", i));
          response.append(buildEndTag("SFC"));
        }
        response.append(buildEndTag("HELD_SFC_LIST"));
      }

      // build items list
      Data itemList = (Data)inData.get("ITEM_LIST");
      if (itemList != null && itemList.size() > 0) {
        response.append(buildBeginTag("HELD_ITEM_LIST"));
        for ( int i = 0; i < itemList.size(); i++) {
          response.append(buildBeginTag("ITEM"));
          response.append(itemList.get("ITEM", i));
          response.append(buildEndTag("ITEM"));             
        }
        response.append(buildEndTag("HELD_ITEM_LIST"));
      }

      // build router list
      Data routerList = (Data)inData.get("ROUTER_LIST");
      if (routerList != null && routerList.size() > 0) {
        response.append(buildBeginTag("HELD_ROUTER_LIST"));
        for ( int i = 0; i < routerList.size(); i++) {
          response.append(buildBeginTag("ROUTER"));
          response.append(routerList.get("ROUTER", i));
          response.append(buildEndTag("ROUTER"));             
        }
        response.append(buildEndTag("HELD_ROUTER_LIST"));
      }
      
      // build shop order list
      Data shopOrderList = (Data)inData.get("SHOP_ORDER_LIST");
      if (shopOrderList != null && shopOrderList.size() > 0) {
        response.append(buildBeginTag("HELD_SHOP_ORDER_LIST"));
        for ( int i = 0; i < shopOrderList.size(); i++) {
          response.append(buildBeginTag("SHOP_ORDER"));
          response.append(shopOrderList.get("SHOP_ORDER", i));
          response.append(buildEndTag("SHOP_ORDER"));
        }
        response.append(buildEndTag("HELD_SHOP_ORDER_LIST"));
      }

      // build reason code list
      Data reasonCodeList = (Data)inData.get("REASON_CODE_LIST");
      if (reasonCodeList != null && reasonCodeList.size() > 0) {
        response.append(buildBeginTag("REASON_CODE_LIST"));
        for ( int i = 0; i < reasonCodeList.size(); i++) {
          response.append(buildBeginTag("REASON_CODE"));
          response.append(reasonCodeList.get("REASON_CODE",i));
          response.append(buildEndTag("REASON_CODE"));
        }
        response.append(buildEndTag("REASON_CODE_LIST"));
      }

      // add date/time stamp
      String dateTime = (String) inData.get("DATE_TIME");
      if (dateTime != null && ! dateTime.equals("")) {
        response.append(buildBeginTag("DATE_TIME"));
        response.append(dateTime);
        response.append(buildEndTag("DATE_TIME"));
      }

      // add hold ID
      BigDecimal holdID = inData.getBigDecimal("HOLD_ID");
       if (holdID != null) {
         response.append(buildBeginTag("HOLD_ID"));
         response.append(String.valueOf(holdID));
         response.append(buildEndTag("HOLD_ID"));
       }
       
       // The processed and held counts are Strings, and an empty string counts as absent.
       String qty = (String) inData.get("PROCESSED_SFC_QTY");
       if (qty != null && ! qty.equals("")) {
         response.append(buildBeginTag("PROCESSED_SFC_QTY"));
         response.append(qty);
         response.append(buildEndTag("PROCESSED_SFC_QTY"));
       }     
       
       String heldQTY = (String) inData.get("HELD_SFC_QTY");
       if (heldQTY != null && ! heldQTY.equals("")) {
         response.append(buildBeginTag("HELD_SFC_QTY"));
         response.append(heldQTY);
         response.append(buildEndTag("HELD_SFC_QTY"));
       }     

    }
    // end if we had some holded data

    response.append(buildEndTag("PLACE_HOLD"));

    return response.toString();
  } //buildPlaceHoldResponse()
  
  /**
   * Works like buildPlaceHoldData with three differences. It reads a HOLD_OPERATION_LIST of
   * operation and step pairs into OPERATION_LIST, it reads no hold entity values, and it sets
   * HOLD_TYPE to F.
   */
  public Data buildPlaceFutureHoldData(Node placeHoldNode)
  throws BasicBOBeanException
  {
    Data retData = new Data();

    // set activity to place a future hold
    retData.put("ACTIVITY_BO", new ActivityBOHandle("SU520"));
    retData.put("LAUNCHING_ACTIVITY_BO", new ActivityBOHandle("SU520"));

    // get a database connection
    SystemBase base = new SystemBase();
    base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

    if (Utils.isTraceEnabled(Utils.GENERAL)) {
      DOMHelper.printNode(placeHoldNode);
    }

    String site = (String)BasicBOBean.validateValue("SITE", "SITE",
    domHelper.getRequiredNodeValue(placeHoldNode, "SITE"));
    retData.put("SITE", site);

    String shopOrder = (String)BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER",
    domHelper.getRequiredNodeValue(placeHoldNode, "SHOP_ORDER"));
    retData.put("SHOP_ORDER", shopOrder);

    String processLot = (String)BasicBOBean.validateValue("PROCESS_LOT", "LOT_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "PROCESS_LOT"));
    retData.put("PROCESS_LOT", processLot);

    Data sfcs = new Data();
    Node sfcListNode = DOMHelper.getChildNodeByName(placeHoldNode, "SFC_LIST");

    Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");

    int numSFCs = sfcNodeVect.size();
    for (int i = 0; i < numSFCs; i++) {
      Node sfcNode = (Node)sfcNodeVect.elementAt(i);
      String sfc = (String)BasicBOBean.validateValue("ID", "SFC",
      DOMHelper.getChildNodeValueByName(sfcNode, "ID"));
      sfcs.put("SFC", sfc, i);
    }
    retData.put("SFC_LIST", sfcs);

    Data operations = new Data();

    Node operationListNode = DOMHelper.getChildNodeByName(placeHoldNode, "HOLD_OPERATION_LIST");
    Vector operationNodeVect = DOMHelper.getAllChildNodesByName(operationListNode, "HOLD_OPERATION");

    // Each HOLD_OPERATION gives one row of OPERATION and STEP_ID. OPERATION_LIST is stored even
    // when empty, unlike the reason code list.
    for (int i= 0; i < operationNodeVect.size(); i++) {
      Node operationNode = (Node)operationNodeVect.elementAt(i);

      String operation = (String)BasicBOBean.validateValue("OPERATION", "OPERATION",
      DOMHelper.getChildNodeValueByName(operationNode, "OPERATION"));
      String stepID = (String)BasicBOBean.validateValue("STEP_ID", "STEP_ID",
      DOMHelper.getChildNodeValueByName(operationNode, "STEP_ID"));
      operations.put("OPERATION", operation, i);
      operations.put("STEP_ID", stepID, i);
    }
    retData.put("OPERATION_LIST", operations);
     
    // The expected release time is kept as raw text, as in buildPlaceHoldData.
    String expectedRelease = DOMHelper.getChildNodeValueByName(placeHoldNode, "EXPECTED_RELEASE_DATE_TIME");   
    retData.put("EXPECTED_RELEASE_DATE_TIME", expectedRelease);
 
    // build reason code list
    Data codes = new Data();
    Node reasonCodeListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REASON_CODE_LIST");
    Vector codesNodeVect = DOMHelper.getAllChildNodesByName(reasonCodeListNode, "REASON_CODE");

    int numCodes = codesNodeVect.size();
    for (int i = 0; i < numCodes; i++) {
      Node codeNode = (Node)codesNodeVect.elementAt(i);
       codes.put("REASON_CODE",
      BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", codeNode.getFirstChild().getNodeValue()),i);
    }
    if (codes.size() > 0) retData.put("REASON_CODE_LIST", codes);
 
    String holdStatus = domHelper.getRequiredNodeValue(placeHoldNode, "HOLD_STATUS");
    retData.put("HOLD_STATUS", holdStatus);
 
    String comment = domHelper.getRequiredNodeValue(placeHoldNode, "COMMENT");
    retData.put("COMMENTS", comment);
 
    String user = (String)BasicBOBean.validateValue("USER", "USER_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "USER"));
    retData.put("USER", user);
 
    String responseSize = domHelper.getRequiredNodeValue(placeHoldNode, "RESPONSE_SFC_LIST_MAX_SIZE");
    retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);
         
    retData.put("HOLD_TYPE", "F");
    
    return retData;
  } //buildPlaceFutureHoldData()
  
  /**
   * Uses the same choice as the place-hold reply: shop order, else process lot, else the capped
   * SFC list. It follows that with HOLD_OPERATION_LIST from OPERATION_LIST, reason codes,
   * DATE_TIME and the processed and held quantities. Unlike the place-hold reply, it writes no
   * HOLD_ID and no item, router or shop order lists.
   */
  public String buildPlaceFutureHoldResponse(Data inData)
  {
    StringBuffer response = new StringBuffer();

    response.append(buildBeginTag("PLACE_FUTURE_HOLD"));

    if (inData != null) {
      String site = (String)inData.get("SITE");
      if (site != null) {
        response.append(buildBeginTag("SITE"));
        response.append(site);
        response.append(buildEndTag("SITE"));
      }

      String shopOrder = (String)inData.get("SHOP_ORDER");
      String processLot = (String)inData.get("PROCESS_LOT");
      Data sfcList = (Data)inData.get("SFC_LIST");

      // if either a shop order, process lot or sfc list was held
      // build appropriate XML
      if (shopOrder != null && ! shopOrder.equals("")) {
        response.append(buildBeginTag("SHOP_ORDER"));
        response.append(shopOrder);
        response.append(buildEndTag("SHOP_ORDER"));

      } else if (processLot != null && ! processLot.equals("")) {
        response.append(buildBeginTag("PROCESS_LOT"));
        response.append(processLot);
        response.append(buildEndTag("PROCESS_LOT"));

      } else if (sfcList != null && sfcList.size() > 0) {
        // limit the number of SFCs written to the response
        String responseSizeStr = (String)inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
        Integer responseSize = responseSizeStr != null ? 
                                      Integer.valueOf(responseSizeStr).intValue() : 
                                      Integer.MAX_VALUE;
      
        response.append(buildBeginTag("HELD_SFC_LIST"));
        for (int i = 0; i < sfcList.size() && i < responseSize ; i++) {
          response.append(buildBeginTag("SFC"));
          response.append(sfcList.get("SFC", i));
          response.append(buildEndTag("SFC"));
        }
        response.append(buildEndTag("HELD_SFC_LIST"));
      }

      // build operations list
      Data holdOperationList = (Data)inData.get("OPERATION_LIST");
      if (holdOperationList != null && holdOperationList.size() > 0) {
        response.append(buildBeginTag("HOLD_OPERATION_LIST"));
        for ( int i = 0; i < holdOperationList.size(); i++) {
          response.append(buildBeginTag("HOLD_OPERATION"));
          response.append(buildBeginTag("OPERATION"));
          response.append(holdOperationList.get("OPERATION", i));
          response.append(buildEndTag("OPERATION"));
          response.append(buildBeginTag("STEP_ID"));
          response.append(holdOperationList.get("STEP_ID", i));
          response.append(buildEndTag("STEP_ID"));
          response.append(buildEndTag("HOLD_OPERATION"));             
        }
        response.append(buildEndTag("HOLD_OPERATION_LIST"));
      }
      
      // build reason code list
      Data reasonCodeList = (Data)inData.get("REASON_CODE_LIST");
      if (reasonCodeList != null && reasonCodeList.size() > 0) {
        response.append(buildBeginTag("REASON_CODE_LIST"));
        for ( int i = 0; i < reasonCodeList.size(); i++) {
          response.append(buildBeginTag("REASON_CODE"));
          response.append(reasonCodeList.get("REASON_CODE",i));
          response.append(buildEndTag("REASON_CODE"));
        }
        response.append(buildEndTag("REASON_CODE_LIST"));
      }
      
      // add date/time stamp
      String dateTime = (String) inData.get("DATE_TIME");
      if (dateTime != null && ! dateTime.equals("")) {
        response.append(buildBeginTag("DATE_TIME"));
        response.append(dateTime);
        response.append(buildEndTag("DATE_TIME"));
      }

      String qty = (String) inData.get("PROCESSED_SFC_QTY");
      if (qty != null && ! qty.equals("")) {
        response.append(buildBeginTag("PROCESSED_SFC_QTY"));
        response.append(qty);
        response.append(buildEndTag("PROCESSED_SFC_QTY"));
      }     
      
      String heldQTY = (String) inData.get("HELD_SFC_QTY");
      if (heldQTY != null && ! heldQTY.equals("")) {
        response.append(buildBeginTag("HELD_SFC_QTY"));
        response.append(heldQTY);
        response.append(buildEndTag("HELD_SFC_QTY"));
      }    
    }
    // end if we had some holded data

    response.append(buildEndTag("PLACE_FUTURE_HOLD"));

    return response.toString();
  } //buildPlaceFutureHoldResponse()
 
  /**
   * Reads a RELEASE_HOLD element: SITE, SHOP_ORDER, PROCESS_LOT and HOLD_ID, the SFC list, the
   * RELEASE_ENTITIES item, shop order and router, reason codes, COMMENT, USER and the reply size
   * limit. It adds the release activity handle and HOLD_TYPE I. Unlike the place-hold builders, it
   * stores no LAUNCHING_ACTIVITY_BO and no HOLD_STATUS.
   */
  public Data buildReleaseHoldData(Node placeHoldNode)
  throws BasicBOBeanException
  {
    Data retData = new Data();

    // set activity to release SFC from hold
    retData.put("ACTIVITY_BO", new ActivityBOHandle("SU530"));

    // get a database connection
    SystemBase base = new SystemBase();
    base.init(JNDIUtils.DEFAULT_DATASOURCE, true);

    if (Utils.isTraceEnabled(Utils.GENERAL)) {
      DOMHelper.printNode(placeHoldNode);
    }

    String site = (String)BasicBOBean.validateValue("SITE", "SITE",
    domHelper.getRequiredNodeValue(placeHoldNode, "SITE"));
    retData.put("SITE", site);

    String shopOrder = (String)BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER",
    domHelper.getRequiredNodeValue(placeHoldNode, "SHOP_ORDER"));
    retData.put("SHOP_ORDER", shopOrder);

    String processLot = (String)BasicBOBean.validateValue("PROCESS_LOT", "LOT_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "PROCESS_LOT"));
    retData.put("PROCESS_LOT", processLot);
    
    // HOLD_ID is read as text with no validation.
    String holdID = domHelper.getRequiredNodeValue(placeHoldNode, "HOLD_ID");
    retData.put("HOLD_ID", holdID);
    
    Data sfcs = new Data();
    Node sfcListNode = DOMHelper.getChildNodeByName(placeHoldNode, "SFC_LIST");

    Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");

    int numSFCs = sfcNodeVect.size();
    for (int i = 0; i < numSFCs; i++) {
      Node sfcNode = (Node)sfcNodeVect.elementAt(i);
      String sfc = (String)BasicBOBean.validateValue("ID", "SFC",
      DOMHelper.getChildNodeValueByName(sfcNode, "ID"));
      sfcs.put("SFC", sfc, i);
    }
    retData.put("SFC_LIST", sfcs);
    
    // The RELEASE_ENTITIES values are stored under RELEASE_ITEM, RELEASE_SHOP_ORDER and
    // RELEASE_ROUTER.
    Node releasesNode  = DOMHelper.getChildNodeByName(placeHoldNode, "RELEASE_ENTITIES");
    
    String releaseItem = (String)BasicBOBean.validateValue("ITEM", "ITEM",
    DOMHelper.getChildNodeValueByName(releasesNode, "ITEM"));
    retData.put("RELEASE_ITEM", releaseItem);
    
    String releaseShopOrder = (String)BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER",
    DOMHelper.getChildNodeValueByName(releasesNode, "SHOP_ORDER"));
    retData.put("RELEASE_SHOP_ORDER", releaseShopOrder);
    
    String releaseRouter = (String)BasicBOBean.validateValue("ROUTER", "ROUTER",
    DOMHelper.getChildNodeValueByName(releasesNode, "ROUTER"));
    retData.put("RELEASE_ROUTER", releaseRouter);
    

    // build reason code list
    Data codes = new Data();
    Node reasonCodeListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REASON_CODE_LIST");
    Vector codesNodeVect = DOMHelper.getAllChildNodesByName(reasonCodeListNode, "REASON_CODE");

    int numCodes = codesNodeVect.size();
    for (int i = 0; i < numCodes; i++) {
      Node codeNode = (Node)codesNodeVect.elementAt(i);
       codes.put("REASON_CODE",
      BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", codeNode.getFirstChild().getNodeValue()),i);
    }
    if (codes.size() > 0) retData.put("REASON_CODE_LIST", codes);

    String comment = domHelper.getRequiredNodeValue(placeHoldNode, "COMMENT");
    retData.put("COMMENTS", comment);

    String user = (String)BasicBOBean.validateValue("USER", "USER_ID",
    domHelper.getRequiredNodeValue(placeHoldNode, "USER"));
    retData.put("USER", user);
    
    String responseSize = domHelper.getRequiredNodeValue(placeHoldNode, "RESPONSE_SFC_LIST_MAX_SIZE");
    retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);
    
    retData.put("HOLD_TYPE", "I");

    return retData;
  } //buildReleaseHoldData(Node)



    /**
     * Names what was released, chosen in this order: a non-empty SHOP_ORDER, a non-empty
     * PROCESS_LOT, HOLD_ID, then the SFC list capped by RESPONSE_SFC_LIST_MAX_SIZE. So a reply
     * with both a hold ID and SFCs lists only the hold ID. The item, router, shop order and reason
     * code lists, DATE_TIME and the processed and released quantities follow when present.
     */
    public String buildReleaseHoldResponse(Data inData) {
        StringBuffer response = new StringBuffer();
        response.append(this.buildBeginTag("RELEASE_HOLD"));

        if (inData != null) {
            String site = (String) inData.get("SITE");
            if (site != null) {
                response.append(this.buildBeginTag("SITE"));
                response.append(site);
                response.append(this.buildEndTag("SITE"));
            }

            String shopOrder = (String) inData.get("SHOP_ORDER");
            String processLot = (String) inData.get("PROCESS_LOT");
            Data sfcList = (Data) inData.get("SFC_LIST");
            // getString with a null default gives null when HOLD_ID is absent, so the choice below
            // falls through to the SFC list.
            String holdID = inData.getString("HOLD_ID", null);

            if (shopOrder != null && !shopOrder.equals("")) {
                response.append(this.buildBeginTag("SHOP_ORDER"));
                response.append(shopOrder);
                response.append(this.buildEndTag("SHOP_ORDER"));
            } else if (processLot != null && !"".equals(processLot)) {
                response.append(this.buildBeginTag("PROCESS_LOT"));
                response.append(processLot);
                response.append(this.buildEndTag("PROCESS_LOT"));
            } else if (holdID != null) {
                response.append(this.buildBeginTag("HOLD_ID"));
                response.append(holdID);
                response.append(this.buildEndTag("HOLD_ID"));
            } else if (sfcList != null && sfcList.size() > 0) {
                // returns the list of the released sfcs
                String responseSizeStr = (String) inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
                Integer responseSize = responseSizeStr != null ? Integer.valueOf(responseSizeStr).intValue() : Integer.MAX_VALUE;
                response.append(this.buildBeginTag("RELEASED_SFC_LIST"));
                for (int i = 0; i < sfcList.size() && i < responseSize.intValue(); i++) {
                    response.append(this.buildBeginTag("SFC"));
                    response.append(sfcList.get("SFC", i));
                    response.append(this.buildEndTag("SFC"));
                }
                response.append(this.buildEndTag("RELEASED_SFC_LIST"));
            }

            Data itemList = (Data) inData.get("ITEM_LIST");
            if (itemList != null && itemList.size() > 0) {
                response.append(this.buildBeginTag("RELEASED_ITEM_LIST"));
                for (int i = 0; i < itemList.size(); i++) {
                    response.append(this.buildBeginTag("ITEM"));
                    response.append(itemList.get("ITEM", i));
                    response.append(this.buildEndTag("ITEM"));
                }
                response.append(this.buildEndTag("RELEASED_ITEM_LIST"));
            }

            Data routerList = (Data) inData.get("ROUTER_LIST");
            if (routerList != null && routerList.size() > 0) {
                response.append(this.buildBeginTag("RELEASED_ROUTER_LIST"));
                for (int i = 0; i < routerList.size(); i++) {
                    response.append(this.buildBeginTag("ROUTER"));
                    response.append(routerList.get("ROUTER", i));
                    response.append(this.buildEndTag("ROUTER"));
                }
                response.append(this.buildEndTag("RELEASED_ROUTER_LIST"));
            }

            Data shopOrderList = (Data) inData.get("SHOP_ORDER_LIST");
            if (shopOrderList != null && shopOrderList.size() > 0) {
                response.append(this.buildBeginTag("RELEASED_SHOP_ORDER_LIST"));
                for (int i = 0; i < shopOrderList.size(); i++) {
                    response.append(this.buildBeginTag("SHOP_ORDER"));
                    response.append(shopOrderList.get("SHOP_ORDER", i));
                    response.append(this.buildEndTag("SHOP_ORDER"));
                }
                response.append(this.buildEndTag("RELEASED_SHOP_ORDER_LIST"));
            }

            Data reasonCodeList = (Data) inData.get("REASON_CODE_LIST");
            if (reasonCodeList != null && reasonCodeList.size() > 0) {
                response.append(this.buildBeginTag("REASON_CODE_LIST"));
                for (int i = 0; i < reasonCodeList.size(); i++) {
                    response.append(this.buildBeginTag("REASON_CODE"));
                    response.append(reasonCodeList.get("REASON_CODE", i));
                    response.append(this.buildEndTag("REASON_CODE"));
                }
                response.append(this.buildEndTag("REASON_CODE_LIST"));
            }

            String dateTime = (String) inData.get("DATE_TIME");
            if (dateTime != null && !dateTime.equals("")) {
                response.append(this.buildBeginTag("DATE_TIME"));
                response.append(dateTime);
                response.append(this.buildEndTag("DATE_TIME"));
            }

            String qty = (String) inData.get("PROCESSED_SFC_QTY");
            if (qty != null && !qty.equals("")) {
                response.append(this.buildBeginTag("PROCESSED_SFC_QTY"));
                response.append(qty);
                response.append(this.buildEndTag("PROCESSED_SFC_QTY"));
            }

            String releasedQTY = (String) inData.get("RELEASED_SFC_QTY");
            if (releasedQTY != null && !releasedQTY.equals("")) {
                response.append(this.buildBeginTag("RELEASED_SFC_QTY"));
                response.append(releasedQTY);
                response.append(this.buildEndTag("RELEASED_SFC_QTY"));
            }
        }
        response.append(this.buildEndTag("RELEASE_HOLD"));

        return response.toString();
    }

    /**
     * Reads a REMOVE_FUTURE_HOLD element: SITE, SHOP_ORDER and HOLD_ID, the optional SFC list and
     * REMOVE_OPERATION_LIST, reason codes, COMMENT, USER and the reply size limit. It adds the
     * removal activity handle and HOLD_TYPE F. Unlike the release builder, it reads no
     * PROCESS_LOT.
     */
    public Data buildRemoveFutureHoldData(Node placeHoldNode)
            throws BasicBOBeanException {

        Data retData = new Data();

        // Stored before any parsing, so the activity is in the row whatever the message holds.
        retData.put("ACTIVITY_BO", new ActivityBOHandle("SU535"));

        // set up the default data source before the values are validated
        SystemBase base = new SystemBase();
        base.init(JNDIUtils.DEFAULT_DATASOURCE, true);
        if (Utils.isTraceEnabled(Utils.GENERAL)) {
            DOMHelper.printNode(placeHoldNode);
        }

        // site is required - validate its format
        String site = (String) BasicBOBean.validateValue("SITE", "SITE", domHelper.getRequiredNodeValue(placeHoldNode, "SITE"));
        retData.put("SITE", site);

        // shop order is required - validate its format
        String shopOrder = (String) BasicBOBean.validateValue("SHOP_ORDER", "SHOP_ORDER", domHelper.getRequiredNodeValue(placeHoldNode, "SHOP_ORDER"));
        retData.put("SHOP_ORDER", shopOrder);

        // hold id is required, no validation
        String holdID = domHelper.getRequiredNodeValue(placeHoldNode, "HOLD_ID");
        retData.put("HOLD_ID", holdID);

        Data sfcs = new Data();

        // optional SFC list
        Node sfcListNode = DOMHelper.getChildNodeByName(placeHoldNode, "SFC_LIST");
        Vector sfcNodeVect = DOMHelper.getAllChildNodesByName(sfcListNode, "SFC");
        int numSFCs = sfcNodeVect.size();
        for (int i = 0; i < numSFCs; i++) {
            Node sfcNode = (Node) sfcNodeVect.elementAt(i);
            String sfc = (String) BasicBOBean.validateValue("ID", "SFC", DOMHelper.getChildNodeValueByName(sfcNode, "ID"));
            sfcs.put("SFC", sfc, i);
        }
        retData.put("SFC_LIST", sfcs);

        //REMOVE_OPERATION_LIST
        Data operations = new Data();

        // optional REMOVE_OPERATION_LIST
        Node operationListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REMOVE_OPERATION_LIST");
        Vector operationNodeVect = DOMHelper.getAllChildNodesByName(operationListNode, "REMOVE_OPERATION");
        for (int i = 0; i < operationNodeVect.size(); i++) {
            Node operationNode = (Node) operationNodeVect.elementAt(i);
            String operation = (String) BasicBOBean.validateValue("OPERATION", "OPERATION", DOMHelper.getChildNodeValueByName(operationNode, "OPERATION"));
            String stepID = (String) BasicBOBean.validateValue("STEP_ID", "STEP_ID", DOMHelper.getChildNodeValueByName(operationNode, "STEP_ID"));
            operations.put("OPERATION", operation, i);
            operations.put("STEP_ID", stepID, i);
        }
        // REMOVE_OPERATION_LIST is stored even when empty; the reason code list below is stored
        // only when it has rows.
        retData.put("REMOVE_OPERATION_LIST", operations);

        // optional Reason Code List
        Data codes = new Data();
        Node reasonCodeListNode = DOMHelper.getChildNodeByName(placeHoldNode, "REASON_CODE_LIST");
        Vector codesNodeVect = DOMHelper.getAllChildNodesByName(reasonCodeListNode, "REASON_CODE");
        int numCodes = codesNodeVect.size();
        for (int i = 0; i < numCodes; i++) {
            Node codeNode = (Node) codesNodeVect.elementAt(i);
            codes.put("REASON_CODE", BasicBOBean.validateValue("REASON_CODE", "REASON_CODE", codeNode.getFirstChild().getNodeValue()), i);
        }
        if (codes.size() > 0) {
            retData.put("REASON_CODE_LIST", codes);
        }

        // comment is required, no validation
        String comment = (domHelper.getRequiredNodeValue(placeHoldNode, "COMMENT"));
        retData.put("COMMENTS", comment);

        // user
        String user = (String) BasicBOBean.validateValue("USER", "USER_ID", domHelper.getRequiredNodeValue(placeHoldNode, "USER"));
        retData.put("USER", user);

        //RESPONSE_SFC_LIST_MAX_SIZE
        String responseSize = (domHelper.getRequiredNodeValue(placeHoldNode, "RESPONSE_SFC_LIST_MAX_SIZE"));
        retData.put("RESPONSE_SFC_LIST_MAX_SIZE", responseSize);

        retData.put("HOLD_TYPE", "F");

        return retData;
    }

    /**
     * Names what was affected, chosen in this order: a non-empty SHOP_ORDER, then HOLD_ID, then
     * the capped SFC list written as RELEASED_SFC_LIST. It then lists each removed future hold
     * from FUTURE_HOLDS_REMOVED, followed by reason codes, DATE_TIME and the processed and removed
     * quantities.
     */
    public String buildRemoveFutureHoldResponse(Data inData) {
        StringBuffer response = new StringBuffer();
        response.append(this.buildBeginTag("REMOVE_FUTURE_HOLD"));

        if (inData != null) {
            String site = (String) inData.get("SITE");
            if (site != null) {
                response.append(this.buildBeginTag("SITE"));
                response.append(site);
                response.append(this.buildEndTag("SITE"));
            }

            String shopOrder = (String) inData.get("SHOP_ORDER");
            Data sfcList = (Data) inData.get("SFC_LIST");
            String holdID = inData.getString("HOLD_ID", null);

            if (shopOrder != null && !shopOrder.equals("")) {
                response.append(this.buildBeginTag("SHOP_ORDER"));
                response.append(shopOrder);
                response.append(this.buildEndTag("SHOP_ORDER"));
            } else if (holdID != null) {
                response.append(this.buildBeginTag("HOLD_ID"));
                response.append(holdID);
                response.append(this.buildEndTag("HOLD_ID"));
            } else if (sfcList != null && sfcList.size() > 0) {
                // returns the list of the released sfcs
                String responseSizeStr = (String) inData.get("RESPONSE_SFC_LIST_MAX_SIZE");
                Integer responseSize = responseSizeStr != null ? Integer.valueOf(responseSizeStr).intValue() : Integer.MAX_VALUE;
                response.append(this.buildBeginTag("RELEASED_SFC_LIST"));
                for (int i = 0; i < sfcList.size() && i < responseSize.intValue(); i++) {
                    response.append(this.buildBeginTag("SFC"));
                    response.append(sfcList.get("SFC", i));
                    response.append(this.buildEndTag("SFC"));
                }
                response.append(this.buildEndTag("RELEASED_SFC_LIST"));
            }

            Data fHoldsRemovedList = (Data) inData.get("FUTURE_HOLDS_REMOVED");
            if (fHoldsRemovedList != null && fHoldsRemovedList.size() > 0) {
                response.append(this.buildBeginTag("REMOVE_OPERATION_LIST"));
                for (int i = 0; i < fHoldsRemovedList.size(); i++) {
                    // The step ID is taken from the SFC_STEP_BO handle by
                    // SFCRoutingBOHandle.getStepID, and the operation from OPERATION_BO. Either
                    // one is left out of its REMOVE_OPERATION element when null.
                    BOHandle SFCStepBOHandle = fHoldsRemovedList.getHandle("SFC_STEP_BO", i);
                    String stepID = SFCRoutingBOHandle.getStepID(SFCStepBOHandle);

                    OperationBOHandle operationBOHandle = OperationBOHandle.convert(fHoldsRemovedList.getHandle("OPERATION_BO", i));

                    response.append(this.buildBeginTag("REMOVE_OPERATION"));
                    if (operationBOHandle != null) {
                        response.append(this.buildBeginTag("OPERATION"));
                        response.append(operationBOHandle.getOperation());
                        response.append(this.buildEndTag("OPERATION"));
                    }
                    if (stepID != null) {
                        response.append(this.buildBeginTag("STEP_ID"));
                        response.append(stepID);
                        response.append(this.buildEndTag("STEP_ID"));
                    }
                    response.append(this.buildEndTag("REMOVE_OPERATION"));
                }
                response.append(this.buildEndTag("REMOVE_OPERATION_LIST"));
            }

            Data reasonCodeList = (Data) inData.get("REASON_CODE_LIST");
            if (reasonCodeList != null && reasonCodeList.size() > 0) {
                response.append(this.buildBeginTag("REASON_CODE_LIST"));
                for (int i = 0; i < reasonCodeList.size(); i++) {
                    response.append(this.buildBeginTag("REASON_CODE"));
                    response.append(reasonCodeList.get("REASON_CODE", i));
                    response.append(this.buildEndTag("REASON_CODE"));
                }
                response.append(this.buildEndTag("REASON_CODE_LIST"));
            }

            String dateTime = (String) inData.get("DATE_TIME");
            if (dateTime != null && !dateTime.equals("")) {
                response.append(this.buildBeginTag("DATE_TIME"));
                response.append(dateTime);
                response.append(this.buildEndTag("DATE_TIME"));
            }

            String qty = (String) inData.get("PROCESSED_SFC_QTY");
            if (qty != null && !qty.equals("")) {
                response.append(this.buildBeginTag("PROCESSED_SFC_QTY"));
                response.append(qty);
                response.append(this.buildEndTag("PROCESSED_SFC_QTY"));
            }

            String removedQTY = (String) inData.get("REMOVED_SFC_QTY");
            if (removedQTY != null && !removedQTY.equals("")) {
                response.append(this.buildBeginTag("REMOVED_SFC_QTY"));
                response.append(removedQTY);
                response.append(this.buildEndTag("REMOVED_SFC_QTY"));
            }
        }
        response.append(this.buildEndTag("REMOVE_FUTURE_HOLD"));

        return response.toString();
    }
}

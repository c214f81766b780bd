/*
 * Gathers the shared string constants of the report code in one place, together with a
 * search-and-clear contract that implementing reports must provide. Most constants hold their own
 * name as their value, but several do not, and a few repeat another constant's value, so two names
 * can select the same key. ResourceDailyUtilGraphicalReport.doSearch uses the MINIMAL_BARCHART_
 * pair as keys when it stores chart sizes in its result. doSearch and doClear each take an
 * ApplicationVO, return one, and may throw BasicBOBeanException. onSearchExit and onClearExit take
 * nothing and return nothing.
 */
package com.sap.me.report;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationVO;

/**
 * Because these fields are declared in an interface, a class that implements it inherits them, and
 * its code can use them without the ReportInterface prefix.
 */
public interface ReportInterface {
	
	public static final String 		_classRevision_ 						= "$Revision: #1 $";

	/**
	 * The value equals the constant's name, as it does for most entries here. The comments below
	 * point out the entries that differ, because code that matches on the text must use the value,
	 * not the name.
	 */
	public static final String ALL                                                 = "ALL"; 
	public static final String ACTION                                              = "ACTION"; 
	public static final String ACTIVITY                                            = "ACTIVITY"; 
	public static final String ACTIVITY_CODE                                       = "ACTIVITY_CODE"; 
	public static final String ACTION_DETAIL                                       = "ACTION_DETAIL"; 
	public static final String ACTUAL_COMP_DATE                                    = "ACTUAL_COMP_DATE"; 
	public static final String ACTUAL_DAYS_TO_COMPLETE                             = "ACTUAL_DAYS_TO_COMPLETE"; 
	public static final String ACTUAL_START_DATE                                   = "ACTUAL_START_DATE"; 
	public static final String ADDITIONAL_FILTER_NAME                              = "ADDITIONAL_FILTER_NAME"; 
	public static final String ADDITIONAL_FILTER_VALUE                             = "ADDITIONAL_FILTER_VALUE"; 
	/**
	 * The value is the shortened "ASSY_DATA", not the constant's name.
	 */
	public static final String ASSEMBLY_DATA                                       = "ASSY_DATA"; 
	public static final String ASSEMBLY_OPERATION                                  = "ASSEMBLY_OPERATION"; 
	public static final String ASSEMBLY_RESOURCE                                   = "ASSEMBLY_RESOURCE"; 
	public static final String BASE_ACTION_DATA                                    = "BASE_ACTION_DATA"; 
	public static final String BEGIN_DATE_TIME                                     = "BEGIN_DATE_TIME"; 
	public static final String STORAGE_LOCATION                                    = "STORAGE_LOCATION"; 
	/**
	 * Unlike the plain uppercase keys, this value is a dotted, mixed-case text.
	 * END_DATE_TIME_LABEL and SITE_LABEL follow the same form, so these three are not
	 * interchangeable with BEGIN_DATE_TIME, END_DATE_TIME and SITE.
	 */
	public static final String BEGIN_DATE_TIME_LABEL                               = "CALENDAR.BEGIN_DATE_TIME.TEXT";
	public static final String BOM                                                 = "BOM"; 
	public static final String BOM_REVISION                                        = "BOM_REVISION"; 
	/**
	 * Every BUYOFF_ entry has a value of its own, so BUYOFF_OPERATION, BUYOFF_SHOP_ORDER and
	 * BUYOFF_STEP_ID never match the plain OPERATION, SHOP_ORDER and STEP_ID keys.
	 */
	public static final String BUYOFF                                              = "BUYOFF"; 
	public static final String BUYOFF_REVISION                                     = "BUYOFF_REVISION"; 
	public static final String BUYOFF_STATE                                        = "BUYOFF_STATE"; 
	public static final String BUYOFF_ACTION                                       = "BUYOFF_ACTION"; 
	public static final String BUYOFF_COMMENTS                                     = "BUYOFF_COMMENTS"; 
	public static final String BUYOFF_ITEM_REV                                     = "BUYOFF_ITEM_REV"; 
	public static final String BUYOFF_LOG_BO                                       = "BUYOFF_LOG_BO"; 
	public static final String BUYOFF_OPERATION                                    = "BUYOFF_OPERATION"; 
	public static final String BUYOFF_ROUTER_REV                                   = "BUYOFF_ROUTER_REV"; 
	public static final String BUYOFF_SHOP_ORDER                                   = "BUYOFF_SHOP_ORDER"; 
	public static final String BUYOFF_STEP_ID                                      = "BUYOFF_STEP_ID"; 
	public static final String CANCEL_DATE_TIME                                    = "CANCEL_DATE_TIME"; 
	public static final String CANCELLED_BY_USER                                   = "CANCELLED_BY_USER"; 
	public static final String CERTIFICATION                                       = "CERTIFICATION"; 
	public static final String CERTIFICATION_STATUS                                = "CERTIFICATION_STATUS"; 
	/**
	 * The value is a distinct key from CERTIFICATION_STATUS. The same singular/_LIST pairing
	 * appears for DPMO_CATEGORY, NC_CATEGORY, ORDER_TYPE, TRIGGER_ACTION, USER_STATUS,
	 * SHOP_ORDER_STATUS and OPERATION_TYPE, so mixing up the two reads a different entry.
	 */
	public static final String CERTIFICATION_STATUS_LIST                           = "CERTIFICATION_STATUS_LIST"; 
	/**
	 * The value "DISPLAYTYPE" has no relation to the constant's name.
	 */
	public static final String CHART_SIZE                                          = "DISPLAYTYPE"; 
	/**
	 * The value begins with an underscore and differs from the name. OMIT_WIN_CLOSE_SCRIPT is the
	 * only other value here written the same way.
	 */
	public static final String CHILD_PARAMS                                        = "_CHILD_PARAMETERS"; 
	public static final String CLOCK_STATUS                                        = "CLOCK_STATUS"; 
	public static final String CLOSED_BY_USER                                      = "CLOSED_BY_USER"; 
	public static final String CLOSE_DATE_TIME                                     = "CLOSE_DATE_TIME"; 
	public static final String CNC_MACHINE                                         = "CNC_MACHINE"; 
	public static final String CNC_PROGRAM_ID                                      = "CNC_PROGRAM_ID"; 
	public static final String CNC_RESOURCE                                        = "CNC_RESOURCE"; 
	public static final String COLLABORATION_DIRECTIVE                             = "COLLABORATION_DIRECTIVE";
	public static final String COMBO_FILTER_NAME                                   = "COMBO_FILTER_NAME"; 
	public static final String COMBO_FILTER_VALUE                                  = "COMBO_FILTER_VALUE"; 
	public static final String COMPLETE_DELTA                                      = "COMPLETE_DELTA"; 
	public static final String COMPONENT                                           = "COMPONENT"; 
	public static final String COMPONENT_REVISION                                  = "COMPONENT_REVISION"; 
	public static final String COMPONENT_SFC                                       = "COMPONENT_SFC"; 
	public static final String COMPONENT_STATE                                     = "COMPONENT_STATE"; 
	public static final String CONTAINER                                           = "CONTAINER"; 
	public static final String CONTAINER_DATA_HANDLE                               = "CONTAINER_DATA_HANDLE"; 
	public static final String CONTAINER_MEMBER_HANDLE                             = "CONTAINER_MEMBER_HANDLE"; 
	public static final String CONTAINER_NUMBER                                    = "CONTAINER_NUMBER"; 
	public static final String COST_CENTER                                         = "COST_CENTER"; 
	public static final String CURRENT_BEGIN_DATE                                  = "CURRENT_BEGIN_DATE"; 
	public static final String CURRENT_END_DATE                                    = "CURRENT_END_DATE"; 
	public static final String CUSTOMER_ORDER                                      = "CUSTOMER_ORDER"; 
	public static final String CUSTOMER                                            = "CUSTOMER"; 
	public static final String DATA_FIELD                                          = "DATA_FIELD"; 
	public static final String DATA_ATTR                                           = "DATA_ATTR"; 
	public static final String DATE_RANGE                                          = "DATE_RANGE"; 
	public static final String DATE_TIME                                           = "DATE_TIME";  
	public static final String DC_GROUP                                            = "DC_GROUP"; 
	public static final String DC_GROUP_REVISION                                   = "DC_GROUP_REVISION"; 
	public static final String DC_PARAMETER_BO                                     = "DC_PARAMETER_BO"; 
	public static final String DESCRIPTION                                         = "DESCRIPTION"; 
	public static final String LOCATION                                            = "LOCATION"; 
	public static final String DISPLAY_EXPANDED_TREE                               = "DISPLAY_EXPANDED_TREE"; 
	public static final String DISPLAY_END_UNIT_NUMBER                             = "DISPLAY_END_UNIT_NUMBER"; 
	public static final String DPMO_CATEGORY                                       = "DPMO_CATEGORY"; 
	public static final String DPMO_CATEGORY_LIST                                  = "DPMO_CATEGORY_LIST"; 
	public static final String DURATION_TYPE                                       = "DURATION_TYPE"; 
	public static final String END_DATE_TIME                                       = "END_DATE_TIME"; 
	public static final String END_DATE_TIME_LABEL                                 = "CALENDAR.END_DATE_TIME.TEXT"; 
	public static final String END_UNIT_NUMBER                                     = "END_UNIT_NUMBER"; 
	public static final String EXTERNAL_LOT                                        = "EXTERNAL_LOT"; 
	/**
	 * The EXPIRE_ and EXPIRED_ families are separate keys that differ by one letter. For example,
	 * EXPIRE_DATE and EXPIRED_DATE never select the same entry.
	 */
	public static final String EXPIRE                                              = "EXPIRE"; 
	public static final String EXPIRE_CHECK                                        = "EXPIRE_CHECK"; 
	public static final String EXPIRE_DATE                                         = "EXPIRE_DATE"; 
	public static final String EXPIRE_UNITS                                        = "EXPIRE_UNITS"; 
	public static final String EXPIRED                                             = "EXPIRED"; 
	public static final String EXPIRED_CHECK                                       = "EXPIRED_CHECK"; 
	public static final String EXPIRED_DATE                                        = "EXPIRED_DATE"; 
	public static final String EXPIRED_UNITS                                       = "EXPIRED_UNITS"; 
	public static final String EXTERNAL_SERIAL_NUMBER                              = "EXTERNAL_SERIAL_NUMBER"; 
	public static final String FAILURE_ID                                          = "FAILURE_ID"; 
	public static final String FIRST_OPERATOR_ON_SHOP_ORDER                        = "FIRST_OPERATOR_ON_SHOP_ORDER"; 
	public static final String FILTER_PREVIOUS_SITE_DATA			               = "FILTER_PREVIOUS_SITE_DATA";
	public static final String SERIAL_NUMBER                                       = "SERIAL_NUMBER"; 
	public static final String HANDLE                                              = "HANDLE"; 
	public static final String HORIZONTAL_REFERENCE_NUMBER                         = "HORIZONTAL_REFERENCE_NUMBER"; 
	public static final String INCIDENT_NUMBER                                     = "INCIDENT_NUMBER"; 
	public static final String INCORRECT_BROWSE_CALL                               = "INCORRECT_BROWSE_CALL"; 
	public static final String INVENTORY_ID                                        = "INVENTORY_ID"; 
	public static final String INVENTORY_ID_STATUS                                 = "INVENTORY_ID_STATUS"; 
	public static final String INVENTORY_BO                                        = "INVENTORY_BO"; 
	public static final String ITEM                                                = "ITEM"; 
	public static final String ITEM_DESCRIPTION                                    = "ITEM_DESCRIPTION"; 
	public static final String ITEM_GROUP                                          = "ITEM_GROUP"; 
	public static final String ITEM_REVISION                                       = "ITEM_REVISION"; 
	public static final String ITEM_TYPE                                           = "ITEM_TYPE"; 
	public static final String IS_DONE                                             = "IS_DONE"; 
	public static final String IS_IN_WORK                                          = "IS_IN_WORK"; 
	public static final String LAST_OPERATOR_ON_SHOP_ORDER                         = "LAST_OPERATOR_ON_SHOP_ORDER"; 
	public static final String LCC                                                 = "LCC"; 
	public static final String LOG_DATE                                            = "LOG_DATE";
	public static final String LOG_TYPE                                            = "LOG_TYPE"; 
	public static final String LOG_TYPE_DECODED                                    = "LOG_TYPE_DECODED"; 
	public static final String LOGGED_BY_USER                                      = "LOGGED_BY_USER"; 
	public static final String MESSAGE                                             = "MESSAGE"; 
	/**
	 * ResourceDailyUtilGraphicalReport.doSearch stores the chart's minimal width under this key,
	 * as an Integer. When the search found no resource data, it stores null.
	 */
	public static final String MINIMAL_BARCHART_HEIGHT							   = "MINIMAL_BARCHART_HEIGHT";
	/**
	 * This is the matching key for the minimal height. It is filled the same way as
	 * MINIMAL_BARCHART_WIDTH, and it is null when no resource data was found.
	 */
	public static final String MINIMAL_BARCHART_WIDTH							   = "MINIMAL_BARCHART_WIDTH";
	/**
	 * The value is "SFC_DATA", not the constant's name. ReportSOInterface.SFC_DATA holds the same
	 * text, so both constants select one key.
	 */
	public static final String MULTIPLE_SFCS_DATA                                  = "SFC_DATA"; 
	public static final String NC_CATEGORY                                         = "NC_CATEGORY"; 
	public static final String NC_CATEGORY_LIST                                    = "NC_CATEGORY_LIST"; 
	public static final String NC_CODE                                             = "NC_CODE"; 
	public static final String NC_CODE_DESCRIPTION                                 = "NC_CODE_DESCRIPTION"; 
	public static final String NC_REF_NUM                                          = "NC_REF_NUM"; 
	public static final String NC_REF_NUM_TYPE                                     = "NC_REF_NUM_TYPE"; 
	public static final String NC_STATE                                            = "NC_STATE"; 
	public static final String NOT_DONE                                            = "NOT_DONE"; 
	public static final String NOT_USED                                            = "NOT_USED"; 
	public static final String OMIT_WIN_CLOSE_SCRIPT                               = "_OMIT_WIN_CLOSE_SCRIPT"; 
	public static final String OPERATION                                           = "OPERATION"; 
	public static final String OPERATION_REVISION                                  = "OPERATION_REVISION"; 
	public static final String ORDER_TYPE                                          = "ORDER_TYPE"; 
	public static final String ORDER_TYPE_LIST                                     = "ORDER_TYPE_LIST"; 
	public static final String ORIGINAL_SITE                                       = "ORIGINAL_SITE";
	public static final String PARAMETER                                           = "PARAMETER"; 
	public static final String PLANNED_COMP_DATE                                   = "PLANNED_COMP_DATE"; 
	public static final String PLANNED_DAYS_TO_COMPLETE                            = "PLANNED_DAYS_TO_COMPLETE"; 
	public static final String PLANNED_START_DATE                                  = "PLANNED_START_DATE"; 
	public static final String PREV_DIRECTIVE_DATA                                 = "PREV_DIRECTIVE_DATA"; 
	public static final String PRINT_PREVIEW                                       = "PRINT_PREVIEW"; 
	public static final String PROCESS_LOT                                         = "PROCESS_LOT"; 
	public static final String PRODUCTION_SHIFT                                    = "PRODUCTION_SHIFT"; 
	public static final String REF_DES                                             = "REF_DES"; 
	public static final String REMAINING_WORK                                      = "REMAINING_WORK"; 
	public static final String RESOURCE                                            = "RESOURCE"; 
	public static final String RMA_NUMBER                                          = "RMA_NUMBER"; 
	public static final String ROUTER                                              = "ROUTER"; 
	public static final String ROUTER_REVISION                                     = "ROUTER_REVISION"; 
	public static final String RELEASED_DATE                                       = "RELEASED_DATE";
	public static final String REPORT_CENTER                                       = "REPORT_CENTER";
	public static final String SCHEDULED_COMP_DATE                                 = "SCHEDULED_COMP_DATE"; 
	public static final String SCHEDULED_START_DATE                                = "SCHEDULED_START_DATE"; 
	public static final String SFC                                                 = "SFC"; 
	public static final String SFC_STATUS                                          = "SFC_STATUS"; 
	public static final String SAMPLE_PLAN_NAME                                    = "SAMPLE_PLAN_NAME"; 
	public static final String SAMPLE_PLAN_REVISION                                = "SAMPLE_PLAN_REVISION"; 
	public static final String SFC_GROUP                                           = "SFC_GROUP";
	public static final String SFC_GROUP_STATUS                                    = "SFC_GROUP_STATUS"; 
	public static final String QTY                                                 = "QTY";
	public static final String SHIFT                                               = "SHIFT"; 
	public static final String SHOP_ORDER                                          = "SHOP_ORDER"; 
	public static final String SITE                                                = "SITE";
	public static final String SITE_LABEL                                          = "site.default.LABEL";
	/**
	 * The value repeats ORDER_TYPE's value, so SHOP_ORDER_TYPE and ORDER_TYPE are the same key
	 * under two names.
	 */
	public static final String SHOP_ORDER_TYPE                                     = "ORDER_TYPE"; 
	public static final String SHOW_SFCS_WITH_NC                                   = "SHOW_SFCS_WITH_NC"; 
	public static final String SPC_CHART                                           = "SPC_CHART"; 
	public static final String START_DELTA                                         = "START_DELTA"; 
	public static final String STATUS_LIST                                         = "STATUS_LIST"; 
	public static final String STATUS_BO                                           = "STATUS_BO";
	public static final String STEP_ID                                             = "STEP_ID"; 
	public static final String TIMES_PROCESSED                                     = "TIMES_PROCESSED"; 
	public static final String TRIGGER_ACTION                                      = "TRIGGER_ACTION"; 
	public static final String TRIGGER_ACTION_LIST                                 = "TRIGGER_ACTION_LIST"; 
	public static final String VENDOR                                              = "VENDOR"; 
	public static final String VENDOR_DATE_CODE                                    = "VENDOR_DATE_CODE"; 
	public static final String VENDOR_LOT                                          = "VENDOR_LOT"; 
	public static final String VENDOR_SERIAL_NUMBER                                = "VENDOR_SERIAL_NUMBER"; 
	public static final String VERTICAL_REFERENCE_NUMBER                           = "VERTICAL_REFERENCE_NUMBER"; 
	public static final String UNIQUE_ID                                           = "UNIQUE_ID"; 
	public static final String USER                                                = "USER"; 
	public static final String USER_STATUS                                         = "USER_STATUS"; 
	public static final String USER_STATUS_LIST                                    = "USER_STATUS_LIST"; 
	public static final String WIP_BY_ENTITY_REPORT_CALL                           = "WIP_BY_ENTITY_REPORT_CALL"; 
	public static final String WORK_CENTER                                         = "WORK_CENTER"; 
	public static final String WORK_CENTER_CATEGORY                                = "WORK_CENTER_CATEGORY"; 
	// Advanced fields
	public static final String SHOP_ORDER_STATUS                                    = "SHOP_ORDER_STATUS";
	public static final String SHOP_ORDER_STATUS_LIST                               = "SHOP_ORDER_STATUS_LIST";
	public static final String BOM_TYPE                                             = "BOM_TYPE";
	public static final String SHOP_ORDER_BOM_REVISION                              = "SHOP_ORDER_BOM_REVISION";
	public static final String SFC_BOM_REVISION                                     = "SFC_BOM_REVISION";
	public static final String SELECTED_TAB                                         = "SELECTED_TAB";
	/**
	 * SELECT_1 and SELECT_VAL_1 are separate keys that are numbered 1.
	 */
	public static final String SELECT_1                                             = "SELECT_1";
	public static final String SELECT_VAL_1                                         = "SELECT_VAL_1";
	public static final String SUMMARIZE_BY                                         = "SUMMARIZE_BY";
	public static final String CATEGORY                                             = "CATEGORY";
	public static final String CATEGORY_VALUE                                       = "CATEGORY_VALUE";
	public static final String CHANGE_TYPE                                          = "CHANGE_TYPE";
	public static final String CATEGORY_NAME                                        = "CATEGORY_NAME";

	/**
	 * The AL_ prefix is kept in the values of both entries, so they do not clash with USER or
	 * HANDLE.
	 */
	public static final String AL_USER_ID									    = "AL_USER_ID";
	public static final String AL_HANDLE									    = "AL_HANDLE";
	
	public static final String MODIFIED_DATE_TIME                              = "MODIFIED_DATE_TIME"; 
	public static final String OPERATION_TYPE_LIST                             = "OPERATION_TYPE_LIST"; 
	public static final String OPERATION_TYPE                                  = "OPERATION_TYPE";
	public static final String ECO                                             = "ECO";
	public static final String ECO_STATUS                                      = "ECO_STATUS";
	/**
	 * These five numbered keys, SORT_BY_1 to SORT_BY_5, are distinct from the SORT_BY_ entries
	 * that follow.
	 */
	public static final String SORT_BY_1                                       = "SORT_BY_1";
	public static final String SORT_BY_2                                       = "SORT_BY_2";
	public static final String SORT_BY_3                                       = "SORT_BY_3";
	public static final String SORT_BY_4                                       = "SORT_BY_4";
	public static final String SORT_BY_5                                       = "SORT_BY_5";
	/**
	 * From here, several SORT_BY_ values drop the prefix. SORT_BY_ECO, SORT_BY_ECO_STATUS,
	 * SORT_BY_SFC, SORT_BY_USER and SORT_BY_DATE_TIME equal the values of ECO, ECO_STATUS, SFC,
	 * USER and DATE_TIME, so a lookup by text cannot tell them apart.
	 */
	public static final String SORT_BY_ECO                                     = "ECO";
	public static final String SORT_BY_ECO_STATUS                              = "ECO_STATUS";
	public static final String SORT_BY_ECO_ACTION                              = "ECO_ACTION";
	public static final String SORT_BY_SFC                                     = "SFC";
	public static final String SORT_BY_CAPTURE_OPERATION                       = "CAPTURE_OPERATION";
	public static final String SORT_BY_TARGET_OBJ                              = "TARGET_OBJECT";
	public static final String SORT_BY_USER                                    = "USER";
	public static final String SORT_BY_DATE_TIME                               = "DATE_TIME";
	/**
	 * Unlike the sort entries above it, this value keeps the SORT_BY_ prefix, so it never equals
	 * SHOP_ORDER.
	 */
	public static final String SORT_BY_SHOP_ORDER                              = "SORT_BY_SHOP_ORDER";
	public static final String TEST_RESULTS                                    = "TEST_RESULTS";
	public static final String TEST_PLAN                                       = "TEST_PLAN";
	public static final String ATTACHMENT_REVISION                             = "ATTACHMENT_REVISION";
	public static final String CURRENT_REV                                     = "CURRENT_REV";
	/**
	 * The value is a single vertical bar. If it is ever passed to String.split, it acts as a
	 * regular-expression alternation and must be quoted, for example with Pattern.quote, or the
	 * split will not break on the bar.
	 */
	public static final String PARAMETERS_DELIMITER                            = "|"; 	
	
	public static final String LINKED									 = "LINKED";
	public static final String LABOR_CHARGE_CODE                               = "LABOR_CHARGE_CODE";
	
	public static final String CHECK_OPTIONAL_REQ_FIELDS                       = "CHECK_OPTIONAL_REQ_FIELDS";
	
	/**
	 * The implementation receives the request as an ApplicationVO and returns an ApplicationVO for
	 * the caller. A failure is reported through the checked BasicBOBeanException rather than
	 * through the return value.
	 */
	public ApplicationVO doSearch(ApplicationVO applicationVO)
	  	throws BasicBOBeanException;
	
	/**
	 * This has the same shape as doSearch: an ApplicationVO in, an ApplicationVO out, and
	 * BasicBOBeanException on failure.
	 */
	public ApplicationVO doClear(ApplicationVO applicationVO)
  		throws BasicBOBeanException;
	
	/**
	 * The method has no parameters and no return value, so anything it does can only act on the
	 * implementing object's own state.
	 */
	public void onSearchExit();
	public void onClearExit();
}

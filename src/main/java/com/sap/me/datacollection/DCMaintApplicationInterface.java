/*
 * Declares the shared names for a data collection group maintenance application. It holds string
 * constants for form fields, check boxes, tables, table columns and one hidden element, a set of
 * int error codes, and one operation that checks expression builder syntax. The interface extends
 * ApplicationInterface, so a class that implements it must meet that contract and also provide
 * checkExpBuilderSyntax. Code that reads or writes the form should refer to each element through
 * these constants. What must match between writer and reader is the string value, and in many
 * entries that value differs from the constant's name.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface DCMaintApplicationInterface extends ApplicationInterface
{
	/**
	 * Fields of an interface are public, static and final whether or not the keywords are written,
	 * so this revision string is a constant even without final, and every implementing class
	 * inherits it.
	 */
	public static String _classRevision_ = "$Revision: #1 $";

	/**
	 * The value, DC_MAIN_FORM_ATTACHMENTS, does not match the constant name. A lookup written with
	 * a literal must use the value, which is why code should go through the constant.
	 */
	public static final String DC_GROUP_ATTACHMENTS_KEY = "DC_MAIN_FORM_ATTACHMENTS";

	// Fields
	public static final String SITE_FIELD = "SITE";
	public static final String DC_GROUP_FIELD = "DC_GROUP";
	public static final String SELECTED_TAB = "SELECTED_TAB";
	/**
	 * The revision key is the bare string REVISION, not DC_GROUP_REV. Matching on the name instead
	 * of the value would miss it.
	 */
	public static final String DC_GROUP_REV_FIELD = "REVISION";
	public static final String DC_GROUP_BO_FIELD = "DC_GROUP_BO";
	public static final String DESCRIPTION_FIELD = "DESCRIPTION";
	public static final String CERTIFICATION_FIELD = "CERTIFICATION";
	public static final String COLLECT_METHOD_FIELD = "COLLECT_METHOD";
	public static final String COLLECT_DATA_AT_LIST = "COLLECT_DATA_AT";
	public static final String COLLECT_TYPE = "COLLECTION_TYPE";
	public static final String STATUS_LIST = "STATUS";
	/**
	 * STATUS_LIST and STATUSES_LIST hold different strings, STATUS and DC_GROUP_STATUSES_LIST, so
	 * they name two separate entries even though the constant names differ by one word.
	 */
	public static final String STATUSES_LIST = "DC_GROUP_STATUSES_LIST";
	

	//Check boxes
	public static final String PASS_OR_FAIL_GROUP_CHECKBOX = "PASS_OR_FAIL_GROUP";
	/**
	 * The check box keys drop the _CHECKBOX suffix in their values. CURRENT_REVISION_CHECKBOX, for
	 * example, is stored under CURRENT_REVISION.
	 */
	public static final String CURRENT_REVISION_CHECKBOX = "CURRENT_REVISION";
	public static final String USER_AUTH_REQUIRED_CHECKBOX = "USER_AUTH_REQUIRED";
	public static final String ERP_CHECKBOX = "ERP";	
	
	//Tables
	public static final String DC_GROUP_PARAMETERS_TABLE = "PARAMETERS_TABLE";

	// Prompt translations of a parameter (DCMaintLocalizedDescriptionContext)
	public static final String DC_PARAMETER_BO = "DC_PARAMETER_BO";
	/**
	 * DC_PARAMETER_T and DC_PARAMETER_T_JSON are separate keys. Setting one does not set the
	 * other.
	 */
	public static final String DC_PARAMETER_T = "DC_PARAMETER_T";
	public static final String PROMPT = "PROMPT";
	public static final String PROMPTS = "PROMPTS";
	public static final String DEFAULT_PROMPT_LANGUAGE = "DEFAULT_PROMPT_LANGUAGE";
	public static final String DC_PARAMETER_T_JSON = "DC_PARAMETER_T_JSON";
	/**
	 * The table value ATTACHMENTS_TABLE differs from DC_GROUP_ATTACHMENTS_KEY, so the attachments
	 * table and the attachments key are two distinct entries.
	 */
	public static final String DC_GROUP_ATTACHMENTS_TABLE = "ATTACHMENTS_TABLE";
	public static final String DC_PARAMETERS_USER_OPTIONS_TABLE = "USER_OPTIONS_TABLE";
	public static final String DC_PARAMETERS_USER_DEFINED_FIELDS_TABLE = "USER_DEFINED_FIELDS_TABLE";
	public static final String DC_PARAMETERS_SHORT_RUN_TABLE = "SHORT_RUN_TABLE";

	//Check boxes
	public static final String ERP_WHOLE_GROUP_INSPECTION = "ERP_WHOLE_GROUP_INSPECTION";
	/**
	 * These three check box keys keep the same text in name and value. The earlier check box group
	 * does not do this.
	 */
	public static final String PASS_FAIL_NUMBER = "PASS_FAIL_NUMBER";
	public static final String ME_EVAL_INSPECTION = "ME_EVAL_INSPECTION";

	// DC parameter user defined fields
	public static final String DC_PARAMETERS_USER_DEFINED_FIELDS_PROMPT_COLUMN = "USER_DEFINED_FIELDS_PROMPT_COLUMN";
	public static final String DC_PARAMETERS_USER_DEFINED_FIELDS_DATA_TYPE_COLUMN = "USER_DEFINED_FIELDS_DATA_TYPE_COLUMN";
	/**
	 * This constant differs by one letter from the DATA_TYPE_COLUMN constant above. Its value also
	 * has no _COLUMN suffix, so the two name different entries and are easy to confuse.
	 */
	public static final String DC_PARAMETERS_USER_DEFINED_FIELDS_DATA_TYPES_COLUMN = "USER_DEFINED_FIELDS_DATA_TYPES";
	public static final String DC_PARAMETERS_USER_DEFINED_FIELDS_REQUIRED_COLUMN = "USER_DEFINED_FIELDS_REQUIRED_COLUMN";
	
	
	// DC Group custom data
	public static final String DC_GROUP_CUSTOM_DATA_DATA_FIELD_COLUMN = "DATA_FIELD_COLUMN";
	/**
	 * The custom data column keys drop the DC_GROUP_CUSTOM_DATA_ prefix in their values.
	 */
	public static final String DC_GROUP_CUSTOM_DATA_DATA_ATTRIBUTE_COLUMN = "DATA_ATTRIBUTE_COLUMN";

	// Parameters table
	// Editable cells
	public static final String DC_PARAMETER_SEQUENCE_COLUMN = "SEQUENCE_COLUMN";
	/**
	 * The parameter table column values drop the DC_ prefix and the _COLUMN suffix.
	 * DC_PARAMETER_NAME_COLUMN, for example, is stored as PARAMETER_NAME.
	 */
	public static final String DC_PARAMETER_NAME_COLUMN = "PARAMETER_NAME";
	public static final String DC_PARAMETER_DESCRIPTION_COLUMN = "PARAMETER_DESCRIPTION";
	public static final String DC_PARAMETER_STATUS_COLUMN = "PARAMETER_STATUS";
	public static final String DC_PARAMETER_STATUS_DESCRIPTION_COLUMN = "PARAMETER_STATUS_DESCRIPTION";
	public static final String DC_PARAMETER_SPC_ANALYSIS_COLUMN = "PARAMETER_SPC_ANALYSIS";

	// Non editable ones
	public static final String DC_PARAMETER_DETAILS_COLUMN = "PARAMETER_DETAILS";

	/**
	 * The attachment table column constants keep their full text in the value, apart from the
	 * leading DC_.
	 */
	public static final String DC_ATTACHMENTS_TABLE_SEQUENCE_COLUMN = "ATTACHMENTS_TABLE_SEQUENCE_COLUMN";
	public static final String DC_ATTACHMENTS_TABLE_ATTACHMENT_POINTS_COLUMN = "ATTACHMENTS_TABLE_ATTACHMENT_POINTS_COLUMN";
	public static final String DC_ATTACHMENTS_TABLE_DETAILS_COLUMN = "ATTACHMENTS_TABLE_DETAILS_COLUMN";

	// Short Run Properties
	public static final String DC_PARAMETERS_SHORT_RUN_ITEM_COLUMN = "ITEM";
	/**
	 * The short run item column above has the value ITEM, which is the same string as
	 * ATTACHMENT_ITEM_FIELD. In any map shared by both, either constant reaches one key.
	 */
	public static final String DC_PARAMETERS_SHORT_RUN_TARGET_COLUMN = "DC_PARAMETERS_SHORT_RUN_TARGET_COLUMN";
	public static final String DC_PARAMETERS_SHORT_RUN_RANGE_VALUE_COLUMN = "DC_PARAMETERS_SHORT_RUN_RANGE_VALUE_COLUMN";

	//User Options Table columns
	public static final String DC_PARAMETERS_USER_OPTION_NAME_COLUMN = "USER_OPTION_NAME_COLUMN";
	
	public static final String DC_PARAMETERS_USER_OPTION_VALUE_COLUMN = "USER_OPTION_VALUE_COLUMN";
	
	//Fields
	public static final String PARAMETER_DATA_COLLECTION_PROMPT_FIELD = "TAB1_PARAMETER_DATA_COLLECTION_PROMPT";
	/**
	 * The parameter detail field values carry a TAB1_ prefix that the constant names leave out.
	 * ERP_INTEGRATION_ACTIVE and the PARAMETER_*_VALUES_LIST, PARAMETER_DATA_TYPES_LIST and
	 * PARAMETER_STATUSES_LIST constants do not have it.
	 */
	public static final String PARAMETER_DATA_ZERO_VALUE_FIELD = "TAB1_ZERO_VALUE_FIELD";
	public static final String PARAMETER_DATA_ONE_VALUE_FIELD = "TAB1_ONE_VALUE_FIELD";
	public static final String PARAMETER_STATUSES_LIST = "PARAMETER_STATUSES";
	public static final String PARAMETER_SPC_CHART_FIELD = "SPC_CHART";
	public static final String PARAMETER_SHORT_RUN_CHECKBOX = "SHORT_RUN";
	public static final String PARAMETER_DISPLAY_CHART_LIST = "TAB1_PARAMETER_DISPLAY_CHART";
	/**
	 * Each of the display chart, alarm comment and data type lists has a matching values list
	 * under a different key. For display chart the pair is TAB1_PARAMETER_DISPLAY_CHART and
	 * PARAMETER_DISPLAY_CHART_VALUES.
	 */
	public static final String PARAMETER_DISPLAY_CHART_VALUES_LIST = "PARAMETER_DISPLAY_CHART_VALUES";
	public static final String PARAMETER_ALARM_COMMENT_LIST = "TAB1_PARAMETER_ALARM_COMMENTS";
	public static final String PARAMETER_ALARM_COMMENTS_VALUES_LIST = "PARAMETER_ALARM_COMMENTS_VALUES";
	public static final String PARAMETER_ALLOW_MISSING_VALUE_CHECKBOX = "TAB1_PARAMETER_ALLOW_MISSING_VALUE";
	public static final String PARAMETER_DISPLAY_DATA_INFORMATION_CHECKBOX = "TAB1_PARAMETER_DISPLAY_DATA_INFORMATION";
	public static final String PARAMETER_DATA_TYPE_LIST = "TAB1_PARAMETER_DATA_TYPE";
	public static final String PARAMETER_DATA_TYPES_LIST = "PARAMETER_DATA_TYPES";
	public static final String PARAMETER_OVERRIDE_MIN_MAX_CHECKBOX = "TAB1_PARAMETER_OVERRIDE_MIN_MAX";
	public static final String PARAMETER_MIN_VALUE_FIELD = "TAB1_PARAMETER_MIN_VALUE";
	public static final String PARAMETER_MAX_VALUE_FIELD = "TAB1_PARAMETER_MAX_VALUE";
	public static final String PARAMETER_MASK_FIELD = "TAB1_PARAMETER_MASK";
	public static final String PARAMETER_UNIT_OF_MEASURE_FIELD = "TAB1_PARAMETER_UNIT_OF_MEASURE";
	public static final String PARAMETER_REQUIRED_DATA_ENTRIES_FIELD = "TAB1_REQUIRED_DATA_ENTRIES";
	public static final String PARAMETER_OPTIONAL_DATA_ENTRIES_FIELD = "TAB1_OPTIONAL_DATA_ENTRIES";
	public static final String PARAMETER_EXPRESSION_BUILDER_FIELD = "TAB1_PARAMETER_EXPRESSION_BUILDER";
	public static final String ERP_INTEGRATION_ACTIVE = "ERP_INTEGRATION_ACTIVE";
	
	//ERP inspection
	public static final String PARAMETER_QM_CRITICAL = "QM_CRITICAL";
	/**
	 * The ERP inspection keys drop the PARAMETER_ prefix in their values, for example QM_CRITICAL.
	 */
	public static final String PARAMETER_ERP_QM_CHAR_TYPE = "ERP_QM_CHAR_TYPE";

	// DC group attchments
	public static final String ATTACHMENT_SEQUENCE_FIELD = "ATTACHMENT_SEQUENCE";
	
	/**
	 * The value, APPLY_TO_CURRENT_REV, leaves out the _DC_GROUP ending of the name.
	 */
	public static final String APPLY_TO_CURRENT_REV_DC_GROUP = "APPLY_TO_CURRENT_REV";

	// Attachment points
	public static final String ATTACHMENTS_TABLE_ATTACHMENT_POINTS_COLUMN = "ATTACHMENTS_TABLE_ATTACHMENT_POINTS_COLUMN";
	/**
	 * ATTACHMENTS_TABLE_ATTACHMENT_POINTS_COLUMN above holds exactly the same string as
	 * DC_ATTACHMENTS_TABLE_ATTACHMENT_POINTS_COLUMN, so the two constants address one column.
	 */
	public static final String ATTACHMENT_ITEM_GROUP_FIELD = "ITEM_GROUP";
	public static final String ATTACHMENT_ITEM_FIELD = "ITEM";
	public static final String ATTACHMENT_ITEM_REVISION_FIELD = "ATTACHMENT_ITEM_REVISION";
	public static final String ATTACHMENT_ROUTER_FIELD = "ROUTER";
	public static final String ATTACHMENT_ROUTER_REVISION_FIELD = "ATTACHMENT_ROUTER_REVISION";
	public static final String ATTACHMENT_ROUTER_STEP_FIELD = "ROUTER_STEP";
	public static final String ATTACHMENT_OPERATION_FIELD = "OPERATION";
	public static final String ATTACHMENT_WORK_CENTER_FIELD = "WORK_CENTER";
	/**
	 * The value is RESOURCETYPE, written without an underscore, unlike the constant name.
	 */
	public static final String ATTACHMENT_RESOURCE_TYPE_FIELD = "RESOURCETYPE";
	public static final String ATTACHMENT_RESOURCE_FIELD = "RESOURCE";
	public static final String ATTACHMENT_CUSTOMER_ORDER_FIELD = "CUSTOMER_ORDER";
	public static final String ATTACHMENT_SHOP_ORDER_FIELD = "SHOP_ORDER";
	public static final String ATTACHMENT_SFC_FIELD = "SFC";

	// Hidden elements
	public static final String SEQUENCES_HIDDEN_FIELD = "SEQUENCES_HIDDEN_FIELD";

	/**
	 * ERP_INSPECTION and ERP_WHOLE_GROUP_INSPECTION are separate keys.
	 */
	public static final String ERP_INSPECTION = "ERP_INSPECTION";
	
	// Error codes

	public final static int PARAMETER_EXISTS_ERROR = 19500;

	/**
	 * Error codes are plain int values. Two of them, 12669 and 14978, lie outside the 19500 to
	 * 19515 range that the others use.
	 */
	public final static int ROUTER_STEP_NOT_FOUND_ERROR = 12669;

	public final static int OPERATION_NOT_FOUND_ERROR = 14978;

	public final static int ATTACHMENT_SEQUENCE_EXISTS_ERROR = 19501;

	public final static int SEQUENCE_MUST_BE_INTEGER_ERROR = 19502;

	public final static int PARAMETER_NOT_FOUND = 19503;

	public final static int EXPRESSION_BIULDER_SYNTAX_ERROR = 19504;

	/**
	 * PARAMETER_SEQUENCE_EXISTS_ERROR is separate from PARAMETER_EXISTS_ERROR and
	 * ATTACHMENT_SEQUENCE_EXISTS_ERROR. Each duplicate case has its own code.
	 */
	public final static int PARAMETER_SEQUENCE_EXISTS_ERROR = 19505;

	public final static int PARAMETER_SHORT_RUN_ITEM_EXISTS_ERROR = 19506;

	public final static int VALUE_ON_TAB_MUST_BE_SPECIFIED_ERROR = 19508;

	public final static int VALUE_MUST_BE_SPECIFIED = 19509;

	public final static int SPC_CHART_MUST_BE_SPECIFIED = 19510;

	public final static int MAX_VALUE_MUST_BE_GREATER_THAN_MIN_VALUE = 19511;

	public final static int BAD_MAX_OR_MIN_VALUE = 19512;

	public final static int STATIS_SERVER_IS_NOT_WORKING = 19513;

	public final static int BAD_VALUE_ERROR = 19514;

	public final static int DC_GROUP_DOES_NOT_EXIST__ERROR = 19515;

	/**
	 * Takes an ApplicationVO and returns an ApplicationVO. It reports failure by throwing
	 * BasicBOBeanException, a checked exception that each caller must catch or declare.
	 */
	ApplicationVO checkExpBuilderSyntax(ApplicationVO appAddressable) throws BasicBOBeanException;

}

/*
 * Declares the shared vocabulary of an operation maintenance application: string keys for its data
 * and forms, hidden form field names, bean names, fixed values used when a router is built for an
 * operation, and numeric error codes, plus three lookups on certificates, special routers and
 * router steps. Implementations and callers both depend on these exact strings, so changing a
 * value changes which key is read or written, not just a constant's name.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface OperationApplicationInterface extends ApplicationInterface {

    public static final String _classRevision_ = "$Revision: #1 $";
    public static final String SITE = "SITE";
    public static final String OPERATION = "OPERATION";
    public static final String REVISION = "REVISION";
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * The key string is STATUS_BO, not STATUS; STATUS_CODE_KEY further down holds the plain STATUS
     * key, so the two must not be swapped.
     */
    public static final String STATUS = "STATUS_BO";
    public static final String STATUS_LIST = "STATUS_LIST";
    public static final String STATUS_HOLD = "HOLD";
    public static final String TYPE = "TYPE";
    public static final String OPERATION_TYPE_LIST = "OPERATION_TYPE_LIST";
    public static final String CONTROL_KEY = "CONTROL_KEY";
    public static final String CONTROL_KEY_LIST = "CONTROL_KEY_LIST";
    public static final String ME_AUTHORS_ROUTING = "ME_AUTHORS_ROUTING";
    public static final String ERP_INTEGRATION = "ERP_INTEGRATION";
    public static final String CONTROL_KEY_DESC = "CONTROL_KEY_DESC";
    public static final String SPECIAL_ROUTER_BO = "SPECIAL_ROUTER_BO";
    public static final String RESOURCE_TYPE_BO = "RESOURCE_TYPE_BO";
    public static final String NC_CLIENT_BO = "NC_CLIENT_BO";
    public static final String DEFAULT_NC_CODE_BO = "DEFAULT_NC_CODE_BO";
    public static final String PCA_DASHBOARD_MODE = "PCA_DASHBOARD_MODE";
    public static final String RESOURCE_BO = "RESOURCE_BO";
    public static final String CURRENT_REVISION = "CURRENT_REVISION";
    public static final String CERTIFICATION_CODES_LIST = "CERTIFICATION_CODES_LIST";
    public static final String CERTIFICATION_DESCRIPTIONS_LIST = "CERTIFICATION_DESCRIPTIONS_LIST";
    public static final String TABLE_PARAMETER = "TABLE_PARAMETER";
    public static final String HIDDEN_CLICK_ROW = "HIDDEN_CLICK_ROW";
    public static final String CERTIFICATION_TABLE = "CERTIFICATION_TABLE";
    public static final String REPORTING_STEP = "REPORTING_STEP";
    public static final String MAX_LOOP = "MAX_LOOP";
    public static final String SPECIAL_INSTRUCTION = "SPECIAL_INSTRUCTION";
    public static final String SYSTEM_DEFINED = "SYSTEM_DEFINED";
    
    public static final String SYSTEM_DEFINED_FLAG = "SYSTEM_DEFINED_FLAG";
    
    /**
     * A value, unlike SYSTEM_DEFINED and SYSTEM_DEFINED_FLAG above, which are field keys.
     */
    public static final String SYSTEM_DEFINED_OPERATION_NAME = "_SYSTEM";

    public static final String REQUIRED_TIME_IN_PROCESS = "REQUIRED_TIME_IN_PROCESS";

    public static final String ERP_WORK_CENTER_BO = "ERP_WORK_CENTER_BO";
    public static final String ERP_CONTROL_KEY_BO = "ERP_CONTROL_KEY_BO";

    /**
     * Flag values as lower-case strings, so they are compared as text rather than as Boolean.
     */
    public static final String TRUE_VALUE = "true";
    public static final String FALSE_VALUE = "false";

    /**
     * Values for a special router: type C and revision #, the same # that
     * OperationBOHandle.createCurrentRevision puts in the revision slot to mean the current
     * revision.
     */
    public static final String SPECIAL_ROUTER_TYPE = "C";
    public static final String SPECIAL_ROUTER_REVISION = "#";

    public static final String SYSTEM_RULE_DESCRIPTION = "SYSTEM_RULE_DESCRIPTION";
    public static final String CUSTOM_DATA_DESCRIPTION = "CUSTOM_DATA_DESCRIPTION";
    public static final String SITE_SETTING = "SITE_SETTING";
    public static final String VALID_SETTINGS = "VALID_SETTINGS";
    public static final String VALID_HOOKS = "VALID_HOOKS";

    /**
     * Same string as OPERATION, once used as a field key and once as a table name.
     */
    public static final String OPERATION_TABLE = "OPERATION";

    public static final String CUSTOM_DATA_APPLICATION = "CustomDataApplication";
    public static final String HOOK_APPLICATION = "HookApplication";
    public static final String HOOK_BO = "HookBO";
    public static final String SYSTEM_RULE_APPLICATION = "SystemRuleApplication";

    public static final String SYSTEM_RULE_BO = "SystemRuleBO";
    public static final String SEQUENCE="SEQUENCE";

    public static final String HIDDEN_CERTIFICATION_ACTION = "HIDDEN_CERTIFICATION_ACTION";
    /**
     * The two values HIDDEN_CERTIFICATION_ACTION can carry: ADD or EDIT.
     */
    public static final String HIDDEN_CERTIFICATION_ACTION_ADD_VALUE = "ADD";
    public static final String HIDDEN_CERTIFICATION_ACTION_EDIT_VALUE = "EDIT";

    public static final String HIDDEN_SELECTED_TAB = "HIDDEN_SELECTED_TAB";
    public static final String HIDDEN_SPECIAL_ROUTER_BACKUP_VALUE = "HIDDEN_SPECIAL_ROUTER_BACKUP_VALUE";

    public static final String HIDDEN_ASSIGNED_CERTIFICATIONS = "HIDDEN_ASSIGNED_CERTIFICATIONS";
    public static final String HIDDEN_DELETED_ROUTER_REVISION = "HIDDEN_DELETED_ROUTER_REVISION";

    public static final String EFFECTIVITY_CONTROL_VALUE = "R";

    public static final String ALLOW_DELETE = "ALLOW_DELETE";
    public static final String ASK_ALLOW_CREATE_ROUTER = "ASK_ALLOW_CREATE_ROUTER";

    public static final String CERTIFICATION = "CERTIFICATION";
    /**
     * Shares the string DESCRIPTION with DESCRIPTION and RT_DESCRIPTION, so all three address the
     * same key.
     */
    public static final String CERTIFICATION_DESCRIPTION = "DESCRIPTION";

    public static final String ASSIGNED_USERS_GROUPS = "ASSIGNED__USERS_GROUPS";
    public static final String AVAILABLE_USERS_GROUPS = "AVAILABLE_USERS_GROUPS";

    public static final String OPERATION_APPLICATION_BEAN = "OperationApplication";
    public static final String OPERATION_BO_BEAN = "OperationBO";

    public static final String CERTIFICATION_BO_BEAN = "CertificationBO";
    public static final String ROUTER_BO_BEAN = "RouterBO";

    /**
     * Several RT_ keys repeat the strings of the operation keys above (SITE, REVISION,
     * DESCRIPTION, STATUS_BO, CURRENT_REVISION), so both sets address the same key names.
     */
    public static final String RT_ROUTER = "ROUTER";
    public static final String RT_SITE = "SITE";
    public static final String RT_REVISION = "REVISION";
    public static final String RT_ROUTER_TYPE = "ROUTER_TYPE";
    public static final String RT_DESCRIPTION = "DESCRIPTION";
    public static final String RT_STATUS_BO = "STATUS_BO";
    public static final String RT_EFFECTIVITY_CONTROL = "EFFECTIVITY_CONTROL";
    public static final String RT_CURRENT_REVISION = "CURRENT_REVISION";
    public static final String RT_TEMPORARY_ROUTER = "TEMPORARY_ROUTER";

    public static final String RT_ENTRY_ROUTER_STEP_BO = "ENTRY_ROUTER_STEP_BO";
    /**
     * Each *_VALUE constant in this group is the fixed value paired with the key declared just
     * before it: step id 10, sequence 1, step type N, max loop 0.
     */
    public static final String RT_STEP_ID = "STEP_ID";
    public static final String RT_STEP_ID_VALUE = "10";
    /**
     * Prefix of a router operation handle string, in the same Prefix: layout that
     * OperationBOHandle builds from OperationBO and a colon.
     */
    public static final String RT_ROUTER_OPERATION_PREFIX = "RouterOperationBO:";

    public static final String RT_ROUTER_COMP_GBO = "ROUTER_COMP_GBO";
    public static final String RT_ROUTER_STEP_SEQUENCE = "SEQUENCE";
    public static final String RT_ROUTER_STEP_SEQUENCE_VALUE = "1";
    public static final String RT_ROUTER_STEP_REWORK = "REWORK";

    public static final String RT_ROUTER_STEP = "ROUTER_STEP";
    public static final String RT_STEP_TYPE = "STEP_TYPE";
    public static final String RT_STEP_TYPE_VALUE = "N";
    public static final String RT_MAX_LOOP = "MAX_LOOP";
    public static final String RT_MAX_LOOP_VALUE = "0";

    public static final String RT_ROUTER_OPERATION = "ROUTER_OPERATION";

    public static final String LOGGED_USER_BO = "LOGGED_USER_BO";

    public static final String CERTIFICATION_BO_KEY = "CERTIFICATION_BO";

    public static final String OPERATION_BO_KEY = "OPERATION_BO";

    public static final String STATUSES_CATEGORY = "PRODUCT DEFINITION";
    public static final String STATUS_CODE_KEY = "STATUS";
    public static final String STATUS_DESCRIPTION_KEY = "STATUS_DESCRIPTION";

    public static final String RESOURCE_FIELD_DESCRIPTION = "RESOURCE TYPE";

    public static final String ORIGINAL_KEY_FEIDLS = "ORIGINAL_KEY_FEIDLS";

    public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";

    /**
     * Error codes run from 16300 to 16304, each distinct; ERROR_NAME_ATTR is the NAME key declared
     * beside ERROR_NO_SUCH_OBJECT.
     */
    public static final int ERROR_NO_SUCH_OBJECT = 16301;
    public static final String ERROR_NAME_ATTR = "NAME";

    public static final int ERROR_CERTIFICATION_IS_MISSING = 16300;
    public static final int ERROR_ATTRIBUTE_IS_MISSING = 16302;
    public static final int ERROR_CUSTOM_FIELD_IS_MISSING = 16303;

    public static final int ERROR_CERTIFICATION_NOT_FOUND = 16304;
    /**
     * Message reference paired with ERROR_CERTIFICATION_NOT_FOUND.
     */
    public static final String ERROR_CERTIFICATION_NOT_FOUND_REF = "PD030_NEW.CetificationNotFound.MESSAGE";

    /**
     * Takes and returns an ApplicationVO; the contract promises only the returned object, and
     * failures surface as BasicBOBeanException.
     */
    public ApplicationVO retrieveCertificate(ApplicationVO applicationVO) throws BasicBOBeanException;

    /**
     * Keyed by site and operation name only, with no operation revision, and returns the special
     * router revision as a String.
     */
    public String getSpecialRouterRevision(String site, String operation) throws BasicBOBeanException;

    /**
     * Declared without public, yet public like every interface method; answers a yes or no
     * question for one router named by site, router and revision.
     */
    boolean checkRouterStep(String site, String router, String revision) throws BasicBOBeanException;

}

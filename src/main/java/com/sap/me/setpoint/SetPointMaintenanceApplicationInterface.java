package com.sap.me.setpoint;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface for application remote and home interface
 */
public interface SetPointMaintenanceApplicationInterface extends ApplicationInterface
{
    public final static String SetPoint_GROUP_FIELD = "SET_POINT_GROUP";
    public final static String SELECTED_TAB = "SELECTED_TAB";

    // fields for SetPoint Group # 1
    public final static String DESCRIPTION_FIELD = "DESCRIPTION";

    // fields for SetPoint Group # 1B
    public final static String STATUS_LIST = "STATUS_LIST";
    public final static String STATUS_BO = "STATUS_BO";
    public final static String STATUS = "STATUS";

    //fields for SetPoint Group # 1C
    public final static String ATTACHMENT_TABLE = "ATTACHMENT_TABLE";
    public final static String ATTACHMENTS_DETAILS_COLUMN = "ATTACHMENT_DETAILS";

    // Fields for SetPoint Group # 2
    public final static String SETPOINT_TABLE = "SETPOINT_TABLE";
    public final static String SetPoint_VALUE_COLUMN = "SET_POINT_VALUE";
    public final static String SetPoint_PARAMETER_DETAILS_COLUMN = "DETAILS";
    public final static String SETPOINT_COPY_SPG_NAME = "COPY_SPG_NAME";
    public final static String SETPOINT_COPY_EFF_START_DATE = "COPY_SPG_ESD";
    public final static String SETPOINT_COPY_COPIED_FROM = "COPIED_FROM";
    public final static String SETPOINT_GROUP_REF = "SET_POINT_GROUP_REF";

    public final static String SITE = "SITE";

    // Fields for SetPoint Group # 3
    public final static String REVISION = "REVISION";
    public final static String EDIT_MODE = "EDIT_MODE";
    // Fields for Item Panel

    public final static String ITEM_GROUP = "ITEM_GROUP";
    public final static String ITEM = "ITEM";
    public final static String SELECTION_RULE = "SELECTION_RULE";
    public final static String ITEM_REVISION = "REVISION";

    //  Fields for Router Panel
    public final static String ROUTER = "ROUTER";
    public final static String ROUTER_REVISION = "ROUTER_REVISION";
    public final static String ROUTER_STEP = "ROUTER_STEP";
    public final static String OPERATION = "OPERATION";
    public final static String RESOURCE = "RESOURCE";
    public final static String SHOP_ORDER = "SHOP_ORDER";
    public final static String REQUIRED = "REQUIRED";

    // Table field
    public final static String CURRENT_REVISION = "CURRENT_REVISION";
    public final static String ATTACHMENTS = "ATTACHMENTS";


    // Text file where the resource strings are stored
    static public final String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";

    public final static String EFF_START_DATE = "EFF_START_DATE";
    public final static String EFF_END_DATE = "EFF_END_DATE";

    /**
     * error code
     **/

    public final static int EMPTY_VALUE = 19101;
    public final static String SITE_LABEL = "site.default.LABEL";

    /**
     * * Fields for SetPoint parameters.
     */
    // table field
    public final static String SetPoint_PARAMETER_NAME = "SET_POINT_PARAMETER_NAME";
    public final static String SetPoint_PARAMETER_DESCRIPTION = "SET_POINT_PARAMETER_DESCRIPTION";
    public final static String SetPoint_PARAMETER_DATA_TYPE = "SET_POINT_PARAMETER_DATA_TYPE";
    public final static String SetPoint_PARAMETER_NUMERIC_VALUE = "SET_POINT_PARAMETER_NUMERIC_VALUE";
    public final static String SetPoint_PARAMETER_STRING_VALUE = "SET_POINT_PARAMETER_STRING_VALUE";
    public final static String SetPoint_PARAMETER_TARGET = "SET_POINT_PARAMETER_TARGET";
    public final static String SetPoint_PARAMETER_LOWER_LIMIT = "SET_POINT_PARAMETER_LOWER_LIMIT";
    public final static String SetPoint_PARAMETER_LOWER_LIMIT_TARGET = "SET_POINT_PARAMETER_LOWER_LIMIT_TARGET";
    public final static String SetPoint_PARAMETER_UPPER_LIMIT = "SET_POINT_PARAMETER_UPPER_LIMIT";
    public final static String SetPoint_PARAMETER_UPPER_LIMIT_TARGET = "SET_POINT_PARAMETER_UPPER_LIMIT_TARGET";


    /**
     * * Fields for ITEM and ROUTER Attach Steps
     */
    //table field

    public final static String ATTACHMENT_ROUTER_SUBSTEP_FIELD = "ROUTER_SUBSTEP";
    public final static String ATTACHMENT_SUBSTEP_FIELD = "SUBSTEP";


    /**
     * Copy the contents of the SetPointGroup referenced by the input field into a new SetPointGroup.
     * The following reference indicates the copied from SetPointGroup. SetPointGroups stores
     * the name of the source SetPointGroup in its @AdditionalReadOnly "COPIED_FROM".
     *
     * @param applicationData the application data
     * @return ApplicationData the application data
     * @exception BasicBOBeanException the error code and error arguments
     */
    public ApplicationVO copySetPointGroup(ApplicationVO applicationData) throws BasicBOBeanException;

}

package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface used for application query and operation. The interface has all the methods for the detail of table.
 */
public interface DCEditApplicationInterface extends ApplicationInterface {
    /** Constant for <code>SITE</code> */
    public static final String SITE_FIELD = "SITE";

    /** Constant for <code>USER</code> */
    public static final String USER_FIELD = "USER";

    /** Constant for <code>DC_GROUP</code> */
    public static final String DC_GROUP_FIELD = "DC_GROUP";

    /** Constant for <code>REVISION</code> */
    public static final String DC_GROUP_REVISION_FIELD = "REVISION";

    /** Constant for <code>DC_PARAMETER</code> */
    public static final String DC_PARAMETER_FIELD = "DC_PARAMETER";

    /** Constant for <code>SFC</code> */
    public static final String SFC_SHOP_ORDER_PROCESS_LOT_FIELD = "SFC";

    /** Constant for <code>DATA_TABLE</code> */
    public static final String DATA_TABLE = "DATA_TABLE";

    /** Constant for <code>DC_GROUP_COLUMN</code> */
    public static final String DC_GROUP_TABLE_COLUMN = "DC_GROUP_COLUMN";

    /** Constant for <code>DC_GROUP_CURRENT_REVISION_TABLE_COLUMN</code> */
    public static final String DC_GROUP_CURRENT_REVISION_TABLE_COLUMN = "DC_GROUP_CURRENT_REVISION_TABLE_COLUMN";

    /** Constant for <code>PARAMETER_COLUMN</code> */
    public static final String DC_PARAMETER_TABLE_COLUMN = "PARAMETER_COLUMN";

    /** Constant for <code>PARAMETER_DESCRIPTION_COLUMN</code> */
    public static final String DC_PARAMETER_DESCRIPTION_TABLE_COLUMN = "PARAMETER_DESCRIPTION_COLUMN";

    /** Constant for <code>PARAMETER_TIMES_PROCESSED_COLUMN</code> */
    public static final String DC_PARAMETER_TIMES_PROCESSED_TABLE_COLUMN = "PARAMETER_TIMES_PROCESSED_COLUMN";

    /** Constant for <code>PARAMETER_VALUE_COLUMN</code> */
    public static final String DC_PARAMETER_VALUE_TABLE_COLUMN = "PARAMETER_VALUE_COLUMN";

    /** Constant for <code>PARAMETER_ORIGINAL_VALUE_COLUMN</code> */
    public static final String DC_PARAMETER_ORIGINAL_VALUE_TABLE_COLUMN = "PARAMETER_ORIGINAL_VALUE_COLUMN";

    /** Constant for <code>SFC_COLUMN</code> */
    public static final String DC_SFC_TABLE_COLUMN = "SFC_COLUMN";

    /** Constant for <code>DATE_TIME_COLUMN</code> */
    public static final String DC_DATE_TIME_TABLE_COLUMN = "DATE_TIME_COLUMN";

    /** Constant for <code>ITEM_REVISION_COLUMN</code> */
    public static final String DC_ITEM_REVISION_TABLE_COLUMN = "ITEM_REVISION_COLUMN";

    /** Constant for <code>OPERATION_REVISION_COLUMN</code> */
    public static final String DC_OPERATION_REVISION_TABLE_COLUMN = "OPERATION_REVISION_COLUMN";

    /** Constant for <code>STEP_ID_COLUMN</code> */
    public static final String DC_STEP_ID_COLUMN = "STEP_ID_COLUMN";

    /** Constant for <code>SUBSTEP_AND_SUBSTEP_ID_COLUMN</code> */
    public static final String DC_SUBSTEP_AND_SUBSTEP_ID_TABLE_COLUMN = "SUBSTEP_AND_SUBSTEP_ID_COLUMN";

    // constants defined in detail form
    /** Constant for <code>ROUTER_REVISION_TEXT</code> */
    public static final String DETAIL_FORM_DC_ROUTER_REVISION_TEXT = "ROUTER_REVISION_TEXT";

    /** Constant for <code>RESOURCE_TEXT</code> */
    public static final String DETAIL_FORM_DC_RESOURCE_TEXT = "RESOURCE_TEXT";

    /** Constant for <code>USER_TEXT</code> */
    public static final String DETAIL_FORM_DC_USER_TEXT = "USER_TEXT";

    /** Constant for <code>COMMENTS_FIELD</code> */
    public static final String DETAIL_FORM_DC_COMMENTS_FIELD = "COMMENTS_FIELD";

    /** Constant for <code>PARAMETRIC_HANDLE</code> */
    public static final String DETAIL_FORM_PARAMETRIC_HANDLE_HIDDEN = "PARAMETRIC_HANDLE";

    /** Constant for <code>PARAMETRIC_MEASURE_HANDLE</code> */
    public static final String DETAIL_FORM_PARAMETRIC_MEASURE_HANDLE_HIDDEN = "PARAMETRIC_MEASURE_HANDLE";

    /** Constant for <code>PARAMETRIC_MEASURE_DATA_TYPE</code> */
    public static final String DETAIL_FORM_PARAMETRIC_MEASURE_DATA_TYPE_HIDDEN = "PARAMETRIC_MEASURE_DATA_TYPE";

    /** Constant for <code>PARAMETRIC_CUSTOM_MEASURE_HANDLE</code> */
    public static final String DETAIL_FORM_PARAMETRIC_CUSTOM_MEASURE_HANDLE_HIDDEN = "PARAMETRIC_CUSTOM_MEASURE_HANDLE";

    /** Constant for <code>PROPERTY_NAME_VALUE_HIDDEN</code> */
    public static final String DETAIL_FORM_DC_PROPERTY_NAME_VALUE_HIDDEN = "PROPERTY_NAME_VALUE_HIDDEN";

    /** Constant for <code>PROPERTY_NAME_HIDDEN</code> */
    public static final String DETAIL_FORM_DC_PROPERTY_NAME_HIDDEN = "PROPERTY_NAME_HIDDEN";

    /** Constant for <code>FIRST_ROW</code> */
    public static final String DETAIL_FORM_FIRST_ROW_HIDDEN = "FIRST_ROW";

    /**
     * Method to retrieve the application data.
     * 
     * @param appVO
     *            the application data
     * @return ApplicationVO result object
     * @throws BasicBOBeanException
     *             BasicBOBeanException
     */
    public ApplicationVO loadDetails(ApplicationVO appVO) throws BasicBOBeanException;
}

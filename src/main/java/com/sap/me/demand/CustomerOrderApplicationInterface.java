/*
 * Declares the string keys, values and int error codes used by the customer order application,
 * plus two operations that take and return an ApplicationVO. One operation generates an order
 * number from a prefix and a padding count, and the other prepares the value object for display.
 * Every field here is implicitly public static final, so implementers and callers share the same
 * strings.
 */
package com.sap.me.demand;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Remote interface for Customer Order Application actions
 */
public interface CustomerOrderApplicationInterface extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision$";

    /**
     * CUSTOMER_ORDER and _CUSTOMER_ORDER hold the same string, so either constant names the same
     * key.
     */
    public static final String CUSTOMER_ORDER = "CUSTOMER_ORDER";
    public static final String CUSTOMER_ORDER_LINE = "CUSTOMER_ORDER_LINE";

    public static final String _SITE = "SITE";
    public static final String _CUSTOMER_ORDER = "CUSTOMER_ORDER";
    public static final String _CUSTOMER_BO = "CUSTOMER_BO";
    public static final String _PRIORITY = "PRIORITY";
    public static final String _STATUS_BO = "STATUS_BO";
    public static final String _PLANNED_START = "PLANNED_START";
    public static final String _PLANNED_END = "PLANNED_END";
    public static final String _CREATED_BY = "CREATED_BY";
    public static final String _COMMENTS = "COMMENTS";

    public static final String _CUSTOMER_ORDER_BO = "CUSTOMER_ORDER_BO";
    public static final String _REVISION = "REVISION";
    public static final String _ITEM_BO = "ITEM_BO";
    public static final String _QTY_ORDERED = "QTY_ORDERED";
    public static final String _QTY_TO_BUILD = "QTY_TO_BUILD";
    public static final String _QTY_ALLOCATED = "QTY_ALLOCATED";

    public static final String COMPONENT_ROW_ID = "COMPONENT_ROW_ID";

    /**
     * NEW_COMPONENT_CODE is the single letter N, so it is compared as a String, not as a char.
     */
    public static final String NEW_COMPONENT_CODE ="N";

    // Error codes
    public static final int ERROR_VALUE_IS_MISSING = 19103;
    /**
     * These are plain int codes, and this interface attaches no message text to them.
     */
    public static final int ERROR_NO_SUCH_OBJECT = 19104;
    public static final int ERROR_INVALID_PERIOD = 19139;
    /**
     * ORDER holds the plural ORDERS, which differs from its constant name, so match on the value
     * when looking it up.
     */
    public static final String ORDER = "ORDERS";

    /**
     * This key is paired in this interface with the two value constants ADD and EDIT declared just
     * after it.
     */
    public static final String HIDDEN_CERTIFICATION_ACTION = "HIDDEN_CERTIFICATION_ACTION";
    public static final String HIDDEN_CERTIFICATION_ACTION_ADD_VALUE = "ADD";
    public static final String HIDDEN_CERTIFICATION_ACTION_EDIT_VALUE = "EDIT";

    public static final String HIDDEN_SELECTED_TAB = "HIDDEN_SELECTED_TAB";
    public static final String HIDDEN_CLICK_ROW = "HIDDEN_CLICK_ROW";

    /**
     * Key for the certification table, followed by keys for three lists of codes, descriptions and
     * user groups.
     */
    public static final String CERTIFICATION_TABLE = "CERTIFICATION_TABLE";
    public static final String CERTIFICATION_CODES_LIST = "CERTIFICATION_CODES_LIST";
    public static final String CERTIFICATION_DESCRIPTIONS_LIST = "CERTIFICATION_DESCRIPTIONS_LIST";
    public static final String CERTIFICATION_USERGROUPS_LIST = "CERTIFICATION_USERGROUPS_LIST";

    /**
     * Generate a new order number
     * @param inVO containing the REFERENCE (prefix) and NUMBER_OF_ZEROS for the padded ten number
     * @return outVO containing the generated order number (CUSTOMER_ORDER)
     * @throws BasicBOBeanException
     */
    public ApplicationVO generateOrderNumber(ApplicationVO inVO) throws BasicBOBeanException;


    /**
     * Prepare VO for display
     * @param inVO
     * @return ApplicationVO
     * @throws BasicBOBeanException
     */
    public ApplicationVO prepareVO(ApplicationVO inVO) throws BasicBOBeanException;
}

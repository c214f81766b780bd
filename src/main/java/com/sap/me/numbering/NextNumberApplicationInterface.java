/*
 * Holds the keys, reset codes and numeric error codes used by the next number maintenance
 * application, and declares no methods of its own. Several keys share their strings with
 * NextNumberBOInterface properties while others differ, so data moved between the two is not keyed
 * alike.
 */
package com.sap.me.numbering;

import com.sap.me.system.base.ApplicationInterface;

/**
 Field names and error codes for the next number maintenance application
 */
public interface NextNumberApplicationInterface extends ApplicationInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    public static final String SITE = "SITE";

    public static final String TYPE_CODE = "TYPE_CODE";

    public static final String ITEM_GROUP = "ITEM_GROUP";

    public static final String ITEM = "ITEM";

    public static final String REVISION = "REVISION";

    public static final String PREFIX = "PREFIX";

    public static final String SUFFIX = "SUFFIX";

    /**
     * The BO property for this is SEQUENCE_BASE, so the two keys differ.
     */
    public static final String NUMBER_BASE = "NUMBER_BASE";

    /**
     * Differs from the BO's SEQUENCE_LENGTH key.
     */
    public static final String SEQ_LENGTH = "SEQ_LENGTH";

    public static final String MIN_SEQUENCE = "MIN_SEQUENCE";

    public static final String MAX_SEQUENCE = "MAX_SEQUENCE";

    /**
     * Stored as INCR, the same string as the BO's _INCREMENT.
     */
    public static final String INCREMENT = "INCR";

    /**
     * Differs from the BO's CURRENT_SEQUENCE key.
     */
    public static final String CUR_SEQUENCE = "CUR_SEQUENCE";

    public static final String RES_SEQ_NUMBER = "RES_SEQ_NUMBER";

    public static final String NEXT_NUMBER_ACTIVITY = "ACTIVITY";

    public static final String SAMPLE = "SAMPLE";

    /**
     * Differs from the BO's WARNING_THRESHOLD key; lookups match only identical strings.
     */
    public static final String W_TRESHOLD = "W_TRESHOLD";

    public static final String DESCRIPTION = "DESCRIPTION";

    public static final String CONT_ON_IMPORT = "CONT_ON_IMPORT";

    public static final String COMMIT_IMMEDIATELY = "COMMIT_IMMEDIATELY";

    public static final String ALLOW_DELETE = "ALLOW_DELETE";

    public static final String SHOP_ORDER_TYPE_BO = "SHOP_ORDER_TYPE_BO";

    /**
     * A separate key from SHOP_ORDER_TYPE_BO, and the only one here naming a list.
     */
    public static final String SHOP_ORDER_TYPE_BO_LIST = "SHOP_ORDER_TYPE_BO_LIST";


    /////////////////////////////////////////////////////////
    // Define constants for reset values.
    /////////////////////////////////////////////////////////

    public static final String RESET_NEVER = "N";
    /**
     * The same letters as the reset codes in NextNumberBOInterface, so a stored reset value
     * compares equal under either set.
     */
    public static final String RESET_ALWAYS = "A";
    public static final String RESET_DAILY = "D";
    public static final String RESET_MONTHLY = "M";
    public static final String RESET_WEEKLY = "W";
    public static final String RESET_YEARLY = "Y";

    /////////////////////////////////////////////////////////
    // define the exception codes
    /////////////////////////////////////////////////////////

    public static final int ERROR_NO_SUCH_OBJECT = 15015;
    /**
     * Six of these codes, 15028, 15044, 15024, 15047, 15046 and 15045, also appear in
     * NextNumberBOInterface under the same names; the others are defined only here.
     */
    public static final int ERROR_SITE_IS_MISSING = 12902;
    public static final int ERROR_CURRENT_VALUE_IS_MISSING = 15030;
    public static final int ERROR_NUMBER_BASE_WRONG_RANGE = 15026;
    public static final int ERROR_NUMBER_BASE_MISSING = 15042;
    public static final int ERROR_REVISION_IS_MISSING = 15043;
    public static final int ERROR_CURRENT_GREATER_MAX = 15028;
    public static final int ERROR_CURRENT_LESS_MIN = 15044;
    public static final int ERROR_THRESHOLD_NOT_POSITIVE = 15045;
    public static final int ERROR_INCREMENT_NOT_POSITIVE = 15046;
    public static final int ERROR_MIN_NOT_POSITIVE = 15047;
    public static final int ERROR_VALUE_NOT_VALID = 15024;
    public static final int ERROR_ITEM_IS_MISSING = 12905;
    public static final int ERROR_ITEM_GROUP_IS_MISSING = 12995;

}

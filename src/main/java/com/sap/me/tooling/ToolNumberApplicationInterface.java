/*
 * Holds the constants of the tool number application layer and declares getCalibrateCommand, which
 * takes and returns an ApplicationVO and may throw BasicBOBeanException. The String constants fall
 * into groups: keys whose value is their own name, *_HIDDEN and *_RAW variants of some keys,
 * dotted message and label keys, a dotted resource name, single-letter codes and a date pattern.
 * The int constants are error numbers. Every String and int here is a compile-time constant, so
 * Java copies its value into each class that uses it, and a changed value takes effect only in
 * callers that are recompiled.
 */
package com.sap.me.tooling;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * 
 * Application Interface for Tool Number
 *
 */

public interface ToolNumberApplicationInterface extends ApplicationInterface {

    /**
     * From here through CUSTOM_DATA_FIELD_VALUES each value is spelled exactly like its constant
     * name, so a constant and the string it carries can be searched for as one token.
     */
    public final static String TOOL_GROUP = "TOOL_GROUP";

    public final static String STATUS = "STATUS";

    public final static String STATUS_LIST = "STATUS_LIST";

    public final static String STATUS_DESCRIPTION_COLUMN = "STATUS_DESCRIPTION_COLUMN";

    public final static String TOOL_QTY = "TOOL_QTY";

    public final static String QTY_AVAILABLE = "QTY_AVAILABLE";

    public final static String CALIBRATION_PERIOD_DATA = "CALIBRATION_PERIOD_DATA";

    public final static String TOOL_GROUP_DTO = "TOOL_GROUP_DTO";

    public final static String ERP_INTEGRATION = "ERP_INTEGRATION";

    public final static String SELECTED_TAB = "SELECTED_TAB";

    public final static String GUI_CALIBRATION_TYPE = "GUI_CALIBRATION_TYPE";

    public final static String GUI_CALIBRATION_PERIOD_TYPE = "GUI_CALIBRATION_PERIOD_TYPE";

    public final static String GUI_TOOL_GROUP_CALIBRATION_TYPE = "GUI_TOOL_GROUP_CALIBRATION_TYPE";

    public final static String GUI_TOOL_GROUP_CALIBRATION_TYPE_HIDDEN = "GUI_TOOL_GROUP_CALIBRATION_TYPE_HIDDEN";

    /**
     * HANDLE, SITE and TOOL_NUMBER head the keys for one tool number record, followed by its
     * group, description, status, quantity, location and calibration keys.
     */
    public final static String HANDLE = "HANDLE";

    public final static String SITE = "SITE";

    public final static String TOOL_NUMBER = "TOOL_NUMBER";

    public final static String TOOL_GROUP_BO = "TOOL_GROUP_BO";

    public final static String DESCRIPTION = "DESCRIPTION";

    public final static String STATUS_BO = "STATUS_BO";

    public final static String QTY = "QTY";

    public final static String LOCATION = "LOCATION";

    public final static String CALIBRATION_TYPE = "CALIBRATION_TYPE";

    public final static String CALIBRATION_DATE = "CALIBRATION_DATE";

    public final static String CALIBRATION_PERIOD = "CALIBRATION_PERIOD";

    public final static String CALIBRATION_PERIOD_TYPE = "CALIBRATION_PERIOD_TYPE";

    public final static String EXP_DATE = "EXP_DATE";

    public final static String ERP_PLANT_MAINT_ORDER = "ERP_PLANT_MAINT_ORDER";

    public final static String ERP_EQUIPMENT_NUMBER = "ERP_EQUIPMENT_NUMBER";

    /**
     * The TN_ keys repeat the CALIBRATION_ and EXP_DATE keys with a prefix, and the TOOL_GROUP_
     * and TG_ keys after them form another such set; every string differs, so a value stored under
     * one set is not found under another.
     */
    public final static String TN_CALIBRATION_TYPE = "TN_CALIBRATION_TYPE";

    public final static String TN_CALIBRATION_DATE = "TN_CALIBRATION_DATE";

    public final static String TN_CALIBRATION_PERIOD = "TN_CALIBRATION_PERIOD";

    public final static String TN_CALIBRATION_PERIOD_TYPE = "TN_CALIBRATION_PERIOD_TYPE";

    public final static String TN_EXP_DATE = "TN_EXP_DATE";

    public final static String TOOL_GROUP_TRACKING_CONTROL = "TOOL_GROUP_TRACKING_CONTROL";

    public final static String TOOL_GROUP_CALIBRATION_TYPE = "TOOL_GROUP_CALIBRATION_TYPE";

    public final static String TOOL_GROUP_CALIBRATION_PERIOD = "TOOL_GROUP_CALIBRATION_PERIOD";

    public final static String TOOL_GROUP_CALIBRATION_PERIOD_TYPE = "TOOL_GROUP_CALIBRATION_PERIOD_TYPE";

    public final static String TG_CALIBRATION_PERIOD_TYPE = "TG_CALIBRATION_PERIOD_TYPE";

    public final static String TOOL_GROUP_EXP_DATE = "TOOL_GROUP_EXP_DATE";

    /**
     * Each *_HIDDEN key is its base key with the suffix appended, a separate string from the base
     * key.
     */
    public final static String TOOL_GROUP_EXP_DATE_HIDDEN = "TOOL_GROUP_EXP_DATE_HIDDEN";

    public final static String TOOL_QTY_HIDDEN = "TOOL_QTY_HIDDEN";

    public final static String TOOL_GROUP_CALIBRATION_TYPE_HIDDEN = "TOOL_GROUP_CALIBRATION_TYPE_HIDDEN";

    public final static String TOOL_GROUP_CALIBRATION_PERIOD_TYPE_HIDDEN = "TOOL_GROUP_CALIBRATION_PERIOD_TYPE_HIDDEN";

    public final static String TOOL_GROUP_CALIBRATION_PERIOD_HIDDEN = "TOOL_GROUP_CALIBRATION_PERIOD_HIDDEN";

    public final static String CUSTOM_DATA_FIELD_NAMES = "CUSTOM_DATA_FIELD_NAMES";

    public final static String CUSTOM_DATA_DESCRIPTION = "CUSTOM_DATA_DESCRIPTION";

    public final static String CUSTOM_DATA_REQUIRED_FIELD = "CUSTOM_DATA_REQUIRED_FIELD";

    public final static String CUSTOM_DATA_FIELD_VALUES = "CUSTOM_DATA_FIELD_VALUES";

    /**
     * Unlike the keys above, these values are dotted text keys ending in .default.MESSAGE rather
     * than copies of the constant names.
     */
    public final static String RECORD_SAVED_MESSAGE = "recordSaved.default.MESSAGE";

    public final static String RECORD_ADDED_MESSAGE = "recordAdded.default.MESSAGE";

    public final static String RECORD_CHANGED_MESSAGE = "recordChanged.default.MESSAGE";

    public final static String RECORD_DELETED_MESSAGE = "recordDeleted.default.MESSAGE";

    public final static String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";

    /**
     * Label keys, all ending in .default.LABEL; those with the TOOL_NUMBER. prefix sit under the
     * tool number text, the others are unprefixed.
     */
    public final static String QTY_AVALIABLE_LABEL = "TOOL_NUMBER.qtyAvailable.default.LABEL";

    public final static String CALIBRATION_PERIOD_LABEL = "TOOL_NUMBER.calibrationPeriod.default.LABEL";

    public final static String SITE_LABEL = "site.default.LABEL";

    public final static String TOOL_NUMBER_LABEL = "TOOL_NUMBER.default.LABEL";

    public final static String TOOL_GROUP_LABEL = "TOOL_GROUP.default.LABEL";

    public final static String NONE_LABEL = "none.default.LABEL";

    public final static String TIME_LABEL = "time.default.LABEL";

    public final static String DATE_LABEL = "date.default.LABEL";

    public final static String MONTHS_LABEL = "Months.default.LABEL";

    public final static String DAYS_LABEL = "Days.default.LABEL";

    public final static String YEARS_LABEL = "Years.default.LABEL";

    /**
     * Error numbers kept as int; the nine values are all different, but they are neither in order
     * nor derived from one another, so a new code cannot be found by counting on from the last.
     */
    public final static int ERROR_VALUE_IS_MISSING = 12001;
    
    public final static int ERROR_NO_SUCH_OBJECT = 12103;
    
    public final static int ERR_INVALID_VALUE = 10011;

    public final static int EMPTY_VALUE = 19101;

    public final static int INVALID_POSITIVE_NUMBER = 12202;
    
    public final static int TOOLS_NUMBER_EXCEEDED = 16626;

    public final static int CANNOT_ASSIGN_TOOL = 16636;

    public final static int CANNOT_SAVE_PAST_DATE = 14968;

    public final static int INVALID_STATUS = 16001;

    /**
     * Single-letter codes: N, T and D pair by name with NONE_LABEL, TIME_LABEL and DATE_LABEL, and
     * M and Y with MONTHS_LABEL and YEARS_LABEL; a code is the one letter, not the label key.
     */
    public final static String NONE = "N";

    public final static String TIME = "T";

    public final static String DATE = "D";

    public static final String MONTHS = "M";

    public final static String YEARS = "Y";

    /**
     * Six status identifiers, two numeric and four named; since Java arrays are mutable, final
     * fixes only which array this is, not its six entries.
     */
    public static final String[] UNSUPPORTED_STATUS_TYPES = {"0","303","HOLD_SPC_WARN_R",
        "HOLD_CONSEC_NC_R","HOLD_YLD_RATE_R","HOLD_SPC_VIOL_R"};
    
    /**
     * In Java date pattern letters, upper-case MM is the two-digit month and lower-case yyyy the
     * year, with month before day; lower-case mm would mean minutes.
     */
    public static final String DATE_FORMAT = "MM/dd/yyyy";
     
    /**
     * The two *_RAW keys differ from TOOL_GROUP_EXP_DATE and TOOL_GROUP_CALIBRATION_PERIOD, so a
     * raw value and its base value are held under separate keys.
     */
    public static final String TOOL_GROUP_EXPIRATION_DATE_RAW = "TOOL_GROUP_EXPIRATION_DATE_RAW";
    
    public static final String TOOL_GROUP_CALIBRATION_PERIOD_RAW = "TOOL_GROUP_CALIBRATION_PERIOD_RAW";    
    
    /**
     * This method will act as an interface for calibrate operation.
     * 
     * @param inputVO calibrate operation vo
     * @return
     * @throws BasicBOBeanException
     */
    public ApplicationVO getCalibrateCommand(ApplicationVO inputVO) throws BasicBOBeanException;

}

package com.sap.me.datacollection;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;
import com.sap.me.system.common.ItemMap;

import java.util.ArrayList;

/**
 * Provides the TestPlanConfig Application Interface.
 */

public interface TestPlanConfigApplicationInterface extends ApplicationInterface {

    /** Class Revision. */
    public static final String _classRevision_ = "$Revision$";

    /** TestPlanConfigApplication constants.  */
    public static final String LOCAL_SPECIFIC_TEXT_FILE_NAME = "com.sap.me.resources.LocaleSpecificText";

    /** Site. */
    public static final String SITE = "SITE";
    /** TestPlan. */
    public static final String TEST_PLAN = "TEST_PLAN";
    /** Description. */
    public static final String DESCRIPTION = "DESCRIPTION";
    /**
     * remove indexes of forms when the user clicks on remove button.
     */
    public static final String REMOVED_FORM_INDEXES = "REMOVED_FORM_INDEXES";
    /**
     * enabled or disabled based on the last generate succeed or failed.
     */
    public static final String IS_EDITABLE = "IS_EDITABLE";
    /**
     * indicated the current revision attachment existed or not when the
     * <code>ActionHandler</code> is called.
     */
    public static final String CURRENT_REVISION_ATTACHMENT_EXISTS = "CURRENT_REVISION_ATTACHMENT_EXISTS";
    /** Modified date time. */
    public static final String MODIFIED_DATE_TIME = "MODIFIED_DATE_TIME";
    /** Selected tab. */
    public static final String SELECTED_TAB = "SELECTED_TAB";
    /** Test Plan Save button. */
    public static final String TEST_PLAN_SAVE_BUTTON = "TEST_PLAN_SAVE_BUTTON";
    /** Test Plan Clear button. */
    public static final String TEST_PLAN_CLEAR_BUTTON = "TEST_PLAN_CLEAR_BUTTON";
    /** Test Plan Delete button. */
    public static final String TEST_PLAN_DELETE_BUTTON = "TEST_PLAN_DELETE_BUTTON";
    /** Test Plan Retrieve button. */
    public static final String TEST_PLAN_RETRIEVE_BUTTON = "TEST_PLAN_RETRIEVE_BUTTON";
    /** Test plan Generate Button. */
    public static final String TEST_PLAN_GENERATE_BUTTON = "TEST_PLAN_GENERATE_BUTTON";

    // attributes for measurement page table
    /** Measurement table data name. */
    public static final String MEASUREMENT_TABLE = "MEASUREMENT_TABLE";
    /** Measurement Apply button. */
    public static final String MEASUREMENT_APPLY_BUTTON = "MEASUREMENT_APPLY_BUTTON";
    /** Measurement Cancel button. */
    public static final String MEASUREMENT_CANCEL_BUTTON = "MEASUREMENT_CANCEL_BUTTON";
    /** Measurement Action Handler - Type. */
    public static final String OPEN_MEASUREMENT_TYPE = "OPEN_MEASUREMENT_TYPE";
    /** Measurement is Parent - String. */
    public static final String MEASUREMENT_IS_PARENT = "MEASUREMENT_IS_PARENT";
    /** Current Form is Parent. */
    public static final String NEW_MEASUREMENT_IS_PARENT = "NEW_MEASUREMENT_IS_PARENT";
    /** Measurement Parent ID. */
    public static final String PARENT_MEASUREMENT_ID = "PARENT_MEASUREMENT_ID";
    /** Selected measurement's parent ID. */
    public static final String NEW_MEASUREMENT_PARENT_MEASUREMENT_ID = "NEW_MEASUREMENT_PARENT_MEASUREMENT_ID";
    /** Measurement Child Align. */
    public static final String CHILD_MEASUREMENT_ALIGN = "CHILD_MEASUREMENT_ALIGN";
    /** Measurement Child Align HTML - attribute for alignment in list. */
    public static final String CHILD_MEASUREMENT_ALIGN_HTML = "\u00a0\u00a0\u00a0\u00a0\u00a0\u00a0";

    // measurement attributes
    /** Measurement ID. */
    public static final String MEASUREMENT_ID = "MEASUREMENT_ID";
    /** Measurement Type. */
    public static final String MEASUREMENT_TYPE = "MEASUREMENT_TYPE";
    /** Measurement Display Name. */
    public static final String MEASUREMENT_NAME = "MEASUREMENT_NAME";
    /** Measurement Tolerance Limit. */
    public static final String MEASUREMENT_TOLERANCE_LIMIT = "MEASUREMENT_TOLERANCE_LIMIT";
    /** Measurement Status - Enabled / Disabled. */
    public static final String MEASUREMENT_STATUS = "MEASUREMENT_STATUS";
    // attributes for measurement modal window
    /** Check Box for parent measurement. */
    public static final String PARENT_MEASUREMENT_CHECKBOX = "PARENT_MEASUREMENT_CHECKBOX";
    /** Toler Limit Check Box for measurement. */
    public static final String TOLERANCE_LIMIT_CHECKBOX = "TOLERANCE_LIMIT_CHECKBOX";
    /**
     * These UI keys are not the same strings as the BO keys in TestPlanConfigBOInterface
     * ("LOW_LIMIT", "HIGH_LIMIT", "UNIT_OF_MEASURE", "SPEC_LOW_LIMIT", "SPEC_HIGH_LIMIT"), so a
     * lookup with one will not find a value stored under the other.
     */
    public static final String MEASUREMENT_LOWLIMIT = "MEASUREMENT_LOWLIMIT";
    public static final String MEASUREMENT_HIGHLIMIT = "MEASUREMENT_HIGHLIMIT";
    public static final String MEASUREMENT_UNITS = "MEASUREMENT_UNITS";
    /**
     * Per validateMeasurementLimitSequence, limit sequence values must be unique for a given test
     * plan.
     */
    public static final String MEASUREMENT_LIMIT_SEQUENCE = "MEASUREMENT_LIMIT_SEQUENCE";
    public static final String MEASUREMENT_SPECLOWLIMIT = "MEASUREMENT_SPECLOWLIMIT";
    public static final String MEASUREMENT_SPECHIGHLIMIT = "MEASUREMENT_SPECHIGHLIMIT";
    /**
     * Holds the limit rows of one measurement; each row is read with the limit keys above.
     */
    public static final String MEASUREMENT_LIMITS = "MEASUREMENT_LIMITS";

    /**
     * The MEASUREMENT_PARAMETER_ keys differ from the PARAMETER_ keys of the parameter page, so
     * measurement parameters and test plan parameters stay apart by key.
     */
    public static final String MEASUREMENT_PARAMETER_SEQUENCE = "MEASUREMENT_PARAMETER_SEQUENCE";
    public static final String MEASUREMENT_PARAMETER_NAME = "MEASUREMENT_PARAMETER_NAME";
    public static final String MEASUREMENT_PARAMETER_VALUE = "MEASUREMENT_PARAMETER_VALUE";
    /**
     * Holds the parameter rows of one measurement, each read with the three keys above.
     */
    public static final String MEASUREMENT_PARAMETERS = "MEASUREMENT_PARAMETERS";

    /** Localized Measurement Type List. */
    public static final String MEASUREMENT_TYPE_LIST = "MEASUREMENT_TYPE_LIST";
    /** Localized Measurement Status List. */
    public static final String MEASUREMENT_STATUS_LIST = "MEASUREMENT_STATUS_LIST";

    // attributes for parameter page table
    public static final String PARAMETER_SEQUENCE = "PARAMETER_SEQUENCE";
    /**
     * Parameter page keys; the BO side names these "PARAM_NAME" and "PARAM_VALUE", so the strings
     * do not match across the two interfaces.
     */
    public static final String PARAMETER_NAME = "PARAMETER_NAME";
    public static final String PARAMETER_VALUE = "PARAMETER_VALUE";
    /** Parameters table data name. */
    public static final String PARAMETER_TABLE = "PARAMETER_TABLE";

    // attributes for attachment page table
    /** Attachment table data name. */
    public static final String ATTACHMENT_TABLE = "ATTACHMENT_TABLE";
    /** Attachment Action Handler. */
    public static final String OPEN_ATTACHMENT_TYPE = "OPEN_ATTACHMENT_TYPE";
    /** Item. */
    public static final String ATTACHMENT_ITEM = "ITEM";
    /** Item Revision. */
    public static final String ATTACHMENT_ITEM_REV = "ITEM_REV";
    /** Operation . */
    public static final String ATTACHMENT_OPERATION = "OPERATION";
    /** Router. */
    public static final String ATTACHMENT_ROUTER = "ROUTER";
    /** Router Revision. */
    public static final String ATTACHMENT_ROUTER_REV = "ROUTER_REV";
    /** Router Substep. */
    public static final String ATTACHMENT_ROUTER_SEP = "ROUTER_SEP";
    /** Resource. */
    public static final String ATTACHMENT_RESOURCE = "RESOURCE";
    /** Attribute. */
    public static final String ATTACHMENT_ATTRIBUTE = "ATTACHMENT_ATTRIBUTE";

    /** Object for default Current Revision of attachment. */
    public static final String ATTACHMENT_CURRENT_REV = "ATTACHMENT_CURRENT_REV";
    /** Object for Current Revision found. */
    public static final String ATTACHMENT_CURRENT_REV_FOUND = "ATTACHMENT_CURRENT_REV_FOUND";

    // error codes
    public static final int MEASUREMENT_PARENT_IS_CHILD_ERROR = 15300;
    /**
     * Numeric codes of the kind passed to the BasicBOBeanException constructor; callers can tell
     * errors apart only by number, so every value here must stay distinct.
     */
    public static final int MEASUREMENT_ID_ALREADY_EXISTS_ERROR = 15301;
    public static final int MEASUREMENT_PARENT_ID_DOES_NOT_EXIST_ERROR = 15302;
    /**
     * 10011, 10015, 10026 and 12902 lie outside the 153xx block used by the measurement and test
     * plan codes.
     */
    public static final int REQUIRED_VALUE_MISSING_ERROR = 10015;
    public static final int INVALID_VALUE_ERROR = 10011;
    public static final int MEASUREMENT_DOES_NOT_EXIST_ERROR = 15307;
    /**
     * Limit sequences must be unique per test plan, as validateMeasurementLimitSequence requires.
     */
    public static final int SEQUENCE_NUMBER_ALREADY_EXISTS_ERROR = 15317;
    public static final int TEST_PLAN_WAS_NOT_FOUND_ERROR = 15314;
    public static final int RECORD_ALREADY_EXISTS_ERROR = 10026;
    public static final int TEST_PLAN_CANNOT_BE_DELETED_ERROR = 15305;
    public static final int COMBINATION_ALREADY_EXISTS_ERROR = 15304;
    public static final int TEST_PLAN_IS_NOT_GENERATED_ERROR = 15318;
    /**
     * A missing site has its own code, separate from REQUIRED_VALUE_MISSING_ERROR.
     */
    public static final int SITE_MISSING_ERROR = 12902;

    /**
     * generate test plan config ID.
     * @param vo the <code>ApplicationVO</code> to provide the parameters of
     *            generate test plan
     * @return TEST_PLAN - specifies TestPlan name for the new test plan.
     * @throws BasicBOBeanException ME standard exception
     */
    public ApplicationVO generateTestPlanConfig(ApplicationVO vo) throws BasicBOBeanException;

    /**
     * retrieve measurement detail.
     * @param vo the <code>ApplicationVO</code> to provide the parameter of
     *            measurement detail
     * @return the <code>ApplicationVO</code> for the return value of
     *            measurement detail,
     *            when retrieve measurement failed throw {@link BasicBOBeanException}
     * @throws BasicBOBeanException ME standard exception
     */
    public ApplicationVO retrieveMeasurement(ApplicationVO vo) throws BasicBOBeanException;

    /**
     * check current revision attachment existed or not of "Is Parent" check box.
     * @param vo the <code>ApplicationVO</code> to provide the parameter of
     *            check current revision attachment detail
     * @return <code>boolean</code> to indicate the return value of check
     *            current revision attachment
     * @throws BasicBOBeanException ME standard exception
     */
    public boolean checkCurrentRevisionAttachmentExists(ApplicationVO vo) throws BasicBOBeanException;

    /**
     * Get localized Measurement type list.
     * @return localized measurement types
     */
    public ArrayList loadLocalizedMesurementTypeList();

    /**
     * Get localized Measurement status list.
     * @return localized measurement statuses
     */
    public ArrayList loadLocalizedStatusTypeList();

    /**
     * Get the tooltip for measurement
     * @param type The type key
     * @return ItemMap containing the tooltip for measurement
     */
    public ItemMap findLocalizedMesurementType(String type);

    /**
     * Get the tooltip for status
     * @param status The status key
     * @return ItemMap containing the tooltip for status
     */
    public ItemMap findLocalizedStatusType(String status);
}

package com.sap.me.user;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Interface extension for application UserApplicationVO
 */
public interface UserApplicationInterface extends ApplicationInterface
{
	/**
     * Maximum number of historical passwords to check.
     */
    int _HISTORY_PASS_COUNT = 3;
    // Infoset Names
    String USER_DEFINITION = "USER DEFINITION";

    /**
     * Column keys of the user infoset. Each value equals its constant name, and callers match keys
     * by exact string, so renaming a value breaks every reader that uses the literal.
     */
    String SITE = "SITE";
    String USER_ID = "USER_ID";
    String LAST_NAME = "LAST_NAME";
    String FIRST_NAME = "FIRST_NAME";
    String MIDDLE_NAME = "MIDDLE_NAME";
    String DESCRIPTION = "DESCRIPTION";
    String SHORT_NAME = "SHORT_NAME";
    String STATUS_LIST = "STATUS_LIST";
    String STATUS_BO = "STATUS_BO";
    String EMPLOYEE_NUMBER = "EMPLOYEE_NUMBER";
    String BADGE_NUMBER = "BADGE_NUMBER";
    String PASSWORD_COUNT = "PASSWORD_COUNT";
    String EMAIL_ADDRESS = "EMAIL_ADDRESS";
    String HIRE_DATE = "HIRE_DATE";
    String TERMINATION_DATE = "TERMINATION_DATE";
    /**
     * The ERP keys below are kept apart from the personal fields above them. Any reader that lists
     * user columns has to include them separately.
     */
    String ERP_USER = "ERP_USER";
    String ERP_PERSONNEL_NUMBER = "ERP_PERSONNEL_NUMBER";
    String ERP_INTEGRATION = "ERP_INTEGRATION";
    /**
     * Group and work center keys come in AVAILABLE/ASSIGNED pairs. Code that fills one list of a
     * pair needs the matching key for the other.
     */
    String AVAILABLE_USER_GROUPS = "AVAILABLE_USER_GROUPS";
    String ASSIGNED_USER_GROUPS = "ASSIGNED_USER_GROUPS";
    String USER_GROUPS = "USER_GROUPS";
    String AVAILABLE_WORK_CENTERS = "AVAILABLE_WORK_CENTERS";
    String ASSIGNED_WORK_CENTERS = "ASSIGNED_WORK_CENTERS";
    String HAS_ASSIGNED_WORK_CENTERS = "HAS_ASSIGNED_WORK_CENTERS";
    String WORK_CENTER_FILTER = "WORK_CENTER_FILTER";
    String DEFAULT_WORK_CENTER_BO = "DEFAULT_WORK_CENTER_BO";

    /**
     * These two table names are mixed case, unlike every other key here. Lookups compare strings
     * exactly, so the case must be kept as written.
     */
    String LABOR_TRACK_TABLE = "LaborTrackTable";
    /**
     * Keys with the LT_ prefix name the columns of a labor tracking row. LT_CURRENT_ROW,
     * LT_VALID_FROM and LT_VALID_TO go together, so adding one without the others leaves a row's
     * validity incomplete.
     */
    String LT_READ_ONLY = "LT_READ_ONLY";
    String SECONDARY_SHIFT_TABLE = "SecondaryShiftTable";
    String LT_CURRENT_ROW = "LT_CURRENT_ROW";
    String LT_VALID_FROM = "LT_VALID_FROM";
    String LT_VALID_TO = "LT_VALID_TO";
    String LT_USER_TYPE = "LT_USER_TYPE";
    String LT_USER_TYPE_DESC = "LT_USER_TYPE_DESC";
    String LT_USER_TYPE_LIST = "LT_USER_TYPE_LIST";
    String LT_USER_SHIFT = "LT_USER_SHIFT";
    String LT_CC = "LT_CC";
    String LT_DEF_CC = "LT_DEF_CC";
    String LT_DEPT = "LT_DEPT";
    /**
     * LT_SECONDARY_SHIFT, PRECEDENCE and SHIFT_NAME are the secondary shift row keys. Both
     * UserBOInterface.validateSecondaryShifts and the ERROR_SECSHIFT_* and
     * ERROR_PRECEDENCE_MUST_UNIQUE codes below deal with these rows.
     */
    String LT_SECONDARY_SHIFT = "LT_SECONDARY_SHIFT";
    String PRECEDENCE = "PRECEDENCE";
    /**
     * This is a number, not a key string, and the only numeric setting among the key constants.
     * Changing it changes a value, not a column name.
     */
    int PRECEDENCE_DEFAULT = 10;
    String SHIFT_NAME = "SHIFT_NAME";

    /**
     * SupervisorTable is mixed case like the labor tables above. The SUP_ keys are its columns,
     * and each has a VALID_FROM/VALID_TO pair just like the labor rows.
     */
    String SUPERVISOR_TABLE = "SupervisorTable";
    String SUP_READ_ONLY = "SUP_READ_ONLY";
    String SUP_CURRENT = "SUP_CURRENT";
    String SUP_VALID_FROM = "SUP_VALID_FROM";
    String SUP_VALID_TO = "SUP_VALID_TO";
    String SUP_USER_SUP_CC = "SUP_USER_SUP_CC";
    String SUP_CCS = "SUP_CCS";
    String SUP_AVAILABLE_CC = "SUP_AVAILABLE_CC";
    String SUP_ASSIGNED_CC = "SUP_ASSIGNED_CC";

    /**
     * Labor rule setting keys. SITE_SETTING and OVERRIDE_SETTING are separate keys, so a reader
     * gets each of the two values on its own.
     */
    String AUTO_CLOCK_OUT = "AUTO_CLOCK_OUT";
    String ALLOW_CLOCK_IN_NON_PROD = "ALLOW_CLOCK_IN_NON_PROD";
    String CLOCK_IN_OUT_RANGE = "CLOCK_IN_OUT_RANGE";
    String CLOCK_IN_CONTROL = "CLOCK_IN_CONTROL";
    String LABOR_RULE_DESCRIPTION = "LABOR_RULE_DESCRIPTION";
    String LABOR_VALID_VALUES = "LABOR_VALID_VALUES";
    String LABOR_SITE_SETTING = "LABOR_SITE_SETTING";
    String LABOR_RULE_NAME = "LABOR_RULE_NAME";
    String LABOR_OVERRIDE_SETTING = "LABOR_OVERRIDE_SETTING";

    /**
	 * <b>Id:</b> ASK_ALLOW_DELETE_ASSIGNED_USER<br>
	 * <b>Default message:</b> The User is currently assigned to one or more
	 * workstations, do you wish to continue deleting the User?<br>
	 * <b>Parameters:</b> none<br>
	 * <b>Cause:</b> The User being deleted is assigned to one or more stations.<br>
	 * <b>Response:</b> N/A<br>
	 * <b>Forward:</b> com.sap.me.user.ResourceBundle:
	 * ASK_ALLOW_DELETE_ASSIGNED_USER
	 */
	String ASK_ALLOW_DELETE_ASSIGNED_USER = "ASK_ALLOW_DELETE_ASSIGNED_USER";

    /** <b>Error:</b> #12103<br>
     * <b>Default message:</b> The object does not exist<br>
     * <b>Title:</b> No such object<br>
     * <b>Parameters:</b>
     * <ul>
     * <li>0: str - required</li>
     * </ul>
     * <b>Cause:</b> An error occurred while processing the data.<br>
     * <b>Response:</b> Contact your system administrator for resolution.<br>
     * <b>Forward:</b> com.sap.me.frame.ResourceBundle: ErrorNoSuchObject
     */
    int ERROR_NO_SUCH_OBJECT = 12103;
    
    /** 
	 * <b>Error:</b> #18421<br>
	 * <b>Default message:</b> Precedence is required when secondary shift is added or modified.<br> 
	 * <b>Title:</b> cs_labor_rules<br> 
	 * <b>Parameters:</b> none
	 * <b>Cause:</b> <br> 
	 * <b>Response:</b> Please specify the precedence.<br> 
	 * <b>Forward:</b> com.sap.me.labor.ServiceRuleBORules__CannotResolve_Field__txt
	 */
    int ERROR_SECSHIFT_PREC_REQUIRED = 18421;
    
    /** 
	 * <b>Error:</b> #18424<br>
	 * <b>Default message:</b> Secondary shift should not be same as primary shift.<br> 
	 * <b>Title:</b> cs_labor_rules<br> 
	 * <b>Parameters:</b> none
	 * <b>Cause:</b> <br> 
	 * <b>Response:</b> Please specify a different shift for secondary shift.<br> 
	 * <b>Forward:</b> com.sap.me.labor.SecondaryShiftUnique__IntegrityRemainder_0_txt

	 */
    int ERROR_SECSHIFT_EQUAL_PRIMSHIFT = 18424;
    
    /** 
	 * <b>Error:</b> #18423<br>
	 * <b>Default message:</b> Secondary shift must be unique within the same precedence level.<br> 
	 * <b>Title:</b> cs_labor_rules<br> 
	 * <b>Parameters:</b> none
	 * <b>Cause:</b> <br> 
	 * <b>Response:</b> Please specify a different shift.<br> 
	 * <b>Forward:</b> com.sap.me.labor.SecondaryShiftUnique__IntegrityUniqueConstraint_txt

	 */
    int ERROR_SECSHIFT_MUST_UNIQUE = 18423;
    
    /** 
	 * <b>Error:</b> #18422<br>
	 * <b>Default message:</b> Secondary shift precedence must be unique.<br> 
	 * <b>Title:</b> cs_labor_rules<br> 
	 * <b>Parameters:</b> none
	 * <b>Cause:</b> <br> 
	 * <b>Response:</b> Please specify the correct precedence value.<br> 
	 * <b>Forward:</b> com.sap.me.labor.ServiceRuleBORules__MustBeUnique_Field_txt

	 */
    int ERROR_PRECEDENCE_MUST_UNIQUE = 18422;
    
    /** <b>Error:</b> #12201<br>
     * <b>Default message:</b> Must be an integer number<br>
     * <b>Title:</b> Not an integer<br>
     * <b>Parameters:</b> none
     * <br>
     * <b>Cause:</b> Input must be an integer<br>
     * <br>
     * <b>Response:</b> Input an integer Example: 5<br>
     * <b>Forward:</b> com.sap.me.frame.ResourceBundle: ErrorMustInteger
     */
    int ERROR_MUST_INTEGER = 12201;
    
    /** <b>Error:</b> #19066 <br>
     * <b>Default message:</b> Invalid Work Center. The input value must be 
     * an existing Work Center.<br>
     * <b>Title:</b> Invalid Work Center<br>
     * <b>Parameters:</b> none<br>
     * <b>Notes:</b>If the selected Work Center does not exist, this error message is thrown.
     * <b>Cause:</b> The selected Work Center does not exist in the system. <br>
     * <b>Response:</b> Check if the Work Center really exists and correct the selection.<br>
     * <b>Forward:</b>
     * com.sap.me.user.ResourceBundle: ErrorInvalidWorkCenter
     */
    int ERROR_WORKCENTER_NOT_EXISTS = 19066;
    
    /** <b>Error:</b> #16611 <br>
     * <b>Default message:</b>Invalid Work Center. Input value must be an existing Work Center assigned as parent Work Center in the source Work Center<br>
     * <b>Title:</b> Invalid Work Center<br>
     * <b>Cause:</b> An invalid parent Operation/Resource is set in Work Center maintenance. For example, the Resource entered as parent of an Operation for which the Resource is added does not exist. <br>
     * <b>Response:</b> Check if the parent Operation/Resource data is correctly maintained and re-phrase the search/re-enter data.<br>
     * <b>Forward:</b>
     * com.sap.me.user.ResourceBundle: ErrorInvalidWorkcenter
     */
    int ERROR_INVALID_WORKCENTER = 16611;
    
    /**
     * Lists the work centers available for an employee to access.
     * 
     * @param inputVO
     *            User to set up the list out of all of the work centers at the
     *            current site/plant available for the user. This parameter
     *            including the currently selected work center for the user.
     * @return List of the available work centers
     * @throws BasicBOBeanException
     *             BasicBOBeanException
     */
    ApplicationVO getAvailableWorkCenters(ApplicationVO inputVO) throws BasicBOBeanException;

    /**
     * Determines what the default labor cost center for the labor tracking
     * should be.
     * 
     * @param inputVO
     *            ApplicationVO The application input object.
     * @return ApplicationVO The application output object.
     * @throws BasicBOBeanException
     *             BasicBOBeanException
     */
    ApplicationVO retrieveDefaultLCC(ApplicationVO inputVO) throws BasicBOBeanException;
    
    /**
     * Checks whether the user is assigned to any work at the given site.
     */
    public boolean isUserAssignedOnWorks(String inSite, UserBOHandle inUserBH) throws BasicBOBeanException;
}

package com.sap.me.ods;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

import java.math.BigDecimal;
import java.util.Map;

/**
 * The Data-based operations take their inputs in sp and return sp with results or error details
 * added. Those marked "No commit here" leave the commit to the caller, so several calls can share
 * one transaction.
 */
public interface ODSLaborUserSummaryBOInterface extends CRUDInterface
{
    public static final String _classRevision_ = "$Revision: #1 $";

    // Record types	
    String RECORD_TYPE_LABOR 			= "L";		
    /**
     * Clock-in and clock-out records use their own one-letter codes, distinct from the labor
     * record code "L" above.
     */
    String RECORD_TYPE_CLK_IN			= "A";
    String RECORD_TYPE_CLK_OUT			= "Z";

    // Activities
    String LABOR_ACTIVITY_CLK_IN 		= "CLK_IN";
    /**
     * acceptETC maps entries between these activity codes. CLK_OUT entries become NS_LABOR, and
     * the other activities keep their own code.
     */
    String LABOR_ACTIVITY_CLK_OUT 		= "CLK_OUT";		
    String LABOR_ACTIVITY_SUP_IN 		= "SUP_IN";		
    String LABOR_ACTIVITY_SUP_OUT 		= "SUP_OUT";		
    String LABOR_ACTIVITY_CHG_U_LCC		= "CHG_U_LCC";
    String LABOR_ACTIVITY_LABOR			= "LABOR";
    String LABOR_ACTIVITY_NS_LABOR		= "NS_LABOR";

    // Labor Type
    String LABOR_TYPE_DIRECT			= "D";
    /**
     * Labor type is stored as a single letter, direct or indirect.
     */
    String LABOR_TYPE_IN_DIRECT			= "I";

    // Warning Status
    String WARNING_STATUS_CLK_IN_OUT_BY_SUP 			= "SPVR_CLOCKIN_OUT";
    /**
     * These warning status codes mark a labor day that a supervisor or the user changed.
     * getAllHandlesBetClockInOut reports such a status for each handle it returns.
     */
    String WARNING_STATUS_EDITED_BY_SUP 				= "SPVR_LABOR_EDIT";
    String WARNING_STATUS_EDITED_BY_USR 				= "USR_LABOR_EDIT";		
    /**
     * Flags a day whose labor time totals do not agree.
     */
    String WARNING_STATUS_LABOR_TIME_TOTAL_NOT_MATCH 	= "LABOR_MISMATCH";
    String KEY_INFORMATION 								= "KEY_INFORMATION";
    String LABOR_DATE_ALREADY_EXISTS					= "LABOR_DATE_ALREADY_EXISTS";
    String WARNING_FOR_LABOR_TOLERANCE					= "WARNING_FOR_LABOR_TOLERANCE";

    /**
     * This is a shared BigDecimal zero. Compare against it with compareTo, because equals also
     * checks scale, so 0.00 is not equal to this value.
     */
    BigDecimal ZERO = new BigDecimal(0);

    /**
     * retrieve the ETC time summary record for current SiteUser and LaborDate
     * @param sp with performedBy, transactionDate
     * @return sp with ETCRecord
     * @throws BasicBOBeanException
     */
    Data retrieveETC (Data sp) throws BasicBOBeanException;

    /**
     * Delete the ETC time summary recordfor current SiteUser and LaborDate
     * @param sp with performedBy, laborDate
     * @return sp
     * @throws BasicBOBeanException
     */	
    Data deleteETC (Data sp) throws BasicBOBeanException;

    /**
     * Approves the ETC time summary recordfor current SiteUser and LaborDate
     * @param sp with performedBy, laborDate
     * @return sp
     * @throws BasicBOBeanException
     */
    Data approveETC (Data sp) throws BasicBOBeanException;

    /**
     * UnApproves the ETC approved flag for current SiteUser and LaborDate
     * @param sp with performedBy, laborDate
     * @return sp
     * @throws BasicBOBeanException
     */
    Data unApproveETC (Data sp) throws BasicBOBeanException;

    /**
     * Updates clock in and out for the day if labor hours not equal 0, but day is not in summary table
     * @param sp with ODSEmplLaborDay handle
     * @return sp with valueMap [UPDATED_IND -> true/false]
     * @throws BasicBOBeanException
     */	
    Data insertMissingDay (Data sp) throws BasicBOBeanException;

    /**
     * Build ETC Summary from laborTimesCol by using it's fields and accumulate them up. Note: approved_ind is set to N. No commit here.
     * @param sp {labourDate, AvgLabourType, ODS_labour_user_tran_summary_col}
     * @return sp with ErrorCode and ErrorMessage if necessary
     * @throws BasicBOBeanException
     */
    Data buildLaborUserSummary (Data sp) throws BasicBOBeanException;

    /**
     * AcceptETC Entry of activity: CLK_IN => CLK_ IN; Labor => LABOR; CLK_OUT => NS_LABOR
     * NS_LABOR => NS_LABOR; CHG_U_LCC => CHG_U_LCC.
     * Only approved in ODS_LABOR_USER_TIME_RECORD where ETC in this date will exist next time. No commit here.
     * @param sp {transactionDate, performedBy}
     * @return sp with ErrorCode and ErrorMessage if necessary
     * @throws BasicBOBeanException
     */
    Data acceptETC (Data sp) throws BasicBOBeanException;

    /**
     * AcceptLaborTime (record as history). No commit here.
     * @param sp {transactionDate, performedBy}
     * @return sp with ErrorCode and ErrorMessage if necessary
     * @throws BasicBOBeanException
     */
    Data acceptLaborUserTime (Data sp) throws BasicBOBeanException;

    /**
     * ApproveLaborTime. No commit here.
     * @param sp {transactionDate, performedBy}
     * @return sp with ErrorCode and ErrorMessage if necessary
     * @throws BasicBOBeanException
     */
    Data approveLaborUserTime (Data sp) throws BasicBOBeanException;

    /**
     * UnApproveLaborTime. No commit here.
     * @param sp {transactionDate, performedBy}
     * @return sp with ErrorCode and ErrorMessage if necessary
     * @throws BasicBOBeanException
     */
    Data unApproveLaborUserTime (Data sp) throws BasicBOBeanException;

    /**
     * DeleteLaborTime
     * @param sp {transactionDate, performedBy}
     * @return sp with ErrorCode and ErrorMessage if necessary
     * @throws BasicBOBeanException
     */
    Data deleteLaborUserTime (Data sp) throws BasicBOBeanException;

    /**
     * return the ODSEmpLaborRecord for a specific user & date
     * @param sp {transactionDate, performedBy}
     * @return sp with ODSEmpLaborRecord
     * @throws BasicBOBeanException
     */
    Data getEmployeeLaborRecord (Data sp) throws BasicBOBeanException;

    /**
     * return default values for the ODSUserLaborAdjust page
     * @param sp with transactionDate
     * @return sp with numberType
     * @throws BasicBOBeanException
     */	
    Data getDefaultsForUser (Data sp) throws BasicBOBeanException;

    /**
     * Refresh the default values and reset them based on the 
     * firstClocks. Returns new default values.
     * @param sp {ODSEmpLaborDay, whoAmI}
     * @return sp with newRates and newNumberType
     * @throws BasicBOBeanException
     */
    Data refreshEmployeeLaborTimeRecord (Data sp) throws BasicBOBeanException;

    /**
     * Update Labor hours & rates for the ODSUserLaborAdjust page. With approval and without commit. 
     * @param sp {ODSUserLaborAdjust, whoAmI,  approve, refresh}
     * @return sp
     * @throws BasicBOBeanException
     */
    Data updateEmployeeLaborTimeRecord (Data sp) throws BasicBOBeanException;

    /**
     * Insert Labor hours & rates for the ODSUserLaborAdjust page. With approval and without commit. 
     * @param sp {ODSUserLaborAdjust, whoAmI, approve, refresh}
     * @return sp
     * @throws BasicBOBeanException
     */	
    Data insertEmployeeLaborTimeRecord (Data sp) throws BasicBOBeanException;

    /**
     * Adjust Clock in and out times, unmatched clock out, RS.
     * @param sp {ODSUserLaborAdjust, whoAmI} with errorMessage if necessary
     * @return sp
     * @throws BasicBOBeanException
     */	
    Data adjustClockInOut (Data sp) throws BasicBOBeanException;

    /**
     * get valueMap with laborActivity-> ruleXXX[boolean]
     * @param activity the labor activity
     * @return Map
     * @throws BasicBOBeanException
     */
    Map<String, String> getActivityRules (String activity) throws BasicBOBeanException;

    /**
     * @param sp with all fields for ODSUserLaborSummaryADJ
     * @throws BasicBOBeanException with errorCodeDescription if update is not allowed
     */
    void isTimeEditAllowed (Data sp) throws BasicBOBeanException;

    /**
     * get all ODS Employee Labor Day records between calendar transactionDate and calendar labourDate
     * @param sp labourDate, q, transactionDate, performedBy, isMobile (true, false)
     * @return sp with valueMap from handle to WarningStatus e.g. DUP_DAY
     * @throws BasicBOBeanException
     */
    Data getAllHandlesBetClockInOut (Data sp) throws BasicBOBeanException;

    /**
     * return true if labor time adjustment comments are required for ODS transactions, false otherwise
     * @return true if labor time adjustment comments are required, false otherwise
     * @throws BasicBOBeanException
     */
    boolean getTimeEditCommentsRequired(Data sp) throws BasicBOBeanException;
}

/*
 * Declares the supervisor time-edit operations. Each method takes the screen's ApplicationVO,
 * returns an ApplicationVO and can fail with BasicBOBeanException. The ETC methods and the labor
 * user time methods form parallel sets for accept, approve, unapprove and delete. The launch
 * methods stand beside the operations they prepare, such as inserting a missing day or adjusting
 * clock in and out. The constants give message keys for insert-day warnings and rounding settings
 * for labor times.
 */
package com.sap.me.labor;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

/**
 * Extends ApplicationInterface, so implementations must also meet that interface's contract as
 * well as the methods listed here.
 */
public interface SupTimeEditApplicationInterface extends ApplicationInterface {

  /**
   * Warning message when day being inserted already exists.
   */
  public final static String WARNING_FOR_IDENTICAL_LABOR_DATE_EXISTS = "Insert_Missing_Day.Identical_Labor_Date_Exists.Warning_Message_TEXT";
  /**
   * Warning message when labor summary day being inserted is different than other days.
   */
  public final static String WARNING_FOR_DIFF_WORKDAY_LABOR = "Diff_WorkDay_Labor.Warning_Message_TEXT";

  /**
   * Round off units for times
   */
  int TIME_ROUND_OFF = 4;

  /**
   * Scale for rounding off labor units
   */
  int TIME_ROUND_OFF_SCALE = 2;

  /**
   * Like every field in an interface, this and the constants above are implicitly public, static
   * and final.
   */
  String _classRevision_ = "$Revision: #1 $";


  ApplicationVO clearETC(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO retrieveETC(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO deleteETC(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO acceptETC(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO acceptLaborUserTime(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO approveETC(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO unApproveETC(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO launchInsertMissingDay(ApplicationVO appVO) throws BasicBOBeanException;

  /**
   * Goes with launchInsertMissingDay above; the two warning keys at the top are the ones
   * documented for a day being inserted.
   */
  ApplicationVO insertMissingDay(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO retrieveLaborSummary(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO deleteLaborUserTime(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO approveLaborUserTime(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO unApproveLaborUserTime(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO launchInsertEmployeeLabor(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO refreshEmployeeLabor(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO launchEditEmployeeLabor(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO updateLaborTimeRecord(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO launchAdjustClockInOut(ApplicationVO appVO) throws BasicBOBeanException;

  ApplicationVO adjustClockInOut(ApplicationVO appVO) throws BasicBOBeanException;

}

package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;

/**
 * Business object for labor logs.
 */
public interface LaborLogBOInterface extends CRUDInterface {
  /**
   * Log status: A is active, C is closed. placeInWork sets active; removeFromWork and
   * changeCurrentWork close.
   */
  public final static String ACTIVE_ACTIVE = "A";

  public final static String ACTIVE_CLOSED = "C";

  /**
   * Work type code for ordinary work.
   */
  public final static String WORK_TYPE_NORMAL = "N";

  /**
   * Activity codes for labor on and labor off.
   */
  public final static String LABOR_ON_ACTIVITY_CODE = "LT370";

  public final static String LABOR_OFF_ACTIVITY_CODE = "LT380";

  public static final String _classRevision_ = "$Revision: #1 $";

  /**
   * Place labor log in work. Updates labor logs status to an active-active
   * state. Also updates the currently laboring user records to point to the
   * work done for the new log.
   * 
   * @param transactionData
   * @exception BasicBOBeanException
   */
  public void placeInWork(Data transactionData) throws BasicBOBeanException;

  /**
   * Remove labor log from work. Updates labor logs status to an active-close
   * state. Also updates the currently laboring user records to point to the
   * "no work" done for the closed log.
   * 
   * @param transactionData
   * @exception BasicBOBeanException
   */
  public void removeFromWork(Data transactionData) throws BasicBOBeanException;

  /**
   * Change labor log from current work. Updates the current log to the closed
   * state and updates newLaborLog to to active-active state. Also updates the
   * currently laboring user records to point to the work done for the new log.
   * 
   * @param transactionData
   * @exception BasicBOBeanException
   */
  public void changeCurrentWork(Data transactionData)
      throws BasicBOBeanException;

  /**
   * split log into an amount that has since left the facility due to an order
   * split. Updates the active qty with the new amount and generates the
   * remainingLaborLog to cover the disposed qty to update the other SFC log.
   * 
   * @param transactionData
   * @exception BasicBOBeanException
   */
  public void split(Data transactionData) throws BasicBOBeanException;

  /**
   * Updates the log's active quantity from transactionData.
   */
  public void changeActiveQty(Data transactionData)
      throws BasicBOBeanException;

  /**
   * Counterpart of laborOff. Inputs travel in transactionData, and the result comes back as Data.
   */
  public Data laborOn(Data transactionData) throws BasicBOBeanException;

  /**
   * LABOR OFF
   * 
   * @param transactionData
   *            TransactionDOs.LABOR_OFF_DO labor user eid userBO handle sfc
   *            list
   * @return the resulting LaborLogHeaderAlwaysEntryDO
   * @throws BasicBOBeanException
   */
  public Data laborOff(Data transactionData) throws BasicBOBeanException;

  /**
   * Returns all active laboring log headers for a user. There can only be one.
   * 
   * @param resourceBOHandle
   * @return LaborLogHeaderAlwaysEntryDOs
   * @throws BasicBOBeanException
   */
  public Data getActiveRecordsForUser(BOHandle resourceBOHandle)
      throws BasicBOBeanException;

  /**
   * Returns the users laboring for the work described in transactionData.
   */
  public Data getLaboredUsers(Data transactionData)
      throws BasicBOBeanException;


  /**
   * Labors off the given user after a check.
   */
  public void checkAndLaborOffUser(UserBOHandle userHandle)
      throws BasicBOBeanException;


  /**
   * Labors off users selected through userFilterData.
   */
  public void laborOffUsers(UserBOHandle userHandle, Data userFilterData)
      throws BasicBOBeanException;

  /**
   * Labors off every SFC the user (USER_REF) is laboring on, as of DATE_TIME or now.
   */
  public Data laborOffAllForUser(Data transactionData)
      throws BasicBOBeanException;

}

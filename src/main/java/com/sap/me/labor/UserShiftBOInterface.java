package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

/**
 * Business object for user shifts. The constants are single-letter codes for TimeSummary, and they
 * only have a meaning within their own group.
 */
public interface UserShiftBOInterface extends CRUDInterface {


  /**
   * Used for TimeSummary: marks a day as a production day.
   */
  String PROD_DAY_PRODUCTION = "P";
  /**
   * Used for TimeSummary: marks a day as a non-production day.
   */
  String PROD_DAY_NONPRODUCTION = "N";

  /**
   * Used for TimeSummary: labor assignment mode "start".
   */
  String LABOR_ASSIGNMENT_START = "S";
  /**
   * Used for TimeSummary: labor assignment mode "end".
   */
  String LABOR_ASSIGNMENT_END = "E";
  /**
   * Used for TimeSummary: labor assignment mode "actual".
   */
  String LABOR_ASSIGNMENT_ACTUAL = "A";

  String _classRevision_ = "$Revision: #1 $";


  /**
   * Retrieve the data for the UserShift Business Object
   *
   * @param handle Value for Handle
   * @return Data holding the requested properties
   */
  @Override
  Data getProperties(BOHandle handle, String props) throws BasicBOBeanException;


  /**
   * Returns the shift data used for clock in.
   *
   * @param handle              the user shift handle
   * @param shiftTypesToInclude the shift types to include
   * @return Data Data
   * @throws BasicBOBeanException Generic BO Exception:  use {@link BasicBOBeanException#getErrorCode()}
   *                              in order to determine the SubType in which to branch.
   */
  Data fetchForClockIn(UserShiftBOHandle handle, String shiftTypesToInclude)
          throws BasicBOBeanException;

  /**
   * This is used to prepare the shift data for GUI level usage.
   *
   * @param sourceData      Data Data
   * @param dateDataKey     String
   * @param timezoneDataKey String
   * @return Data Data
   * @throws BasicBOBeanException Generic BO Exception:  use {@link BasicBOBeanException#getErrorCode()}
   *                              in order to determine the SubType in which to branch.
   */
  Data prepareMonthForGUI(Data sourceData, String dateDataKey, String timezoneDataKey)
          throws BasicBOBeanException;


  /**
   * The date range is passed as strings, so the caller and the implementation must agree on their
   * format.
   */
  Data buildNewOverridesForDB(Data inData, String fromDate, String toDate, Data overridesForNew)
          throws BasicBOBeanException;


}

package com.sap.me.activity;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;
import com.sap.me.user.UserBOHandle;

/**
 * <b>Interface description for activity controller</b>
 */
public interface ActivityBOInterface extends CRUDInterface {
  /**
   * Revision marker only; the NON-NLS tag tells Eclipse that this literal is not text for
   * translation.
   */
  String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

  // Execution type constants
  static final String         EXEC_TYPE_JAVA                          = "V";
  /**
   * Execution types are one-letter codes that do not follow the constant names: the Java type is
   * "V" and the EJB type is "J". Compare values against these constants, never against the first
   * letter of a name.
   */
  static final String         EXEC_TYPE_EJB                           = "J";
  static final String         EXEC_TYPE_STANDALONE_JSP                = "S";
  static final String         EXEC_TYPE_POD_PLUGIN_JSP                = "P";
  static final String         EXEC_TYPE_RICH_PLUGIN                   = "R";
  static final String         EXEC_TYPE_NATIVE_EXECCUTABLE            = "N";
  static final String         EXEC_TYPE_SERVICE                       = "I";
  /**
   * The collaboration types use D, F, T and C. A new type needs a letter not already taken by V,
   * J, S, P, R, N, I, D, F, T, C or U, otherwise two kinds of execution could not be told apart.
   */
  static final String         EXEC_TYPE_COLLABORATION_DATA_AQUISITION = "D";
  static final String         EXEC_TYPE_COLLABORATION_FORMAT          = "F";
  static final String         EXEC_TYPE_COLLABORATION_TRANSPORT       = "T";
  static final String         EXEC_TYPE_COLLABORATION_CALLBACK        = "C";
  static final String         EXEC_TYPE_EXTERNAL_URL                  = "U";

  /**
   * Get activity data based on the specific ActivityBOHandle object passed in, populate the fields
   * returned by the ActivityDataData object specified by the String.
   * 
   * @param key
   *          the ActivityBOHandle object specifying the activity
   * @param toReturn
   *          String containg the activity fields to return
   * @return Data object containg activity data
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  @Override
  Data getProperties(BOHandle key, String toReturn) throws BasicBOBeanException;

  /**
   * Get activity data based on the specific activity name and site passed in by the ActivityData
   * object, populate the fields returned by the ActivityData object specified by the String.
   * 
   * @param key
   *          the Data object specifying the activity
   * @param toReturn
   *          String containg the activity fields to return
   * @return Data object containg activity data
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getActivityData(BOHandle key, String toReturn) throws BasicBOBeanException;

  /**
   * Get activity execution details
   * 
   * @param handle
   *          activity handle
   * @return Data executed total result of activity
   * @throws BasicBOBeanException
   *           if error occurs
   */
  Data getExecDetails(BOHandle handle) throws BasicBOBeanException;

  /**
   * Update an Activity.
   * 
   * @param dt
   *          The data passed in to be saved.
   * @return The new Activity data that was saved.
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data save(Data dt) throws BasicBOBeanException;

  /**
   * Executes activity
   * 
   * @param handle
   *          activity handle
   * @param dt
   *          activity data
   * @param execType
   *          execution type
   * @return Data execution results
   * @throws BasicBOBeanException
   *           if error occurs
   */
  Data execute(BOHandle handle, Data dt, String execType) throws BasicBOBeanException;

  /**
   * Returns activity rows for the given user. ActivityManagerHelper.getActivitiesList appends
   * these rows after the activities read from the user's preference groups, and it calls this even
   * when there are no preference groups.
   */
  Data getActivityManagerActivities(UserBOHandle key) throws BasicBOBeanException;

  /**
   * Get the activities of a specific Group
   * 
   * @param groupKey
   *          - ActivityGroupBOHandle
   * @param toReturn
   *          - columns to return (or * for all)
   * @return Data object containing activities within the group
   * @throws BasicBOBeanException
   *           if group doesn't exist in the database
   */
  Data getActivities(ActivityGroupBOHandle groupKey, String toReturn) throws BasicBOBeanException;

  /**
   * Get Data object containing all activities and their information
   * 
   * @param site
   *          the site
   * @return Data object of all activities
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getActivityList(String site) throws BasicBOBeanException;

  /**
   * This method returns a Data object of _ACTIVITY_RULE_NAME, _VALUE from ActivityOptionBO given
   * the activity id
   * 
   * @param activityKey
   *          - ActivityBOHandle Key for Activity
   * @return Data corresponding to the Activity options *
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getActivityOptions(BOHandle activityKey) throws BasicBOBeanException;

  /**
   * This method returns a Data object of _ACTIVITY_RULE_NAME, _VALUE from ActivityOptionBO given
   * the activity id and the option rule name
   * 
   * @param activityKey
   *          - ActivityBOHandle Key for Activity
   * @param optionRuleName
   *          - String representing the option rule name ie. CLASS_PROGRAM_OR_URL, DEFAULT_DISPLAY
   * @return Data corresponding to the matching Activity Option, if there is no such match then this
   *         method returns null
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  Data getActivityOptionValue(BOHandle activityKey, String optionRuleName)
          throws BasicBOBeanException;

  /**
   * This method returns activity data as HTML.
   * 
   * @return String containing the activity list in HTML format
   * @throws com.sap.me.frame.BasicBOBeanException
   *           if error occurs
   */
  String getAllActivitiesAsHtml() throws BasicBOBeanException;

  /**
   * Checks the DB for existence of passed in activity handle
   * 
   * @param key
   *          activity handle
   * @throws BasicBOBeanException
   *           if error occurs
   */
  boolean isValid(BOHandle key) throws BasicBOBeanException;
}

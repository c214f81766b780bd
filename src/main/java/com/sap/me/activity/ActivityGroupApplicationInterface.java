/*
 * Declares the field keys, error codes and value-object entry method shared by the activity group
 * maintenance application. ActivityManagerHelper reuses _ACTIVITY_GROUP and _DESCRIPTION as tree
 * node keys.
 */
package com.sap.me.activity;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.system.base.ApplicationInterface;
import com.sap.me.system.base.ApplicationVO;

public interface ActivityGroupApplicationInterface extends ApplicationInterface {
  String _classRevision_ = "$Revision: #1 $"; //$NON-NLS-1$

  String           _ACTIVITY_GROUP            = "ACTIVITY_GROUP";
  String           _DESCRIPTION               = "DESCRIPTION";

  /**
   * Available and assigned lists come in pairs, one pair for groups and one for activities.
   */
  String           _AVL_GROUPS                = "AVAILABLE_GROUP";
  String           _ASS_GROUPS                = "ASSIGNED_GROUP";

  String           _AVL_ACTIVITIES            = "AVAILABLE_ACTIVITIES";
  String           _ASS_ACTIVITIES            = "ASSIGNED_ACTIVITIES";

  String           _ACTIVITY_GROUP_ACTIVITY   = "ACTIVITY_GROUP_ACTIVITY";

  public static final String _ACTIVITY_GROUPBO = "ACTIVITY_GROUP_BO";
  public static final String _ACT_OR_GROUPGBO  = "ACTIVITY_OR_GROUP_GBO";
  public static final String _ACTIVITY         = "ACTIVITY";
  public static final String _SELECTED_TAB     = "SELECTED_TAB";

  static final int           ERROR_VALUE_IS_MISSING       = 12001;     
  /**
   * ActivityMaintenanceApplicationInterface uses 17803 under the same name, so pick the constant
   * of the application raising the error.
   */
  static final int           ERROR_NOT_EXIST = 17802;
  

  public ApplicationVO pupulateActivityGroup(ApplicationVO vo) throws BasicBOBeanException;

}

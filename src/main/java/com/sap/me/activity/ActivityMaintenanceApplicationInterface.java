/*
 * Holds the field names, tab keys and error codes that the activity maintenance application uses
 * to read and write its data.
 */
package com.sap.me.activity;

import com.sap.me.system.base.ApplicationInterface;

public interface ActivityMaintenanceApplicationInterface extends ApplicationInterface {
  String           _classRevision_              = "$Revision: #1 $";                 //$NON-NLS-1$

  public static final String _ACTIVITY           = "ACTIVITY";

  public static final String _DESCRIPTION        = "DESCRIPTION";

  public static final String _ENABLED            = "ENABLED";

  /**
   * The constant name ends in _IN_AM, but the key itself is plain "VISIBLE".
   */
  public static final String _VISIBLE_IN_AM      = "VISIBLE";

  public static final String _CLASS_OR_PROGRAM   = "CLASS_OR_PROGRAM";

  public static final String _TYPE               = "EXECUTION_TYPE";

  public static final String _ACTIVITY_RULE_DEF  = "ACTIVITY_OPTION";

  public static final String _ACTIVITY_RULE      = "EXEC_UNIT_OPTION";

  /**
   * Names the column holding an option's value. ActivityManagerHelper reads the DEFAULT_ACTIVITY
   * and DEFAULT_DISPLAY option values through it.
   */
  public static final String _ACTIVITY_SETTTING  = "SETTING";

  public static final String _ACTIVITY_GROUP     = "ACTIVITY_GROUP";

  public static final String _AVAILABLE_GROUPS   = "AVAILABLE_GROUPS";
  public static final String _ASSIGNED_GROUPS    = "ASSIGNED_GROUPS";
  public static final String _ACTIVITY_GROUPBO   = "ACTIVITY_GROUP_BO";
  public static final String _ACTIVITY_GROUP_ACTIVITY = "ACTIVITY_GROUP_ACTIVITY";
  public static final String _ACT_OR_GROUPGBO    = "ACTIVITY_OR_GROUP_GBO";
  public static final String _SELECTED_TAB       = "SELECTED_TAB";

  static final int           ERROR_VALUE_IS_MISSING       = 12001;
  /**
   * ActivityGroupApplicationInterface uses 17802 for the same name.
   */
  static final int           ERROR_NOT_EXIST = 17803;

}

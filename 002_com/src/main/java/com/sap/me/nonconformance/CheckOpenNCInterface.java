/*
 * Declares a hookable check for open nonconformances that runs through execute on a Data
 * container. It also names the keys and default values that go with that check.
 */
package com.sap.me.nonconformance;

import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Data;
import com.sap.me.frame.HookableInterface;

public abstract interface CheckOpenNCInterface extends HookableInterface
{
  public static final String _classRevision_ = "$Revision$";
  /**
   * The SFC key is the text SFC_BO, not SFC.
   */
  public static final String SFC = "SFC_BO";
  public static final String _HOOK_DATA = "HOOK_DATA";
  public static final String _ACTIVITY_OPTION = "ACTIVITY_OPTION";
  public static final String _EXEC_UNIT_OPTION = "EXEC_UNIT_OPTION";
  public static final String _SETTING = "SETTING";

  public static final String BOM_LEVEL_CHECK = "BOM_LEVEL_CHECK";
  /**
   * The defaults are 0 for the BOM level check and 500 for each priority filter.
   */
  public static final int _DEFAULT_BOM_LEVEL_CHECK = 0;
  public static final String NC_PRIORITY_FILTER = "NC_PRIORITY_FILTER";

  public static final int _DEFAULT_NC_PRIORITY_FILTER = 500;
  public static final String NC_GROUP_PRIORITY_FILTER = "NC_GROUP_PRIORITY_FILTER";

  public static final int _DEFAULT_NC_GROUP_PRIORITY_FILTER = 500;

  @Override
  public abstract Data execute(Data data)
    throws BasicBOBeanException;
}

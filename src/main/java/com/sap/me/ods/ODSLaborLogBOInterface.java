/*
 * CRUD interface for labor log records that also defines the string codes for labor activity
 * types, such as CLK_IN, CLK_OUT and NS_LABOR.
 */
package com.sap.me.ods;

import com.sap.me.frame.CRUDInterface;

public interface ODSLaborLogBOInterface extends CRUDInterface
{
  public static final String _classRevision_ = "$Revision: #1 $";
  public static final String LABOR_ACTIVITY_CLK_IN = "CLK_IN";
  public static final String LABOR_ACTIVITY_CLK_OUT = "CLK_OUT";
  public static final String LABOR_ACTIVITY_SUP_IN = "SUP_IN";
  public static final String LABOR_ACTIVITY_SUP_OUT = "SUP_OUT";
  public static final String LABOR_ACTIVITY_CHG_U_LCC = "CHG_U_LCC";
  public static final String LABOR_ACTIVITY_LABOR = "LABOR";
  public static final String LABOR_ACTIVITY_NON_SFC_LABOR = "NS_LABOR";
}

/*
 * Declares the labor-rule business object as a CRUD interface. Its only declared method overrides
 * getProperties. It also defines one-letter codes for the rule's options.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public abstract interface LaborRuleBOInterface extends CRUDInterface
{
  public static final String _classRevision_ = "$Revision$";
  /**
   * The codes are single letters, and several letters repeat across groups. S stands for SIGNOFF,
   * WITHIN_SHIFT_AND_INTERVAL and START_TO_START, and A stands for AUTOMATIC_CLOCK_IN_AT_LOGIN,
   * ANYTIME and ALL. A stored code therefore only has a meaning together with the field that holds
   * it.
   */
  public static final String NONE = "N";
  public static final String SIGNOFF = "S";
  public static final String AUTOMATIC_CLOCK_IN_AT_LOGIN = "A";
  public static final String REQUIRE_CLOCK_IN_BEFORE_LOGIN = "R";
  public static final String MANUAL_CLOCK_IN = "M";
  public static final String WITHIN_INTERVAL = "I";
  public static final String WITHIN_SHIFT_AND_INTERVAL = "S";
  public static final String ANYTIME = "A";
  public static final String BADGE_NUMBER = "B";
  public static final String LOGIN_ID = "L";
  public static final String EMPLOYEE_NUMBER = "E";
  public static final String USER_ID = "U";
  public static final String START_TO_START = "S";
  public static final String START_TO_COMPLETE = "N";
  public static final String EQUAL = "E";
  public static final String LCC = "L";
  public static final String ALL = "A";
  public static final String QUANTITY = "Q";
  /**
   * The asterisk is the value for both the custom field wildcard and the site default.
   */
  public static final String CUSTOM_FIELD_WILDCARD = "*";
  public static final String SITE_DEFAULT = "*";

  /**
   * Overrides the CRUDInterface method, so lookups still go by handle and string key.
   */
  @Override
  public abstract Data getProperties(BOHandle handle, String key)
    throws BasicBOBeanException;
}

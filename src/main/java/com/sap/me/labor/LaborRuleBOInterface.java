/*
 * Defines the labor rule business object contract: the CRUD operations from CRUDInterface, a
 * getProperties keyed by a labor rule handle, and one-letter codes for the rule's settings.
 */
package com.sap.me.labor;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.CRUDInterface;
import com.sap.me.frame.Data;

public interface LaborRuleBOInterface extends CRUDInterface {

  /**
   * Some letters recur across groups ("S", "A" and "N" each appear more than once), so a code only
   * has meaning next to the setting it belongs to.
   */
  String NONE = "N";
  String SIGNOFF = "S";

  String AUTOMATIC_CLOCK_IN_AT_LOGIN = "A";
  String REQUIRE_CLOCK_IN_BEFORE_LOGIN = "R";
  String MANUAL_CLOCK_IN = "M";

  String WITHIN_INTERVAL = "I";
  String WITHIN_SHIFT_AND_INTERVAL = "S";
  String ANYTIME = "A";

  String BADGE_NUMBER = "B";
  String LOGIN_ID = "L";
  String EMPLOYEE_NUMBER = "E";
  String USER_ID = "U";

  String START_TO_COMPLETE = "N";
  String START_TO_START = "S";

  /**
   * Retrieve the data for the LaborRule Business Object
   *
   * @param laborRuleRef Value for Handle
   * @return Data holding the requested properties
   */
  @Override
  Data getProperties(BOHandle laborRuleRef, String props) throws BasicBOBeanException;

  String EQUAL = "E";

  String LCC = "L";
  String ALL = "A";
  String QUANTITY = "Q";


  String CUSTOM_FIELD_WILDCARD = "*";

  String SITE_DEFAULT = "*";

  String _classRevision_ = "$Revision: #1 $";


}

/*
 * Builds and reads a handle string that pairs a profile with a selection rule. The two-argument
 * constructor checks both parts and writes them after the fixed prefix, separated by a comma. The
 * string constructor wraps an existing value without any checks, while convert copies another
 * handle's value and then calls verify. The getters read components from that value by the index
 * constants.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.BOHandle;
import com.sap.me.frame.BasicBOBeanException;
import com.sap.me.frame.Utils;

public class ErpProfileSelectionRuleBOHandle extends BOHandle {
  
  
  private static final long serialVersionUID = 1L;

  public static final int _PROFILE_ELEMENT        = 2;
  public static final int _SELECTION_RULE_ELEMENT = 3;
  
  public static final int ERROR_KEY_IS_EMPTY      = 10032;
  
  public static final String _PREFIX = "ErpProfileSelectionRuleBO:ErpProfileBO:";
  
  public ErpProfileSelectionRuleBOHandle(String profile, String selectionRule) throws
      BasicBOBeanException {
    super(_PREFIX);
    setSelectionRuleValue(profile, selectionRule);
  }

  public ErpProfileSelectionRuleBOHandle(String handleString) {
    super(handleString);
  }

  public void setSelectionRuleValue(String profile, String selectionRule) throws
      BasicBOBeanException {

    // Empty parts fail with an unchecked IllegalArgumentException rather than the declared
    // BasicBOBeanException.
    if (Utils.isEmpty(profile)) {
      throw new IllegalArgumentException("Profile is required");
    }

    if (Utils.isEmpty(selectionRule)) {
      throw new IllegalArgumentException("SelectionRule is required");
    }

    // Both parts are checked before the value is built, so a rejected part never reaches setValue.
    checkIllegalCharacters(profile);
    checkIllegalCharacters(selectionRule);

    // For example, profile "P1" and rule "R1" give "ErpProfileSelectionRuleBO:ErpProfileBO:P1,R1".
    StringBuffer sb = new StringBuffer(_PREFIX);
    sb.append(profile);
    sb.append(",");
    sb.append(selectionRule);

    setValue(sb.toString());
  }

  public String getProfile() {
    return getComponent(_PROFILE_ELEMENT);
  }

  public String getSelectionRule() {
    return getComponent(_SELECTION_RULE_ELEMENT);
  }

  public static ErpProfileSelectionRuleBOHandle convert(BOHandle inHandle) throws
      BasicBOBeanException {
    // A null input returns null instead of throwing.
    if (inHandle == null)
      return null;

    ErpProfileSelectionRuleBOHandle handle = new ErpProfileSelectionRuleBOHandle(inHandle.getValue());
    // The string constructor does no validation, so verify is what rejects a foreign or malformed
    // value here.
    handle.verify();
    return handle;
  }

}

/*
 * Business exception with the fixed code 14103 that records the selection rule passed to its only
 * constructor, which takes that string.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class SelectionRuleDoesNotExistException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static final int errorCode = 14103;
  private String erpSelectionRule;

  public SelectionRuleDoesNotExistException(String erpSelectionRule) {
    super(errorCode);
    this.erpSelectionRule = erpSelectionRule;
  }

  public String getErpSelectionRule() {
    return erpSelectionRule;
  }

  public void setErpSelectionRule(String erpSelectionRule) {
    this.erpSelectionRule = erpSelectionRule;
  }
}

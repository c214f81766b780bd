/*
 * Business exception that carries the error code 19724 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class SelectionRuleNotBelongingMaterialOrGroupException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static int errorCode = 19724;

  public SelectionRuleNotBelongingMaterialOrGroupException() {
    super(errorCode);
  }
}

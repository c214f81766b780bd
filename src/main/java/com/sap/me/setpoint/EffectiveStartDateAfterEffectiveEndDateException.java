/*
 * Business exception that carries the fixed error code 14085 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class EffectiveStartDateAfterEffectiveEndDateException extends BusinessException {
  private static final int errorCode = 14085;

  public EffectiveStartDateAfterEffectiveEndDateException() {
    super(errorCode);
  }
}

/*
 * Business exception that carries the fixed error code 14084 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class EffectiveStartDateBeforeCurrentDateException extends BusinessException {
  private static final int errorCode = 14084;

  public EffectiveStartDateBeforeCurrentDateException() {
    super(errorCode);
  }
}

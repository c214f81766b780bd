/*
 * Business exception with the fixed code 13005 that can carry an sfc string; the no-argument
 * constructor leaves it null.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class InvalidSfcForSetPointGroupException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static final int errorCode = 13005;
  private String sfc;

  public InvalidSfcForSetPointGroupException() {
    super(errorCode);
  }

  public InvalidSfcForSetPointGroupException(String sfc) {
    super(errorCode);
    this.sfc = sfc;
  }

  public String getSfc() {
    return sfc;
  }

  public void setSfc(String sfc) {
    this.sfc = sfc;
  }
}

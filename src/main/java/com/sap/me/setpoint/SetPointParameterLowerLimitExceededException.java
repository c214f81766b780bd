package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a set point value lies below the parameter's lower limit.
 */
public class SetPointParameterLowerLimitExceededException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19726;

  private String value;

  public SetPointParameterLowerLimitExceededException() {
    super(ERR_CODE, SetPointParameterLowerLimitExceededException.class.getName());
  }

  public SetPointParameterLowerLimitExceededException(String value) {
    super(ERR_CODE, SetPointParameterLowerLimitExceededException.class.getName());
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}

package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a set point value lies above the parameter's upper limit.
 */
public class SetPointParameterUpperLimitExceededException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19727;

  private String value;

  public SetPointParameterUpperLimitExceededException() {
    super(ERR_CODE, SetPointParameterUpperLimitExceededException.class.getName());
  }

  public SetPointParameterUpperLimitExceededException(String value) {
    super(ERR_CODE, SetPointParameterUpperLimitExceededException.class.getName());
    this.value = value;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}

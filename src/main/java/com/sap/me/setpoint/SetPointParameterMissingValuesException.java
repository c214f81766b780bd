package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a set point parameter lacks a required value; name is the label of that value.
 */
public class SetPointParameterMissingValuesException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19715;

  private String name;

  public SetPointParameterMissingValuesException() {
    super(ERR_CODE, SetPointParameterMissingValuesException.class.getName());
  }

  public SetPointParameterMissingValuesException(String name) {
    super(ERR_CODE, SetPointParameterMissingValuesException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

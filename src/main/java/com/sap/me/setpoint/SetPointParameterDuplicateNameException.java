package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a set point group names the same parameter twice.
 */
public class SetPointParameterDuplicateNameException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19725;

  private String name;

  public SetPointParameterDuplicateNameException() {
    super(ERR_CODE, SetPointParameterDuplicateNameException.class.getName());
  }

  public SetPointParameterDuplicateNameException(String name) {
    super(ERR_CODE, SetPointParameterDuplicateNameException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

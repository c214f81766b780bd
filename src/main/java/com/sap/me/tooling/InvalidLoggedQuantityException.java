package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the quantity logged for a tool is not valid (more than the tool has left).
 */
public class InvalidLoggedQuantityException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 16627;

  private String name;

  public InvalidLoggedQuantityException() {
    super(ERR_CODE, InvalidLoggedQuantityException.class.getName());
  }

  public InvalidLoggedQuantityException(String name) {
    super(ERR_CODE, InvalidLoggedQuantityException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

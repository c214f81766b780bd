package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the identifier given for a set point group resolves to no SFC, shop order or item.
 */
public class InvalidIdentifierForSetPointGroupException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19729;

  private String identifier;

  public InvalidIdentifierForSetPointGroupException() {
    super(ERR_CODE, InvalidIdentifierForSetPointGroupException.class.getName());
  }

  public InvalidIdentifierForSetPointGroupException(String identifier) {
    super(ERR_CODE, InvalidIdentifierForSetPointGroupException.class.getName());
    this.identifier = identifier;
  }

  public String getIdentifier() {
    return identifier;
  }

  public void setIdentifier(String identifier) {
    this.identifier = identifier;
  }
}

package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when two buttons of a workstation have the same button id.
 */
public class DuplicateButtonIdException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19382;

  private String name;

  public DuplicateButtonIdException() {
    super(ERR_CODE, DuplicateButtonIdException.class.getName());
  }

  public DuplicateButtonIdException(String name) {
    super(ERR_CODE, DuplicateButtonIdException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when two buttons of a workstation have the same label.
 */
public class DuplicateButtonLabelException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19383;

  private String name;

  public DuplicateButtonLabelException() {
    super(ERR_CODE, DuplicateButtonLabelException.class.getName());
  }

  public DuplicateButtonLabelException(String name) {
    super(ERR_CODE, DuplicateButtonLabelException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

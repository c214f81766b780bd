package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a workstation lists the same activity or plugin twice; name is the activity.
 */
public class DuplicateActivityException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19381;

  private String name;

  public DuplicateActivityException() {
    super(ERR_CODE, DuplicateActivityException.class.getName());
  }

  public DuplicateActivityException(String name) {
    super(ERR_CODE, DuplicateActivityException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

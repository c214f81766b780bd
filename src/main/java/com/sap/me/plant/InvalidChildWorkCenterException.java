package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a work center is made a member of a work center it cannot belong to (itself, or one of its parents).
 */
public class InvalidChildWorkCenterException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 15916;

  private String name;

  public InvalidChildWorkCenterException() {
    super(ERR_CODE, InvalidChildWorkCenterException.class.getName());
  }

  public InvalidChildWorkCenterException(String name) {
    super(ERR_CODE, InvalidChildWorkCenterException.class.getName());
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }
}

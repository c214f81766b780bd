package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the effective period of a set point group overlaps that of another group for the same attachment.
 */
public class EffectiveEndDateOverAnotherGroupException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19728;

  private String setPointGroup;

  public EffectiveEndDateOverAnotherGroupException() {
    super(ERR_CODE, EffectiveEndDateOverAnotherGroupException.class.getName());
  }

  public EffectiveEndDateOverAnotherGroupException(String setPointGroup) {
    super(ERR_CODE, EffectiveEndDateOverAnotherGroupException.class.getName());
    this.setPointGroup = setPointGroup;
  }

  public String getSetPointGroup() {
    return setPointGroup;
  }

  public void setSetPointGroup(String setPointGroup) {
    this.setPointGroup = setPointGroup;
  }
}

/*
 * Business exception with the fixed code 19713 that also records the set point group name given to
 * its constructor.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class ExpiredSetPointGroupException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static final int errorCode = 19713;
  /**
   * Holds the name passed to the constructor; the setter can replace it after the exception is
   * created.
   */
  private String setPointGroup = null;

  public ExpiredSetPointGroupException(String setPointGroup) {
    super(errorCode);
    this.setPointGroup = setPointGroup;
  }

  public String getSetPointGroup() {
    return setPointGroup;
  }

  public void setSetPointGroup(String setPointGroup) {
    this.setPointGroup = setPointGroup;
  }
}

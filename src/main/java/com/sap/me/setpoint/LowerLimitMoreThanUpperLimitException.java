package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the lower limit of a set point parameter is above its upper limit.
 */
public class LowerLimitMoreThanUpperLimitException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 19719;

  private String lowerLimit;
  private String upperLimit;

  public LowerLimitMoreThanUpperLimitException() {
    super(ERR_CODE, LowerLimitMoreThanUpperLimitException.class.getName());
  }

  public LowerLimitMoreThanUpperLimitException(String lowerLimit, String upperLimit) {
    super(ERR_CODE, LowerLimitMoreThanUpperLimitException.class.getName());
    this.lowerLimit = lowerLimit;
    this.upperLimit = upperLimit;
  }

  public String getLowerLimit() {
    return lowerLimit;
  }

  public void setLowerLimit(String lowerLimit) {
    this.lowerLimit = lowerLimit;
  }

  public String getUpperLimit() {
    return upperLimit;
  }

  public void setUpperLimit(String upperLimit) {
    this.upperLimit = upperLimit;
  }
}

package com.sap.me.tooling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a tool number is used after its calibration has expired.
 */
public class ToolNumberCalibrationPeriodExpiredException extends BusinessException {

  private static final long serialVersionUID = 1L;
  private static final int ERR_CODE = 16628;

  private String toolNumber;

  public ToolNumberCalibrationPeriodExpiredException() {
    super(ERR_CODE, ToolNumberCalibrationPeriodExpiredException.class.getName());
  }

  public ToolNumberCalibrationPeriodExpiredException(String toolNumber) {
    super(ERR_CODE, ToolNumberCalibrationPeriodExpiredException.class.getName());
    this.toolNumber = toolNumber;
  }

  public String getToolNumber() {
    return toolNumber;
  }

  public void setToolNumber(String toolNumber) {
    this.toolNumber = toolNumber;
  }
}

package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicates that the specific ERP Work Center could not be found
 * 
 */
public class InvalidErpWorkCenterException extends BusinessException {

  /**
   * Fixed at 1. Changing it breaks deserialization of instances written under the old value.
   */
  private static final long serialVersionUID = 1L;

  private String workcenter;

  /**
   * A fixed code shared by both constructors, so every instance reports the same code.
   */
  private static final int ERR_CODE = 14087;

  /**
   * @return the workcenter
   */
  public String getWorkcenter() {
    return workcenter;
  }

  /**
   * @param workcenter the workcenter to set
   */
  public void setWorkcenter(String workcenter) {
    this.workcenter = workcenter;
  }

  /**
   * Constructors
   */
  public InvalidErpWorkCenterException() {
    // Leaves workcenter null until setWorkcenter is called. The superclass still receives the
    // fully qualified class name.
    super(ERR_CODE, InvalidErpWorkCenterException.class.getName());
  }

  /**
   * Constructors
   * 
   * @param workcenter the work center name
   */
  public InvalidErpWorkCenterException(String workcenter) {
    super(ERR_CODE, InvalidErpWorkCenterException.class.getName());
    this.workcenter = workcenter;
  }
}

package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the specific Parent Work Center could not be found
 * 
 */
public class InvalidParentWorkCenterException extends BusinessException {
  private String name;

  /**
   * A fixed code shared by both constructors, so every instance reports the same code.
   */
  private static final int ERR_CODE = 15928;

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Constructors
   * 
   * @param name work center name
   */
  public InvalidParentWorkCenterException(String name) {
    // The second argument is this class's fully qualified name.
    super(ERR_CODE, InvalidParentWorkCenterException.class.getName());
    this.name = name;
  }

  /**
   * Constructors
   */
  public InvalidParentWorkCenterException() {
    // Leaves name null, so getName returns null unless setName is called.
    super(ERR_CODE, InvalidParentWorkCenterException.class.getName());
  }
}

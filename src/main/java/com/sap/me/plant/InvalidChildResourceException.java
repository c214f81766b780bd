package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception indicating that the specific Child Resource could not be found
 * 
 */
public class InvalidChildResourceException extends BusinessException {
  private String name;

  /**
   * A fixed code shared by both constructors, so every instance reports the same code.
   */
  private static final int ERR_CODE = 15917;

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
   * @param name resource name
   */
  public InvalidChildResourceException(String name) {
    // The second argument is this class's fully qualified name.
    super(ERR_CODE, InvalidChildResourceException.class.getName());
    this.name = name;
  }

  /**
   * Constructors
   */
  public InvalidChildResourceException() {
    // Leaves name null, so getName returns null unless setName is called.
    super(ERR_CODE, InvalidChildResourceException.class.getName());
  }

}

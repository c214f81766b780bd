package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a carrier type capacity is invalid.
 */
public class InvalidCarrierTypeCapacityException extends BusinessException {

  public static final int ERR_CODE = 17400;

  private static final long serialVersionUID = 1L;

  /**
   * Constructor.
   */
  public InvalidCarrierTypeCapacityException() {

    // The code is a public constant, and this exception carries no further details.
    super(ERR_CODE);
  }
}

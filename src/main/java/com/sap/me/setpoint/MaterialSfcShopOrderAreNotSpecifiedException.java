/*
 * Business exception that carries the fixed error code 19718 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class MaterialSfcShopOrderAreNotSpecifiedException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static final int errorCode = 19718;

  public MaterialSfcShopOrderAreNotSpecifiedException() {
    super(errorCode);
  }
}

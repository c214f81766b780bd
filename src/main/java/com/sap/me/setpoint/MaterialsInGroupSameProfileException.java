/*
 * Business exception that carries the error code 19723 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class MaterialsInGroupSameProfileException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static int errorCode = 19723;

  public MaterialsInGroupSameProfileException() {
    super(errorCode);
  }
}

/*
 * Business exception that carries the fixed error code 19559 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class SetPointAttachmentMissingValuesException extends BusinessException {
  private static final int errorCode = 19559;

  public SetPointAttachmentMissingValuesException() {
    super(errorCode);
  }
}

/*
 * Business exception that carries the fixed error code 19711 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class SetPointAttachmentStepIdWithoutRouterException extends BusinessException {
  private static final int errorCode = 19711;

  public SetPointAttachmentStepIdWithoutRouterException() {
    super(errorCode);
  }
}

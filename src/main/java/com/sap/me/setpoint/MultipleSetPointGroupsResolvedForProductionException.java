/*
 * Business exception that carries the error code 19717 and holds no other data.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class MultipleSetPointGroupsResolvedForProductionException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static int errorCode = 19717;

  public MultipleSetPointGroupsResolvedForProductionException() {
    super(errorCode);
  }
}

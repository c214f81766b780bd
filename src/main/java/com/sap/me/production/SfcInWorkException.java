/*
 * Business error carrying the reference of the SFC it concerns, built with a fixed error code and
 * this class's name.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class SfcInWorkException extends BusinessException {
  private static final long serialVersionUID = -1377613079113861721L;

  private String sfcRef;

  public SfcInWorkException(String sfcRef) {
    // errorCode is declared further down but is a compile-time constant, so its value 30391 is
    // available here.
    super(errorCode, SfcInWorkException.class.getName());
    this.sfcRef = sfcRef;

  }

  public String getSfcRef() {
    return sfcRef;
  }

  public void setSfcRef(String sfcRef) {
    this.sfcRef = sfcRef;
  }

  private static final int errorCode = 30391;
}

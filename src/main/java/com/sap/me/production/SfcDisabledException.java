package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * @effects <pre>
 * Throws an exception when attempting to retrieve reference information for a 
 * SFC or container that has been disabled.
 * </pre>
 *
 */
public class SfcDisabledException extends BusinessException {

  private static final long serialVersionUID = 3632614625011810003L;
  private String sfcRef;
  /**
   * Shared by both constructors, so every instance reports the same code; only sfcRef tells them
   * apart.
   */
  private static final int ERR_CODE = 13003;

  /**
   * Leaves sfcRef null, so getSfcRef returns null unless setSfcRef is called.
   */
  public SfcDisabledException() {
    super(ERR_CODE);
  }

  /**
   * @effects <pre>
   * Throws an exception when attempting to retrieve reference information for a 
   * SFC or container that has been disabled.
   * 
   * @param sfcRef the SFC that has been disabled
   * </pre>
   */
  public SfcDisabledException(String sfcRef) {
    super(ERR_CODE);
    this.sfcRef = sfcRef;
  }

  public String getSfcRef() {
    return sfcRef;
  }

  public void setSfcRef(String sfcRef) {
    this.sfcRef = sfcRef;
  }
}

package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * The selected SFC does not have the valid quantity in work at the specified operation in the
 * specified step ID
 *
 */
public class SfcInvalidQuantityInWorkException extends BusinessException {
  private static final int errorCode = 13903;

  private String sfcRef;
  /**
   * Kept as a String rather than a number, as supplied by the caller.
   */
  private String qty;

  public String getSfcRef() {
    return sfcRef;
  }

  public void setSfcRef(String sfcRef) {
    this.sfcRef = sfcRef;
  }

  public String getQty() {
    return qty;
  }

  public void setQty(String qty) {
    this.qty = qty;
  }

  /**
   * Protected, and leaves sfcRef and qty null until their setters are called.
   */
  protected SfcInvalidQuantityInWorkException() {
    super(errorCode);
  }

  public SfcInvalidQuantityInWorkException(String sfc, String qty) {
    super(errorCode);
    this.sfcRef = sfc;
    this.qty = qty;
  }
}

/*
 * Business exception with the fixed code 19720 that can carry three strings: sfc, item and
 * sfcItem. The no-argument constructor leaves all three null.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class InvalidItemSfcCombinationForSetPointGroupException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static final int errorCode = 19720;
  private String sfc;
  private String item;
  private String sfcItem;

  public InvalidItemSfcCombinationForSetPointGroupException() {
    super(errorCode);
  }

  /**
   * All three parameters are Strings, so swapped arguments still compile but land in the wrong
   * fields.
   */
  public InvalidItemSfcCombinationForSetPointGroupException(String sfc, String item, String sfcItem) {
    super(errorCode);
    this.sfc = sfc;
    this.item = item;
    this.sfcItem = sfcItem;
  }

  public String getSfc() {
    return sfc;
  }

  public void setSfc(String sfc) {
    this.sfc = sfc;
  }

  public String getItem() {
    return item;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getSfcItem() {
    return sfcItem;
  }

  public void setSfcItem(String sfcItem) {
    this.sfcItem = sfcItem;
  }
}

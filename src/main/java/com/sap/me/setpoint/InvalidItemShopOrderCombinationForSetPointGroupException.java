/*
 * Business exception with the fixed code 19721 that can carry three strings: shopOrder, item and
 * shopOrderItem. The no-argument constructor leaves all three null, and setters can change each
 * one later.
 */
package com.sap.me.setpoint;

import com.sap.me.frame.domain.BusinessException;

public class InvalidItemShopOrderCombinationForSetPointGroupException extends BusinessException {
  private static final long serialVersionUID = 1L;
  private static final int errorCode = 19721;
  private String shopOrder;
  private String item;
  private String shopOrderItem;

  public InvalidItemShopOrderCombinationForSetPointGroupException() {
    super(errorCode);
  }

  /**
   * All three parameters are Strings, so swapped arguments still compile but are stored in the
   * wrong fields.
   */
  public InvalidItemShopOrderCombinationForSetPointGroupException(String shopOrder, String item, String shopOrderItem) {
    super(errorCode);
    this.shopOrder = shopOrder;
    this.item = item;
    this.shopOrderItem = shopOrderItem;
  }

  public String getShopOrder() {
    return shopOrder;
  }

  public void setShopOrder(String shopOrder) {
    this.shopOrder = shopOrder;
  }

  public String getItem() {
    return item;
  }

  public void setItem(String item) {
    this.item = item;
  }

  public String getShopOrderItem() {
    return shopOrderItem;
  }

  public void setShopOrderItem(String shopOrderItem) {
    this.shopOrderItem = shopOrderItem;
  }
}

/*
 * Business exception that holds the shop order reference given at construction, which the setter
 * may later replace.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderDoesNotExistException extends BusinessException {

    private String shopOrderRef;

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

    public ShopOrderDoesNotExistException(String shopOrderRef) {
        // Every instance passes the same fixed code to BusinessException.
        super(13902);
        this.shopOrderRef = shopOrderRef;
    }
}

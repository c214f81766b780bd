package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when no shop order matches the given name or reference.
 */
public class ShopOrderNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 13902;
    private String shopOrder;
    private String shopOrderRef;

    public ShopOrderNotFoundException() {
        super(errorCode, ShopOrderNotFoundException.class.getName());
    }

    public ShopOrderNotFoundException(String shopOrder, String shopOrderRef) {
        super(errorCode);
        this.shopOrder = shopOrder;
        this.shopOrderRef = shopOrderRef;
    }

    public String getShopOrder() {
        return shopOrder;
    }

    public void setShopOrder(String shopOrder) {
        this.shopOrder = shopOrder;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
}

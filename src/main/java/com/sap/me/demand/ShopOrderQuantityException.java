/*
 * A business exception that passes one fixed error code and its own class name to the superclass,
 * and carries an optional shop order reference for the code that catches it.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderQuantityException
    extends BusinessException {

    private final static String _classRevision_ = "$Revision$";
    private static final int errorCode = 13043;
    private String shopOrderRef;

    public ShopOrderQuantityException() {
        // Leaves shopOrderRef null; the setter can fill it in later.
        super(errorCode, ShopOrderQuantityException.class.getName());
    }

    public ShopOrderQuantityException(String shopOrderRef) {
        super(errorCode, ShopOrderQuantityException.class.getName());
        this.shopOrderRef = shopOrderRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
}

/*
 * Business exception with fixed error code 13063 that can carry the reference of the shop order
 * involved.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderStatusException
    extends BusinessException
{

    private static final String _classRevision_ = "$Revision$";
    private static final int errorCode = 13063;
    private String shopOrderRef;

    public ShopOrderStatusException() {
        super(errorCode, ShopOrderStatusException.class.getName());
    }

    /**
     * Both constructors pass the class name to the base class, but only this one sets
     * shopOrderRef, which otherwise stays null until setShopOrderRef.
     */
    public ShopOrderStatusException(String shopOrderRef) {
        super(errorCode, ShopOrderStatusException.class.getName());
        this.shopOrderRef = shopOrderRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

}

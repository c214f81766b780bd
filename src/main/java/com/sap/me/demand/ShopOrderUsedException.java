/*
 * Business exception with error code 13905 that can carry a shop order reference, supplied at
 * construction or set afterwards.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * 
 *         This error will occur if the Shop Order is already in use.
 * 
 *       
 */
public class ShopOrderUsedException
    extends BusinessException
{

    private static final String _classRevision_ = "$Revision$";
    private static final int errorCode = 13905;
    private String shopOrderRef;

    public ShopOrderUsedException() {
        super(errorCode, ShopOrderUsedException.class.getName());
    }

    /**
     * Like the no-argument form, passes the class name to the base class, and it also records the
     * reference, which otherwise stays null.
     */
    public ShopOrderUsedException(String shopOrderRef) {
        super(errorCode, ShopOrderUsedException.class.getName());
        this.shopOrderRef = shopOrderRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

}

/*
 * A business exception built from one fixed error code and its own class name that carries an
 * optional shop order value, stored as given and read back through the getter.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderRmaException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    private final static int errorCode = 13997;
    private String shopOrder;

    public ShopOrderRmaException() {
        super(errorCode, ShopOrderRmaException.class.getName());
    }

    public ShopOrderRmaException(String shopOrder) {
        super(errorCode, ShopOrderRmaException.class.getName());
        this.shopOrder = shopOrder;
    }

    public String getShopOrder() {
        return shopOrder;
    }

    public void setShopOrder(String shopOrder) {
        this.shopOrder = shopOrder;
    }
}

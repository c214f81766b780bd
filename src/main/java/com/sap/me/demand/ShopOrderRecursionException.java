/*
 * A business exception built from one fixed error code and its own class name that carries three
 * optional references, to a shop order, a bill of materials and an item, so a handler can see
 * which combination it concerns.
 */
package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

public class ShopOrderRecursionException
    extends BusinessException
{

    private final static String _classRevision_ = "$Revision$";
    private final static int errorCode = 13935;
    private String shopOrderRef;
    private String bomRef;
    private String itemRef;

    public ShopOrderRecursionException() {
        // All three references start null here, and each can be set afterwards through its own
        // setter.
        super(errorCode, ShopOrderRecursionException.class.getName());
    }

    /**
     * Arguments are stored as given, with no null or format checks.
     */
    public ShopOrderRecursionException(String shopOrderRef, String bomRef, String itemRef) {
        super(errorCode, ShopOrderRecursionException.class.getName());
        this.shopOrderRef = shopOrderRef;
        this.bomRef = bomRef;
        this.itemRef = itemRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }

    public String getBomRef() {
        return bomRef;
    }

    public void setBomRef(String bomRef) {
        this.bomRef = bomRef;
    }

    public String getItemRef() {
        return itemRef;
    }

    public void setItemRef(String itemRef) {
        this.itemRef = itemRef;
    }
}

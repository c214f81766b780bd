/*
 * Business exception for code 16610 naming a parent shop order reference and a shop order
 * reference.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message InvalidParentShopOrderForCollectParentSerial
 * 
 */
public class InvalidParentShopOrderForCollectParentSerialException extends BusinessException {

    private static final int ERR_CODE = 16610;

    private String parentShopOrderRef;
    private String shopOrderRef;

    /**
     * Leaves both references null until the setters fill them.
     */
    public InvalidParentShopOrderForCollectParentSerialException() {
        super(ERR_CODE);
    }

    /**
     * The parent reference comes first, then the shop order; both are strings, so swapped
     * arguments compile but store each reference in the other field, and the getters then report
     * them reversed.
     */
    public InvalidParentShopOrderForCollectParentSerialException(
        String parentShopOrderRef,
        String shopOrderRef) {
        super(ERR_CODE);
        this.parentShopOrderRef = parentShopOrderRef;
        this.shopOrderRef = shopOrderRef;
    }

    public String getParentShopOrderRef() {
        return parentShopOrderRef;
    }

    public void setParentShopOrderRef(String parentShopOrderRef) {
        this.parentShopOrderRef = parentShopOrderRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
}

/*
 * Business exception for code 13960 recording which shop order reference was empty; the reference
 * comes from the one-argument constructor or setShopOrderRef and is null otherwise.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message EmptyShopOrder
 * 
 */
public class EmptyShopOrderException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 13960;

    private String shopOrderRef;

    public EmptyShopOrderException() {
        super(ERR_CODE);
    }

    public EmptyShopOrderException(String shopOrderRef) {
        super(ERR_CODE);
        this.shopOrderRef = shopOrderRef;
    }

    public String getShopOrderRef() {
        return shopOrderRef;
    }

    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
}

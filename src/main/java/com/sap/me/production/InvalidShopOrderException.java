package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidShopOrderException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private String shopOrderRef = null;

    /**
     * Error code 13902, shared by both constructors.
     */
    private static final int ERROR_CODE = 13902;

    /**
     * Default Constructor - Creates <CODE>InvalidShopOrderException</CODE> object using default error code.
     * 
     * 
     */
    public InvalidShopOrderException() {
        // shopOrderRef stays null until setShopOrderRef is called.
        super(ERROR_CODE);
    }

    /**
     * Creates <CODE>InvalidShopOrderException</CODE> object using default error code.
     * 
     * @param shopOrderRef
     *            the shop order that is invalid.
     * 
     */
    public InvalidShopOrderException(String shopOrderRef) {
        super(ERROR_CODE);
        // Stored as given; null is accepted.
        this.shopOrderRef = shopOrderRef;
    }

    /**
     * Getter method for invalid shop order.
     * 
     * @return the shop order object that is invalid.
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Setter method for invalid shop order.
     * 
     * @param shopOrderRef
     *            the shop order that is invalid.
     */
    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
}

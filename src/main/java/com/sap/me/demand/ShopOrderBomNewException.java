package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business error with code 13089 that carries the shop order reference and the new BOM reference.
 * Both references are null when the no-argument constructor is used.
 */
public class ShopOrderBomNewException extends BusinessException {

    private static final String _classRevision_ = "$Revision$";

    private static final int errorCode = 13089;

    private String shopOrderRef;

    private String bomRef;

    public ShopOrderBomNewException() {
          super(errorCode, ShopOrderBomNewException.class.getName());
    }

    /**
     * Creates the exception with the specific error information.
     *
     * @param shopOrderRef The shop order reference.
     * @param bomRef       The new BOM reference.
     */
    public ShopOrderBomNewException(String shopOrderRef, String bomRef) {
        // Both constructors pass the same code and class name to the superclass; only the stored
        // references differ.
        super(errorCode, ShopOrderBomNewException.class.getName());
        this.bomRef = bomRef;
        this.shopOrderRef = shopOrderRef;
    }
    
    /**
     * Gets the BOM reference.
     *
     * @return The BOM reference.
     */
    public String getBomRef() {
        return bomRef;
    }

    /**
     * Sets the BOM reference.
     *
     * @param bomRef The BOM reference.
     */
    public void setBomRef(String bomRef) {
        this.bomRef = bomRef;
    }

    /**
     * Gets the shop order reference.
     *
     * @return The shop order reference.
     */
    public String getShopOrderRef() {
        return shopOrderRef;
    }

    /**
     * Sets the shop order reference.
     *
     * @param shopOrderRef The shop order reference.
     */
    public void setShopOrderRef(String shopOrderRef) {
        this.shopOrderRef = shopOrderRef;
    }
}

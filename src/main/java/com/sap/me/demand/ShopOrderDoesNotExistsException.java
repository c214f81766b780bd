package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when the shop order does not exist.
 */
public class ShopOrderDoesNotExistsException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 12101;
    private String name;

    public ShopOrderDoesNotExistsException() {
        super(errorCode, ShopOrderDoesNotExistsException.class.getName());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

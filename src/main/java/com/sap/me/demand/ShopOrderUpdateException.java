package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a shop order cannot be updated.
 */
public class ShopOrderUpdateException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 1006;

    public ShopOrderUpdateException() {
        super(errorCode, ShopOrderUpdateException.class.getName());
    }
}

/*
 * Business exception for code 13833 holding a requested quantity and the maximum it went past,
 * both as BigDecimal.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * Class type for ME error message ExceededMaximumQuantity
 * 
 */
public class ExceededMaximumQuantityException extends BusinessException {

    private static final int ERR_CODE = 13833;

    private BigDecimal qty;
    private BigDecimal maxqty;

    public ExceededMaximumQuantityException() {
        super(ERR_CODE);
    }

    /**
     * Takes the quantity first and the maximum second: with qty 12 and maxqty 10, getQty returns
     * 12 and getMaxqty returns 10.
     */
    public ExceededMaximumQuantityException(
        BigDecimal qty,
        BigDecimal maxqty) {
        super(ERR_CODE);
        this.qty = qty;
        this.maxqty = maxqty;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public BigDecimal getMaxqty() {
        return maxqty;
    }

    public void setMaxqty(BigDecimal maxqty) {
        this.maxqty = maxqty;
    }
}

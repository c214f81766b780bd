/*
 * Business exception for code 13834 holding a requested quantity and the number of SFCs available,
 * both as BigDecimal.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * Class type for ME error message ExceededNumberSfcsAvailable
 * 
 */
public class ExceededNumberSfcsAvailableException extends BusinessException {

    private static final int ERR_CODE = 13834;

    private BigDecimal qty;
    private BigDecimal avail;

    public ExceededNumberSfcsAvailableException() {
        super(ERR_CODE);
    }

    /**
     * Takes the request first and the available count second: with qty 5 and avail 3, getQty
     * returns 5 and getAvail returns 3.
     */
    public ExceededNumberSfcsAvailableException(BigDecimal qty,
                                                BigDecimal avail) {
        super(ERR_CODE);
        this.qty = qty;
        this.avail = avail;
    }

    public BigDecimal getQty() {
        return qty;
    }

    public void setQty(BigDecimal qty) {
        this.qty = qty;
    }

    public BigDecimal getAvail() {
        return avail;
    }

    public void setAvail(BigDecimal avail) {
        this.avail = avail;
    }
}

/*
 * Business exception for code 15531 carrying an elapsed time amount and a minimum quantity, both
 * as strings.
 */
package com.sap.me.production.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * Class type for ME error message ElapsedTimeIsLessThanRequired.
 */
public class ElapsedTimeIsLessThanRequiredException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int ERR_CODE = 15531;

    /**
     * Both fields start null, so the no-argument constructor leaves them null until the setters
     * run.
     */
    private String elapsedTimeAmount = null;
    private String minQty = null;

    public ElapsedTimeIsLessThanRequiredException() {
        super(ERR_CODE);
    }

    /**
     * Elapsed amount comes first, then the minimum; swapping the arguments puts each value in the
     * other field.
     */
    public ElapsedTimeIsLessThanRequiredException(String elapsedTimeAmount, String minQty) {
        super(ERR_CODE);
        this.elapsedTimeAmount = elapsedTimeAmount;
        this.minQty = minQty;
    }

    public String getElapsedTimeAmount() {
        return elapsedTimeAmount;
    }

    public String getMinQty() {
        return minQty;
    }

    public void setMinQty(String minQty) {
        this.minQty = minQty;
    }

    public void setElapsedTimeAmount(String elapsedTimeAmount) {
        this.elapsedTimeAmount = elapsedTimeAmount;
    }

}

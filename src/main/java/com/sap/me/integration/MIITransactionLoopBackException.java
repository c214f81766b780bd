package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an MII transaction is asked to run again while the same request is still running
 * in this service context (the transaction calls back into itself).
 */
@SuppressWarnings("serial")
public class MIITransactionLoopBackException extends BusinessException {
    /** The code MIITransactionException carries; the transaction name is the detail. */
    private static final int ERR_CODE = 10059;

    private final String transactionName;

    public MIITransactionLoopBackException(String transactionName) {
        super(ERR_CODE, "MII transaction loop back: " + transactionName);
        this.transactionName = transactionName;
        setDetails(transactionName);
    }

    public String getTransactionName() {
        return transactionName;
    }

    /**
     * What the text of 10059 names after the transaction: the loop back.
     */
    public String getTransactionMessage() {
        return getMessage();
    }
}

/*
 * Exception built on AppRuntimeException that can carry a transaction id, which catchers read back
 * through getTransactionId.
 */
package com.sap.me.diagnostics;

import com.zaltero.frame.utils.AppRuntimeException;

public class InvalidTransactionLogStateException
    extends AppRuntimeException
{

    private static final long serialVersionUID = 1L;
    private String transactionId;

    /**
     * Leaves transactionId null, so getTransactionId returns null for exceptions made this way.
     */
    public InvalidTransactionLogStateException() {
    }

    public InvalidTransactionLogStateException(final String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * Returns the transactionId.
     *
     * @return the transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }
}

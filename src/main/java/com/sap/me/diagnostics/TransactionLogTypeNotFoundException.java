/*
 * A business exception for a transaction log type that cannot be found, carrying a fixed error
 * code and the requested type.
 */
package com.sap.me.diagnostics;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a TransactionLogType does not exist for a given type.
 * 
 * 
 */
public class TransactionLogTypeNotFoundException extends BusinessException {
    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19979;
    private String transactionType;

    public void setTransactionType(final String transactionType) {
        this.transactionType = transactionType;
    }

    public TransactionLogTypeNotFoundException(final String transactionType) {
        // The base class gets the class name, not the requested type, which is kept only in this
        // class's field.
        super(errorCode, TransactionLogTypeNotFoundException.class.getName());
        this.transactionType = transactionType;
    }

}

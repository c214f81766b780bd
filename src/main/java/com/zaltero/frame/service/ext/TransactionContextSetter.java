package com.zaltero.frame.service.ext;

/**
 * Implemented by activities and services that want the transaction context they run in.
 */
public interface TransactionContextSetter {

    void setTransactionContext(TransactionContextInterface transactionContext);
}

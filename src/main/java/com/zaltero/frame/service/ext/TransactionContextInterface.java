package com.zaltero.frame.service.ext;

/**
 * The context of one transaction, shared by the service calls and extensions that run in it.
 *
 * @see TransactionContextManager
 */
public interface TransactionContextInterface extends ActivityContextInterface {

    /**
     * @return the identifier of the transaction context
     */
    Object getId();

    /**
     * @return the time the context was created, in milliseconds since the epoch
     */
    long getCreatedTime();

    /**
     * @return false once the context must no longer be used
     */
    boolean isValid();

    /**
     * Ends the context and releases the resources it holds.
     */
    void close();
}

package com.sap.me.diagnostics;

import com.zaltero.globalization.util.DateTimeInterface;

/**
 * Callbacks around handling one queued message. beforeHandling opens a transaction and
 * afterHandling closes it. The failure and exception hooks record errors in between.
 */
public interface DiagnosticsMessageListenerInterface {

    /**
     * Marks the beginning of a transaction
     * @param transactionId
     * @param inputQueue
     */
    public void beforeHandling (String transactionId, Object inputQueue);

    /**
     * Marks the end of a transaction
     * @param outputQueue
     */
    public void afterHandling (Object outputQueue);
    
    /**
     * Creates a TransactionLog entry for the current transaction, and sets its status to failed
     * @param message
     * @param startDateTime
     * @param exception
     */
    public void createTransactionFailureLog (String message, DateTimeInterface startDateTime, Exception exception);

    /**
     * Expands the list of TransactionLogDetail for a TransactionLog entry
     * @param exception
     */
    public void onException(Exception exception);

    /**
     * @return true if transaction logging is enabled
     */
    public boolean isTraceEnabled();

    /**
     * @return true if the request payload is logged too
     */
    public boolean isPayloadLoggingEnabled();

    /**
     * @return true if the result is logged too
     */
    public boolean isResultLoggingEnabled();

}

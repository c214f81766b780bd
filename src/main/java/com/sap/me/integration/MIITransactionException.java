package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

/**
 * if there is an error thrown by the execution of MII transaction.
 * 
 */
@SuppressWarnings("serial")
public class MIITransactionException extends BusinessException {
    /**
     * Every constructor passes this code, so every instance carries 10059 whichever transaction
     * failed. The two fields hold the detail.
     */
    private static final int ERR_CODE = 10059;

    /**
     * the MII Transaction <code>name</code>
     */
    protected String transactionName;
    /**
     * the MII Transaction error <code>message</code>
     */
    protected String transactionMessage;

    /**
     * Constructs a MIITransactionException object
     */
    public MIITransactionException() {
        // Leaves transactionName and transactionMessage null until their setters are called.
        super(ERR_CODE);
    }

    /**
     * Constructs a MIITransactionException object with the <code>transactionName</code>
     * and <code>transactionMessage</code>.
     */
    public MIITransactionException(String transactionName, String transactionMessage) {
        super(ERR_CODE);
        this.transactionName = transactionName;
        this.transactionMessage = transactionMessage;
    }

    /**
     * Retrieves the MII Transaction <code>name</code>
     */
    public String getTransactionName() {
        return transactionName;
    }

    /**
     * Sets the MII Transaction <code>name</code>
     */
    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    /**
     * Retrieves the error <code>message</code> of the MII Transaction
     */
    public String getTransactionMessage() {
        return transactionMessage;
    }

    /**
     * Sets the error <code>message</code> of the MII Transaction
     */
    public void setTransactionMessage(String transactionMessage) {
        this.transactionMessage = transactionMessage;
    }
}

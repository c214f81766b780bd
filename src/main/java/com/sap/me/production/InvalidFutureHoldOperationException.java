package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
  * This exception is thrown when a future hold is placed on an invalid operation
  * 
  * 
 */
public class InvalidFutureHoldOperationException extends BusinessException {

    public static final String _classRevision_ = "$Revision$";

    private static final int ERROR_CODE = 13612;
    /**
     * No setter exists, so only the String constructor sets this field.
     */
    private String operation;

    /**
     * Instantiates a new invalid future hold operation exception.
     *
     * @param operation the operation
     */
    public InvalidFutureHoldOperationException(String operation) {
        super(ERROR_CODE);
        this.operation = operation;
    }

    /**
     * Constructor accepting a cause
     * @param aCause the cause
     */
    public InvalidFutureHoldOperationException(Throwable aCause){
        // Attaches the cause but leaves operation null, so getOperation returns null for
        // exceptions built this way.
        super(ERROR_CODE, aCause);
    }

    /**
     * Gets the operation.
     * 
     * @return the operation
     */
    public String getOperation() {
        return operation;
    }
}

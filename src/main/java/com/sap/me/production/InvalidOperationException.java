/*
 * Business exception for an operation reference, raised with one shared error code whether or not
 * the reference is given. The reference can also be set after construction.
 */
package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

public class InvalidOperationException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Both constructors read this value, so every instance gets the same code.
     */
    private static int ERR_CODE = 18007;
    private String operationRef;

    /**
     * Sets the operationRef attribute valude
     * 
     * @param pOperationRef
     */
    public void setOperationRef(String pOperationRef) {
        operationRef = pOperationRef;
    }

    /**
     * Constructor provided the operation reference
     * 
     * @param pOperationRef
     */
    public InvalidOperationException(String pOperationRef) {
        super(ERR_CODE);
        this.operationRef = pOperationRef;
    }

    /**
     * Default constructor
     */
    public InvalidOperationException() {
        // Leaves operationRef null until setOperationRef is called.
        super(ERR_CODE);
    }

    public String getOperationRef() {
        return operationRef;
    }

}

/*
 * Business exception that passes its error code to its superclass and carries an optional text
 * describing the future hold step, set through the one-argument constructor or the setter.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class OperationMissingForFutureHoldStepException extends
        BusinessException {
    private static int errorCode = 14511;
    private String futureHoldStepDetails;

    /**
     * Get method for futureHoldStepDetails
     */
    public String getFutureHoldStepDetails() {
        return futureHoldStepDetails;
    }

    /**
     * Set method for futureHoldStepDetails
     */
    public void setFutureHoldStepDetails(String futureHoldStepDetails) {
        this.futureHoldStepDetails =  futureHoldStepDetails;
    }
    
    public OperationMissingForFutureHoldStepException(String stepDetails) {
        super(errorCode);
        this.futureHoldStepDetails = stepDetails;
    }
    
    /**
     * Passes the class name to the superclass alongside the code and leaves the step details null
     * until the setter is called.
     */
    public OperationMissingForFutureHoldStepException() {
        super(errorCode, OperationMissingForFutureHoldStepException.class.getName());
    }  
}

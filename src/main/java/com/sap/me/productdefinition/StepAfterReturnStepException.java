/*
 * Holds business error code 14514 with an optional text describing the return step.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class StepAfterReturnStepException extends BusinessException {

    private static final int errorCode = 14514;

    private String returnStepDetails;

    public String getReturnStepDetails() {
        return this.returnStepDetails;
    }

    public void setReturnStepDetails(final String returnStepDetails) {
        this.returnStepDetails = returnStepDetails;
    }

    /**
     * Only the code reaches the base class here; the no-argument constructor also sends the class
     * name and keeps returnStepDetails null.
     */
    public StepAfterReturnStepException(final String returnStepDetails) {
        super(errorCode);
        this.returnStepDetails = returnStepDetails;
    }

    public StepAfterReturnStepException() {
        super(errorCode, StepAfterReturnStepException.class.getName());
    }

}

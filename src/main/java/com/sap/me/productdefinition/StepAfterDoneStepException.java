/*
 * Holds business error code 10015 and an optional text describing the done step.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class StepAfterDoneStepException extends BusinessException {

    private static final int errorCode = 10015;

    private String doneStepDetails;

    public String getDoneStepDetails() {
        return this.doneStepDetails;
    }

    public void setDoneStepDetails(final String doneStepDetails) {
        this.doneStepDetails = doneStepDetails;
    }

    /**
     * Only the code reaches the base class here, while the no-argument constructor also sends the
     * class name and leaves doneStepDetails null.
     */
    public StepAfterDoneStepException(final String doneStepDetails) {
        super(errorCode);
        this.doneStepDetails = doneStepDetails;
    }

    public StepAfterDoneStepException() {
        super(errorCode, StepAfterDoneStepException.class.getName());
    }

}

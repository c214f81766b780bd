/*
 * Business exception with code 14520 holding a step details string, set through the one-argument
 * constructor or the setter.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class DisconnectedStepException extends BusinessException {

    private static final int errorCode = 14520;

    private String stepDetails;

    public String getStepDetails() {
        return this.stepDetails;
    }

    public void setStepDetails(String stepDetails) {
        this.stepDetails = stepDetails;
    }

    public DisconnectedStepException(String stepDetails) {
        super(errorCode);

        this.stepDetails = stepDetails;
    }

    /**
     * default constructor
     */
    public DisconnectedStepException() {
        // Leaves stepDetails null and passes the class name as a second base argument.
        super(errorCode, DisconnectedStepException.class.getName());
    }
}

/*
 * Business exception with code 14899 that can carry the step group and substep involved. Both
 * fields also have setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class CyclicSuccessorException extends BusinessException {

    private static final int errorCode = 14899;

    private String stepGroup;
    private String subStep;

    public String getStepGroup() {
        return stepGroup;
    }

    public void setStepGroup(String stepGroup) {
        this.stepGroup = stepGroup;
    }

    public String getSubStep() {
        return subStep;
    }

    public void setSubStep(String subStep) {
        this.subStep = subStep;
    }

    public CyclicSuccessorException(String stepGroup, String subStep) {
        super(errorCode);

        this.stepGroup = stepGroup;
        this.subStep = subStep;

    }

    /**
     * default constructor
     */
    public CyclicSuccessorException() {
        // Leaves both fields null and passes the fully qualified class name as a second argument
        // to the base constructor.
        super(errorCode, CyclicSuccessorException.class.getName());
    }
}

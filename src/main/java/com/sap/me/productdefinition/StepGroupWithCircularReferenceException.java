/*
 * Reports business error code 14897 for a step group with a circular reference, carrying the group
 * together with a start step and an end step.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class StepGroupWithCircularReferenceException extends BusinessException {

    private static final int ERROR_CODE = 14897;

    private String stepGroup;
    private String startStep;
    private String endStep;

    public String getStepGroup() {
        return this.stepGroup;
    }

    public void setStepGroup(final String stepGroup) {
        this.stepGroup = stepGroup;
    }

    public String getStartStep() {
        return this.startStep;
    }

    public void setStartStep(final String startStep) {
        this.startStep = startStep;
    }

    public String getEndStep() {
        return this.endStep;
    }

    public void setEndStep(final String endStep) {
        this.endStep = endStep;
    }

    /**
     * All three strings are stored as given, nulls included, and only the code is passed to the
     * base class.
     */
    public StepGroupWithCircularReferenceException(final String stepGroup, final String startStep, final String endStep) {
        super(ERROR_CODE);

        this.stepGroup = stepGroup;
        this.startStep = startStep;
        this.endStep = endStep;
    }

    /**
     * Leaves all three fields null; callers can fill them through the setters.
     */
    public StepGroupWithCircularReferenceException() {
        super(ERROR_CODE, StepGroupWithCircularReferenceException.class.getName());
    }

}

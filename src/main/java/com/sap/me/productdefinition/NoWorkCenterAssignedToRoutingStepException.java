package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a routing step that the ERP planned values are given for has no work center; carries the step's ID.
 */
public class NoWorkCenterAssignedToRoutingStepException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 19974;
    private final String stepId;

    public NoWorkCenterAssignedToRoutingStepException(String stepId) {
        super(errorCode);
        this.stepId = stepId;
    }

    public String getStepId() {
        return stepId;
    }
}

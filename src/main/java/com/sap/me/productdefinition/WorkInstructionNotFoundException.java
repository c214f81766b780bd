package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a work instruction does not exist. workInstructionRef is null when the request
 * carried no reference or the exception was built from legacy error data.
 */
public class WorkInstructionNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;

    /**
     * The legacy "not found" code (12100) that the service maps to this exception.
     */
    private static final int ERR_CODE = 12100;

    private String workInstructionRef;

    public WorkInstructionNotFoundException() {
        super(ERR_CODE);
    }

    public WorkInstructionNotFoundException(final String workInstructionRef) {
        super(ERR_CODE);
        this.workInstructionRef = workInstructionRef;
    }

    public String getWorkInstructionRef() {
        return this.workInstructionRef;
    }

    /**
     * The object that the text of 12100 names: the work instruction.
     */
    public String getRef() {
        return this.workInstructionRef;
    }

    public void setWorkInstructionRef(final String workInstructionRef) {
        this.workInstructionRef = workInstructionRef;
    }
}

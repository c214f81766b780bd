/*
 * Business exception with code 14527 that names two steps, the original and the duplicate. Both
 * have getters and setters.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * DuplicateStepIDException
 * 
 */
public class DuplicateStepIDException extends BusinessException {

    private static final int errorCode = 14527;

    private String originalStep;

    private String duplicateStep;

    public String getOriginalStep() {
        return this.originalStep;
    }

    public void setOriginalStep(String originalStep) {
        this.originalStep = originalStep;
    }

    public String getDuplicateStep() {
        return this.duplicateStep;
    }

    public void setDuplicateStep(String duplicateStep) {
        this.duplicateStep = duplicateStep;
    }

    /**
     * Arguments map to the fields in the order given: the original step first, then the duplicate.
     */
    public DuplicateStepIDException(String originalStep, String duplicateStep) {
        super(errorCode);
        this.originalStep = originalStep;
        this.duplicateStep = duplicateStep;

    }

    /**
     * default constructor
     */
    public DuplicateStepIDException() {
        // Leaves both step fields null and passes the class name as an extra base argument.
        super(errorCode, DuplicateStepIDException.class.getName());
    }
}

/*
 * Holds business error code 14516 with an optional text describing the scrap step.
 */
package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class StepAfterScrapStepException extends BusinessException {

    private static final int errorCode = 14516;

    private String scrapStepDetails;

    public String getScrapStepDetails() {
        return this.scrapStepDetails;
    }

    public void setScrapStepDetails(final String scrapStepDetails) {
        this.scrapStepDetails = scrapStepDetails;
    }

    /**
     * Passes only the code to the base class; the no-argument form also passes the class name and
     * leaves scrapStepDetails null.
     */
    public StepAfterScrapStepException(final String scrapStepDetails) {
        super(errorCode);
        this.scrapStepDetails = scrapStepDetails;
    }

    public StepAfterScrapStepException() {
        super(errorCode, StepAfterScrapStepException.class.getName());
    }

}

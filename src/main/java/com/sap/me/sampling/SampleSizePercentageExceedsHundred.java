package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown if the Sample size exceeds more than 100%
 *
 *
 *
 */

public class SampleSizePercentageExceedsHundred extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Code handed to BusinessException. The offending percentage is not carried.
     */
    public static final int errorCode = 15472;

    public SampleSizePercentageExceedsHundred() {
        super(errorCode);
    }

}

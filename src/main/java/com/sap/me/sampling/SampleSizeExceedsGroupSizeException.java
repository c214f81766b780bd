package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown if the Sample size exceeds the groupSize while submit to sampling
 *
 *
 *
 */

public class SampleSizeExceedsGroupSizeException extends BusinessException {

    private static final long serialVersionUID = 1L;
    /**
     * Code handed to BusinessException. No sizes are carried with it.
     */
    public static final int errorCode = 15471;

    public SampleSizeExceedsGroupSizeException() {
        super(errorCode);
    }
}

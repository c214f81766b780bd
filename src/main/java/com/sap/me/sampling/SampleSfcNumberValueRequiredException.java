package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown if SFC list is null and no fixed number or fixed percentage is provided in end to end sampling.
 *
 *
 *
 */
public class SampleSfcNumberValueRequiredException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Code handed to BusinessException. This exception carries no further detail.
     */
    public static int errorCode = 15080;

    public SampleSfcNumberValueRequiredException() {
        super(errorCode);
    }
}

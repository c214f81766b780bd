package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown if no SFC group has been Criticality Type Fatal. Thrown at the time of sampled SFC selection
 *
 *
 *
 */
public class SampledSfcSelectionException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Code handed to BusinessException. No detail field accompanies it.
     */
    public static final int errorCode = 99999;

    public SampledSfcSelectionException() {
        super(errorCode);
    }
}

package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * When a Plant has <i>Allow users to enter step MCs for Instant-Created SFCs</i> set to <i>Y</i>, then SFC Create
 * transaction will attempt to execute this step for all SFCs that were created. If this step is in a 'closed' state for
 * the step, or some other limit condition exists, this exception is thrown.
 * 
 * 
 * 
 */
public class InvalidStepForSfcCreateException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static int ERR_CODE = 13922;

    /**
     * Default Constructor - Creates <CODE>InvalidStepForSfcCreate</CODE> object using default error code.
     * 
     * 
     */
    public InvalidStepForSfcCreateException() {
        // Always code 13922; the step and SFC involved are not recorded on the exception.
        super(ERR_CODE);
    }
}

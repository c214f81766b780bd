package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown if the SFC list related to sample group created for Submit to Sample contains duplicates.
 *
 *
 *
 */
public class SampleSfcNumberDuplicatedException extends BusinessException {
    private static final long serialVersionUID = 1L;
    /**
     * Code handed to BusinessException. sfc names the repeated entry and stays null with the
     * no-argument constructor.
     */
    public static int errorCode = 15082;
    private String sfc;

    public String getSfc() {
        return sfc;
    }

    public void setSfc(String sfc) {
        this.sfc = sfc;
    }

    public SampleSfcNumberDuplicatedException() {
        super(errorCode);
    }

    public SampleSfcNumberDuplicatedException(String sfc) {
        super(errorCode);
        this.sfc = sfc;
    }
}

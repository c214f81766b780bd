/*
 * Business exception that always hands error code 15710 to its base class and carries an SFC
 * reference, set by the constructor and later replaceable through the setter.
 */
package com.sap.me.sampling;

import com.sap.me.frame.domain.BusinessException;

/**
 * SfcSplit on sampled sfc should not be performed.
 *
 */

public class SampledSFCCannotBeSplitedException extends BusinessException {
    private static final long serialVersionUID = 1L;
    public static final int errorCode = 15710;
    /**
     * Stays null only when the constructor or setter is given null.
     */
    private String sfcRef = null;

    public SampledSFCCannotBeSplitedException(String sfcRef) {
        super(errorCode);
        this.sfcRef = sfcRef;
    }

    public String getSfcRef() {
        return sfcRef;
    }

    public void setSfcRef(String sfcRef) {
        this.sfcRef = sfcRef;
    }

}

package com.sap.me.activity;

import com.sap.me.frame.domain.BusinessException;

import java.math.BigDecimal;

/**
 * Sequence number duplicated exception.
 * 
 *
 */
public class SequenceNumberDuplicatedException extends BusinessException {
    /**
     * All instances report this one error code.
     */
    private static final int ERROR_CODE = 14973;
    /**
     * Holds the duplicated sequence number despite its name; it may be null.
     */
    private BigDecimal name = null;

    /**
     * Constructor.
     * @param name - duplicated sequence number
     */
    public SequenceNumberDuplicatedException(BigDecimal name) {
        super(ERROR_CODE);
        this.name = name;
    }

    /**
     * Returns the duplicated sequence number.
     * @return the duplicated sequence number
     */
    public BigDecimal getName() {
        return name;
    }

}

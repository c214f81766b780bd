package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * 10017 No record found with the given parameters.
 */
public class NoRecordFoundException extends BusinessException {

    private static final int ERR_CODE = 10017;
    /**
     * Holds the ref that was not found. It stays null when the no-argument constructor is used,
     * until setKeys is called.
     */
    private String keys;

    /**
     * Constructs a <code>NoRecordFoundException</code> with the specified {@code ERR_CODE}
     */
    public NoRecordFoundException() {
        super(ERR_CODE);
    }

    /**
     * Constructs a <code>NoRecordFoundException</code> with the specified {@code ERR_CODE} and reference.
     *
     * @param ref
     *            The invalid reference
     */
    public NoRecordFoundException(final String ref) {
        super(ERR_CODE);
        this.keys = ref;
    }

    /**
     * Set keys property.
     * 
     * @param keys
     *            String object
     */
    public void setKeys(final String keys) {
        this.keys = keys;
    }

    /**
     * Get keys property.
     * 
     * @return String object
     */
    public String getKeys() {
        return keys;
    }

}

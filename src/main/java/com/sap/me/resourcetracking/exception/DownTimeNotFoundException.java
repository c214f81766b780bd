package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * 10017 No record found with the given parameters: the downtime (resource status log) asked for by
 * its ref does not exist.
 */
public class DownTimeNotFoundException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERRORCODE = 10017;

    /** The ref of the downtime that was not found. */
    private String keys;

    /**
     * Constructs a <code>DownTimeNotFoundException</code> with the specified {@code ERRORCODE} and reference.
     *
     * @param ref
     *            The ref that was not found
     */
    public DownTimeNotFoundException(final String ref) {
        super(ERRORCODE);
        this.keys = ref;
    }

    /**
     * Getter for keys.
     *
     * @return the ref that was not found
     */
    public String getKeys() {
        return keys;
    }
}

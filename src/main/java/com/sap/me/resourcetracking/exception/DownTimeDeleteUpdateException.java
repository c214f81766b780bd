package com.sap.me.resourcetracking.exception;

import com.sap.me.frame.domain.BusinessException;

/**
 * 1406 Cannot update or delete record from previous products
 * 
 */
public class DownTimeDeleteUpdateException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int ERRORCODE = 1406;

    /**
     * Holds the ref given to the constructor. It stays null when the no-argument constructor is
     * used.
     */
    private String keys;

    /**
     * Constructs a <DownTimeDeleteUpdateException> with the specified {@code ERRORCODE}
     */
    public DownTimeDeleteUpdateException() {
        super(ERRORCODE);
    }

    /**
     * Constructs a <DownTimeDeleteUpdateException> with the specified {@code ERRORCODE} and reference.
     *
     * @param ref
     *            The ref to invalidate
     */
    public DownTimeDeleteUpdateException(final String ref) {
        super(ERRORCODE);
        this.keys = ref;
    }

    /**
     * Getter for keys.
     *
     * @return String object
     */
    public String getKeys() {
        return keys;
    }

    /**
     * Setter for the keys property.
     *
     * @param keys
     *            The ref to invalidate
     */
    public void setRef(final String keys) {
        this.keys = keys;
    }

}

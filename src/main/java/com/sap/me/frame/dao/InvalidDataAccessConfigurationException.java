/*
 * Concrete subclass of the abstract DataAccessException that adds no fields or behaviour; its four
 * constructors mirror the parent's and forward the cause, format string and varargs parameters
 * unchanged up the chain.
 */
package com.sap.me.frame.dao;

public class InvalidDataAccessConfigurationException extends DataAccessException {
    private static final long serialVersionUID = -6267011588285473663L;

    /**
     * Instantiate the exception.
     */
    public InvalidDataAccessConfigurationException() {
    }

    public InvalidDataAccessConfigurationException(Throwable cause) {
        super(cause);
    }

    public InvalidDataAccessConfigurationException(String format, Object ... params) {
        super(format, params);
    }

    public InvalidDataAccessConfigurationException(Throwable cause, String format, Object ... params) {
        super(cause, format, params);
    }
}

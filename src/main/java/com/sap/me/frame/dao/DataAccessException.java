/*
 * Abstract base for data-access failures: each constructor hands its cause, format string and
 * parameters unchanged to AppRuntimeException, so only concrete subclasses such as
 * InvalidDataAccessConfigurationException can be thrown.
 */
package com.sap.me.frame.dao;

import com.zaltero.frame.utils.AppRuntimeException;

public abstract class DataAccessException extends AppRuntimeException {
    private static final long serialVersionUID = -1135752552752261774L;

    /**
     * Instantiate the exception.
     */
    public DataAccessException() {
    }

    public DataAccessException(Throwable cause) {
        super(cause);
    }

    public DataAccessException(String format, Object ... params) {
        super(format, params);
    }

    public DataAccessException(Throwable cause, String format, Object ... params) {
        super(cause, format, params);
    }
}

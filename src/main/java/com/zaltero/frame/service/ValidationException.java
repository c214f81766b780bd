package com.zaltero.frame.service;

import com.zaltero.frame.utils.AppRuntimeException;

/**
 * Thrown when a service, configuration or extension fails validation.
 */
public class ValidationException extends AppRuntimeException {

    private static final long serialVersionUID = 1L;

    public ValidationException(String message) {
        super(message);
    }

    public ValidationException(Throwable cause) {
        super(cause);
    }
}

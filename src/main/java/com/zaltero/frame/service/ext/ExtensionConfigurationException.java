package com.zaltero.frame.service.ext;

import com.zaltero.frame.utils.AppException;

/**
 * Thrown when an extension cannot be registered.
 */
public class ExtensionConfigurationException extends AppException {

    private static final long serialVersionUID = 1L;

    public ExtensionConfigurationException(String message) {
        super(message);
    }
}

package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error code 18653: the configuration file to import holds no entries.
 */
public class ConfigurationFileIsInvalidException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private final static int errorCode = 18653;
    private final String fileName;

    public ConfigurationFileIsInvalidException(String fileName) {
        super(errorCode, ConfigurationFileIsInvalidException.class.getName());
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

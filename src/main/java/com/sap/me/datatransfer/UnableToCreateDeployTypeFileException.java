package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

/**
 * The deploy file of the given type (for example "sda") for a transport could not be written; the
 * caller gives the error code.
 */
public class UnableToCreateDeployTypeFileException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private final String fileType;

    public UnableToCreateDeployTypeFileException(int errorCode, String fileType) {
        super(errorCode, UnableToCreateDeployTypeFileException.class.getName());
        this.fileType = fileType;
    }

    public String getFileType() {
        return fileType;
    }
}

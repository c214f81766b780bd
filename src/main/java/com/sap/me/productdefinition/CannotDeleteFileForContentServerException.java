package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when a file kept on a content server is to be deleted other than by a hard delete.
 */
public class CannotDeleteFileForContentServerException extends BusinessException {

    private static final long serialVersionUID = 1L;
    private static final int errorCode = 15590;
    private String fileName;

    public CannotDeleteFileForContentServerException() {
        super(errorCode, CannotDeleteFileForContentServerException.class.getName());
    }

    public CannotDeleteFileForContentServerException(String fileName) {
        super(errorCode);
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}

/*
 * A BusinessException built with error code 10009; its file type stays "CSV" and its file stays a
 * single space, since nothing in the class reassigns them.
 */
package com.sap.me.reasoncode.internal;

import com.sap.me.frame.domain.BusinessException;

public class CSVProcessingException extends BusinessException {

    private static final long serialVersionUID = 1L;

    private static final int errorCode = 10009;

    private String fileType = "CSV";

    public String getFileType() {
        return fileType;
    }

    public String getFile() {
        return file;
    }

    private String file = " ";

    public CSVProcessingException() {
        super(errorCode);
    }

}

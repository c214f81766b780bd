/*
 * Business exception with error code 18670 and its class name as key, optionally carrying the name
 * of a file.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotZipFileException extends BusinessException {

    private final static int errorCode = 18670;
    /**
     * Null after the no-argument constructor; getFileName returns whatever was last passed in or
     * set.
     */
    private String fileName = null; 

    public CannotZipFileException(){
        super(errorCode, CannotZipFileException.class.getName());
    }

    public CannotZipFileException(String file){
        super(errorCode, CannotZipFileException.class.getName());
        fileName = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String file) {
        fileName = file;
    }
}

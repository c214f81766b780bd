/*
 * Business exception with error code 18656 and its class name as key, optionally carrying the name
 * of a file.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotUnZipFileException extends BusinessException{

    private final static int errorCode = 18656;
    /**
     * Null after the no-argument constructor; getFileName returns whatever was last passed in or
     * set.
     */
    private String fileName = null; 

    public CannotUnZipFileException(){
        super(errorCode, CannotUnZipFileException.class.getName());
    }

    public CannotUnZipFileException(String file){
        super(errorCode, CannotUnZipFileException.class.getName());
        fileName = file;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String file) {
        fileName = file;
    }
}

/*
 * Exception with the fixed code 18660 that can also carry a file name, which stays null with the
 * no-argument constructor until setFileName is called.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class FileTooLargeException
    extends BusinessException
{

    private final static int errorCode = 18660;
    private String fileName = null;

    public FileTooLargeException() {
        super(errorCode, FileTooLargeException.class.getName());
    }

    public FileTooLargeException(String file) {
        super(errorCode, FileTooLargeException.class.getName());
        this.fileName = file;
    }
    
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String file) {
        this.fileName = file;
    }
}

/*
 * Business exception with error code 10001 that keeps a caller-supplied text in its own field,
 * returned by getException; the superclass receives only the code.
 */
package com.sap.me.integration;

import com.sap.me.frame.domain.BusinessException;

@SuppressWarnings("serial")
public class FileAttachmentExternalStorageException extends BusinessException {
	
    private String exception;
	
	public FileAttachmentExternalStorageException(String exception) {
        super(10001);
        this.exception = exception;
	}

	public String getException() {
		return exception;
	}

}

/*
 * Passes the fixed error code 15803 to BusinessException and keeps the directory and document
 * strings given to its constructor, unchanged, for its getters to return.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class PdfDirectoryNotWriteableException extends BusinessException {
	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 15803;
	
	private String pdfDirectory;
	
	private String document;
	
	public PdfDirectoryNotWriteableException(String pdfDirectory, String document) {
		super(errorCode);
		
		this.pdfDirectory = pdfDirectory;
		this.document = document;
	}
	
	public String getPdfDirectory() {
		return pdfDirectory;
	}
	
	public String getDocument() {
		return document;
	}
}

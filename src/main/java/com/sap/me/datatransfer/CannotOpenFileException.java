/*
 * Business exception with error code 18648 and its class name as key, optionally carrying the path
 * of a file.
 */
package com.sap.me.datatransfer;

import com.sap.me.frame.domain.BusinessException;

public class CannotOpenFileException extends BusinessException{
	
	private final static int errorCode = 18648;
    /**
     * Null unless the one-argument constructor or setFilePath supplies it.
     */
    private String filePath = null; 
    
	public CannotOpenFileException(){
		super(errorCode, CannotOpenFileException.class.getName());
	}
	
    public CannotOpenFileException(String filepath){
		super(errorCode, CannotOpenFileException.class.getName());
		this.filePath = filepath;
	}
    
	public String getFilePath() {
		return filePath;
	}
	public void setFilePath(String filepath) {
		this.filePath = filepath;
	}
}

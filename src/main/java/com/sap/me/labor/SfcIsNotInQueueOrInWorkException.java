/*
 * Business error 13300 holding SFC and operation references; the no-arg constructor leaves both
 * null, the two-argument one sets both, and setters can change either later.
 */
package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

public class SfcIsNotInQueueOrInWorkException extends BusinessException {
	private static final long serialVersionUID = 1L;
	public static final int errorCode = 13300;
	private String sfcRef;
	private String operationRef;

	public SfcIsNotInQueueOrInWorkException(){
		super(errorCode);
	}
	
	/**
	 * Both arguments are stored as given, with no null check.
	 */
	public SfcIsNotInQueueOrInWorkException(String sfc, String operation){
		super(errorCode);
		sfcRef = sfc;
		operationRef = operation;
	}
	
	public void setSfcRef(String sfc){
		sfcRef = sfc;
	}
	
	public String getSfcRef(){
		return sfcRef;
	}
	
	public void setOperationRef(String operation){
		operationRef = operation;
	}
	
	public String getOperationRef(){
		return operationRef;
	}
}

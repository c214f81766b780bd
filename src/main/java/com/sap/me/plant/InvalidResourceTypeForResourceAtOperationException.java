/*
 * Business error that names a resource and an operation; the no-argument constructor uses fixed
 * code 12222 and leaves both references null for the setters to fill, while the three-argument
 * constructor takes its code from the caller.
 */
package com.sap.me.plant;

import com.sap.me.frame.domain.BusinessException;

public class InvalidResourceTypeForResourceAtOperationException extends BusinessException{

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 12_222;

	private String resourceRef;
	private String operationRef;

	/** Creates a new instance of InvalidResourceTypeForResourceAtOperationException */
	public InvalidResourceTypeForResourceAtOperationException(){
		super(ERROR_CODE);
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	/** Creates a new instance of InvalidResourceTypeForResourceAtOperationException */
	public InvalidResourceTypeForResourceAtOperationException(int errorCode,String resourceRef,String operationRef){
		super(errorCode);
		this.resourceRef=resourceRef;
		this.operationRef=operationRef;
	}

	public void setResourceRef(String resourceRef) {
		this.resourceRef = resourceRef;
	}

	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

}

/*
 * Business exception with public code 13013, passed with this class's fully qualified name to
 * BusinessException. It can carry an operation, a resource and a resource type reference, each set
 * through the three-argument constructor or its own setter and read back by the catching code.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class InvalidResourceTypeForOperExecption extends BusinessException {

	private static final long serialVersionUID = -7894014386014039609L;

	public static final int errorCode = 13013;
	
	/**
	 * All three references start null and stay so after the no-argument constructor unless set
	 * individually.
	 */
	private String operationRef = null;
	private String resourceRef = null;
	private String resourceTypeRef = null;
	
	public InvalidResourceTypeForOperExecption() {
		super(errorCode, InvalidResourceTypeForOperExecption.class.getName());
	}
	
	public InvalidResourceTypeForOperExecption(String operationRef, String resourceRef, String resourceTypeRef) {
		// Chaining to the no-argument constructor keeps the code and class name passed to
		// BusinessException in one place; the three references are assigned only after that call
		// returns.
		this();
		this.operationRef = operationRef;
		this.resourceRef = resourceRef;
		this.resourceTypeRef = resourceTypeRef;
	}

	public String getOperationRef() {
		return operationRef;
	}

	public void setOperationRef(String operation) {
		this.operationRef = operation;
	}

	public String getResourceRef() {
		return resourceRef;
	}

	public void setResourceRef(String resource) {
		this.resourceRef = resource;
	}
	
	public String getResourceTypeRef() {
		return resourceTypeRef;
	}

	public void setResourceTypeRef(String resourceType) {
		this.resourceTypeRef = resourceType;
	}

}

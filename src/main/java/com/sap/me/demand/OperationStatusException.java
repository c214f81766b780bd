package com.sap.me.demand;

import com.sap.me.frame.domain.BusinessException;

/*
 * Signals that a shop order operation has invalid status
 */
public class OperationStatusException extends BusinessException {

	private static final String _classRevision_ = "$Revision$";
	
	// error code for Business exception
	private static final int errorCode = 14075;
	
	/**
	 * Both refs stay null when the no-argument constructor is used, so callers reading them must
	 * handle null.
	 */
	private String operationRef = null;
	private String routerRef = null;

	/**
	 * Instantiates a new operation status exception.
	 */
	public OperationStatusException() {
		// Passes the class name as a second argument to the superclass, besides the error code,
		// unlike most exceptions in this package.
		super(errorCode,OperationStatusException.class.getName());
	}

	/**
	 * Instantiates a new operation status exception.
	 *
	 * @param operationRef the operation ref
	 * @param routerRef the router ref
	 */
	public OperationStatusException(String operationRef, String routerRef) {
		// Same superclass call as the no-argument constructor; the refs are kept only in this
		// object's fields.
		super(errorCode, OperationStatusException.class.getName());		
		this.operationRef = operationRef;
		this.routerRef = routerRef;
	}

	/**
	 * Gets the operation ref.
	 *
	 * @return the operation ref
	 */
	public String getOperationRef() {
		return this.operationRef;
	}
	
	/**
	 * Sets the operation ref.
	 *
	 * @param operationRef the new operation ref
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}
	
	/**
	 * Gets the router ref.
	 *
	 * @return the router ref
	 */
	public String getRouterRef() {
		return this.routerRef;
	}
	
	/**
	 * Sets the router ref.
	 *
	 * @param routerRef the new router ref
	 */
	public void setRouterRef(String routerRef) {
		this.routerRef = routerRef;
	}
}

package com.sap.me.productdefinition;

import com.sap.me.frame.domain.BusinessException;

public class InvalidRouterOperationException extends BusinessException {

	private static final long serialVersionUID = -95815473505825166L;

	/** error code prefix **/
	private static final int ERR_CODE=14033;

	/**
	 * Package-private, so classes in this package can read or write these directly, bypassing the
	 * accessors. Both are null by default.
	 */
	String operationRef = null;
	String routerRef = null;

	public InvalidRouterOperationException() {
		super(ERR_CODE);
	}

	/**
	 * Operation comes first and router second. Both are plain strings, so swapped arguments are
	 * not caught by the compiler.
	 */
	public InvalidRouterOperationException(String operationRef,String routerRef) {
		super(ERR_CODE);
		this.operationRef = operationRef;
		this.routerRef = routerRef;
	}

	/**
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * @param operationRef the operationRef to set
	 */
	public void setOperationRef(String operationRef) {
		this.operationRef = operationRef;
	}

	/**
	 * @return the routerRef
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * @param routerRef the routerRef to set
	 */
	public void setRouterRef(String routerRef) {
		this.routerRef = routerRef;
	}
	
}

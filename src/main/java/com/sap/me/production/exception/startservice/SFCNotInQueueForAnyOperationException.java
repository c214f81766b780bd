/*
 * Business exception with code 13001 that stores an SFC and an operation string passed to its
 * two-argument constructor.
 */
package com.sap.me.production.exception.startservice;

import com.sap.me.frame.domain.BusinessException;

public class SFCNotInQueueForAnyOperationException extends BusinessException {

	/**
	 * Passed alone to BusinessException with no class name, unlike most exceptions in this
	 * package.
	 */
	private static final int ERR_CODE = 13001;

	private String sfc;
	private String operation;


	public SFCNotInQueueForAnyOperationException() {
		super(ERR_CODE);
	}

	public SFCNotInQueueForAnyOperationException(String sfc, String operation) {
		super(ERR_CODE);
		this.sfc = sfc;
		this.operation = operation;
	}

}

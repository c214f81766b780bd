/*
 * Checked business error for a container number that is already taken, carrying the fixed code
 * 10026 and optionally the duplicate number.
 */
package com.sap.me.container;

import com.sap.me.frame.domain.BusinessException;

/**
 * Business exception signalling that a container number already exists.
 * 
 */
public class DuplicatedContainerNumberException extends BusinessException {

	private static final long serialVersionUID = -546956744875643134L;
	/**
	 * Every constructor passes this code to BusinessException, so all instances share it; only
	 * message, cause and number differ.
	 */
	private static final int ERR_CODE = 10026;
	private String containerNumber;

	/**
	 * Leaves containerNumber null; use another constructor or setContainerNumber when the
	 * duplicate number is known.
	 */
	public DuplicatedContainerNumberException() {
		super(ERR_CODE);
	}

	public DuplicatedContainerNumberException(String containerNumber) {
		super(ERR_CODE);
		this.containerNumber = containerNumber;
	}

	public DuplicatedContainerNumberException(String traceMessage,
			String containerNumber) {
		super(ERR_CODE, traceMessage);
		this.containerNumber = containerNumber;
	}

	public DuplicatedContainerNumberException(Throwable cause,
			String containerNumber) {
		super(ERR_CODE, cause);
		this.containerNumber = containerNumber;
	}

	public DuplicatedContainerNumberException(String traceMessage,
			Throwable cause, String containerNumber) {
		super(ERR_CODE, traceMessage, cause);
		this.containerNumber = containerNumber;
	}

	/**
	 * @return Returns the containerNumber.
	 */
	public String getContainerNumber() {
		return containerNumber;
	}

	/**
	 * @param containerNumber
	 *            The containerNumber to set.
	 */
	public void setContainerNumber(String containerNumber) {
		this.containerNumber = containerNumber;
	}
}

package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
* Thrown when an SFC does not have enough quantity in work by the owner
*/
public class NotEnoughQuantityInWorkByOwnerException extends BusinessException {

	private static final long serialVersionUID = 1L;
	
	private static final int errorCode = 13195;
	private String sfcRef;

	/**
	 * Leaves sfcRef null; use the String constructor or setSfcRef once the SFC is known.
	 */
	public NotEnoughQuantityInWorkByOwnerException() {
		super(errorCode);
	}

	/**
	 * Construct the exception with the SFC reference
	 * 
	 * @param sfcRef
	 */
	public NotEnoughQuantityInWorkByOwnerException(String sfcRef) {
		// Both constructors report the same error code.
		super(errorCode);

		this.sfcRef = sfcRef;
	}

	/**
	 * Accessor for the SFC Reference
	 * 
	 * @return String
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Modifier for the sfcRef
	 * 
	 * @param sfcRef
	 */
	public void setSfcRef(String sfcRef) {
		this.sfcRef = sfcRef;
	}
}

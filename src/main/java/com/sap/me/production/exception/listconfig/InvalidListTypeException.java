/*
 * Business exception with fixed code 19827 that can carry the offending list type string, given at
 * construction or set afterwards.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class InvalidListTypeException extends BusinessException {

	private static final int ERROR_CODE = 19827;
	private static final long serialVersionUID = 1L;

	/**
	 * Null when built with the no-argument constructor and not set later.
	 */
	private String listType = null;

	public String getListType() {
		return listType;
	}

	public void setListType(String listType) {
		this.listType = listType;
	}

	public InvalidListTypeException(String listType) {
		super(ERROR_CODE);
		this.listType = listType;

	}

	public InvalidListTypeException() {
		super(ERROR_CODE);
	}

}

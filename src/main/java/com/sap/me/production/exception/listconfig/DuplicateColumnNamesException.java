/*
 * Business exception with fixed code 19823 that can carry the ID of the column concerned, given at
 * construction or set later.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateColumnNamesException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the no-argument constructor is used and no setter call follows.
	 */
	private String columnID = null;
	private static final int ERROR_CODE = 19823;

	public DuplicateColumnNamesException(String columnID) {
		super(ERROR_CODE);
		this.columnID = columnID;
	}

	public DuplicateColumnNamesException() {
		super(ERROR_CODE);
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

}

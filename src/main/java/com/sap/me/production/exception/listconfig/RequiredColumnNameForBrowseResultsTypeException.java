/*
 * Business exception with fixed code 19828 and an optional column ID, supplied to the constructor
 * or set later for the catching code.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class RequiredColumnNameForBrowseResultsTypeException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when the no-argument constructor is used and the setter is never called.
	 */
	private String columnID = null;
	private static final int ERROR_CODE = 19828;

	public RequiredColumnNameForBrowseResultsTypeException(String columnID) {
		super(ERROR_CODE);
		this.columnID = columnID;
	}

	public RequiredColumnNameForBrowseResultsTypeException() {
		super(ERROR_CODE);
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

}

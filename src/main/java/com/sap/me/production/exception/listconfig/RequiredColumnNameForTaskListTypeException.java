/*
 * Business exception with fixed code 12030 that can carry a column ID, given at construction or
 * set later, for the catching code to read.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

/**
 * 12030
 * 
 *
 */
public class RequiredColumnNameForTaskListTypeException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Null when built with the no-argument constructor and not set through setColumnID.
	 */
	private String columnID = null;
	private static final int ERROR_CODE = 12030;

	public RequiredColumnNameForTaskListTypeException() {
		super(ERROR_CODE);
	}

	public RequiredColumnNameForTaskListTypeException(String columnID) {
		super(ERROR_CODE);
		this.columnID = columnID;
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

}

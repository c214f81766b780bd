/*
 * Business exception with fixed code 19825 that can also carry a column ID. The ID is given to the
 * constructor or set later through the setter, for the catching code to read back.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class ColumnNameSequenceMustBeFirstException extends BusinessException {

	private static final int ERROR_CODE = 19825;
	private static final long serialVersionUID = 1L;

	/**
	 * Stays null when the no-argument constructor is used and setColumnID is never called.
	 */
	private String columnID = null;

	public ColumnNameSequenceMustBeFirstException(String columnID) {
		super(ERROR_CODE);
		this.columnID = columnID;
	}

	public ColumnNameSequenceMustBeFirstException() {
		super(ERROR_CODE);
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

}

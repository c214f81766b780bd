/*
 * Business exception reporting the fixed code 19826 to BusinessException, with an optional column
 * ID readable through its getter.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class ColumnNameSequenceMustBeSecondException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * Null unless given to the two-argument constructor or assigned afterwards through
	 * setColumnID.
	 */
	private String columnID = null;
	private static final int ERROR_CODE = 19826;

	public ColumnNameSequenceMustBeSecondException(int errorCode, String columnID) {
		super(ERROR_CODE);
		this.columnID = columnID;
	}

	public ColumnNameSequenceMustBeSecondException() {
		super(ERROR_CODE);
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

}

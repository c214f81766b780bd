/*
 * Business exception with fixed code 12996 and an optional column ID that the catching code can
 * read back.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateSortOrderValuesException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private String columnID = null;
	private static final int ERROR_CODE = 12996;

	public DuplicateSortOrderValuesException(String columnID) {
		// Unlike the other list-configuration exceptions here, it also passes this class's fully
		// qualified name to BusinessException along with the code, and both constructors do so.
		super(ERROR_CODE, DuplicateSortOrderValuesException.class.getName());
		this.columnID = columnID;
	}

	public DuplicateSortOrderValuesException() {
		super(ERROR_CODE, DuplicateSortOrderValuesException.class.getName());
	}

	public String getColumnID() {
		return columnID;
	}

	public void setColumnID(String columnID) {
		this.columnID = columnID;
	}

}

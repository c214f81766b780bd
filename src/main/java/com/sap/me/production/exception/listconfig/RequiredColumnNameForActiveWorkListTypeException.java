/*
 * Business exception with fixed code 19822 that can carry a column ID, stored as given and read
 * back through getColumn.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

/**
 * 19822
 * 
 *
 */
public class RequiredColumnNameForActiveWorkListTypeException extends BusinessException {

	private static final long serialVersionUID = 7965413387736466416L;

	/**
	 * Exposed through getColumn and setColumn rather than getColumnID and setColumnID, unlike the
	 * sibling list-configuration exceptions, so callers must use these names.
	 */
	private String columnID = null;
	private static final int ERROR_CODE = 19822;

	public RequiredColumnNameForActiveWorkListTypeException() {
		super(ERROR_CODE);
	}

	public RequiredColumnNameForActiveWorkListTypeException(String column) {
		super(ERROR_CODE);
		this.columnID = column;
	}

	public String getColumn() {
		return columnID;
	}

	public void setColumn(String column) {
		this.columnID = column;
	}

}

/*
 * Business exception that carries only the fixed error code 19820, which it hands to
 * BusinessException on construction, and holds no other data.
 */
package com.sap.me.production.exception.listconfig;

import com.sap.me.frame.domain.BusinessException;

public class ColumnNameMissingException extends BusinessException {

	private static final int ERROR_CODE = 19820;
	private static final long serialVersionUID = 1L;

	public ColumnNameMissingException() {
		super(ERROR_CODE);
	}

}

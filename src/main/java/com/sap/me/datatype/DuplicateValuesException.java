/*
 * Business error with a fixed code that records a name. The field has no setter, so it is fixed at
 * construction.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DuplicateValuesException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private static final int DUBLICATE_VALUE_ERROR = 19964;
	private String name = null;

	public DuplicateValuesException(String name) {
		super(DUBLICATE_VALUE_ERROR);
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

package com.sap.me.production;

import com.sap.me.frame.domain.BusinessException;

/**
 * Thrown when an assembly data field that the component requires has no value.
 */
public class AssemblyDataFieldRequiredException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private static final int ERROR_CODE = 13518;

	private String fieldName;

	public AssemblyDataFieldRequiredException() {
		super(ERROR_CODE);
	}

	public AssemblyDataFieldRequiredException(String fieldName) {
		super(ERROR_CODE);
		this.fieldName = fieldName;
	}

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}

/*
 * Business error with one fixed code that records a name and a value for a data type. The four
 * constructors differ only in whether a trace message and a cause are passed to the base
 * exception.
 */
package com.sap.me.datatype;

import com.sap.me.frame.domain.BusinessException;

public class DataTypeNotFoundException extends BusinessException {

	private static final long serialVersionUID = 1L;

	private String name;
	private String value;

	public String getName() {
		return this.name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Shared by every constructor, so all variants report the same code.
	 */
	private static final int ERR_CODE = 12103;

	public DataTypeNotFoundException(String name, String value) {
		super(ERR_CODE);
		this.name = name;
		this.value = value;
	}

	public DataTypeNotFoundException(String traceMessage, Throwable cause, String name, String value) {
		super(ERR_CODE, traceMessage, cause);
		this.name = name;
		this.value = value;
	}

	public DataTypeNotFoundException(String traceMessage, String name, String value) {
		super(ERR_CODE, traceMessage);
		this.name = name;
		this.value = value;
	}

	public DataTypeNotFoundException(Throwable cause, String name, String value) {
		super(ERR_CODE, cause);
		this.name = name;
		this.value = value;
	}
}

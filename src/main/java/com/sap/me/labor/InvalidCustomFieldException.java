package com.sap.me.labor;

import com.sap.me.frame.domain.BusinessException;

/**
 * Error 18418: a custom field of the labor rule is not valid. NAME is the label of the field, VALUE the value given.
 */
public class InvalidCustomFieldException extends BusinessException {
	private static final long serialVersionUID = 1L;

	public static final int ERR_CODE = 18418;

	private String name;
	private String value;

	public InvalidCustomFieldException() {
		super(ERR_CODE);
	}

	public InvalidCustomFieldException(String name, String value) {
		super(ERR_CODE);
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}

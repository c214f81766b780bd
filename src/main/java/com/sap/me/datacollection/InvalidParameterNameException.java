/*
 * Business exception for an invalid parameter name. It carries a fixed error code, the offending
 * name, the field to focus and the rejected value.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

/**
 * Exception thrown to indicate that parameter name is invalid.
 * 
 * 
 */
public class InvalidParameterNameException extends BusinessException {

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 12901;

	private String name = null;
	private String focusField = null;
	/**
	 * The rejected value is typed Object so input of any kind can be reported. It stays null when
	 * not given or when the no-argument constructor is used.
	 */
	private Object value = null;

	public InvalidParameterNameException() {
		super(InvalidParameterNameException.errorCode);
	}

	public InvalidParameterNameException(final String name,
			final String focusField, final Object value) {
		super(InvalidParameterNameException.errorCode);
		this.name = name;
		this.focusField = focusField;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public String getFocusField() {
		return focusField;
	}

	public void setFocusField(final String focusField) {
		this.focusField = focusField;
	}

	public Object getValue() {
		return value;
	}

	public void setValue(final Object value) {
		this.value = value;
	}

}

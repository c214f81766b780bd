package com.sap.me.frame.domain;

/**
 * Exception which indicates missing value.
 * 
 * 
 */
public class RequiredValueValidationException extends FieldValidationException {
	private static final long serialVersionUID = 1L;

	private static final int REQUIRED_VALUE_ERROR = 12001;

	/**
	 * Creates new instance of RequiredValueValidationException
	 * 
	 * @param field
	 *            field name
	 * @param value
	 *            field value
	 * @param forClass
	 *            domain class, where field exists.
	 */
	public RequiredValueValidationException(String field, String value,
			Class forClass) {
		// The code is always the fixed required-value code. Callers cannot choose another.
		super(REQUIRED_VALUE_ERROR, field, value, forClass);
	}

	/**
	 * Returns the given name at the constructor.
	 * 
	 * @return name
	 */
	public String getName() {
		// Same value as getField, under the name getName.
		return getField();
	}
}

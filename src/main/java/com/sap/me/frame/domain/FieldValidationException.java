package com.sap.me.frame.domain;

/**
 * Exception which indicates validation error of the specified field value.
 * 
 * 
 */
public class FieldValidationException extends BusinessValidationException {
	private static final long serialVersionUID = 1L;
	private String field;
	private String value;
	private Class forClass;

	/**
	 * Creates new instance of FieldValidationException
	 * 
	 * @param errorCode
	 *            error code number
	 * @param field
	 *            field name
	 * @param value
	 *            field value
	 * @param forClass
	 *            domain object class to which field is belonged
	 */
	public FieldValidationException(int errorCode, String field, String value,
			Class forClass) {
		// The message is String.valueOf(forClass) followed directly by the field name. A null
		// class gives the text "null" instead of failing.
		super(errorCode, String.valueOf(forClass) + field);
		// value is kept as a string form, not the raw field object.
		this.field = field;
		this.value = value;
		this.forClass = forClass;
	}

	/**
	 * Returns field name
	 * 
	 * @return field name
	 */
	public String getField() {
		return field;
	}

	/**
	 * Returns field value.
	 * 
	 * @return field value.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Returns object class to which field is belonged.
	 * 
	 * @return object class to which field is belonged.
	 */
	public Class getForClass() {
		return forClass;
	}
}

package com.sap.me.frame.domain;

/**
 * Exception which indicates field invalidity error.
 * 
 * 
 */
public class InvalidFieldException extends BusinessException {
	private static final long serialVersionUID = 1L;
	private String field;
	private Class forClass;
	private String value;
	private static final int ERR_INVALID_FIELD = 10011;

	/**
	 * Creates new instance of InvalidFieldException
	 * 
	 * @param field
	 *            field name
	 * @param forClass
	 *            domain object class to which field is belonged
	 */
	public InvalidFieldException(String field, Class forClass) {
		// This path passes this exception's own class name as the message. The error-code
		// constructor passes none.
		super(ERR_INVALID_FIELD, InvalidFieldException.class.getName());
		this.field = field;
		this.forClass = forClass;
	}

	/**
	 * Creates new instance of InvalidFieldException
	 * 
	 * @param field
	 *            field name
	 * @param forClass
	 *            domain object class to which field is belonged
	 * @param value
	 *            value of field
	 */
	public InvalidFieldException(String field, Class forClass, String value) {
		// Code and message stay the same as in the two-argument form. Only value is added.
		this(field, forClass);
		this.value = value;
	}

	/**
	 * Creates new instance of InvalidFieldException
	 * 
	 * @param errorCode
	 *            error code
	 * @param field
	 *            field name
	 * @param forClass
	 *            domain object class to which field is belonged
	 */
	public InvalidFieldException(int errorCode, String field, Class forClass) {
		// The caller chooses the code. value stays null until setValue is called.
		super(errorCode);
		this.field = field;
		this.forClass = forClass;
	}

	/**
	 * Returns object class to which field is belonged.
	 * 
	 * @return object class to which field is belonged.
	 */
	public Class getForClass() {
		return forClass;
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
	 * The field as the text of 10011 names it (COL).
	 */
	public String getCol() {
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
	 * Sets value of the field.
	 * 
	 * @param value
	 *            field value
	 */
	public void setValue(String value) {
		// Only one constructor takes a value, so this lets it be filled in later.
		this.value = value;
	}

}

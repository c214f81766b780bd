/*
 * Reports a value that failed a pattern check, always under error code 1011; KeyFieldValidator
 * attaches the found characters and the disallowed-character text through the setters before
 * throwing.
 */
package com.sap.me.frame.domain;

public class PatternValidationException extends FieldValidationException
{
	private static final long serialVersionUID = 1L;

	public static int ERR_CODE = 1011;

	private String chars;
	private String name;
	private String badChars;

	public PatternValidationException( String field, String value, Class forClass )
	{
		super( ERR_CODE, field, value, forClass );
	}

	public String getChars()
	{
		return chars;
	}

	public void setChars( String chars )
	{
		this.chars = chars;
	}

	/**
	 * Returns the field name that the constructor handed to the superclass.
	 */
	public String getName()
	{
		return getField();
	}

	public String getBadChars()
	{
		return badChars;
	}

	public void setBadChars( String badChars )
	{
		this.badChars = badChars;
	}

}

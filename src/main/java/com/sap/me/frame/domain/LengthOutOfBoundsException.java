/*
 * Reports a field value whose length crossed a bound; the error code tells which bound, bounds
 * holds it, and getLength derives the length from the stored value, giving 0 when it is null.
 */
package com.sap.me.frame.domain;

/**
 * When value's length is greater or lesser than the Annotation bound.
 * 
 */
public class LengthOutOfBoundsException extends FieldValidationException
{

	private static final long serialVersionUID = 1L;

	private long bounds;
	public static int EXCEED_MAX_LENGTH_ERROR = 12032;
	public static int BELOW_MIN_LENGTH_ERROR = 12033;

	public LengthOutOfBoundsException( int errorCode, String field, String value, Class forClass, long bounds )
	{
		super( errorCode, field, value, forClass );
		this.bounds = bounds;
	}

	public int getLength()
	{
		String val = getValue();
		return val == null ? 0 : val.length();
	}

	public long getBounds()
	{
		return bounds;
	}

}

package com.sap.me.frame.gui.clm;

/**
 * Thrown when a layout expression or a constraint resource can't be parsed.
 */
@SuppressWarnings("serial")
public class ParseException extends Exception
{
	public ParseException()
	{
		super();
	}

	public ParseException(String message)
	{
		super(message);
	}
}

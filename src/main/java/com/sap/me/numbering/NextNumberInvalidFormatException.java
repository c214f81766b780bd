/*
 * Business exception with a fixed error code that carries a format string.
 */
package com.sap.me.numbering;

import com.sap.me.frame.domain.BusinessException;

public class NextNumberInvalidFormatException extends BusinessException 
{
	private static final String _classRevision_ = "$Revision$";
	private static final int errorCode = 15901;
	private String format;
	
	/**
	 * Protected, so callers outside the package and subclasses must supply a format; this path
	 * passes no class name and leaves format null.
	 */
	protected NextNumberInvalidFormatException()
	{
		super(errorCode);
	}

	public NextNumberInvalidFormatException(String format)
	{
		super(errorCode, NextNumberInvalidFormatException.class.getName());
		this.format = format;
	}

	public String getFormat()
	{
		return format;
	}

	public void setFormat(String formatString)
	{
		this.format = formatString;
	}

}

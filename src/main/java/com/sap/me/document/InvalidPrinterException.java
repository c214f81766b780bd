/*
 * Business exception with error code 12101 that holds the printer name; the constructor overwrites
 * the empty default, even with null.
 */
package com.sap.me.document;

import com.sap.me.frame.domain.BusinessException;

public class InvalidPrinterException extends BusinessException
{
	private static final long serialVersionUID = 1L;

	private String name = "";

	public InvalidPrinterException(String name)
	{
		super(12101);
		this.name = name;
	}

	public String getName()
	{
		return name;
	}

}

package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidInputValueException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 12022;
	private String name;
	private String reason;

	public InvalidInputValueException()
	{
		super(errorCode);
	}

	public InvalidInputValueException(String name, String reason)
	{
		super(errorCode);
		this.name = name;
		this.reason = reason;
	}

	public String getName()
	{
		return name;
	}

	public String getReason()
	{
		return reason;
	}
}

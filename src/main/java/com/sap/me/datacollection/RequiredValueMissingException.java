package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class RequiredValueMissingException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19101;
	private String name;

	public RequiredValueMissingException()
	{
		super(errorCode);
	}

	public RequiredValueMissingException(String name)
	{
		super(errorCode);
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}

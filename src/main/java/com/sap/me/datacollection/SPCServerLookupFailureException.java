package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class SPCServerLookupFailureException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19694;
	private String service;

	public SPCServerLookupFailureException()
	{
		super(errorCode);
	}

	public SPCServerLookupFailureException(String service)
	{
		super(errorCode);
		this.service = service;
	}

	public String getService()
	{
		return service;
	}
}

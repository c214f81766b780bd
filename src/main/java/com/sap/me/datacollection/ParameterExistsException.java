package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class ParameterExistsException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19698;

	public ParameterExistsException()
	{
		super(errorCode);
	}
}

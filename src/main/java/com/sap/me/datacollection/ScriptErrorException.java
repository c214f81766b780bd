package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class ScriptErrorException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 16031;
	private String errorMsg;
	private String description;

	public ScriptErrorException()
	{
		super(errorCode);
	}

	public ScriptErrorException(String errorMsg, String description)
	{
		super(errorCode);
		this.errorMsg = errorMsg;
		this.description = description;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public String getDescription()
	{
		return description;
	}
}

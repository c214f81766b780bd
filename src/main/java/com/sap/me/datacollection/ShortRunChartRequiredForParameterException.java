package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class ShortRunChartRequiredForParameterException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19692;
	private String parameter;

	public ShortRunChartRequiredForParameterException()
	{
		super(errorCode);
	}

	public ShortRunChartRequiredForParameterException(String parameter)
	{
		super(errorCode);
		this.parameter = parameter;
	}

	public String getParameter()
	{
		return parameter;
	}
}

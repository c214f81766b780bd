package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class StandardChartRequiredForParameterException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19691;
	private String parameter;

	public StandardChartRequiredForParameterException()
	{
		super(errorCode);
	}

	public StandardChartRequiredForParameterException(String parameter)
	{
		super(errorCode);
		this.parameter = parameter;
	}

	public String getParameter()
	{
		return parameter;
	}
}

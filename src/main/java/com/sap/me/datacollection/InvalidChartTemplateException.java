package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class InvalidChartTemplateException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19695;
	private String chartTemplate;

	public InvalidChartTemplateException()
	{
		super(errorCode);
	}

	public InvalidChartTemplateException(String chartTemplate)
	{
		super(errorCode);
		this.chartTemplate = chartTemplate;
	}

	public String getChartTemplate()
	{
		return chartTemplate;
	}
}

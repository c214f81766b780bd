package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class SPCShortRunChartRequiredException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19696;
	private String chart;

	public SPCShortRunChartRequiredException()
	{
		super(errorCode);
	}

	public SPCShortRunChartRequiredException(String chart)
	{
		super(errorCode);
		this.chart = chart;
	}

	public String getChart()
	{
		return chart;
	}
}

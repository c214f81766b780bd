package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class SPCNonShortRunChartRequiredException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19697;
	private String chart;

	public SPCNonShortRunChartRequiredException()
	{
		super(errorCode);
	}

	public SPCNonShortRunChartRequiredException(String chart)
	{
		super(errorCode);
		this.chart = chart;
	}

	public String getChart()
	{
		return chart;
	}
}

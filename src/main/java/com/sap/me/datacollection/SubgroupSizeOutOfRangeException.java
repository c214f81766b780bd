package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class SubgroupSizeOutOfRangeException extends BusinessException
{

	private static final long serialVersionUID = 1001L;
	private static final int errorCode = 19690;
	private String min;
	private String max;

	public SubgroupSizeOutOfRangeException()
	{
		super(errorCode);
	}

	public SubgroupSizeOutOfRangeException(String min, String max)
	{
		super(errorCode);
		this.min = min;
		this.max = max;
	}

	public String getMin()
	{
		return min;
	}

	public String getMax()
	{
		return max;
	}
}

/*
 * Business exception that always carries one fixed error code, plus an optional chart string and
 * cause; the chart string can be set at construction or later through setChart.
 */
package com.sap.me.datacollection;

import com.sap.me.frame.domain.BusinessException;

public class SpcChartNotFoundException 
extends BusinessException
{
	private static final long serialVersionUID = 1001L;
	private static final int ERROR_CODE = 19669;
	/**
	 * Stays null after the no-argument constructor until setChart is called.
	 */
	private String chart = null;

	public SpcChartNotFoundException() {
		super(ERROR_CODE);
	}

	public SpcChartNotFoundException(String chart) {
		super(ERROR_CODE);
		this.chart = chart;
	}

	public SpcChartNotFoundException(String chart, Throwable cause) {
		super(ERROR_CODE, cause);
		this.chart = chart;
	}

	public String getChart() {
		return chart;
	}

	public void setChart(String chart) {
		this.chart = chart;
	}


}

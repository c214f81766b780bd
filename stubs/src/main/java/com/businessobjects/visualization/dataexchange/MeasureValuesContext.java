/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange;

import com.businessobjects.visualization.dataexchange.definition.MeasureValues;

public class MeasureValuesContext {

	private final MeasureValues measureValues;
	private final double value;

	public MeasureValuesContext(MeasureValues measureValues, double value) {
		this.measureValues = measureValues;
		this.value = value;
	}

	public double getValue() {
		return value;
	}

	public MeasureValues getMeasureValues() {
		return measureValues;
	}
}

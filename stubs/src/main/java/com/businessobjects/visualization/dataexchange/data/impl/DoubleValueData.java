/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.data.impl;

/** The values of a measure, by one, two or three axes. */
public class DoubleValueData {

	private final Object values;

	public DoubleValueData(double[] values) {
		this.values = values;
	}

	public DoubleValueData(double[][] values) {
		this.values = values;
	}

	public DoubleValueData(double[][][] values) {
		this.values = values;
	}

	public Object getValues() {
		return values;
	}
}

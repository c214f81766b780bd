/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange;

/** The data an area of a rendered chart stands for: its positions on the axes, its labels and measures. */
public class DataContext {

	private final int[] axisIndexes;
	private final DimensionLabelsContext[] dimensionLabelsContexts;
	private final MeasureValuesContext[] measureValuesContexts;

	public DataContext() {
		this(new int[0], new DimensionLabelsContext[0], new MeasureValuesContext[0]);
	}

	public DataContext(int[] axisIndexes, DimensionLabelsContext[] dimensionLabelsContexts, MeasureValuesContext[] measureValuesContexts) {
		this.axisIndexes = axisIndexes;
		this.dimensionLabelsContexts = dimensionLabelsContexts;
		this.measureValuesContexts = measureValuesContexts;
	}

	public int[] getAxisIndexes() {
		return axisIndexes;
	}

	public DimensionLabelsContext[] getDimensionLabelsContexts() {
		return dimensionLabelsContexts;
	}

	public MeasureValuesContext[] getMeasureValuesContexts() {
		return measureValuesContexts;
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

public class VisuDouble extends VisuObject {

	private final double value;

	public VisuDouble(double value) {
		this.value = value;
	}

	public double doubleValue() {
		return value;
	}

	public VisuObjectType getType() {
		return VisuObjectType.DOUBLE;
	}

	public String toString() {
		return String.valueOf(value);
	}
}

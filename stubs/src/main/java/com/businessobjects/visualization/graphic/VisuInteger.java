/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

public class VisuInteger extends VisuObject {

	private final int value;

	public VisuInteger(int value) {
		this.value = value;
	}

	public int intValue() {
		return value;
	}

	public VisuObjectType getType() {
		return VisuObjectType.INTEGER;
	}

	public String toString() {
		return String.valueOf(value);
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

public final class VisuBool extends VisuObject {

	public static final VisuBool TRUE = new VisuBool(true);
	public static final VisuBool FALSE = new VisuBool(false);

	private final boolean value;

	private VisuBool(boolean value) {
		this.value = value;
	}

	public boolean booleanValue() {
		return value;
	}

	public VisuObjectType getType() {
		return VisuObjectType.BOOL;
	}

	public String toString() {
		return String.valueOf(value);
	}
}

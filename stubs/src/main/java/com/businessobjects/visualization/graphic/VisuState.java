/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

/** A property value chosen among named states ("3d", "fixedvalue", ...). */
public class VisuState extends VisuObject {

	private final String id;

	public VisuState(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public VisuObjectType getType() {
		return VisuObjectType.STATE;
	}

	public String toString() {
		return id;
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

/** A property value of a chart. */
public abstract class VisuObject {

	public abstract VisuObjectType getType();
}

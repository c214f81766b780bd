/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

public enum VisuObjectType {
	BOOL, COLOR, DOUBLE, FONT, INTEGER, RGBA, STATE, STRING
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

import com.businessobjects.visualization.graphic.resource.GraphicResourcePalette;

/** The colours of a chart, from a palette resource. */
public class Palette {

	private final GraphicResourcePalette resource;

	public Palette(GraphicResourcePalette resource) {
		this.resource = resource;
	}

	public GraphicResourcePalette getResource() {
		return resource;
	}
}

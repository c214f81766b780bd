/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic.resource;

/** A palette: its colours are read from the resource path given. */
public class GraphicResourcePalette extends GraphicResource {

	private final String path;

	public GraphicResourcePalette(String id, String name, String path) {
		super(id, name);
		this.path = path;
	}

	public String getPath() {
		return path;
	}

	public GraphicResourceType getType() {
		return GraphicResourceType.PALETTE;
	}
}

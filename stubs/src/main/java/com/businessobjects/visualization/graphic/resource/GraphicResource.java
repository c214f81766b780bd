/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic.resource;

/** A resource charts share (a palette, ...), by type and id. */
public abstract class GraphicResource {

	private final String id;
	private final String name;

	protected GraphicResource(String id, String name) {
		this.id = id;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public abstract GraphicResourceType getType();
}

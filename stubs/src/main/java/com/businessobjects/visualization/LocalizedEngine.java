/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization;

import com.businessobjects.visualization.dataexchange.definition.DataDescriptor;
import com.businessobjects.visualization.graphic.resource.GraphicResource;

import java.util.Map;

public class LocalizedEngine {

	private final Map<String, GraphicResource> resources;

	LocalizedEngine(Map<String, GraphicResource> resources) {
		this.resources = resources;
	}

	public GraphicInstance getGraphicInstance(String graphicId) {
		return new GraphicInstance(graphicId, resources);
	}

	public GraphicInstance getGraphicInstance(DataDescriptor descriptor) {
		GraphicInstance instance = new GraphicInstance("businessgraphics/xy", resources);
		instance.setDataDescriptor(descriptor);
		return instance;
	}
}

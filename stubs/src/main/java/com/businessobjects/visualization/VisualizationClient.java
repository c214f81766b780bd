/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization;

import com.businessobjects.visualization.graphic.resource.GraphicResource;

import java.util.LinkedHashMap;
import java.util.Map;

public class VisualizationClient {

	private final Map<String, GraphicResource> resources = new LinkedHashMap<String, GraphicResource>();

	public VisualizationClient(VisualizationEngine engine) {
	}

	public void addResource(GraphicResource resource) {
		resources.put(resource.getType() + ":" + resource.getId(), resource);
	}

	public LocalizedEngine getLocalizedEngine(Object locale) {
		return new LocalizedEngine(resources);
	}
}

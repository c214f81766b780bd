/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

import java.util.LinkedHashMap;
import java.util.Map;

/** Property values to start a chart from, by "region#property". */
public class VisuTemplate {

	private final String id;
	private final Map<String, VisuObject> settings = new LinkedHashMap<String, VisuObject>();

	public VisuTemplate(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public Map<String, VisuObject> getSettings() {
		return settings;
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * The chart templates read: each read document holds lines id.region#property=value (a value is kept as
 * a string property value).
 */
public class VisuTemplateManager {

	private final Map<String, VisuTemplate> templates = new HashMap<String, VisuTemplate>();

	public void read(InputStream in) {
		Properties lines = new Properties();
		try {
			lines.load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		for (String key : lines.stringPropertyNames()) {
			int dot = key.indexOf('.');
			if (dot > 0 && key.indexOf('#') > dot) {
				String id = key.substring(0, dot);
				VisuTemplate template = templates.get(id);
				if (template == null) {
					template = new VisuTemplate(id);
					templates.put(id, template);
				}
				template.getSettings().put(key.substring(dot + 1), new VisuString(lines.getProperty(key)));
			}
		}
	}

	public VisuTemplate get(String id) {
		return templates.get(id);
	}
}

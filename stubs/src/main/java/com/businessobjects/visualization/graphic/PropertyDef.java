/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

public class PropertyDef {

	private final String id;

	PropertyDef(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return id;
	}

	/** The sub-properties (none in this model). */
	public PropertyDef[] getProperties() {
		return new PropertyDef[0];
	}

	/** The sub-properties of a state of the property (none in this model). */
	public PropertyDef[] getProperties(String stateId) {
		return new PropertyDef[0];
	}
}

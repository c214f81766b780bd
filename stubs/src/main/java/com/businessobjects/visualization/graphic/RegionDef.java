/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

import java.util.LinkedHashMap;
import java.util.Map;

public class RegionDef {

	private final String id;
	private final Map<String, RegionDef> regions = new LinkedHashMap<String, RegionDef>();
	private final Map<String, PropertyDef> properties = new LinkedHashMap<String, PropertyDef>();

	RegionDef(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public RegionDefType getType() {
		return RegionDefType.STATIC;
	}

	RegionDef child(String childId) {
		RegionDef child = regions.get(childId);
		if (child == null) {
			child = new RegionDef(childId);
			regions.put(childId, child);
		}
		return child;
	}

	public RegionDef[] getRegions() {
		return regions.values().toArray(new RegionDef[0]);
	}

	public PropertyDef getProperty(String propertyId) {
		PropertyDef property = properties.get(propertyId);
		if (property == null) {
			property = new PropertyDef(propertyId);
			properties.put(propertyId, property);
		}
		return property;
	}

	public PropertyDef[] getProperties() {
		return properties.values().toArray(new PropertyDef[0]);
	}
}

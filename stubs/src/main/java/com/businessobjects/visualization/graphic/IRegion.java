/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

import com.businessobjects.visualization.dataexchange.DataContext;

import java.util.LinkedHashMap;
import java.util.Map;

/** A region of a chart: shown or not, its properties, and the data and area it stands for. */
public interface IRegion extends IGraphicNode {

	RegionDef getRegionDef();

	VisuBool getValue();

	void setValue(VisuBool value);

	IProperty getProperty(String propertyId);

	void setPropertyValue(String propertyId, VisuObject value);

	void setPropertyValue(String propertyId, String value);

	DataContext getDataContext();

	RegionCoordinates[] getRegionCoordinates();

	/** The name of a data region ("Bar chart", "Sector"); a static region answers its id. */
	String getName();

	/** Whether the region stands for data (one per value) rather than a part of the chart. */
	boolean isDynamic();

	/** The position of a data region among those of its kind. */
	int getIndex();
}

final class Region implements IRegion {

	private final RegionDef def;
	private VisuBool value = VisuBool.TRUE;
	private final Map<String, VisuObject> properties = new LinkedHashMap<String, VisuObject>();

	Region(RegionDef def) {
		this.def = def;
	}

	public String getId() {
		return def.getId();
	}

	public RegionDef getDef() {
		return def;
	}

	public RegionDef getRegionDef() {
		return def;
	}

	public VisuBool getValue() {
		return value;
	}

	public void setValue(VisuBool value) {
		this.value = value;
	}

	public IProperty getProperty(final String propertyId) {
		if (!properties.containsKey(propertyId)) {
			return null;
		}
		return new IProperty() {
			public VisuObject getPropertyValue() {
				return properties.get(propertyId);
			}
		};
	}

	public void setPropertyValue(String propertyId, VisuObject value) {
		def.getProperty(propertyId);
		properties.put(propertyId, value);
	}

	public void setPropertyValue(String propertyId, String value) {
		setPropertyValue(propertyId, new VisuString(value));
	}

	public DataContext getDataContext() {
		return new DataContext();
	}

	public RegionCoordinates[] getRegionCoordinates() {
		return new RegionCoordinates[0];
	}

	public String getName() {
		return def.getId();
	}

	public boolean isDynamic() {
		return false;
	}

	public int getIndex() {
		return 0;
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

import java.util.HashMap;
import java.util.Map;

/** A chart: the values of its regions and their properties, and its colours. */
public interface IGraphic extends IGraphicNode {

	GraphicDef getPublicGraphicDef();

	IRegion getRegion(String regionId);

	VisuObject getPropertyValue(String regionId, String propertyId);

	void setPropertyValue(String regionId, String propertyId, VisuObject value);

	ObjectManager getObjectManager();

	void initFromTemplate(VisuTemplate template);

	static IGraphic create(GraphicDef def) {
		return new Graphic(def);
	}

	/** The colours of a chart. */
	class ObjectManager {

		private final ColorManager colorManager = new ColorManager();

		public ColorManager getColorManager() {
			return colorManager;
		}
	}

	class ColorManager {

		private Palette palette;

		public void setPalette(Palette palette) {
			this.palette = palette;
		}

		public Palette getPalette() {
			return palette;
		}
	}
}

final class Graphic implements IGraphic {

	private final GraphicDef def;
	private final Map<String, IRegion> regions = new HashMap<String, IRegion>();
	private final ObjectManager objectManager = new ObjectManager();

	Graphic(GraphicDef def) {
		this.def = def;
	}

	public String getId() {
		return def.getGraphicId();
	}

	public RegionDef getDef() {
		return def.getRegionRoot();
	}

	public GraphicDef getPublicGraphicDef() {
		return def;
	}

	public IRegion getRegion(String regionId) {
		IRegion region = regions.get(regionId);
		if (region == null) {
			region = new Region(def.getRegion(regionId));
			regions.put(regionId, region);
		}
		return region;
	}

	public VisuObject getPropertyValue(String regionId, String propertyId) {
		IProperty property = getRegion(regionId).getProperty(propertyId);
		return property == null ? null : property.getPropertyValue();
	}

	public void setPropertyValue(String regionId, String propertyId, VisuObject value) {
		getRegion(regionId).setPropertyValue(propertyId, value);
	}

	public ObjectManager getObjectManager() {
		return objectManager;
	}

	public void initFromTemplate(VisuTemplate template) {
		for (Map.Entry<String, VisuObject> setting : template.getSettings().entrySet()) {
			int separator = setting.getKey().lastIndexOf('#');
			setPropertyValue(setting.getKey().substring(0, separator), setting.getKey().substring(separator + 1), setting.getValue());
		}
	}
}

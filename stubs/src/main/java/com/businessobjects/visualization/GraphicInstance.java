/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization;

import com.businessobjects.visualization.dataexchange.data.DataAdapter;
import com.businessobjects.visualization.dataexchange.definition.DataDescriptor;
import com.businessobjects.visualization.graphic.GraphicDef;
import com.businessobjects.visualization.graphic.IGraphic;
import com.businessobjects.visualization.graphic.IRegion;
import com.businessobjects.visualization.graphic.VisuBool;
import com.businessobjects.visualization.graphic.VisuObject;
import com.businessobjects.visualization.graphic.resource.GraphicResource;
import com.businessobjects.visualization.graphic.resource.GraphicResourceType;
import com.businessobjects.visualization.legend.Legend;
import com.businessobjects.visualization.rendering.RenderEngine;

import java.util.Map;

/** One chart: its graphic (regions and their properties), its data and its rendering. */
public class GraphicInstance {

	private final IGraphic graphic;
	private final Map<String, GraphicResource> resources;
	private DataDescriptor dataDescriptor;
	private DataAdapter dataAdapter;
	private final WindowManager windowManager = new WindowManager();

	GraphicInstance(String graphicId, Map<String, GraphicResource> resources) {
		this.graphic = IGraphic.create(new GraphicDef(graphicId));
		this.resources = resources;
	}

	public void setDataDescriptor(DataDescriptor dataDescriptor) {
		this.dataDescriptor = dataDescriptor;
	}

	public void setDataAdapter(DataAdapter dataAdapter) {
		this.dataAdapter = dataAdapter;
	}

	public IGraphic getGraphic() {
		return graphic;
	}

	public GraphicDef getPublicGraphicDef() {
		return graphic.getPublicGraphicDef();
	}

	public IRegion getRegion(String regionId) {
		return graphic.getRegion(regionId);
	}

	public void setRegionValue(String regionId, VisuBool value) {
		graphic.getRegion(regionId).setValue(value);
	}

	public void setPropertyValue(String regionId, String propertyId, VisuObject value) {
		graphic.setPropertyValue(regionId, propertyId, value);
	}

	public GraphicResource getResource(GraphicResourceType type, String id) {
		return resources.get(type + ":" + id);
	}

	public WindowManager getWindowManager() {
		return windowManager;
	}

	public Legend getLegend() {
		return new Legend(graphic);
	}

	/** The rendering of the chart as it is now set up. */
	public RenderEngine makeGraph(int format, boolean withMap, boolean antialias) {
		return new RenderEngine(graphic, dataAdapter != null ? dataAdapter : dataDescriptor == null ? null : dataDescriptor.getDataAdapter());
	}

	/** The part of the data a chart shows. */
	public static class WindowManager {

		private Object dataWindow;

		public void setDataWindow(Object dataWindow) {
			this.dataWindow = dataWindow;
		}

		public Object getDataWindow() {
			return dataWindow;
		}
	}
}

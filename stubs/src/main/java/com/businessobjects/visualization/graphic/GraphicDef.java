/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

/** The regions a chart type offers, by path ("root", "root/title", ...); each path asked for is offered. */
public class GraphicDef {

	private final String graphicId;
	private final RegionDef root = new RegionDef("root");

	public GraphicDef(String graphicId) {
		this.graphicId = graphicId;
	}

	public String getGraphicId() {
		return graphicId;
	}

	public RegionDef getRegionRoot() {
		return root;
	}

	public RegionDef getRegion(String path) {
		RegionDef region = root;
		String[] names = path.split("/");
		for (int i = 1; i < names.length; i++) {
			region = region.child(region.getId() + "/" + names[i]);
		}
		return region;
	}
}

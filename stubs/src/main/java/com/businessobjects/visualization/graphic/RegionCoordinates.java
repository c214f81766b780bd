/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

/** The area of a region in the image: its shape and its points (x, y, ...; a circle: x, y, radius). */
public class RegionCoordinates {

	private final RegionShape shape;
	private final int[] coordinates;

	public RegionCoordinates(RegionShape shape, int[] coordinates) {
		this.shape = shape;
		this.coordinates = coordinates;
	}

	public RegionShape getShape() {
		return shape;
	}

	public int[] getCoordinates() {
		return coordinates;
	}
}

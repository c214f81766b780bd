/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

/** A fill colour. */
public class VisuColor extends VisuObject {

	public static final VisuColor WHITE = new VisuColor(255, 255, 255, 255);

	private final VisuRGBA rgba;

	public VisuColor(int red, int green, int blue, int alpha) {
		this.rgba = new VisuRGBA(red, green, blue, alpha);
	}

	public VisuRGBA getValue() {
		return rgba;
	}

	public java.awt.Color toColor() {
		return rgba.toColor();
	}

	public VisuObjectType getType() {
		return VisuObjectType.COLOR;
	}

	public String toString() {
		return rgba.toString();
	}
}

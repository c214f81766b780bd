/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

/** A colour with its transparency. */
public class VisuRGBA extends VisuObject {

	private final int red;
	private final int green;
	private final int blue;
	private final int alpha;

	public VisuRGBA(int red, int green, int blue, int alpha) {
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	public java.awt.Color toColor() {
		return new java.awt.Color(red, green, blue, alpha);
	}

	public VisuObjectType getType() {
		return VisuObjectType.RGBA;
	}

	public String toString() {
		return red + "," + green + "," + blue + "," + alpha;
	}
}

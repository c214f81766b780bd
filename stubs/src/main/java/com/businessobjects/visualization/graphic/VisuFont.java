/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.graphic;

public class VisuFont extends VisuObject {

	private final String name;
	private final double height;
	private final int style;
	private final VisuRGBA color;
	private final VisuRGBA edgeColor;

	public VisuFont(String name, double height, int style, VisuRGBA color) {
		this(name, height, style, color, null);
	}

	public VisuFont(String name, double height, int style, VisuRGBA color, VisuRGBA edgeColor) {
		this.name = name;
		this.height = height;
		this.style = style;
		this.color = color;
		this.edgeColor = edgeColor;
	}

	public String getName() {
		return name;
	}

	public Double getHeight() {
		return height;
	}

	public Integer getStyle() {
		return style;
	}

	public VisuRGBA getFontColor() {
		return color;
	}

	public VisuRGBA getFontEdgeColor() {
		return edgeColor;
	}

	public VisuObjectType getType() {
		return VisuObjectType.FONT;
	}

	public String toString() {
		return name + " " + height;
	}
}

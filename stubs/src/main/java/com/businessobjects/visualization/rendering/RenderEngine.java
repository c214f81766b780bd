/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.rendering;

import com.businessobjects.visualization.dataexchange.data.DataAdapter;
import com.businessobjects.visualization.graphic.IGraphic;
import com.businessobjects.visualization.graphic.IRegion;
import com.businessobjects.visualization.graphic.VisuBool;
import com.businessobjects.visualization.graphic.VisuColor;
import com.businessobjects.visualization.graphic.VisuInteger;
import com.businessobjects.visualization.graphic.VisuObject;
import com.businessobjects.visualization.map.IGraphicMap;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The rendering of a chart: a PNG image of the size of its root region (width, height) in its background
 * colour, with its title when shown; no active areas.
 */
public class RenderEngine {

	private final IGraphic graphic;
	private final DataAdapter data;

	public RenderEngine(IGraphic graphic, DataAdapter data) {
		this.graphic = graphic;
		this.data = data;
	}

	public byte[] render() {
		int width = size("width", 400);
		int height = size("height", 300);
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		VisuObject background = graphic.getPropertyValue("root", "bgcolor");
		g.setColor(background instanceof VisuColor ? ((VisuColor) background).toColor() : Color.WHITE);
		g.fillRect(0, 0, width, height);
		IRegion title = graphic.getRegion("root/title");
		VisuObject label = graphic.getPropertyValue("root/title", "label");
		if (label != null && title.getValue() == VisuBool.TRUE) {
			g.setColor(Color.BLACK);
			g.drawString(label.toString(), 10, 20);
		}
		g.dispose();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		try {
			ImageIO.write(image, "PNG", out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return out.toByteArray();
	}

	public IGraphicMap getGraphicMap() {
		return new IGraphicMap() {
			public IRegion[] getRegions() {
				return new IRegion[0];
			}
		};
	}

	private int size(String property, int otherwise) {
		VisuObject value = graphic.getPropertyValue("root", property);
		return value instanceof VisuInteger && ((VisuInteger) value).intValue() > 0 ? ((VisuInteger) value).intValue() : otherwise;
	}
}

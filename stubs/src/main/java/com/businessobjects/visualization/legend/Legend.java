/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.legend;

import com.businessobjects.visualization.graphic.IGraphic;

/** The legend of a chart. */
public class Legend {

	private final IGraphic graphic;

	public Legend(IGraphic graphic) {
		this.graphic = graphic;
	}

	public IGraphic getGraphic() {
		return graphic;
	}
}

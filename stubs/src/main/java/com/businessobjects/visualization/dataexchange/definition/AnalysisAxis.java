/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.definition;

import java.util.ArrayList;
import java.util.List;

/** An axis of a data set, with its labels. */
public class AnalysisAxis {

	private final List<DimensionLabels> dimensionLabels = new ArrayList<DimensionLabels>();

	public void addDimensionLabels(DimensionLabels labels) {
		dimensionLabels.add(labels);
	}

	public DimensionLabels[] getDimensionLabelsList() {
		return dimensionLabels.toArray(new DimensionLabels[0]);
	}
}

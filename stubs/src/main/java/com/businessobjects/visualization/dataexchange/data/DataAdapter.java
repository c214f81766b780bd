/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.data;

import com.businessobjects.visualization.dataexchange.definition.DatasetDescriptor;

/** The values of a data set, written into its axes and measures. */
public class DataAdapter {

	private final DatasetDescriptor dataset;

	public DataAdapter(DatasetDescriptor dataset) {
		this.dataset = dataset;
	}

	public DatasetDescriptor getDataset() {
		return dataset;
	}
}

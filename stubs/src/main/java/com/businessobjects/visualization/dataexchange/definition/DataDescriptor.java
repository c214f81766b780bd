/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.definition;

import com.businessobjects.visualization.dataexchange.data.DataAdapter;

/** The data set of a chart and the adapter its values are written through. */
public class DataDescriptor {

	private DatasetDescriptor datasetDescriptor = new DatasetDescriptor();

	public void setDatasetDescriptor(DatasetDescriptor datasetDescriptor) {
		this.datasetDescriptor = datasetDescriptor;
	}

	public DatasetDescriptor getDatasetDescriptor() {
		return datasetDescriptor;
	}

	public DataAdapter getDataAdapter() {
		return new DataAdapter(datasetDescriptor);
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.data.impl;

/** The labels of an axis. */
public class StringLabelData {

	private final String[] labels;

	public StringLabelData(String[] labels) {
		this.labels = labels;
	}

	public String[] getLabels() {
		return labels;
	}
}

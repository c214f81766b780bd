/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.definition;

import java.util.ArrayList;
import java.util.List;

/** A data set: its axes and its groups of measures. */
public class DatasetDescriptor {

	private final List<AnalysisAxis> axes = new ArrayList<AnalysisAxis>();
	private final List<MeasureValuesGroup> valueGroups = new ArrayList<MeasureValuesGroup>();

	public void addAxis(AnalysisAxis axis) {
		axes.add(axis);
	}

	public void addValueGroup(MeasureValuesGroup group) {
		valueGroups.add(group);
	}

	public AnalysisAxis[] getAxisList() {
		return axes.toArray(new AnalysisAxis[0]);
	}

	public MeasureValuesGroup[] getValueGroupList() {
		return valueGroups.toArray(new MeasureValuesGroup[0]);
	}

	/** The index of the group that holds the measure, or -1. */
	public int getMeasureGroupIndex(MeasureValues measure) {
		for (int i = 0; i < valueGroups.size(); i++) {
			for (MeasureValues values : valueGroups.get(i).getMeasureValuesList()) {
				if (values == measure) {
					return i;
				}
			}
		}
		return -1;
	}
}

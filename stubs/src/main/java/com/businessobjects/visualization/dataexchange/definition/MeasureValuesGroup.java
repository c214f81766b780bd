/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.definition;

import java.util.ArrayList;
import java.util.List;

public class MeasureValuesGroup {

	private final List<MeasureValues> measureValues = new ArrayList<MeasureValues>();
	private String groupName;

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupName() {
		return groupName;
	}

	public void addMeasureValues(MeasureValues values) {
		measureValues.add(values);
	}

	public MeasureValues[] getMeasureValuesList() {
		return measureValues.toArray(new MeasureValues[0]);
	}
}

/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.definition;

import com.businessobjects.visualization.dataexchange.common.DataStructure;
import com.businessobjects.visualization.dataexchange.common.DataType;
import com.businessobjects.visualization.dataexchange.data.impl.StringLabelData;
import com.businessobjects.visualization.formatting.IFormatPattern;

/** The labels of an axis. */
public class DimensionLabels {

	private final String id;
	private final ClientInfoHolder clientInfo;
	private StringLabelData data;

	public DimensionLabels(String id, ClientInfoHolder clientInfo, IFormatPattern format, DataType type, DataStructure structure) {
		this.id = id;
		this.clientInfo = clientInfo;
	}

	public String getId() {
		return id;
	}

	public ClientInfoHolder getClientInfo() {
		return clientInfo;
	}

	public void setData(StringLabelData data) {
		this.data = data;
	}

	public StringLabelData getData() {
		return data;
	}
}

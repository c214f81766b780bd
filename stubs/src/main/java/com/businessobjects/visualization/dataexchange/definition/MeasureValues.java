/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.dataexchange.definition;

import com.businessobjects.visualization.dataexchange.data.impl.DoubleValueData;
import com.businessobjects.visualization.formatting.IFormatPattern;

/** A measure of a data set, with its values. */
public class MeasureValues {

	private final String id;
	private final ClientInfoHolder clientInfo;
	private final IFormatPattern format;
	private DoubleValueData data;

	public MeasureValues(String id, ClientInfoHolder clientInfo, IFormatPattern format, boolean numeric, double minimum, double maximum) {
		this.id = id;
		this.clientInfo = clientInfo;
		this.format = format;
	}

	public String getId() {
		return id;
	}

	public ClientInfoHolder getClientInfo() {
		return clientInfo;
	}

	public IFormatPattern getFormat() {
		return format;
	}

	public void setData(DoubleValueData data) {
		this.data = data;
	}

	public DoubleValueData getData() {
		return data;
	}
}

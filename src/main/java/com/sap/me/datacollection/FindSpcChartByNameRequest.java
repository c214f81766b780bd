/*
 * Names one SPC chart for a lookup. It holds a single required string, annotated with a maximum
 * length of 20 and a key pattern of uppercase letters, digits, space and listed punctuation.
 */
package com.sap.me.datacollection;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSpcChartByNameRequest", propOrder = { "spcChart" })
public class FindSpcChartByNameRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	// The collapsing adapter runs only during JAXB binding, so values passed to the constructor or
	// setter keep their whitespace.
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(20)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String spcChart;

	public FindSpcChartByNameRequest() {
	}

	public FindSpcChartByNameRequest(String spcChart) {
		this.spcChart = spcChart;
	}

	public String getSpcChart() {
		return spcChart;
	}

	public void setSpcChart(String value) {
		this.spcChart = value;
	}
}

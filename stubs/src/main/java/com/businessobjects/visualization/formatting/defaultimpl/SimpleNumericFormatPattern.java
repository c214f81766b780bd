/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.formatting.defaultimpl;

import com.businessobjects.visualization.formatting.IFormatPattern;

import java.text.DecimalFormat;

/** A number shown with a decimal pattern ("#,##0.00"). */
public class SimpleNumericFormatPattern implements IFormatPattern {

	private final String pattern;

	public SimpleNumericFormatPattern(String pattern) {
		this.pattern = pattern;
	}

	public String format(Object value) {
		return new DecimalFormat(pattern).format(value);
	}
}

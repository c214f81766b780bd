/*
 * Stand-in for the chart library the reports draw with (a renderer, not rebuilt): a plain model of a
 * chart (regions, properties, data set) whose rendering is a plain image of the chart's size.
 */
package com.businessobjects.visualization.formatting;

public final class FormatHelper {

	/** No format: a value is shown as its text. */
	public static final IFormatPattern UNDEFINED_FORMAT = new IFormatPattern() {
		public String format(Object value) {
			return String.valueOf(value);
		}
	};

	private FormatHelper() {
	}
}

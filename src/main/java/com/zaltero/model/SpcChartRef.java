/*
 * Serializable key naming an SPC chart within a site, using the SiteRef and the chart name string
 * for both equality and the hash.
 */
package com.zaltero.model;

import java.io.Serializable;

public class SpcChartRef implements Serializable {

	private static final long serialVersionUID = 7132846988922532887L;

	private SiteRef siteRef;
	private String spcChart;

	public SpcChartRef() {
	}

	/**
	 * Stores both arguments unchanged. Either may be null, and a null field then equals only
	 * another null.
	 */
	public SpcChartRef(SiteRef siteRef, String spcChart) {
		this.siteRef = siteRef;
		this.spcChart = spcChart;
	}

	/**
	 * Get the site reference.
	 *
	 */
	public SiteRef getSiteRef() {
		return this.siteRef;
	}

	/**
	 * Set the site reference.
	 *
	 */
	public void setSiteRef(SiteRef siteRef) {
		this.siteRef = siteRef;
	}

	/**
	 * Get the SPC chart.
	 *
	 */
	public String getSpcChart() {
		return this.spcChart;
	}

	/**
	 * Set the SPC chart.
	 *
	 */
	public void setSpcChart(String spcChart) {
		this.spcChart = spcChart;
	}

	/**
	 * Null and other types return false before the cast. siteRef is compared before spcChart, and
	 * a field that is null on both sides matches.
	 */
	public synchronized boolean equals(Object obj) {
		if ((obj == null) || !(obj instanceof SpcChartRef))
			return false;
		SpcChartRef other = (SpcChartRef) obj;
		if (this == obj)
			return true;
		boolean _equals;
		_equals = (this.siteRef == null && other.getSiteRef() == null)
				|| (this.siteRef != null && this.siteRef.equals(other
						.getSiteRef()));
		if (!_equals)
			return false;
		_equals = (this.spcChart == null && other.getSpcChart() == null)
				|| (this.spcChart != null && this.spcChart.equals(other
						.getSpcChart()));
		return _equals;
	}

	/**
	 * Example: a SiteRef for site "A" (hash 66) plus a null chart gives 1 + 66 = 67.
	 */
	public synchronized int hashCode() {
		int h = 1;
		if (this.getSiteRef() != null)
			h += this.getSiteRef().hashCode();
		if (this.getSpcChart() != null)
			h += this.getSpcChart().hashCode();
		return h;
	}
}

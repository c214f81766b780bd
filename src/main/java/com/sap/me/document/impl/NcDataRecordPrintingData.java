/*
 * A single NC read response that also carries the configuration of its NC code, for printing.
 */
package com.sap.me.document.impl;

import com.sap.me.nonconformance.ReadNCResponse;

public class NcDataRecordPrintingData extends ReadNCResponse {

	/**
	 * Serial version 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * NC Code Object
	 */
	private NcCodePrintingData ncCodePrintingData;

	/**
	 * Null until the setter is called.
	 */
	public NcCodePrintingData getNcCodePrintingData() {
		return ncCodePrintingData;
	}

	public void setNcCodePrintingData(NcCodePrintingData ncCodePrintingData) {
		this.ncCodePrintingData = ncCodePrintingData;
	}
}

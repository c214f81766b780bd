/*
 * NC lookup response for an SFC, extended with a collection of per-record printing data, each
 * pairing an NC with its code configuration.
 */
package com.sap.me.document.impl;

import com.sap.me.nonconformance.FindNCsBySFCResponse;

import java.util.Collection;

public class NcDataPrintingData extends FindNCsBySFCResponse {

	/**
	 * Serial version 
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; the setter stores the given collection itself, not a copy.
	 */
	private Collection<NcDataRecordPrintingData> ncDataRecordPrintingDataList;

	public Collection<NcDataRecordPrintingData> getNcDataRecordPrintingDataList() {
		return ncDataRecordPrintingDataList;
	}

	public void setNcDataRecordPrintingDataList(Collection<NcDataRecordPrintingData> ncDataRecordPrintingDataList) {
		this.ncDataRecordPrintingDataList = ncDataRecordPrintingDataList;
	}

	
}

/*
 * Extends the process lot configuration with a list of printing data for its SFCs; the setter
 * stores the list reference as given, and the getter returns it unchanged.
 */
package com.sap.me.document.impl;

import com.sap.me.production.ProcessLotConfiguration;

import java.util.List;

public class ProcessLotPrintingData extends ProcessLotConfiguration {

	private static final long serialVersionUID = 1L;

	private List<SfcPrintingData> sfcPrintingDataList;

	public List<SfcPrintingData> getSfcPrintingDataList() {
		return sfcPrintingDataList;
	}

	public void setSfcPrintingDataList(
			List<SfcPrintingData> sfcPrintingDataList) {
		this.sfcPrintingDataList = sfcPrintingDataList;
	}
}

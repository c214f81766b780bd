/*
 * Extends the router configuration with a list of printing data for its router steps.
 */
package com.sap.me.document.impl;

import com.sap.me.productdefinition.RouterConfiguration;

import java.util.List;

public class RouterPrintingData extends RouterConfiguration {

	private static final long serialVersionUID = 1L;

	/**
	 * Stays null until set; the setter keeps the caller's list itself rather than a copy, so later
	 * changes to that list show here.
	 */
	private List<RouterStepPrintingData> routerStepPrintingDataList;

	public List<RouterStepPrintingData> getRouterStepPrintingDataList() {
		return routerStepPrintingDataList;
	}

	public void setRouterStepPrintingDataList(
			List<RouterStepPrintingData> routerStepPrintingDataList) {
		this.routerStepPrintingDataList = routerStepPrintingDataList;
	}
}

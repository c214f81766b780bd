/*
 * Extends the container print information response so a single object carries the container's
 * print data, a list of per-SFC printing entries and an optional assembly-metrics block. The list
 * starts empty, while the metrics block stays null until it is set.
 */
package com.sap.me.document.impl;

import com.sap.me.container.ContainerPrintInformationResponse;

import java.util.ArrayList;
import java.util.List;

public class ContainerPrintingData extends ContainerPrintInformationResponse {

	/**
	 * Pins the serialization version id, so stored instances of this layout deserialize without an
	 * id mismatch.
	 */
	private static final long serialVersionUID = 1L;

	private List<SfcPrintingData> sfcPrintingData;

	private ContainerAssemblyMetricsPrintingData assemblyMetricsPrintingData;

	public ContainerPrintingData() {
		// Starting with an empty list lets callers add entries straight away; the setter can still
		// replace it with another list or with null.
		sfcPrintingData = new ArrayList<>();
	}

	public List<SfcPrintingData> getSfcPrintingData() {
		return sfcPrintingData;
	}

	public void setSfcPrintingData(List<SfcPrintingData> sfcPrintingData) {
		this.sfcPrintingData = sfcPrintingData;
	}

	public ContainerAssemblyMetricsPrintingData getAssemblyMetricsPrintingData() {
		return assemblyMetricsPrintingData;
	}

	public void setAssemblyMetricsPrintingData(ContainerAssemblyMetricsPrintingData assemblyMetricsPrintingData) {
		this.assemblyMetricsPrintingData = assemblyMetricsPrintingData;
	}
	
}

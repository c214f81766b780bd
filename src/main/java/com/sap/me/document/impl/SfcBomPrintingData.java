package com.sap.me.document.impl;

import java.io.Serializable;
import java.util.List;

/**
 * Data used when printing trigger contains a SFCBOM
 * 
 * 
 */
public class SfcBomPrintingData implements Serializable {

	/** Serial UID */
	private static final long serialVersionUID = 1L;
	
	/**
	 * The BOM header, component list and assembly metrics are independent, and any may be null.
	 * The list is stored by reference, so later changes to the caller's list show here.
	 */
	private BomPrintingData bomPrintingData;
	private List<SfcBomComponentPrintingData> componentPrintingDataList;
	private SfcBomAssemblyMetricsPrintingData assemblyMetricsPrintingData; 
	
	/**
	 * Default Constructor
	 */
	public SfcBomPrintingData(){
	}

	/**
	 * @return the bomPrintingData
	 */
	public BomPrintingData getBomPrintingData() {
		return bomPrintingData;
	}

	/**
	 * @param bomPrintingData the bomPrintingData to set
	 */
	public void setBomPrintingData(BomPrintingData bomPrintingData) {
		this.bomPrintingData = bomPrintingData;
	}

	/**
	 * @return the componentPrintingDataList
	 */
	public List<SfcBomComponentPrintingData> getComponentPrintingDataList() {
		return componentPrintingDataList;
	}

	/**
	 * @param componentPrintingDataList the componentPrintingDataList to set
	 */
	public void setComponentPrintingDataList(
			List<SfcBomComponentPrintingData> componentPrintingDataList) {
		this.componentPrintingDataList = componentPrintingDataList;
	}

	/**
	 * @return the assemblyMetricsPrintingData
	 */
	public SfcBomAssemblyMetricsPrintingData getAssemblyMetricsPrintingData() {
		return assemblyMetricsPrintingData;
	}

	/**
	 * @param assemblyMetricsPrintingData the assemblyMetricsPrintingData to set
	 */
	public void setAssemblyMetricsPrintingData(
			SfcBomAssemblyMetricsPrintingData assemblyMetricsPrintingData) {
		this.assemblyMetricsPrintingData = assemblyMetricsPrintingData;
	}
	
}

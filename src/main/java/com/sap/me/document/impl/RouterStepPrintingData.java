/*
 * Extends a router step with two lists used for printing: work instruction printing data for the
 * step and custom values for the step's operation.
 */
package com.sap.me.document.impl;

import com.sap.me.common.CustomValue;
import com.sap.me.productdefinition.RouterStep;

import java.util.List;

/**
 * Routerstep object associated with SFC for which the printing data has to be collected for standard
 * print triggers. 
 * 
 */
public class RouterStepPrintingData extends RouterStep {
	
	
	private static final long serialVersionUID = 1L;

	/**
	 * Both lists stay null until set, and the accessors pass the same list reference in and out,
	 * so a caller's edits to a returned list change this object.
	 */
	private List<WorkInstructionPrintingData> workInstructionPrintingDataList;
	
	private List<CustomValue> routerOperationCustomData;

	public List<WorkInstructionPrintingData> getWorkInstructionPrintingDataList() {
		return workInstructionPrintingDataList;
	}

	public void setWorkInstructionPrintingDataList(List<WorkInstructionPrintingData> workInstructionPrintingDataList) {
		this.workInstructionPrintingDataList = workInstructionPrintingDataList;
	}

	public List<CustomValue> getRouterOperationCustomData() {
		return routerOperationCustomData;
	}

	public void setRouterOperationCustomData(List<CustomValue> routerOperationCustomData) {
		this.routerOperationCustomData = routerOperationCustomData;
	}
}

/*
 * Adapts the reporting-package work instruction data for field-based XML binding and serialization
 * in this package, and both constructors defer wholly to the parent.
 */
package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryWorkInstructionData")
public class DeviceHistoryWorkInstructionData extends com.sap.me.reporting.DeviceHistoryWorkInstructionData implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	public DeviceHistoryWorkInstructionData() {
		super ();
	}

	/**
	 * Passes all four values to the parent in the same order, so null strings or a false
	 * current-revision flag reach it unchanged.
	 */
	public DeviceHistoryWorkInstructionData(String workInstruction, String revision, boolean currentRevision, String statusRef) {
		super(workInstruction, revision, currentRevision, statusRef);
	}
}

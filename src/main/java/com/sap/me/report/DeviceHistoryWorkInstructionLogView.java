/*
 * Adapts the reporting-package work instruction log view for field-based XML binding and
 * serialization in this package, and both constructors defer wholly to the parent.
 */
package com.sap.me.report;

import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryWorkInstructionLogView")
public class DeviceHistoryWorkInstructionLogView extends
		com.sap.me.reporting.DeviceHistoryWorkInstructionLogView implements Serializable {
	private static final long serialVersionUID = 1001L;

	public DeviceHistoryWorkInstructionLogView() {
		super ();
	}

	/**
	 * Forwards the view time, user ID, operation and operation revision to the parent in the same
	 * order, with no checks here, so null values pass through unchanged.
	 */
	public DeviceHistoryWorkInstructionLogView(DateTimeInterface dateViewed, String userId,
			String operation, String operationRevision) {
		super (dateViewed, userId, operation, operationRevision);
	}
	
}

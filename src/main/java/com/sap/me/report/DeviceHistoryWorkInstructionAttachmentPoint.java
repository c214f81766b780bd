/*
 * Adapts the reporting-package attachment point for field-based XML binding and serialization in
 * this package, and both constructors defer wholly to the parent.
 */
package com.sap.me.report;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryWorkInstructionAttachmentPoint")
public class DeviceHistoryWorkInstructionAttachmentPoint extends
		com.sap.me.reporting.DeviceHistoryWorkInstructionAttachmentPoint implements Serializable {
	private static final long serialVersionUID = 1001L;
	
	public DeviceHistoryWorkInstructionAttachmentPoint() {
		super ();
	}

	/**
	 * Forwards the sequence to the parent constructor as is, so a null or any scale of BigDecimal
	 * reaches the parent without checks here.
	 */
	public DeviceHistoryWorkInstructionAttachmentPoint(BigDecimal sequence){
		super(sequence);
	}
	
}

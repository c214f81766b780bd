/*
 * Subclasses the reporting-package request so it binds to XML by field under its own type name and
 * serializes, passing both constructors straight to the parent.
 */
package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryReportRequest")
public class DeviceHistoryReportRequest extends com.sap.me.reporting.DeviceHistoryReportRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	public DeviceHistoryReportRequest () {
		super ();
	}
	
	/**
	 * Hands the SFC string to the parent constructor unchanged, with no checks here.
	 */
	public DeviceHistoryReportRequest (String sfc) {
		super (sfc);
	}
}

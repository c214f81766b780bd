/*
 * Re-exposes the reporting-package response under its own XML type name, binding fields directly
 * and adding no state of its own.
 */
package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DeviceHistoryReportResponse")
public class DeviceHistoryReportResponse extends com.sap.me.reporting.DeviceHistoryReportResponse implements Serializable {
	/**
	 * A fixed serial version keeps serialized forms readable while the class shape stays the same.
	 */
	private static final long serialVersionUID = 1001L;
	
}

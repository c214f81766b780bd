/*
 * Exposes the reporting-package data field type in this package with its own XML type name,
 * field-based binding and a serial version, adding no members.
 */
package com.sap.me.report;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "DeviceHistorySfcDataField")
public class DeviceHistorySfcDataField extends com.sap.me.reporting.DeviceHistorySfcDataField implements Serializable {
	private static final long serialVersionUID = 1001L;

}

package com.sap.me.inventory;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Response from {@link FindSerialNumberByInventoryId}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindSerialNumberByInventoryIdResponse", propOrder = {"serialNumber"})
public class FindSerialNumberByInventoryIdResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	/**
	 * {@SAP} Instance of the assembly serial number.
	 */
	protected String serialNumber;

	/**
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		// Null until setSerialNumber is called.
		return serialNumber;
	}

	/**
	 * @param value the serialNumber to set
	 */
	public void setSerialNumber(String value) {
		// Stored as given; this field has no length or pattern annotation, unlike the request's
		// inventoryId.
		this.serialNumber = value;
	}
}

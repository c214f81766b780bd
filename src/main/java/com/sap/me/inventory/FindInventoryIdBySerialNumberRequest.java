package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Input for {@link FindInventoryIdBySerialNumber}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindInventoryIdBySerialNumberRequest", propOrder = {"serialNumber", "itemRef"})
public class FindInventoryIdBySerialNumberRequest implements Serializable {
	// Kept fixed so serialized instances stay compatible; changing it makes previously serialized
	// requests fail to deserialize.
	private static final long serialVersionUID = 1001L;

	/**
	 * {@SAP} the serial / component serial to look for
	 */
	protected String serialNumber;

	/**
	 * {@SAP} the item reference to restrict the search to,
	 * in case the componentSerialNumber is not unique
	 */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String itemRef;

	// JAXB needs this no-arg constructor when unmarshalling; both fields start null.
	public FindInventoryIdBySerialNumberRequest() {
		super();
	}

	// Sets only itemRef, the element marked required; serialNumber stays null until
	// setSerialNumber is called.
	public FindInventoryIdBySerialNumberRequest(String itemRef) {
		this.itemRef = itemRef;
	}

	/**
	 * {@SAP} the serial number to look for
	 * @return the serialNumber
	 */
	public String getSerialNumber() {
		return serialNumber;
	}

	/**
	 * {@SAP}
	 * @param value the serialNumber to set
	 */
	public void setSerialNumber(String value) {
		this.serialNumber = value;
	}

	/**
	 * {@SAP} the item reference to restrict the search to
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * {@SAP}
	 * @param value the itemRef to set
	 */
	public void setItemRef(final String value) {
		this.itemRef = value;
	}
}

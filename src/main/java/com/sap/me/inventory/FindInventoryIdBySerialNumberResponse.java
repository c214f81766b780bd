package com.sap.me.inventory;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * {@SAP} Returned by {@link FindInventoryIdBySerialNumber}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindInventoryIdBySerialNumberResponse", propOrder = {"inventoryId"})
public class FindInventoryIdBySerialNumberResponse implements Serializable {
	private static final long serialVersionUID = 1001L;

	/**
	 * {@SAP} inventory ID that relates to the input serial number. 
	 * The ID can be used then to find the related item, etc.
	 */
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;

	// JAXB uses this no-arg constructor when unmarshalling; inventoryId starts null.
	public FindInventoryIdBySerialNumberResponse() {
		super();
	}
	// Stores the id as passed. CollapsedStringAdapter collapses whitespace only when XML is
	// unmarshalled, and the length and pattern annotations are not enforced here.
	public FindInventoryIdBySerialNumberResponse(String inventoryId) {
		this.inventoryId = inventoryId;

	}

	/**
	 * @return the inventoryId related to the serial number, if found in the system.
	 */
	public String getInventoryId() {
		// Null when no id has been set.
		return inventoryId;
	}

	/**
	 * @param value the inventoryId to set
	 */
	public void setInventoryId(String value) {
		this.inventoryId = value;
	}

}

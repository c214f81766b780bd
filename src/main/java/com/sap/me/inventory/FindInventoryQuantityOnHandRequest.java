/*
 * Holds the single inventory ID for an on-hand quantity lookup, and JAXB binds it straight from
 * its field. That field is a required element whose whitespace is collapsed by
 * CollapsedStringAdapter, and it is annotated with a 128-character limit and an uppercase key
 * pattern.
 */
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
 * {@SAP} Request for {@link FindInventoryQuantityOnHand}
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindInventoryQuantityOnHandRequest", propOrder = {"inventoryId"})
public class FindInventoryQuantityOnHandRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	/**
	 * {@SAP} Inventory ID for the record
	 */
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;

	// JAXB needs this no-argument constructor to create the object before it fills inventoryId
	// from XML.
	public FindInventoryQuantityOnHandRequest() {
		super();
	}
	public FindInventoryQuantityOnHandRequest(String inventoryId) {
		this.inventoryId = inventoryId;
	}

	/**
	 * @return the inventoryId
	 */
	public String getInventoryId() {
		return inventoryId;
	}

	/**
	 * @param value the inventoryId to set
	 */
	public void setInventoryId(String value) {
		// Stores the value as given; whitespace collapsing applies only through the XML adapter.
		this.inventoryId = value;
	}
}

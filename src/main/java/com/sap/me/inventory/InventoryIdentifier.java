/*
 * Holds one inventory ID as a serializable value that JAXB maps, field by field, to a single
 * required XML element.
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
 * <p>Inventory Identifier which is used to identify the data container in the interface.</p>
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InventoryIdentifier", propOrder = "inventoryId")
public class InventoryIdentifier implements Serializable {

	private static final long serialVersionUID = 1001L;

	/**
	 * On unmarshalling, CollapsedStringAdapter trims the text and folds whitespace runs into
	 * single spaces; the metadata annotations cap the value at 128 characters drawn from the key
	 * pattern, which admits no lowercase letters.
	 */
	@XmlElement(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(128)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=#\\-\\*\\. ]+$")
	protected String inventoryId;

	/**
	 * JAXB needs this no-argument constructor; inventoryId stays null until set.
	 */
	public InventoryIdentifier() {
	}

	/**
	 * @param inventoryId
	 */
	public InventoryIdentifier(String inventoryId) {
		super();
		// Stored as given; nothing here checks it against the annotations.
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
		this.inventoryId = value;
	}

}

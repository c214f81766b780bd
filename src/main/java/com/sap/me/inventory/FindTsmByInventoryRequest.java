package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * {@SAP} Get TSMs given the input in criteria. You can just
 * provide the inventoryRef and get its related tsms, or drill down
 * with criteria if you are looking for specific tsm's associated
 * with this inventory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTsmByInventoryRequest", propOrder = {
    "inventoryRef"
    ,"itemRef"
    ,"operationRef"
})
@SuppressWarnings("all")
public class FindTsmByInventoryRequest implements Serializable {
	private static final long serialVersionUID = 1001L;

	/** inventoryRef */
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;

	/** itemRef. If provided must exist for the referenced inventoryRef */
	@MaxLength(412)
	protected String itemRef;

	/** operationRef. If provided must exist for the referenced inventoryRef/itemRef */
	@MaxLength(412)
	protected String operationRef;

	// No-arg constructor for JAXB; all three refs start null.
	public FindTsmByInventoryRequest() {
		super();
	}
	// Sets only the required inventoryRef; itemRef and operationRef stay null, matching the class
	// doc's case of searching by inventoryRef alone.
	public FindTsmByInventoryRequest(String inventoryRef) {
		this.inventoryRef = inventoryRef;

	}

	// Getters

	/**
	 * @return the inventoryRef
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	 * @return the itemRef
	 */
	public String getItemRef() {
		return itemRef;
	}

	/**
	 * @return the operationRef
	 */
	public String getOperationRef() {
		return operationRef;
	}

	// Setters

	/**
	 * @param value the inventoryRef to set
	 */
	public void setInventoryRef(String value) {
		this.inventoryRef = value;
	}

	/**
	 * @param value the itemRef to set
	 */
	public void setItemRef(String value) {
		// The rule that itemRef exists for inventoryRef is not checked anywhere in this class.
		this.itemRef = value;
	}

	/**
	 * @param value the operationRef to set
	 */
	public void setOperationRef(String value) {
		// Likewise stored without checking it against inventoryRef and itemRef.
		this.operationRef = value;
	}
}

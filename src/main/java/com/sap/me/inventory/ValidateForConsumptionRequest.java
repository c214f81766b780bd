package com.sap.me.inventory;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ValidateForConsumptionRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ValidateForConsumptionRequest", propOrder = {"inventoryRef"})
public class ValidateForConsumptionRequest implements Serializable {
	private static final long serialVersionUID = 1001L;
	// A single required inventory reference of up to 412 characters, the same limit as
	// inventoryRef in the other TSM requests.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String inventoryRef;

	public ValidateForConsumptionRequest() {
	}

	// Stores the value directly; no length check is made here.
	public ValidateForConsumptionRequest(String inventoryRef) {
		super();
		this.inventoryRef = inventoryRef;
	}

	/**
	 * Gets the value of the inventoryRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInventoryRef() {
		return inventoryRef;
	}

	/**
	 * Sets the value of the inventoryRef property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setInventoryRef(String value) {
		this.inventoryRef = value;
	}

}

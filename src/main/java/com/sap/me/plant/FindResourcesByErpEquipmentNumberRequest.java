package com.sap.me.plant;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Find Resources matching ERP Equipment Number.
 * 
 * <p>Java class for FindResourcesByErpEquipmentNumberRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindResourcesByErpEquipmentNumberRequest", propOrder = { "erpEquipmentNumber" })
public class FindResourcesByErpEquipmentNumberRequest implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The element is required in XML and limited to 18 characters, the same limit as
	// erpEquipmentNumber in CreateResourceRequest. No whitespace collapsing is applied, so
	// surrounding spaces are kept as sent.
	@XmlElement(required = true)
	@MaxLength(18)
	protected String erpEquipmentNumber;

	public FindResourcesByErpEquipmentNumberRequest() {
		super();
	}

	// The number is stored as passed, including null.
	public FindResourcesByErpEquipmentNumberRequest(String erpEquipmentNumber) {
		super();
		this.erpEquipmentNumber = erpEquipmentNumber;
	}

	/**
	 * The ERP equipment number.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getErpEquipmentNumber() {
		return erpEquipmentNumber;
	}

	/**
	 * Sets the value of the erpEquipmentNumber property.
	 * 
	 * @param value allowed object is {@link String }
	 * 
	 */
	public void setErpEquipmentNumber(String value) {
		this.erpEquipmentNumber = value;
	}

}

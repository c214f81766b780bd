package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindErpReservationRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpReservationRequest", propOrder = { "shopOrderRef", "bomComponentRef", "componentRef" })
public class FindErpReservationRequest implements Serializable {

	// Keep this value as it is while older serialized instances must still be readable, because a
	// different value makes deserialization fail.
	private static final long serialVersionUID = 1001L;
	// All three elements are marked required in the schema, but nothing in this class rejects
	// null, so callers must set each one.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String bomComponentRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String componentRef;

	// JAXB needs a no-argument constructor. Declaring the three-argument one below removes the
	// implicit one, so this one must stay.
	public FindErpReservationRequest() {
	}

	// Arguments are stored as given, in the order shopOrderRef, bomComponentRef, componentRef,
	// which matches propOrder.
	public FindErpReservationRequest(String shopOrderRef, String bomComponentRef, String componentRef) {
		this.shopOrderRef = shopOrderRef;
		this.bomComponentRef = bomComponentRef;
		this.componentRef = componentRef;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the bomComponentRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBomComponentRef() {
		return bomComponentRef;
	}

	/**
	 * Sets the value of the bomComponentRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBomComponentRef(String value) {
		this.bomComponentRef = value;
	}

	/**
	 * Gets the value of the componentRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComponentRef() {
		return componentRef;
	}

	/**
	 * Sets the value of the componentRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComponentRef(String value) {
		this.componentRef = value;
	}

}

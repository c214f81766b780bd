package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for FindErpReservationByBomShopOrderRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindErpReservationByBomShopOrderRequest", propOrder = { "shopOrderRef", "bomRef" })
public class FindErpReservationByBomShopOrderRequest implements Serializable {

	// Changing this value makes previously serialized instances fail to deserialize. Both fields
	// are optional here, unlike in FindErpReservationRequest, where every reference is required.
	private static final long serialVersionUID = 1001L;

	// Declared limit is 412 characters. Field names must match propOrder, which fixes the element
	// order as shopOrderRef, then bomRef.
	@MaxLength(412)
	protected String shopOrderRef;

	@MaxLength(412)
	protected String bomRef;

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
	 * Gets the value of the bomRef property.
	 * 

	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBomRef() {
		return bomRef;
	}

	/**
	 * Sets the value of the bomRef property.
	 * 

	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBomRef(String value) {
		this.bomRef = value;
	}

}

package com.sap.me.demand;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 
 *                 Finds an RmaNumber by the given shop order reference.
 *             
 * 
 * <p>
 * Java class for FindRmaNumberByShopOrderRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindRmaNumberByShopOrderRequest", propOrder = { "shopOrderRef" })
public class FindRmaNumberByShopOrderRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Required reference of up to 412 characters, the limit used for the other refs in this
	// package. The default constructor, which JAXB needs, leaves it null.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	public FindRmaNumberByShopOrderRequest() {
		super();
	}

	public FindRmaNumberByShopOrderRequest(String shopOrderRef) {
		super();
		this.shopOrderRef = shopOrderRef;
	}

	/**
	 * Gets the value of the shopOrderRef property.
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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

}

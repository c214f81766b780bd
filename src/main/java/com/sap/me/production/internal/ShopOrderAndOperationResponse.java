package com.sap.me.production.internal;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ShopOrderAndOperationResponse complex type
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ShopOrderAndOperationResponse"&gt;
 *     &lt;complexContent&gt;
 *         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *             &lt;sequence&gt;
 *                 &lt;element name="shopOrderRef" type="{http://www.sap.com/me/common}ShopOrderRefType"/&gt;
 *                 &lt;element name="operationRef" type="{http://www.sap.com/me/common}OperationRefType"/&gt;
 *             &lt;/sequence&gt;
 *         &lt;/restriction&gt;
 *     &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ShopOrderAndOperationResponse", propOrder = { "shopOrderRef",
		"operationRef" })
public class ShopOrderAndOperationResponse implements Serializable {

	// Both fields are required by the schema, but they start null with the no-argument constructor
	// that JAXB uses.
	private static final long serialVersionUID = 1001L;

	// Not collapsed, so whitespace is kept as sent; at most 412 characters, like operationRef.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	/**
	 * Instantiates a new shop order and operation response.
	 */
	public ShopOrderAndOperationResponse() {

	}

	/**
	 * Instantiates a new shop order and operation response.
	 * 
	 * @param shopOrderRef
	 *            the shop order reference
	 * @param operationRef
	 *            the operation reference
	 */
	public ShopOrderAndOperationResponse(String shopOrderRef,
			String operationRef) {
		// Both parameters are Strings with the shop order first, so swapped arguments compile
		// unnoticed.
		super();
		this.shopOrderRef = shopOrderRef;
		this.operationRef = operationRef;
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

	/**
	 * Gets the value of the operationRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}
}

package com.sap.me.schedulingstandards;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ReadShopOrderStandardRateRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ReadShopOrderStandardRateRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shopOrderRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="resourceRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="operationRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReadShopOrderStandardRateRequest", propOrder = {
		"shopOrderRef",
		"resourceRef",
		"operationRef"
})
public class ReadShopOrderStandardRateRequest implements Serializable {

	// Kept fixed so that serialized requests stay compatible.
	private static final long serialVersionUID = 1001L;

	// All three references are required in the binding and capped at 412 by @MaxLength. Neither
	// the constructors nor the setters check for null or length.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String shopOrderRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String resourceRef;
	@XmlElement(required = true)
	@MaxLength(412)
	protected String operationRef;

	/**
	 * Constructor.
	 */
	public ReadShopOrderStandardRateRequest() {
	}

	/**
	 * Constructor.
	 * @param shopOrderRef Shop order INRef.
	 * @param resourceRef Resource INRef.
	 * @param operationRef Operation INRef.
	 */
	public ReadShopOrderStandardRateRequest(String shopOrderRef, String resourceRef, String operationRef) {

		// Set fields.
		this.shopOrderRef = shopOrderRef;
		// The arguments are positional: shop order, resource, operation. All three are Strings, so
		// swapping two of them still compiles.
		this.resourceRef = resourceRef;
		this.operationRef = operationRef;
	}

	/**
	 * Gets the value of the shopOrderRef property.
	 * @return The shopOrderRef.
	 */
	public String getShopOrderRef() {
		return shopOrderRef;
	}

	/**
	 * Sets the value of the shopOrderRef property.
	 * @param value The shopOrderRef.
	 */
	public void setShopOrderRef(String value) {
		this.shopOrderRef = value;
	}

	/**
	 * Gets the value of the resourceRef property.
	 * @return The resourceRef.
	 */
	public String getResourceRef() {
		return resourceRef;
	}

	/**
	 * Sets the value of the resourceRef property.
	 * @param value The resourceRef.
	 */
	public void setResourceRef(String value) {
		this.resourceRef = value;
	}

	/**
	 * Gets the value of the operationRef property.
	 * @return The operationRef.
	 */
	public String getOperationRef() {
		return operationRef;
	}

	/**
	 * Sets the value of the operationRef property.
	 * @param value The operationRef.
	 */
	public void setOperationRef(String value) {
		this.operationRef = value;
	}

}

package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CarrierTypeValidationConfiguration complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
	name = "CarrierTypeValidationConfiguration", 
	propOrder = {
		"sequence",
		"validationContextRef"
	})
public class CarrierTypeValidationConfiguration
	implements Serializable
{
	// Serialized form version, shared as 1001L with the other request classes in this package.
	private final static long serialVersionUID = 1001L;
	// Required element in the common namespace, unlike validationContextRef, which stays in the
	// default namespace and is optional. The bounds are declared only as MaxLength and MinLength
	// metadata, and nothing in this class checks them.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(
		value = 999999999)
	@MinLength(
		value = 0)
	protected BigDecimal sequence;
	@MaxLength(
		value = 412)
	protected String validationContextRef;
	
	/**
	 * Constructor
	 */
	public CarrierTypeValidationConfiguration() {
	}
	
	/**
	 * Constructor.
	 *
	 * @param sequence
	 */
	public CarrierTypeValidationConfiguration(BigDecimal sequence) {
		// Only sequence is set here, so validationContextRef stays null.
		this.sequence = sequence;
	}
	
	/**
	 * Gets the value of the sequence property.
	 * <p>
	 *
	 * @return
	 *     possible object is
	 *     {@link BigDecimal }
	 */
	public BigDecimal getSequence() {
		return sequence;
	}
	
	/**
	 * Sets the value of the sequence property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link BigDecimal }
	 */
	public void setSequence(BigDecimal value) {
		this.sequence = value;
	}
	
	/**
	 * Gets the value of the validationContextRef property.
	 * <p>
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 */
	public String getValidationContextRef() {
		return validationContextRef;
	}
	
	/**
	 * Sets the value of the validationContextRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 */
	public void setValidationContextRef(String value) {
		this.validationContextRef = value;
	}
	
}

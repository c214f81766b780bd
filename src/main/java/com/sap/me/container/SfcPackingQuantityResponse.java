package com.sap.me.container;

import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SfcPackingQuantityResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SfcPackingQuantity" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcPackingQuantityResponse", propOrder = { "sfcPackingQuantity" })
public class SfcPackingQuantityResponse implements Serializable {

	private static final long serialVersionUID = 1001L;
	
	// Required element that carries the packing quantity as a decimal.
	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal sfcPackingQuantity;
	// No-argument constructor so JAXB can create the instance before filling its fields.
	public SfcPackingQuantityResponse(){}
	// Stores the given value without any check. BigDecimal is immutable, so sharing the reference
	// is harmless.
	public SfcPackingQuantityResponse(BigDecimal sfcPackingQuantity){
		this.sfcPackingQuantity = sfcPackingQuantity;
	}
	/**
	 * Gets the value of the sfcPackingQuantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getSfcPackingQuantity() {
		return sfcPackingQuantity;
	}

	/**
	 * Sets the value of the sfcPackingQuantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setSfcPackingQuantity(BigDecimal value) {
		this.sfcPackingQuantity = value;
	}

}

package com.sap.me.integration.erp;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;
import com.zaltero.globalization.util.DateTimeInterface;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for SfcInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SfcInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sfcRef" type="{http://www.sap.com/me/common}SfcRef"/>
 *         &lt;element name="quantity" type="{http://www.sap.com/me/common}Quantity"/>
 *         &lt;element name="routerRef" type="{http://www.sap.com/me/common}RouterRef"/>
 *         &lt;element name="completeDataTime" type="{http://www.sap.com/me/common}DateTimeInterface" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcInfo", propOrder = { "sfcRef", "quantity", "routerRef", "completeDataTime" })
public class SfcInfo implements Serializable {

	// Kept fixed so serialized instances stay readable across builds. Change it only when the
	// serialized form is meant to become incompatible.
	private static final long serialVersionUID = 1001L;

	// MaxLength is a framework metadata annotation, not a JAXB one, so marshalling does not
	// enforce the 412 limit.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	@XmlElement(required = true)
	@MinLength(0)
	protected BigDecimal quantity;

	@XmlElement(required = true)
	@MaxLength(412)
	protected String routerRef;

	// Optional element. It is written as a string through Adapter2, declared as an xs:date, and
	// stays null when absent from the XML.
	@XmlElement(type = String.class)
	@XmlJavaTypeAdapter(Adapter2.class)
	@XmlSchemaType(name = "date")
	protected DateTimeInterface completeDataTime;

	/**
	 * Empty constructor.
	 */
	public SfcInfo() {
	}

	// Fills only the three required elements. completeDataTime is left null and must be set
	// separately.
	public SfcInfo(String sfcRef, BigDecimal quantity, String routerRef) {
		this.sfcRef = sfcRef;
		this.quantity = quantity;
		this.routerRef = routerRef;
	}

	/**
	 * Gets the value of the sfcRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSfcRef() {
		return sfcRef;
	}

	/**
	 * Sets the value of the sfcRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSfcRef(String value) {
		this.sfcRef = value;
	}

	/**
	 * Gets the value of the quantity property.
	 * 
	 * @return possible object is {@link BigDecimal }
	 * 
	 */
	public BigDecimal getQuantity() {
		return quantity;
	}

	/**
	 * Sets the value of the quantity property.
	 * 
	 * @param value
	 *            allowed object is {@link BigDecimal }
	 * 
	 */
	public void setQuantity(BigDecimal value) {
		this.quantity = value;
	}

	/**
	 * Gets the value of the routerRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRouterRef() {
		return routerRef;
	}

	/**
	 * Sets the value of the routerRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRouterRef(String value) {
		this.routerRef = value;
	}

	/**
	 * Gets the value of the completeDataTime property.
	 * 
	 * @return possible object is {@link DateTimeInterface }
	 * 
	 */
	public DateTimeInterface getCompleteDataTime() {
		return completeDataTime;
	}

	/**
	 * Sets the value of the completeDataTime property.
	 * 
	 * @param value
	 *            allowed object is {@link DateTimeInterface }
	 * 
	 */
	public void setCompleteDataTime(DateTimeInterface value) {
		this.completeDataTime = value;
	}

}

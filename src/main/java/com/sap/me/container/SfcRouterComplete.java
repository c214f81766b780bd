package com.sap.me.container;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SfcRouterComplete">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="RouterRef" type="{http://www.sap.com/frame/metadata}ObjectReference" minOccurs="0"/>
 *         &lt;element name="SfcRef" type="{http://www.sap.com/frame/metadata}ObjectReference"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SfcRouterComplete", propOrder = { "routerRef", "sfcRef" })
public class SfcRouterComplete implements Serializable {

	private static final long serialVersionUID = 1001L;

	// Optional (minOccurs 0), so it may stay null. It is limited to 412 characters.
	@MaxLength(412)
	protected String routerRef;
	// Required element, limited to 412 characters. propOrder writes it after routerRef, matching
	// the schema sequence.
	@XmlElement(required = true)
	@MaxLength(412)
	protected String sfcRef;

	// No-argument constructor so JAXB can create the instance before filling its fields.
	public SfcRouterComplete() {
	}

	// Leaves routerRef null, which the optional element allows.
	public SfcRouterComplete(String sfcRef) {
		this.sfcRef = sfcRef;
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

}

package com.sap.me.plant;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for PlaceResourceOnHoldRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="PlaceResourceOnHoldRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.sap.com/me/common}resource"/>
 *         &lt;element name="updateEffect" type="{http://www.sap.com/me/plant}updateEffectEnum"/>
 *         &lt;element ref="{http://www.sap.com/me/common}comments"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PlaceResourceOnHoldRequest", propOrder = { "resource",
		"updateEffect", "comments" })
public class PlaceResourceOnHoldRequest implements Serializable {

	private final static long serialVersionUID = 1001L;
	// Common namespace and required. Whitespace is collapsed on unmarshal, the declared limit is
	// 36 characters, and the uppercase key pattern must match at least one character.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@MaxLength(36)
	@KeyField(pattern = "^[0-9A-Z_$!/)(+~@^=\\-\\*\\. ]+$")
	protected String resource;
	// No namespace is given here, unlike the other two elements; only UpdateEffectEnum constants
	// are accepted.
	@XmlElement(required = true)
	protected UpdateEffectEnum updateEffect;
	// Required, with a declared limit of 2000. Unlike resource it has no whitespace adapter, so
	// spacing and line breaks are kept as sent.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(2000)
	protected String comments;

	/**
	 * Constructs a new PlaceResourceOnHoldRequest instance.
	 * 
	 * 
	 */
	public PlaceResourceOnHoldRequest() {
		super();
	}

	/**
	 * Constructs a new PlaceResourceOnHoldRequest instance.
	 * 
	 * @param updateEffect
	 * @param comments
	 * @param resource
	 * 
	 */
	public PlaceResourceOnHoldRequest(String resource,
			UpdateEffectEnum updateEffect, String comments) {
		// Parameter order follows propOrder; the values are stored unchecked.
		super();
		this.resource = resource;
		this.updateEffect = updateEffect;
		this.comments = comments;
	}

	/**
	 * Gets the value of the resource property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResource() {
		return resource;
	}

	/**
	 * Sets the value of the resource property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResource(String value) {
		this.resource = value;
	}

	/**
	 * Gets the value of the updateEffect property.
	 * 
	 * @return possible object is {@link UpdateEffectEnum }
	 * 
	 */
	public UpdateEffectEnum getUpdateEffect() {
		return updateEffect;
	}

	/**
	 * Sets the value of the updateEffect property.
	 * 
	 * @param value
	 *            allowed object is {@link UpdateEffectEnum }
	 * 
	 */
	public void setUpdateEffect(UpdateEffectEnum value) {
		this.updateEffect = value;
	}

	/**
	 * Gets the value of the comments property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComments() {
		return comments;
	}

	/**
	 * Sets the value of the comments property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComments(String value) {
		this.comments = value;
	}

}

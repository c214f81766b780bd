package com.sap.me.datacollection;

import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			This entity records custom 'Parametric' fields.
 * 		
 * 
 * <p>Java class for ParametricCustom complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParametricCustom", propOrder = {
		"fieldName",
		"fieldValue",
		"fieldDescription"
})
public class ParametricCustom
		implements Serializable
{

	private final static long serialVersionUID = 1001L;
	// fieldName and fieldValue are required XML elements of up to 128 characters each;
	// fieldDescription is optional and limited to 40.
	@XmlElement(required = true)
	@MaxLength(value = 128)
	protected String fieldName;
	@XmlElement(required = true)
	@MaxLength(value = 128)
	protected String fieldValue;
	@MaxLength(value = 40)
	protected String fieldDescription;

	/**
	 * Constructor needed by JAXB
	 * 
	 */
	public ParametricCustom() {
	}

	/**
	 * Convenience constructor
	 * 
	 * @param fieldName
	 * @param fieldValue
	 */
	public ParametricCustom(String fieldName, String fieldValue) {
		// Leaves fieldDescription null, so it is left out when marshalled.
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}
	
	/**
	 * Gets the value of the fieldName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFieldName() {
		return fieldName;
	}

	/**
	 * Sets the value of the fieldName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFieldName(String value) {
		// No length check; a name over 128 characters is stored as given.
		this.fieldName = value;
	}

	/**
	 * Gets the value of the fieldValue property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFieldValue() {
		return fieldValue;
	}

	/**
	 * Sets the value of the fieldValue property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFieldValue(String value) {
		// A null value is accepted here even though the XML element is required.
		this.fieldValue = value;
	}

	/**
	 * Gets the value of the fieldDescription property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getFieldDescription() {
		return fieldDescription;
	}

	/**
	 * Sets the value of the fieldDescription property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setFieldDescription(String value) {
		// Limit is 40 characters, much shorter than fieldName and fieldValue.
		this.fieldDescription = value;
	}

}

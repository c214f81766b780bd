package com.sap.me.browse;

import com.zaltero.frame.metadata.MaxLength;
import com.zaltero.frame.metadata.MinLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SelectControlParserRequest complex type.
 * <p>
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="SelectControlParserRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ValuePattern" type="{http://www.sap.com/me/common}MESTRING"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelectControlParserRequest", propOrder = { "valuePattern" })
public class SelectControlParserRequest implements Serializable {

	// Used by JAXB when unmarshalling. valuePattern starts as null.
	public SelectControlParserRequest() {

	}

	// Assigns the value as given. The 2048-character limit is metadata only and is not checked
	// here.
	public SelectControlParserRequest(String valuePattern) {

		this.valuePattern = valuePattern;

	}

	/** Serial Version UID */
	private static final long serialVersionUID = 1001L;

	// The element is named "ValuePattern" with a capital V, while propOrder refers to the field
	// name. Renaming either changes the XML.
	@XmlElement(name = "ValuePattern", required = true)
	@MaxLength(2048)
	@MinLength(0)
	protected String valuePattern;

	/**
	 * Gets the value of the valuePattern property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getValuePattern() {
		return valuePattern;
	}

	/**
	 * Sets the value of the valuePattern property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setValuePattern(String value) {
		this.valuePattern = value;
	}

}

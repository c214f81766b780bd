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
 * Java class for searchLocaleSpecificTextRequest complex type.
 * <p>
 * 
 * <p>
 * 
 * <pre>
 * &lt;complexType name="searchLocaleSpecificTextRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="key" type="{http://www.sap.com/me/common}MESTRING"/>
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
@XmlType(name = "searchLocaleSpecificTextRequest", propOrder = { "key",
		"valuePattern" })
public class SearchLocaleSpecificTextRequest implements Serializable {

	// Needed by JAXB to create the object before it fills the fields. Both fields start as null.
	public SearchLocaleSpecificTextRequest() {

	}

	// Stores both values as given. The 0 to 2048 length bounds declared below are not checked
	// here.
	public SearchLocaleSpecificTextRequest(String key, String valuePattern) {

		this.key = key;
		this.valuePattern = valuePattern;

	}

	/** Serial Version UID */
	private static final long serialVersionUID = 1001L;

	// With FIELD access, JAXB binds this field directly. required=true marks the element as
	// mandatory in the schema, but nothing here rejects null.
	@XmlElement(required = true)
	@MaxLength(2048)
	@MinLength(0)
	protected String key;
	// The XML element is "ValuePattern" with a capital V, while propOrder uses the field name.
	// Changing either name changes the wire format.
	@XmlElement(name = "ValuePattern", required = true)
	@MaxLength(2048)
	@MinLength(0)
	protected String valuePattern;

	/**
	 * Gets the value of the key property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getKey() {
		return key;
	}

	/**
	 * Sets the value of the key property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setKey(String value) {
		this.key = value;
	}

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

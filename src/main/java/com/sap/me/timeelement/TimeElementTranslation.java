package com.sap.me.timeelement;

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
 * A translation of a time element, contains a locale and description.
 * 
 * 
 * <p>
 * Java class for TimeElementTranslation complex type.
 * 
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="TimeElementTranslation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="locale" type="{http://www.sap.com/me/common}Locale"/>
 *         &lt;element name="description" type="{http://www.sap.com/me/common}Description"/>
 *         &lt;element name="timeElementRef" type="{http://www.sap.com/me/timeelement}TimeElementRef" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TimeElementTranslation", propOrder = { "locale", "description",
    "timeElementRef" })
public class TimeElementTranslation implements Serializable {

	private static final long serialVersionUID = 1001L;

	// The pattern allows segments of up to 8 characters joined by underscores, but @MaxLength caps
	// the whole value at 7. For example, "en_US" (5) fits, while "zh_Hant_TW" (10) matches the
	// pattern and is still too long.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@XmlJavaTypeAdapter(value = CollapsedStringAdapter.class)
	@MaxLength(7)
	@KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
	protected String locale;
	// Like locale, description is required and bound in the common namespace.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(40)
	protected String description;
	// Optional, and bound in the package namespace, unlike the two fields above.
	@MaxLength(412)
	protected String timeElementRef;

	/**
	 * Default constructor
	 */
	public TimeElementTranslation() {
	}

	/**
   * Initializes the locale and description
   */	
	public TimeElementTranslation(String locale, String description){
	  // timeElementRef stays null and is left out when marshalled.
	  this.locale = locale;
	  this.description = description;
	}
	
	/**
	 * Gets the value of the locale property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Sets the value of the locale property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLocale(String value) {
		this.locale = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the timeElementRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTimeElementRef() {
		return timeElementRef;
	}

	/**
	 * Sets the value of the timeElementRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTimeElementRef(String value) {
		this.timeElementRef = value;
	}

}

package com.sap.me.labor;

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
 * UserShiftDefinitionBreaksTranslation allows to define a shift break description in various languages.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserShiftDefinitionBreaksTranslation", propOrder = {
    "locale",
    "description",
    "shiftDefinitionBreaksRef"
})
public class UserShiftDefinitionBreaksTranslation
	implements Serializable {

    // Changing this serial number stops previously serialized translations from being read back.
    private static final long serialVersionUID = 1001L;
    /**
     * Locale of the translation. This key field cannot contain space characters.
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @XmlJavaTypeAdapter(value = CollapsedStringAdapter .class)
    @MaxLength(7)
    @KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
    protected String locale;
    /**
     * Translated description of the shift break.
     */
    @XmlElement(namespace = "http://www.sap.com/me/common", required = true)
    @MaxLength(40)
    protected String description;
    /**
	 * Reference to the translated shift definition break.
	 */
    @MaxLength(412)
    protected String shiftDefinitionBreaksRef;

    /**
	 * Default constructor.
	 */
	public UserShiftDefinitionBreaksTranslation() {
		// This class does not override equals() or hashCode(). Two translations with the same
		// locale and description are therefore still different objects.
		super();
	}

	/**
	 * Constructor with parameters.
	 */
	public UserShiftDefinitionBreaksTranslation(
			final String locale,
			final String description) {
		super();
		// The value is stored exactly as passed in. CollapsedStringAdapter only trims and
		// collapses whitespace when reading XML, so spaces passed here are kept.
		this.locale = locale;
		this.description = description;
	}

	/**
	 * Gets the value of the locale property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * Sets the value of the locale property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setLocale(String value) {
		// As in the constructor, whitespace is not collapsed here, and neither the key pattern nor
		// the length limit is checked.
		this.locale = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the shiftDefinitionBreaksRef property.
	 *
	 * @return
	 *     possible object is
	 *     {@link String }
	 *
	 */
	public String getShiftDefinitionBreaksRef() {
		return shiftDefinitionBreaksRef;
	}

	/**
	 * Sets the value of the shiftDefinitionBreaksRef property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *
	 */
	public void setShiftDefinitionBreaksRef(String value) {
		this.shiftDefinitionBreaksRef = value;
	}
}

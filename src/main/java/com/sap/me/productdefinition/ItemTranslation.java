/*
 * Holds one item description in one locale. Both are required elements in the common namespace,
 * bound by field access in the order locale, description.
 */
package com.sap.me.productdefinition;

import com.zaltero.frame.metadata.KeyField;
import com.zaltero.frame.metadata.MaxLength;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ItemTranslation", propOrder = { "locale", "description" })
public class ItemTranslation implements Serializable {

	private static final long serialVersionUID = 1001L;
	// The pattern wants letters first, then underscore-joined alphanumeric segments, as in "de" or
	// "en_US". MaxLength(7) is tighter, so "en_US_X1" (8 characters) matches the pattern but
	// exceeds the length.
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(7)
	@KeyField(pattern = "[a-zA-Z]{1,8}(_[a-zA-Z0-9]{1,8})*")
	protected String locale;
	// Unlike locale, description has no collapsing adapter, so its whitespace is kept as sent.
	@XmlElement(namespace = "http://www.sap.com/me/common", required = true)
	@MaxLength(40)
	protected String description;

	public ItemTranslation() {}
	
	// Stores both values as given, without checking them against the declared limits.
	public ItemTranslation(String locale, String description) {
		this.locale = locale;
		this.description = description;
	}
	
	/**
	 * The locale of the translation.
	 */
	public String getLocale() {
		return locale;
	}

	/**
	 * The locale of the translation.
	 */
	public void setLocale(String value) {
		this.locale = value;
	}

	/**
	 * The translation's description.
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * The translation's description.
	 */
	public void setDescription(String value) {
		this.description = value;
	}

}

package com.sap.me.eco.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EcoStatus.
 */
@XmlType(name = "EcoStatus")
@XmlEnum
public enum EcoStatus {
	/**
	 * XML enumeration constant for "NEW".
	 */
	@XmlEnumValue("NEW")
	NEW,
	/**
	 * XML enumeration constant for "PENDING".
	 */
	@XmlEnumValue("PENDING")
	PENDING,
	/**
	 * XML enumeration constant for "ACTIVE".
	 */
	@XmlEnumValue("ACTIVE")
	ACTIVE,
	/**
	 * XML enumeration constant for "DONE".
	 */
	@XmlEnumValue("DONE")
	DONE,
	/**
	 * XML enumeration constant for "CANCELLED".
	 */
	@XmlEnumValue("CANCELLED")
	CANCELLED,
	/**
	 * XML enumeration constant for "CLOSED".
	 */
	@XmlEnumValue("CLOSED")
	CLOSED;

	/**
	 * Fetches the value of the current XML enumeration instance.
	 */
	public String value() {
		// The XML text is always the constant name, so value() and fromValue() reverse each other.
		return name();
	}

	/**
	 * Returns the XML enumeration instance based upon the character string
	 * value.
	 */
	public static EcoStatus fromValue(String text) {
		// The match is case-sensitive. Unknown text throws IllegalArgumentException, and null
		// throws NullPointerException.
		return valueOf(text);
	}
}

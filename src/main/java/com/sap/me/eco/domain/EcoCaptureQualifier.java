package com.sap.me.eco.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for EcoCaptureQualifier.
 */
@XmlType(name = "EcoCaptureQualifier")
@XmlEnum
public enum EcoCaptureQualifier {
	/**
	 * XML enumeration constant for "INQUEUE".
	 */
	@XmlEnumValue("INQUEUE")
	INQUEUE("INQUEUE"),
	/**
	 * XML enumeration constant for "NOTCOMPLETE".
	 */
	@XmlEnumValue("NOTCOMPLETE")
	NOTCOMPLETE("NOTCOMPLETE"),
	/**
	 * XML enumeration constant for "COMPLETE".
	 */
	@XmlEnumValue("COMPLETE")
	COMPLETE("COMPLETE"),
	/**
	 * XML enumeration constant for "DONE".
	 */
	@XmlEnumValue("DONE")
	DONE("DONE"),
	/**
	 * XML enumeration constant for "DEPENDENT".
	 */
	@XmlEnumValue("DEPENDENT")
	DEPENDENT("DEPENDENT"),
	/**
	 * XML enumeration constant for "UNRELEASED".
	 */
	@XmlEnumValue("UNRELEASED")
	UNRELEASED("UNRELEASED"),
	/**
	 * XML enumeration constant for "ASTERISK".
	 */
	@XmlEnumValue("ASTERISK")
	ASTERISK("*");
	/**
	 * Holds the text written to and read from XML. It equals the constant name except for
	 * ASTERISK, whose text is "*".
	 */
	private final String value;

	EcoCaptureQualifier(String text) {
		this.value = text;
	}

	/**
	 * Fetches the value of the current XML enumeration instance.
	 */
	public String value() {
		return value;
	}

	/**
	 * Returns the XML enumeration instance based upon the character string
	 * value.
	 */
	public static EcoCaptureQualifier fromValue(String text) {
		for (EcoCaptureQualifier constant : values()) {
			// Matches on the stored text, not the constant name, so "*" yields ASTERISK and
			// "ASTERISK" throws. A null argument matches nothing and reaches the throw.
			if (constant.value.equals(text))
				return constant;
		}
		throw new IllegalArgumentException(text);
	}
}

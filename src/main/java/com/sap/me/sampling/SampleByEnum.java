/*
 * Maps each constant to a one-letter code while XML uses the constant names; fromValue turns a
 * code back into its constant.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether a sample is given as a number or as a percentage.
 */
@XmlType(name = "SampleByEnum")
@XmlEnum
public enum SampleByEnum {

	@XmlEnumValue("NUMBER")
	NUMBER("N"), @XmlEnumValue("PERCENTAGE")
	PERCENTAGE("P");

	private final String value;

	SampleByEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static SampleByEnum fromValue(String v) {
		for (SampleByEnum c : SampleByEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		// Unmatched codes, including null, land here, with the code as the message.
		throw new IllegalArgumentException(v);
	}

}

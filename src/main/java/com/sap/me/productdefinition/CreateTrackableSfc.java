/*
 * Maps three XML tokens to one-letter codes. XML uses the constant names, while value() and
 * fromValue work on the codes. For example, fromValue("N") gives FALSE.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateTrackableSfc.
 */
@XmlType(
	name = "CreateTrackableSfc")
@XmlEnum
public enum CreateTrackableSfc {

	@XmlEnumValue("TRUE")
	TRUE("Y"),
	@XmlEnumValue("FALSE")
	FALSE("N"),
	@XmlEnumValue("MATERIALDEFAULT")
	MATERIALDEFAULT("I");
	
	private final String value;
	
	CreateTrackableSfc(String v) {
		value = v;
	}
	
	public String value() {
		return value;
	}
	
	/**
	 * Matching is exact and case-sensitive, so "y", "TRUE" or null throws
	 * IllegalArgumentException.
	 */
	public static CreateTrackableSfc fromValue(String v) {
		for (CreateTrackableSfc c : CreateTrackableSfc.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
	
}

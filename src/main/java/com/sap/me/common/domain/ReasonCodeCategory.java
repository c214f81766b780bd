/*
 * Pairs each reason code category with a one-letter code, while XML uses the full constant name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "ReasonCodeCategory")
@javax.xml.bind.annotation.XmlEnum
public enum ReasonCodeCategory {

	@XmlEnumValue("HOLD")
	HOLD("H"),
	@XmlEnumValue("CORRECTIVEACTION")
	CORRECTIVEACTION("C"),
	@XmlEnumValue("ECOCHANGEREQUEST")
	ECOCHANGEREQUEST("E"),
	@XmlEnumValue("INVENTORY")
	INVENTORY("I"),
	/**
	 * Codes are not always initials: EQUIPMENTSTATUS is Q, while E belongs to ECOCHANGEREQUEST.
	 */
	@XmlEnumValue("EQUIPMENTSTATUS")
	EQUIPMENTSTATUS("Q");
	private final String value;

	ReasonCodeCategory(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Matches codes by exact, case-sensitive equality, so a lower-case letter throws.
	 */
	public static ReasonCodeCategory fromValue(String v) {
		for (ReasonCodeCategory c : ReasonCodeCategory.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

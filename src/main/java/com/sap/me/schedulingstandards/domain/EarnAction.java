package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** Types of actions taken as a result of a time claim.
 * 
 */
@XmlType(name = "EarnAction")
@XmlEnum
public enum EarnAction {
	/** Standard Time is claimed and added to EarnedStandard */
	@XmlEnumValue("CLAIMED") CLAIMED("C"),
	/** Earned time is awarded without a claim */
	@XmlEnumValue("AWARDED") AWARDED("A"),
	/** Earned time is removed as a result of a claim edit */
	@XmlEnumValue("UNCLAIMED") UNCLAIMED("U");

	private final String value;

	EarnAction(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the stored one-letter code ("C", "A", "U"), not the XML name. A null or unmatched
	 * code throws IllegalArgumentException carrying that input.
	 */
	public static EarnAction fromValue(String v) {
		for (EarnAction c: EarnAction.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** Defines the different Claimed Time Modes based on standard times
 * 
 */
@XmlType(name = "ClaimMode")
@XmlEnum
public enum ClaimMode {
	/** claimedTime is an actual time claimed */
	@XmlEnumValue("TIME") 
	TIME("T"),
	/** claimedTime is a percentage of the standard time */
	@XmlEnumValue("PERCENT") 
	PERCENT("P");

	private final String value;

	ClaimMode(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the stored one-letter code, not the XML name. A null or unknown code throws
	 * IllegalArgumentException carrying that input.
	 */
	public static ClaimMode fromValue(String v) {
		for (ClaimMode c : ClaimMode.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}
}

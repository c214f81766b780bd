/*
 * Maps the one-letter local rework state to its constant; XML instead uses the full constant name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "LocalRework")
@javax.xml.bind.annotation.XmlEnum
public enum LocalRework {

	@XmlEnumValue("ACTIVELY_IN_LOCAL_REWORK")
	ACTIVELY_IN_LOCAL_REWORK("A"),
	@XmlEnumValue("PENDING_AFTER_SIGNOFF")
	PENDING_AFTER_SIGNOFF("P"),
	@XmlEnumValue("NOT_IN_LOCAL_REWORK")
	NOT_IN_LOCAL_REWORK("N");
	private final String value;

	LocalRework(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Linear search on the code: "P" gives PENDING_AFTER_SIGNOFF, while an unknown code or null
	 * throws IllegalArgumentException.
	 */
	public static LocalRework fromValue(String v) {
		for (LocalRework c : LocalRework.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

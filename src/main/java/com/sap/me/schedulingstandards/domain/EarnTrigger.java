package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/** Identifies the different ways that time can be earned on a shop order.  
 *
 */
@XmlType(name = "EarnTrigger")
@XmlEnum
public enum EarnTrigger {
	/** The user entered a claim time transaction */
	@XmlEnumValue("CLAIM") CLAIM("C"),
	/** The shop order reached milestone earned stage */
	@XmlEnumValue("COMPLETE") COMPLETE("M"),
	/** The user entered a run claim time transaction */
	@XmlEnumValue("RUN_CLAIM") RUN_CLAIM("R"),
	/** Sfc done */
	@XmlEnumValue("SFC_DONE") SFC_DONE("S");

	private final String value;

	EarnTrigger(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches the stored code, not the constant name. COMPLETE is stored as "M", so "C" yields
	 * CLAIM. A null or unknown code throws IllegalArgumentException.
	 */
	public static EarnTrigger fromValue(String v) {
		for (EarnTrigger c: EarnTrigger.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

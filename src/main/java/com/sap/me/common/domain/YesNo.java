package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Flag stored as a one-letter code (crud type YES_NO): Y or N.
 */
@javax.xml.bind.annotation.XmlType(name = "YesNo")
@javax.xml.bind.annotation.XmlEnum
public enum YesNo {

	@XmlEnumValue("YES")
	YES("Y"),
	@XmlEnumValue("NO")
	NO("N");
	private final String value;

	YesNo(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Looks up by code ("Y" or "N"); unknown codes or null throw IllegalArgumentException.
	 */
	public static YesNo fromValue(String v) {
		for (YesNo c : YesNo.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

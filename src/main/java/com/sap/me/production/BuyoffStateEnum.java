/*
 * Maps buyoff states between XML names and one-letter codes in the same way as BuyoffActionEnum.
 * fromValue scans the three constants, so "P" yields PENDING, and an unknown code or null throws
 * IllegalArgumentException.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BuyoffStateEnum")
@XmlEnum
public enum BuyoffStateEnum {
	@XmlEnumValue("OPEN") OPEN("O"), @XmlEnumValue("CLOSED") CLOSED("C"), @XmlEnumValue("PENDING") PENDING(
			"P");
	private final String	value;

	BuyoffStateEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	public static BuyoffStateEnum fromValue(String v) {
		for (final BuyoffStateEnum c : BuyoffStateEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

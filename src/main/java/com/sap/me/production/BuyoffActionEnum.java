/*
 * Maps each buyoff action between its XML name, given by the XmlEnumValue annotations, and a
 * one-letter code held in value. fromValue turns a code back into a constant, so "O" yields REOPEN
 * because REJECT already holds "R".
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BuyoffActionEnum")
@XmlEnum
public enum BuyoffActionEnum {
	@XmlEnumValue("APPROVE") APPROVE("A"), @XmlEnumValue("PARTIAL") PARTIAL(
            "P"), @XmlEnumValue("REJECT") REJECT("R"), @XmlEnumValue("SKIP") SKIP(
            "S"), @XmlEnumValue("REOPEN") REOPEN("O");
	private final String	value;

	BuyoffActionEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Scans all five constants in order. A code with no match, such as "X", or a null argument
	 * throws IllegalArgumentException carrying the input.
	 */
	public static BuyoffActionEnum fromValue(String v) {
		for (final BuyoffActionEnum c : BuyoffActionEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

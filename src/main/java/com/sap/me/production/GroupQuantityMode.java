/*
 * Two group quantity modes, SUM and FIRST, whose XML values equal their constant names, so value()
 * and fromValue() map by name.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "GroupQuantityMode")
@XmlEnum
public enum GroupQuantityMode {

	@XmlEnumValue("SUM") SUM,
	@XmlEnumValue("FIRST") FIRST;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive: "sum" throws IllegalArgumentException, and null throws NullPointerException.
	 */
	public static GroupQuantityMode fromValue(String v) {
		return valueOf(v);
	}

}

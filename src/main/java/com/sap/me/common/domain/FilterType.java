/*
 * The XML value, stored code and name are the same letter for each constant.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "FilterType")
@javax.xml.bind.annotation.XmlEnum
public enum FilterType {

	@XmlEnumValue("A")
	A,
	@XmlEnumValue("I")
	I,
	@XmlEnumValue("O")
	O;

	public String value() {
		return name();
	}

	/**
	 * valueOf throws IllegalArgumentException for an unknown letter and NullPointerException for
	 * null.
	 */
	public static FilterType fromValue(String v) {
		return valueOf(v);
	}

}

/*
 * Thirteen single-letter reset constants whose XML value, code and name are all the same letter.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "Reset")
@javax.xml.bind.annotation.XmlEnum
public enum Reset {

	@XmlEnumValue("N")
	N,
	@XmlEnumValue("A")
	A,
	@XmlEnumValue("D")
	D,
	@XmlEnumValue("W")
	W,
	@XmlEnumValue("M")
	M,
	@XmlEnumValue("Y")
	Y,
	@XmlEnumValue("E")
	E,
	@XmlEnumValue("F")
	F,
	@XmlEnumValue("G")
	G,
	@XmlEnumValue("H")
	H,
	@XmlEnumValue("I")
	I,
	@XmlEnumValue("J")
	J,
	@XmlEnumValue("K")
	K;

	public String value() {
		return name();
	}

	/**
	 * Resolves by name, so lower-case letters throw IllegalArgumentException.
	 */
	public static Reset fromValue(String v) {
		return valueOf(v);
	}

}

/*
 * XML values, stored codes and constant names coincide, so value() and fromValue() pass the name
 * straight through.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "ExclIncl")
@javax.xml.bind.annotation.XmlEnum
public enum ExclIncl {

	@XmlEnumValue("A")
	A,
	@XmlEnumValue("E")
	E,
	@XmlEnumValue("I")
	I;

	public String value() {
		return name();
	}

	public static ExclIncl fromValue(String v) {
		return valueOf(v);
	}

}

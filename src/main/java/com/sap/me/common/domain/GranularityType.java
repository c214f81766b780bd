/*
 * Two single-letter constants, S and U, each serialized and stored under its own name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "GranularityType")
@javax.xml.bind.annotation.XmlEnum
public enum GranularityType {

	@XmlEnumValue("S")
	S,
	@XmlEnumValue("U")
	U;

	public String value() {
		return name();
	}

	public static GranularityType fromValue(String v) {
		return valueOf(v);
	}

}

/*
 * Maps hidden, optional and required display settings to the codes H, O and R; XML uses the
 * constant names.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "ShowDefectCount")
@javax.xml.bind.annotation.XmlEnum
public enum ShowDefectCount {

	@XmlEnumValue("HIDDEN")
	HIDDEN("H"),
	@XmlEnumValue("OPTIONAL")
	OPTIONAL("O"),
	@XmlEnumValue("REQUIRED")
	REQUIRED("R");
	private final String value;

	ShowDefectCount(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Expects the code: "O" resolves to OPTIONAL, while "OPTIONAL" throws
	 * IllegalArgumentException.
	 */
	public static ShowDefectCount fromValue(String v) {
		for (ShowDefectCount c : ShowDefectCount.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

/*
 * Maps the stored single-letter effectivity code to its constant and back; XML carries the
 * constant name instead.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "EffectivityControl")
@javax.xml.bind.annotation.XmlEnum
public enum EffectivityControl {

	@XmlEnumValue("REVISION")
	REVISION("R");
	private final String value;

	EffectivityControl(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Searches by code, not name, so "R" yields REVISION while "REVISION" throws.
	 */
	public static EffectivityControl fromValue(String v) {
		for (EffectivityControl c : EffectivityControl.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

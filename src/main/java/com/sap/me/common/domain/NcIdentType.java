/*
 * Links each NC identification constant to a one-letter code through value() and fromValue(); the
 * XML form is the constant name, trailing underscore included.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "NcIdentType")
@javax.xml.bind.annotation.XmlEnum
public enum NcIdentType {

	@XmlEnumValue("COMPONENT_REVISION")
	COMPONENT_REVISION("C"),
	@XmlEnumValue("INVENTORY_ID_SFC_")
	INVENTORY_ID_SFC_("I"),
	@XmlEnumValue("HIDDEN")
	HIDDEN("H");
	private final String value;

	NcIdentType(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	public static NcIdentType fromValue(String v) {
		for (NcIdentType c : NcIdentType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

/*
 * Translates between the two dynamic router subtypes and their one-letter codes, D and S; XML
 * carries the full constant name.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

@javax.xml.bind.annotation.XmlType(name = "RouterSubType")
@javax.xml.bind.annotation.XmlEnum
public enum RouterSubType {

	@XmlEnumValue("DYNAMIC_STANDALONE_ROUTER_TYPE")
	DYNAMIC_STANDALONE_ROUTER_TYPE("D"),
	@XmlEnumValue("DYNAMIC_NON_STANDARD_NC_ROUTER_TYPE")
	DYNAMIC_NON_STANDARD_NC_ROUTER_TYPE("S");
	private final String value;

	RouterSubType(String v) {
		this.value = v;
	}

	public String value() {
		return this.value;
	}

	/**
	 * Codes are matched exactly; any other input, null included, ends in IllegalArgumentException.
	 */
	public static RouterSubType fromValue(String v) {
		for (RouterSubType c : RouterSubType.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Alarm address type codes: A (address), G (user group), U (user), as in the ADDRESS_TYPE_*
 * constants of AlarmConfigBOInterface.
 */
@javax.xml.bind.annotation.XmlType(name = "AddressType")
@javax.xml.bind.annotation.XmlEnum
public enum AddressType {

	@XmlEnumValue("A")
	A,
	@XmlEnumValue("G")
	G,
	@XmlEnumValue("U")
	U;

	public String value() {
		return name();
	}

	/**
	 * Matches the exact constant name. Unknown text throws IllegalArgumentException and null
	 * throws NullPointerException.
	 */
	public static AddressType fromValue(String v) {
		return valueOf(v);
	}

}

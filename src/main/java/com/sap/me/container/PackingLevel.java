/*
 * Binds packing-level constants to XML strings that equal their names, so value() and fromValue()
 * convert between text and constant by name alone.
 */
package com.sap.me.container;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PackingLevel.
 * 
 * <p>
 * Values: ITEM, CONTAINER, PROCESS_LOT.
 * 
 */
@XmlType(name = "PackingLevel")
@XmlEnum
public enum PackingLevel {

	@XmlEnumValue("ITEM")
	ITEM,
	@XmlEnumValue("CONTAINER")
	CONTAINER,
	@XmlEnumValue("PROCESS_LOT")
	PROCESS_LOT;

	public String value() {
		return name();
	}

	public static PackingLevel fromValue(final String v) {

		// Unknown or differently cased text throws IllegalArgumentException, and null throws
		// NullPointerException.
		return valueOf(v);

	}

}

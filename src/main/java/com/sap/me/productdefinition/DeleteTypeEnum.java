/*
 * The XML token, value() and fromValue all use the constant name itself.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeleteTypeEnum.
 *
 */
@XmlType(
	name = "DeleteTypeEnum")
@XmlEnum
public enum DeleteTypeEnum {

	@XmlEnumValue("SOFT")
	SOFT,
	@XmlEnumValue("HARD")
	HARD;
	
	public String value() {
		return name();
	}
	
	public static DeleteTypeEnum fromValue(String v) {
		// Relies on Enum.valueOf, so "soft" or an unknown name throws IllegalArgumentException.
		return valueOf(v);
	}
	
}

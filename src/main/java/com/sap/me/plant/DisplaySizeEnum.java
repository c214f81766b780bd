package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Display Size categories.
 * 
 * <p>Java class for DisplaySizeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DisplaySizeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SMALL"/>
 *     &lt;enumeration value="MEDIUM"/>
 *     &lt;enumeration value="LARGE"/>
 *     &lt;enumeration value="XLARGE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DisplaySizeEnum")
@XmlEnum
public enum DisplaySizeEnum {

	@XmlEnumValue("SMALL")
	SMALL,
	@XmlEnumValue("MEDIUM")
	MEDIUM,
	@XmlEnumValue("LARGE")
	LARGE,
	@XmlEnumValue("XLARGE")
	XLARGE;

	/**
	 * Each constant name equals its XML value, so value() and fromValue round-trip exactly.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf needs an exact, case-sensitive name. "xlarge" throws IllegalArgumentException and
	 * null throws NullPointerException.
	 */
	public static DisplaySizeEnum fromValue(String v) {
		return valueOf(v);
	}

}

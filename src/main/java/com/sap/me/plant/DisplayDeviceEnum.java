package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Display Device Type categories.
 * 
 * <p>Java class for DisplayDeviceEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DisplayDeviceEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STANDARD"/>
 *     &lt;enumeration value="TOUCH_SCREEN"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DisplayDeviceEnum")
@XmlEnum
public enum DisplayDeviceEnum {

	@XmlEnumValue("STANDARD")
	STANDARD,
	@XmlEnumValue("TOUCH_SCREEN")
	TOUCH_SCREEN;

	/**
	 * Each constant name equals its XML value, so value() and fromValue round-trip exactly.
	 */
	public String value() {
		return name();
	}

	/**
	 * valueOf is case-sensitive, so "touch_screen" throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static DisplayDeviceEnum fromValue(String v) {
		return valueOf(v);
	}

}

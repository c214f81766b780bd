package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Display Criteria enumeration.
 * 
 * <p>Java class for DisplayCriteriaEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="DisplayCriteriaEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RESOURCE_CODE"/>
 *     &lt;enumeration value="DESCRIPTION"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlType(name = "DisplayCriteriaEnum")
@XmlEnum
public enum DisplayCriteriaEnum {

	/**
	 * Resource Code.
	 * 
	 */
	@XmlEnumValue("RESOURCE_CODE")
	RESOURCE_CODE("R"),

	/**
	 * Resource Description.
	 * 
	 */
	@XmlEnumValue("DESCRIPTION")
	DESCRIPTION("D");
	/**
	 * value() returns the short code "R" or "D", not the XML name such as "RESOURCE_CODE".
	 */
	private final String value;

	DisplayCriteriaEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * This matches the short code only. "D" gives DESCRIPTION, while "DESCRIPTION", null or any
	 * other string throws IllegalArgumentException.
	 */
	public static DisplayCriteriaEnum fromValue(String v) {
		for (DisplayCriteriaEnum c : DisplayCriteriaEnum.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RealTimeEventDisplayModeEnum.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="RealTimeEventDisplayModeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="ICON"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "RealTimeEventDisplayModeEnum")
@XmlEnum
public enum RealTimeEventDisplayModeEnum {

	/**
	 * The XML names are "NONE" and "ICON", but value() and fromValue use "None" and "Icon".
	 */
	@XmlEnumValue("NONE")
	NONE("None"), @XmlEnumValue("ICON")
	ICON("Icon");
	private final String value;

	RealTimeEventDisplayModeEnum(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Matches against value() case-sensitively, so fromValue("NONE") fails. Any input with no
	 * match, including null, throws IllegalArgumentException.
	 */
	public static RealTimeEventDisplayModeEnum fromValue(String v) {
		for (RealTimeEventDisplayModeEnum c : RealTimeEventDisplayModeEnum
				.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

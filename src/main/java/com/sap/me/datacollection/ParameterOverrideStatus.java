package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				The override status of the parameter.  The possible values are NONE and PENDING
 * 			
 * 
 * <p>Java class for ParameterOverrideStatus.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="ParameterOverrideStatus">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="NONE"/>
 *     &lt;enumeration value="PENDING"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ParameterOverrideStatus")
@XmlEnum
public enum ParameterOverrideStatus {

	/**
	 * XML uses upper case ("NONE") but value() returns mixed case ("None"); fromValue accepts only
	 * the mixed-case form.
	 */
	@XmlEnumValue("NONE")
	NONE("None"),
	@XmlEnumValue("PENDING")
	PENDING("Pending");
	private final String value;

	private ParameterOverrideStatus(String v) {
		value = v;
	}

	public String value() {
		return value;
	}

	/**
	 * Exact, case-sensitive match; "NONE", "none" or null throws IllegalArgumentException.
	 */
	public static ParameterOverrideStatus fromValue(String v) {
		for (ParameterOverrideStatus c: ParameterOverrideStatus.values()) {
			if (c.value.equals(v)) {
				return c;
			}
		}
		throw new IllegalArgumentException(v);
	}

}

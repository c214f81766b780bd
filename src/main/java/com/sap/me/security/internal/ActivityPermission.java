package com.sap.me.security.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ActivityPermission.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * 
 * <pre>
 * {@code
 * <simpleType name="ActivityPermission">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}Name">
 *     <enumeration value="VIEW"/>
 *   </restriction>
 * </simpleType>
 * }
 * </pre>
 * 
 */
@XmlType(name = "ActivityPermission")
@XmlEnum
public enum ActivityPermission {

	/**
	 * The constant name equals its XmlEnumValue, so value() and fromValue round-trip.
	 */
	@XmlEnumValue("VIEW")
	VIEW;

	public String value() {
		return name();
	}

	/**
	 * Case-sensitive: "view" throws IllegalArgumentException, and null throws
	 * NullPointerException.
	 */
	public static ActivityPermission fromValue(String v) {
		return valueOf(v);
	}

}

package com.sap.me.security.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ActivityPermission.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * <simpleType name="ActivityPermission">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="VIEW"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActivityPermission")
@XmlEnum
public enum ActivityPermission {

	@XmlEnumValue("VIEW")
	VIEW;

	public String value() {
		return name();
	}

	public static ActivityPermission fromValue(String v) {
		return valueOf(v);
	}

}

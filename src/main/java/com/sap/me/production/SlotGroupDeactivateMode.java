/*
 * Maps the two deactivation modes to XML strings equal to the constant names, and converts both
 * ways.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

// simple enum, get value via name()!
@XmlType(name = "SlotGroupDeactivateMode")
@XmlEnum
public enum SlotGroupDeactivateMode {

    @XmlEnumValue("CLEAR")
    CLEAR, @XmlEnumValue("REMOVE")
    REMOVE;

    public String value() {
	return name();
    }

    public static SlotGroupDeactivateMode fromValue(String v) {
	// Matching is case-sensitive, and any other string makes valueOf throw
	// IllegalArgumentException.
	return valueOf(v);
    }

}

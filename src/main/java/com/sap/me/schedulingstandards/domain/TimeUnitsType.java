/*
 * Enumerates four time units, each carrying a one-letter code that differs from the full name used
 * in XML.
 */
package com.sap.me.schedulingstandards.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Types of time units.
 * 
 */


@XmlType(name = "TimeUnitsType")
@XmlEnum
public enum TimeUnitsType {

    @XmlEnumValue("SECONDS")
    SECONDS("S"),
    @XmlEnumValue("MINUTES")
    MINUTES("M"),
    @XmlEnumValue("HOURS")
    HOURS("H"),
    @XmlEnumValue("DAYS")
    DAYS("D");
    private final String value;

    TimeUnitsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the name: "M" gives MINUTES, while "MINUTES", null or any
     * unknown code throws IllegalArgumentException.
     */
    public static TimeUnitsType fromValue(String v) {
        for (TimeUnitsType c: TimeUnitsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Lists the UI control types used to display a browse field. XML text, value and fromValue all use
 * the constant's own name, so the three forms always agree.
 */
package com.sap.me.browse.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ControlType")
@XmlEnum
public enum ControlType {


    /**
     * Text box
     */
    @XmlEnumValue(value = "TEXT")
    TEXT,

    /**
     * Dropdown list
     */
    @XmlEnumValue(value = "SELECT")
    SELECT,

    /**
     * Checkbox
     */
    @XmlEnumValue(value = "CHECKBOX")
    CHECKBOX,

    /**
     * Status
     */
    @XmlEnumValue(value = "STATUS")
    STATUS,

    /**
     * DateTime
     */
    @XmlEnumValue(value = "DATETIME")
    DATETIME,

    /**
     * Datetime Range
     */
    @XmlEnumValue(value = "DATETIME_RANGE")
    DATETIME_RANGE,

    /**
     * Browse Control
     */
    @XmlEnumValue(value = "BROWSE")
    BROWSE;

    public String value() {
        return name();
    }

    public static ControlType fromValue(String v) {
        // valueOf is case-sensitive: "TEXT" maps to TEXT, "text" throws IllegalArgumentException,
        // and null throws NullPointerException.
        return valueOf(v);
    }

}

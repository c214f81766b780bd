/*
 * Lists the kinds of control a browse field can use; the XML form and value() are both the
 * constant name, so fromValue() is a plain valueOf.
 */
package com.sap.me.browse;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ControlType")
@XmlEnum
public enum ControlType {
    @XmlEnumValue("TEXT")
    TEXT,
    @XmlEnumValue("SELECT")
    SELECT,
    @XmlEnumValue("BROWSE")
    BROWSE,
    @XmlEnumValue("CHECKBOX")
    CHECKBOX,
    @XmlEnumValue("STATUS")
    STATUS,
    @XmlEnumValue("DATETIME")
    DATETIME,
    @XmlEnumValue("DATETIME_RANGE")
    DATETIME_RANGE;

    public String value() {
        return name();
    }

    /**
     * Unknown or wrongly cased names throw IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ControlType fromValue(String v) {
        return valueOf(v);
    }

}

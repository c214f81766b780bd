/*
 * Defines the two pass kinds as JAXB enum constants whose XML strings equal the constant names, so
 * value() and fromValue() convert between them.
 */
package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PassType")
@XmlEnum
public enum PassType {

    @XmlEnumValue("IPASS")
    IPASS,
    @XmlEnumValue("FPASS")
    FPASS;

    /**
     * Returns the constant's name, which equals its XML value, e.g. FPASS gives "FPASS".
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf matches exact case, so "ipass" throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static PassType fromValue(String v) {
        return valueOf(v);
    }

}

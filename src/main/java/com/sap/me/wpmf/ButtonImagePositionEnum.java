/*
 * Two button image positions that JAXB maps to and from the XML strings "START" and "TOP"; value
 * and fromValue convert through the constant names.
 */
package com.sap.me.wpmf;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ButtonImagePositionEnum.
 * 
 */
@XmlType(name = "ButtonImagePositionEnum")
@XmlEnum
public enum ButtonImagePositionEnum {

    @XmlEnumValue("START")
    START,
    @XmlEnumValue("TOP")
    TOP;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static ButtonImagePositionEnum fromValue(String v) {
        return valueOf(v);
    }

}

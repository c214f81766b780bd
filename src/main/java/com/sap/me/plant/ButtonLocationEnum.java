/*
 * Five button positions whose XML text equals the constant name, so value() returns name() and
 * fromValue() looks it up.
 */
package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ButtonLocationEnum")
@XmlEnum
public enum ButtonLocationEnum {

    @XmlEnumValue("LEFT")
    LEFT,
    @XmlEnumValue("RIGHT")
    RIGHT,
    @XmlEnumValue("TOP")
    TOP,
    @XmlEnumValue("BOTTOM")
    BOTTOM,
    @XmlEnumValue("PAGEB")
    PAGEB;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive: "left" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static ButtonLocationEnum fromValue(String v) {
        return valueOf(v);
    }

}

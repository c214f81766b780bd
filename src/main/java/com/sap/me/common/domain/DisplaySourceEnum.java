package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisplaySourceEnum.
 *
 */
@XmlType(name = "DisplaySourceEnum")
@XmlEnum
public enum DisplaySourceEnum {

    @XmlEnumValue("O")
    O,
    @XmlEnumValue("R")
    R;

    /**
     * Getter
     * @return value
     */
    public String value() {
        // The constant name doubles as its XML value.
        return name();
    }

    /**
     * Enum value returned from string
     * @param v String
     * @return DisplaySourceEnum
     */
    public static DisplaySourceEnum fromValue(String v) {
        // Accepts only exactly "O" or "R". Other text throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}

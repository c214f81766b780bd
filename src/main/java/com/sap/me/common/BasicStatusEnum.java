/*
 * Maps the two statuses to codes: XML carries the constant names, while value() and fromValue()
 * convert to and from the codes "101" and "102".
 */
package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BasicStatusEnum.
 */
@XmlType(name = "BasicStatusEnum")
@XmlEnum
public enum BasicStatusEnum {

    @XmlEnumValue("ENABLED")
    ENABLED("101"),

    @XmlEnumValue("DISABLED")
    DISABLED("102");
    private final String value;

    BasicStatusEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants by code, so fromValue("ENABLED") or an unknown code such as "103"
     * matches nothing and raises IllegalArgumentException.
     */
    public static BasicStatusEnum fromValue(String v) {
        for (BasicStatusEnum c: BasicStatusEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Two carrier type categories: XML uses the constant names, while value() gives the one-letter
 * codes "P" and "H" and fromValue() maps them back.
 */
package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CarrierTypeCategory.
 */
@XmlType(name = "CarrierTypeCategory")
@XmlEnum
public enum CarrierTypeCategory {

    @XmlEnumValue("PRODUCTION")
    PRODUCTION("P"),

    @XmlEnumValue("HANDLING_UNIT")
    HANDLING_UNIT("H");

    private final String value;

    CarrierTypeCategory(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches on the code, not the name: fromValue("PRODUCTION") throws IllegalArgumentException,
     * as does null.
     */
    public static CarrierTypeCategory fromValue(String v) {
        for (CarrierTypeCategory c: CarrierTypeCategory.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

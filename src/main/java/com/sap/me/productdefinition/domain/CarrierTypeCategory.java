/*
 * Maps each carrier category to a one-letter code; XML uses the constant names, while value() and
 * fromValue convert to and from the code.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Carrier Type Category
 * 
 */
@XmlType(name = "CarrierTypeCategory")
@XmlEnum
public enum CarrierTypeCategory {

    /**
     * Production carrier
     * 
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("P"),
    /**
     * Handling unit
     * 
     */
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
     * Looks through the constants in order and matches the code exactly and case-sensitively; "P"
     * returns PRODUCTION, while "p", an unknown code or null throws IllegalArgumentException.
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

/*
 * Maps each idle tracking type to a one-letter code. XML uses the constant names, while value()
 * and fromValue convert to and from the code.
 */
package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * An enumeration of the possible idle tracking types.
 *
 *
 */
@XmlType(name = "LaborIdleTracking")
@XmlEnum
public enum LaborIdleTracking {

    @XmlEnumValue("START_TO_START")
    START_TO_START("S"),

    @XmlEnumValue("START_TO_COMPLETE")
    START_TO_COMPLETE("N");
    private final String value;

    LaborIdleTracking(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Searches the constants in order. An unknown code or null throws IllegalArgumentException.
     * For example, fromValue("N") returns START_TO_COMPLETE.
     */
    public static LaborIdleTracking fromValue(String v) {
        for (LaborIdleTracking c: LaborIdleTracking.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

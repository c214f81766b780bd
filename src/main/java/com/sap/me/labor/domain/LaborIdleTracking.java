/*
 * Maps each idle-tracking mode to a one-letter stored code, while XML uses the constant names; for
 * example, fromValue("N") returns START_TO_COMPLETE.
 */
package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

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
     * Scans the constants for an exact code match; a null or unknown code throws
     * IllegalArgumentException.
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

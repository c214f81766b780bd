/*
 * Maps four constants to the one-character codes I, S, A and '*' used by value() and fromValue;
 * XML carries the constant names instead.
 */
package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ClockInOutRangeUser")
@XmlEnum
public enum ClockInOutRangeUser {

    @XmlEnumValue("ONLY_WITHIN_INTERVAL")
    ONLY_WITHIN_INTERVAL("I"),
    @XmlEnumValue("ONLY_WITHIN_SHIFT_AND_INTERVAL")
    ONLY_WITHIN_SHIFT_AND_INTERVAL("S"),
    @XmlEnumValue("ANYTIME")
    ANYTIME("A"),
    @XmlEnumValue("USE_SITE_SETTING")
    USE_SITE_SETTING("*");
    /**
     * Codes must stay distinct, because fromValue returns the first constant whose code equals the
     * input.
     */
    private final String value;

    ClockInOutRangeUser(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * For example, fromValue("S") yields ONLY_WITHIN_SHIFT_AND_INTERVAL, while fromValue("s")
     * throws.
     */
    public static ClockInOutRangeUser fromValue(String v) {
        for (ClockInOutRangeUser c: ClockInOutRangeUser.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

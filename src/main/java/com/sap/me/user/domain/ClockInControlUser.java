/*
 * Ties four constants to the codes A, M, R and '*'; value() returns the code and fromValue
 * reverses it, while JAXB marshals each constant by its full XmlEnumValue name.
 */
package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ClockInControlUser")
@XmlEnum
public enum ClockInControlUser {

    @XmlEnumValue("AUTOMATIC_CLOCK_IN_AT_LOGIN")
    AUTOMATIC_CLOCK_IN_AT_LOGIN("A"),
    @XmlEnumValue("MANUAL_CLOCK_IN")
    MANUAL_CLOCK_IN("M"),
    @XmlEnumValue("REQUIRE_CLOCK_IN_BEFORE_LOGIN")
    REQUIRE_CLOCK_IN_BEFORE_LOGIN("R"),
    @XmlEnumValue("USE_SITE_SETTING")
    USE_SITE_SETTING("*");
    private final String value;

    ClockInControlUser(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear scan of values(), which returns a new array copy on every call; fromValue("R")
     * returns REQUIRE_CLOCK_IN_BEFORE_LOGIN, and null or an unlisted code throws
     * IllegalArgumentException.
     */
    public static ClockInControlUser fromValue(String v) {
        for (ClockInControlUser c: ClockInControlUser.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * value() gives the lower-case code 'true', 'false' or '*' and fromValue maps it back, while JAXB
 * marshals the names TRUE, FALSE and ASTERISK.
 */
package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AutoClockOutUser")
@XmlEnum
public enum AutoClockOutUser {

    @XmlEnumValue("TRUE")
    TRUE("true"),
    @XmlEnumValue("FALSE")
    FALSE("false"),
    @XmlEnumValue("ASTERISK")
    ASTERISK("*");
    private final String value;

    AutoClockOutUser(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact and case-sensitive against the code, so fromValue("true") returns TRUE but
     * fromValue("TRUE") throws.
     */
    public static AutoClockOutUser fromValue(String v) {
        for (AutoClockOutUser c: AutoClockOutUser.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Maps three constants to the codes N, S and '*', which value() returns and fromValue parses back;
 * JAXB instead writes each constant by its XmlEnumValue name, such as SIGNOFF.
 */
package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ActionClockOutSfcUser")
@XmlEnum
public enum ActionClockOutSfcUser {

    @XmlEnumValue("NONE")
    NONE("N"),
    @XmlEnumValue("SIGNOFF")
    SIGNOFF("S"),
    @XmlEnumValue("USE_SITE_SETTING")
    USE_SITE_SETTING("*");
    private final String value;

    ActionClockOutSfcUser(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ActionClockOutSfcUser fromValue(String v) {
        for (ActionClockOutSfcUser c: ActionClockOutSfcUser.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached for null or any code other than N, S or '*'; the exception message is the
        // rejected input.
        throw new IllegalArgumentException(v);
    }

}

/*
 * Pairs each constant with a text code, 'true', 'false' or '*', which value() returns and
 * fromValue matches exactly; in XML the constant is written by its upper-case XmlEnumValue name
 * instead.
 */
package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AllowClockInNonProdUser")
@XmlEnum
public enum AllowClockInNonProdUser {

    @XmlEnumValue("TRUE")
    TRUE("true"),
    @XmlEnumValue("FALSE")
    FALSE("false"),
    @XmlEnumValue("ASTERISK")
    ASTERISK("*");
    private final String value;

    AllowClockInNonProdUser(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * A null or unknown code falls through the loop and throws.
     */
    public static AllowClockInNonProdUser fromValue(String v) {
        for (AllowClockInNonProdUser c: AllowClockInNonProdUser.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Maps each user status, named in XML by its constant name, to a three-digit code string that
 * value() returns, and fromValue maps a code back.
 */
package com.sap.me.user;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "UserStatus")
@XmlEnum
public enum UserStatus {

    @XmlEnumValue("ACTIVE")
    ACTIVE("601"),
    @XmlEnumValue("INACTIVE")
    INACTIVE("602"),
    @XmlEnumValue("TERMINATED")
    TERMINATED("603");
    private final String value;

    UserStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search by code, not by name: "602" gives INACTIVE. A code not listed, or null, throws
     * IllegalArgumentException.
     */
    public static UserStatus fromValue(String v) {
        for (UserStatus c: UserStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

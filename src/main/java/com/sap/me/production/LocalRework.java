/*
 * Pairs each local rework status with a one-letter code. XML uses the full constant name, while
 * value() and fromValue work with the letter.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LocalRework")
@XmlEnum
public enum LocalRework {

    @XmlEnumValue("ACTIVELY_IN_LOCAL_REWORK")
    ACTIVELY_IN_LOCAL_REWORK("A"),
    @XmlEnumValue("PENDING_AFTER_SIGNOFF")
    PENDING_AFTER_SIGNOFF("P"),
    @XmlEnumValue("NOT_IN_LOCAL_REWORK")
    NOT_IN_LOCAL_REWORK("N");
    private final String value;

    LocalRework(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the three constants in order, so "P" yields PENDING_AFTER_SIGNOFF; any other string,
     * including "p" or null, throws IllegalArgumentException.
     */
    public static LocalRework fromValue(String v) {
        for (LocalRework c: LocalRework.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

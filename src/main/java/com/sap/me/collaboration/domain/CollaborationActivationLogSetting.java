/*
 * Maps each activation log level to a one-letter code and back; JAXB writes each constant by its
 * own name, not by that code.
 */
package com.sap.me.collaboration.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CollaborationActivationLogSetting")
@XmlEnum
public enum CollaborationActivationLogSetting {

    @XmlEnumValue("NONE")
    NONE("N"),
    @XmlEnumValue("BASIC")
    BASIC("B"),
    @XmlEnumValue("DETAILS")
    DETAILS("D");
    
    private final String value;

    private CollaborationActivationLogSetting(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive match, so "B" gives BASIC, while "b",
     * "BASIC" or null fall through to the exception.
     */
    public static CollaborationActivationLogSetting fromValue(String v) {
        for (CollaborationActivationLogSetting c: CollaborationActivationLogSetting.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Lists the two kinds of collaboration log entry, each pairing the name used in XML with a
 * one-letter code returned by value().
 */
package com.sap.me.collaboration.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of collaboration log action.
 */
@XmlType(name = "CollaborationLogType")
@XmlEnum
public enum CollaborationLogType {


    /**
     * Indicates the action represent an error.
     */
    @XmlEnumValue("ERROR")
    ERROR("E"),

    /**
     * Collaboration activation log.
     */
    @XmlEnumValue("ACTIVATION")
    ACTIVATION("A");
    private final String value;

    CollaborationLogType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive search on the one-letter code: "E" gives ERROR, while "ERROR", "e" or
     * null throw IllegalArgumentException.
     */
    public static CollaborationLogType fromValue(String v) {
        for (CollaborationLogType c: CollaborationLogType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

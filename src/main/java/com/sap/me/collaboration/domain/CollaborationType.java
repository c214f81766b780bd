package com.sap.me.collaboration.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of collaboration.
 */
@XmlType(name = "CollaborationType")
@XmlEnum
public enum CollaborationType {


    /**
     * Indicates that the collaboration will be handled as a single action.
     */
    @XmlEnumValue("ACTION")
    ACTION("A"),

    /**
     * Indicates the action must be handled together with another action(s).
     */
    @XmlEnumValue("GROUP")
    GROUP("G");
    private final String value;

    CollaborationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Looks up by the one-letter code ("A" or "G"), not by the XML name. A null or any other
     * string throws IllegalArgumentException carrying the input.
     */
    public static CollaborationType fromValue(String v) {
        for (CollaborationType c: CollaborationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Gives the states ACTIVE, PENDING and NOT_ACTIVE the codes "A", "P" and "N", the same letters
 * LocalRework uses, while XML carries the constant names.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "LocalReworkState")
@XmlEnum
public enum LocalReworkState {

    @XmlEnumValue("ACTIVE")
    ACTIVE("A"),
    @XmlEnumValue("PENDING")
    PENDING("P"),
    @XmlEnumValue("NOT_ACTIVE")
    NOT_ACTIVE("N");
    private final String value;

    LocalReworkState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the letter case-sensitively; an unknown code or null throws IllegalArgumentException
     * carrying that input.
     */
    public static LocalReworkState fromValue(String v) {
        for (LocalReworkState c: LocalReworkState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

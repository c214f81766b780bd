package com.sap.me.certification;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DurationType")
@XmlEnum
public enum DurationType {

    /**
     * XML carries the full word, such as TEMPORARY, while value() returns the one-letter code
     * stored in column DURATION_TYPE, such as T.
     */
    @XmlEnumValue("PERMANENT")
    PERMANENT("P"), @XmlEnumValue("TEMPORARY")
    TEMPORARY("T");

    private final String value;

    DurationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code only, and case matters; "TEMPORARY", "t" or null all throw
     * IllegalArgumentException.
     */
    public static DurationType fromValue(String v) {
        for (DurationType c : DurationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

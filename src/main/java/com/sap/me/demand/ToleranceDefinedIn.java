/*
 * Maps the two ways a tolerance can be defined between their XML names and one-letter codes, and
 * fromValue converts a code back into a constant.
 */
package com.sap.me.demand;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ToleranceDefinedIn")
@XmlEnum
public enum ToleranceDefinedIn {

    @XmlEnumValue("PERCENTAGE")
    PERCENTAGE("P"),
    @XmlEnumValue("NUMERIC_VALUES")
    NUMERIC_VALUES("N");
    private final String value;

    ToleranceDefinedIn(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares against the code, so "P" gives PERCENTAGE while "PERCENTAGE" throws
     * IllegalArgumentException.
     */
    public static ToleranceDefinedIn fromValue(String v) {
        for (ToleranceDefinedIn c: ToleranceDefinedIn.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

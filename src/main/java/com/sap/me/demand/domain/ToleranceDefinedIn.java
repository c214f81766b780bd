/*
 * Maps the two ways an operation tolerance can be given, as a percentage or as numeric values, to
 * one-letter codes, while XML carries the constant names themselves.
 */
package com.sap.me.demand.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * value indicating whether operation tolerance is defined in % or absolute
 */
@XmlType(name = "ToleranceDefinedIn")
@XmlEnum
public enum ToleranceDefinedIn {

	@XmlEnumValue(value="PERCENTAGE")
	PERCENTAGE("P"),
	@XmlEnumValue(value="NUMERIC_VALUES")
	NUMERIC_VALUES("N");

    private final String value;

    ToleranceDefinedIn(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive code match, so "P" gives PERCENTAGE; a null
     * or unknown code throws IllegalArgumentException.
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

/*
 * Maps each quantity restriction between its XML name and a one-letter code: JAXB reads and writes
 * the constant names given by @XmlEnumValue, while value() and fromValue() convert to and from the
 * letter.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 *  This enumeration indicates the quantity restriction
 * 
 *     ONLY_1 = O
 *     WHOLE_NUMBER = W
 *     ANY_NUMBER = A (any number)
 * 
 */
@XmlType(name = "QuantityRestriction")
@XmlEnum
public enum QuantityRestriction {

    @XmlEnumValue("ONLY_1")
    ONLY_1("O"),
    @XmlEnumValue("WHOLE_NUMBER")
    WHOLE_NUMBER("W"),
    @XmlEnumValue("ANY_NUMBER")
    ANY_NUMBER("A");
    private final String value;

    QuantityRestriction(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants for an exact, case-sensitive letter match, so "W" gives WHOLE_NUMBER,
     * while "w", "ONLY_1" or null fall through to the IllegalArgumentException.
     */
    public static QuantityRestriction fromValue(String v) {
        for (QuantityRestriction c: QuantityRestriction.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

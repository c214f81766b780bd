/*
 * Maps each quantity rule to a one-letter stored code. XML uses the constant names, while value()
 * and fromValue() convert to and from the letter.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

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
     * Scans the three constants in declaration order and matches case-sensitively, so "w" does not
     * match "W". A null or unmatched code throws IllegalArgumentException carrying that code.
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

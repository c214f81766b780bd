/*
 * Maps each operation kind to a one-letter stored code. XML uses the constant names, while value()
 * and fromValue() convert to and from the letter.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "OperationType")
@XmlEnum
public enum OperationType {

    @XmlEnumValue("NORMAL_OPERATION")
    NORMAL_OPERATION("N"),
    @XmlEnumValue("SPECIAL_OPERATION")
    SPECIAL_OPERATION("S"),
    @XmlEnumValue("TEST_OPERATION")
    TEST_OPERATION("T");

    private final String value;

    OperationType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the three constants in declaration order and matches case-sensitively, so "n" does not
     * match "N". A null or unmatched code throws IllegalArgumentException carrying that code.
     */
    public static OperationType fromValue(String v) {
        for (OperationType c: OperationType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

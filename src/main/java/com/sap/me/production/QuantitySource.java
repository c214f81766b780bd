/*
 * Maps three quantity sources to the one-letter codes I, Q and D, with XML names equal to the
 * constant names.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuantitySource")
@XmlEnum
public enum QuantitySource {

    @XmlEnumValue("QTY_SOURCE_IN_WORK")
    QTY_SOURCE_IN_WORK("I"),
    @XmlEnumValue("QTY_SOURCE_IN_QUEUE")
    QTY_SOURCE_IN_QUEUE("Q"),
    @XmlEnumValue("QTY_SOURCE_DONE")
    QTY_SOURCE_DONE("D");

    /**
     * Property underlying value
     * 
     */
    private final String value;

    /**
     * Private constructor
     * 
     */
    QuantitySource(final String v) {
        this.value = v;
    }

    /**
     * Access underlying value
     * 
     */
    public String value() {
        return value;
    }

    /**
     * Given underlying descriminator value check exists and return corresponding message exchange enum
     * 
     */
    public static QuantitySource fromValue(final String v) {
        // Scans the constants in declaration order and compares codes case-sensitively, so
        // fromValue("Q") returns QTY_SOURCE_IN_QUEUE while "q", an unknown code or null matches
        // nothing and reaches the exception.
        for (QuantitySource c: QuantitySource.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

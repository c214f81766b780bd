/*
 * Maps the same three XML names as QuantitySource to one-letter codes, but the in-work code here
 * is W rather than I, so an "I" read through QuantitySource cannot be passed to this enum's
 * fromValue.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "QuantitySourceType")
@XmlEnum
public enum QuantitySourceType {

    @XmlEnumValue("QTY_SOURCE_IN_WORK")
    QTY_SOURCE_IN_WORK("W"),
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
    QuantitySourceType(final String v) {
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
    public static QuantitySourceType fromValue(final String v) {
        // Linear, case-sensitive match on the code: fromValue("W") gives QTY_SOURCE_IN_WORK, while
        // "I" or null throws IllegalArgumentException.
        for (QuantitySourceType c: QuantitySourceType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

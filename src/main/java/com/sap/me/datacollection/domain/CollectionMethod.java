/*
 * Defines two collection modes, each with a one-letter code; XML binding uses the constant names,
 * while value and fromValue use the codes.
 */
package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CollectionMethod")
@XmlEnum
public enum CollectionMethod {

    @XmlEnumValue("MANUAL_MULTIPLE")
    MANUAL_MULTIPLE("M"),
    @XmlEnumValue("MANUAL_SINGLE")
    MANUAL_SINGLE("S");
    private final String value;

    CollectionMethod(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the short code only: "M" yields MANUAL_MULTIPLE, while "MANUAL_MULTIPLE" or null
     * throws IllegalArgumentException.
     */
    public static CollectionMethod fromValue(String v) {
        for (CollectionMethod c: CollectionMethod.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Pairs each browse type with a one-letter code. XML uses the constant names, while value and
 * fromValue convert to and from the short code.
 */
package com.sap.me.browse.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BrowseType")
@XmlEnum
public enum BrowseType {

    /**
     * Quick browse
     */
    @XmlEnumValue(value = "QUICK")
    QUICK("Q"),

    /**
     * Standard browse
     */
    @XmlEnumValue(value = "STANDARD")
    STANDARD("S");
    private final String value;

    BrowseType(String v) {
        value = v;
    }

    public String value() {
        return this.value;
    }

    public static BrowseType fromValue(String v) {
        for (BrowseType c: BrowseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached when no constant's code equals the argument, for example "X" or null, because
        // equals never matches null.
        throw new IllegalArgumentException(v);
    }

}

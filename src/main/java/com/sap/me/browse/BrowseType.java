/*
 * Lists the two browse types, each tied to a one-letter code; XML uses the constant names, while
 * value() and fromValue() work with the codes.
 */
package com.sap.me.browse;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BrowseType")
@XmlEnum
public enum BrowseType {

    @XmlEnumValue("QUICK")
    QUICK("Q"),
    @XmlEnumValue("STANDARD")
    STANDARD("S");
    private final String value;

    BrowseType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches by code, not by name: fromValue("Q") returns QUICK, while fromValue("QUICK") or null
     * throws IllegalArgumentException.
     */
    public static BrowseType fromValue(String v) {
        for (BrowseType c : BrowseType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

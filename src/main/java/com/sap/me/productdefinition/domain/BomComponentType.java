/*
 * Lists the kinds a BOM component can have, each with a one-letter code: XML uses the constant
 * names, while value() and fromValue convert to and from the letter.
 */
package com.sap.me.productdefinition.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "BomComponentType")
@XmlEnum
public enum BomComponentType {


    /**
     * Normal component
     * 
     */
    @XmlEnumValue("NORMAL")
    NORMAL("N"),

    /**
     * Test component
     * 
     */
    @XmlEnumValue("TEST")
    TEST("T"),

    /**
     * Phantom component
     * 
     */
    @XmlEnumValue("PHANTOM")
    PHANTOM("P"),

    /**
     * CoProduct component
     * 
     */
    @XmlEnumValue("CO_PRODUCT")
    CO_PRODUCT("C"),

    /**
     * ByProduct component
     * 
     */
    @XmlEnumValue("BY_PRODUCT")
    BY_PRODUCT("B");
    /**
     * The one-letter code; each constant's is distinct.
     */
    private final String value;

    BomComponentType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants in order, so "P" returns PHANTOM; a name such as "PHANTOM" matches
     * nothing.
     */
    public static BomComponentType fromValue(String v) {
        for (BomComponentType c: BomComponentType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Reached by any unmatched code, null included.
        throw new IllegalArgumentException(v);
    }

}

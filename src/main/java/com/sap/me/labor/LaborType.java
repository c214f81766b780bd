package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * types allowed for Labor tracking
 * 
 */
@XmlType(name = "LaborType")
@XmlEnum
public enum LaborType {


    /**
     * Direct Labor
     * 
     */
    @XmlEnumValue("DIRECT")
    DIRECT("D"),

    /**
     * Indirect Labor
     * 
     */
    @XmlEnumValue("IN_DIRECT")
    IN_DIRECT("I");
    /**
     * value holds the short code, which differs from the XML name. For example, the code is "I"
     * while the XML name is IN_DIRECT.
     */
    private final String value;

    LaborType(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Method allowing lookup of the enumerated type from the value string
     * 
     * @param v value string
     * @return enum value
     */
    public static LaborType fromValue(final String v) {
        // Matches the short code exactly and is case-sensitive. A null, a constant name or an XML
        // name such as "DIRECT" throws IllegalArgumentException.
        for (LaborType c: LaborType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

package com.sap.me.labor;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Production Day
 * 
 */
@XmlType(name = "ProductionDay")
@XmlEnum
public enum ProductionDay {


    /**
     * P - Production day
     * 
     */
    @XmlEnumValue("PRODUCTION")
    PRODUCTION("P"),

    /**
     * Non-production day
     * 
     */
    @XmlEnumValue("NONPRODUCTION")
    NONPRODUCTION("N");
    /**
     * value holds the one-letter code. The XML name is the full word.
     */
    private final String value;

    /**
     * Each constant is given its one-letter code here, and the code cannot be changed afterwards.
     */
    ProductionDay(final String v) {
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
    public static ProductionDay fromValue(final String v) {
        // Matches the one-letter code exactly and is case-sensitive. A null, the constant name or
        // the XML name throws IllegalArgumentException.
        for (ProductionDay c: ProductionDay.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

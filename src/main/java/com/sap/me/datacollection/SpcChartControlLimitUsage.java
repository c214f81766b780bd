/*
 * Names four control limit usage modes. Each carries a one-letter code: XML uses the constant
 * names, while value() and fromValue work with the codes.
 */
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SpcChartControlLimitUsage")
@XmlEnum
public enum SpcChartControlLimitUsage {

    @XmlEnumValue("NONE")
    NONE("N"),

    @XmlEnumValue("FIXED")
    FIXED("F"),

    @XmlEnumValue("CALCULATED")
    CALCULATED("C"),

    @XmlEnumValue("FROM_TEMPLATE")
    FROM_TEMPLATE("T");
    
    private final String value;

    SpcChartControlLimitUsage(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches only the code, so fromValue("F") returns FIXED. fromValue("FIXED") and
     * fromValue(null) both throw IllegalArgumentException.
     */
    public static SpcChartControlLimitUsage fromValue(String v) {
        for (SpcChartControlLimitUsage c: SpcChartControlLimitUsage.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

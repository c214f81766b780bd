package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpcChartSpecLimitUsage.
 */
@XmlType(name = "SpcChartSpecLimitUsage")
@XmlEnum
public enum SpcChartSpecLimitUsage {


    /**
     * Specification limits used under the chart will be fixed.
     * 
     */
    @XmlEnumValue("FIXED")
    FIXED("F"),

    /**
     * Specification limits used under the chart are taken from the grouping template in use.
     * 
     */
    @XmlEnumValue("FROM_TEMPLATE")
    FROM_TEMPLATE("T");
    /**
     * This holds the stored short code, which differs from the XML name: FIXED is stored as "F".
     */
    private final String value;

    SpcChartSpecLimitUsage(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The lookup matches the short code exactly, so "F" gives FIXED but "FIXED" throws
     * IllegalArgumentException. A null input also throws IllegalArgumentException.
     */
    public static SpcChartSpecLimitUsage fromValue(String v) {
        for (SpcChartSpecLimitUsage c: SpcChartSpecLimitUsage.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

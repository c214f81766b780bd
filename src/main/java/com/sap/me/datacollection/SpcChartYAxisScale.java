package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SpcChartYAxisScale.
 */
@XmlType(name = "SpcChartYAxisScale")
@XmlEnum
public enum SpcChartYAxisScale {


    /**
     * Linear scale for vertical axis is used.
     * 
     */
    @XmlEnumValue("LINEAR")
    LINEAR,

    /**
     * Logarithmic scale for vertical axis is used.
     * 
     */
    @XmlEnumValue("LOGARITHMIC")
    LOGARITHMIC;

    public String value() {
        return name();
    }

    /**
     * This enum has no separate code, so valueOf needs the exact constant name. An unknown name
     * throws IllegalArgumentException, and null throws NullPointerException.
     */
    public static SpcChartYAxisScale fromValue(String v) {
        return valueOf(v);
    }

}

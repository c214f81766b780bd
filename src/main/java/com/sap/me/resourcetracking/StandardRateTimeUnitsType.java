/*
 * Time units for a standard rate. Each constant carries a one-letter code that is separate from
 * its XML name.
 */
package com.sap.me.resourcetracking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StandardRateTimeUnitsType")
@XmlEnum
public enum StandardRateTimeUnitsType {
    @XmlEnumValue("SECONDS")
    SECONDS("S"),
    @XmlEnumValue("MINUTES")
    MINUTES("M"),
    @XmlEnumValue("HOURS")
    HOURS("H"),
    @XmlEnumValue("DAYS")
    DAYS("D");
    private final String value;

    StandardRateTimeUnitsType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Searches by code, not by name. For example, "M" returns MINUTES, while "MINUTES" or null
     * throws IllegalArgumentException.
     */
    public static StandardRateTimeUnitsType fromValue(String v) {
        for (StandardRateTimeUnitsType c : StandardRateTimeUnitsType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Calibration period units, each holding a one-letter code that is separate from the name JAXB
 * writes to XML.
 */
package com.sap.me.tooling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "CalibrationPeriodTypeEnum")
@XmlEnum
public enum CalibrationPeriodTypeEnum {

    @XmlEnumValue("DAYS")
    DAYS("D"),
    @XmlEnumValue("MONTHS")
    MONTHS("M"),
    @XmlEnumValue("YEARS")
    YEARS("Y");
    /**
     * The one-letter code that value() returns and fromValue matches against.
     */
    private final String value;

    CalibrationPeriodTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the one-letter code, not the XML name. "M" gives MONTHS, while "MONTHS" or null
     * throws IllegalArgumentException.
     */
    public static CalibrationPeriodTypeEnum fromValue(String v) {
        for (CalibrationPeriodTypeEnum c: CalibrationPeriodTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

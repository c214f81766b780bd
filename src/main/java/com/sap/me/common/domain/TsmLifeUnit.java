/*
 * Enumerates life units from minutes to months; each pairs a long XML name with a short code, and
 * fromValue() maps a code back by exact match.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TsmLifeUnit")
@XmlEnum
public enum TsmLifeUnit {

    /** minutes **/
    @XmlEnumValue("MINUTES")
    MINUTES("M"),
    /** hours **/
    @XmlEnumValue("HOURS")
    HOURS("H"),
    /** days **/
    @XmlEnumValue("DAYS")
    DAYS("D"),
    /** months **/
    @XmlEnumValue("MONTHS")
    MONTHS("MO");
    private final String value;

    TsmLifeUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact equality keeps the codes apart: "M" gives MINUTES and "MO" gives MONTHS, while
     * "MINUTES" or null throws IllegalArgumentException.
     */
    public static TsmLifeUnit fromValue(String v) {
        for (TsmLifeUnit c: TsmLifeUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

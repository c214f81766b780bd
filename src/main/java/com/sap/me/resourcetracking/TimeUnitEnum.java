/*
 * Time units with one-letter codes; the codes overlap with StandardRateTimeUnitsType, which also
 * has DAYS.
 */
package com.sap.me.resourcetracking;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TimeUnitEnum")
@XmlEnum
public enum TimeUnitEnum {
    @XmlEnumValue("HOUR")
    HOUR("H"),
    @XmlEnumValue("MINUTE")
    MINUTE("M"),
    @XmlEnumValue("SECOND")
    SECOND("S");
    private final String value;

    TimeUnitEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear search on the code. For example, "S" gives SECOND, and "D" throws
     * IllegalArgumentException because this enum has no day unit.
     */
    public static TimeUnitEnum fromValue(String v) {
        for (TimeUnitEnum c : TimeUnitEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

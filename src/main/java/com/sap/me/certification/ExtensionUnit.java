/*
 * Holds the same four units and codes as DurationUnit but is a separate type, so one converts to
 * the other only through its name or code. fromValue("W") returns WEEK, and fromValue("WEEK")
 * throws.
 */
package com.sap.me.certification;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ExtensionUnit")
@XmlEnum
public enum ExtensionUnit {

    @XmlEnumValue("MONTH")
    MONTH("M"), @XmlEnumValue("DAY")
    DAY("D"), @XmlEnumValue("WEEK")
    WEEK("W"), @XmlEnumValue("YEAR")
    YEAR("Y");

    private final String value;

    ExtensionUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ExtensionUnit fromValue(String v) {
        for (ExtensionUnit c : ExtensionUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

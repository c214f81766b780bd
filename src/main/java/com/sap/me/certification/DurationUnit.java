/*
 * Maps four duration units to one-letter codes; JAXB reads and writes each constant by its
 * @XmlEnumValue name, while fromValue looks a constant up by the code, so fromValue("M") returns
 * MONTH.
 */
package com.sap.me.certification;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DurationUnit")
@XmlEnum
public enum DurationUnit {

    @XmlEnumValue("MONTH")
    MONTH("M"), @XmlEnumValue("DAY")
    DAY("D"), @XmlEnumValue("WEEK")
    WEEK("W"), @XmlEnumValue("YEAR")
    YEAR("Y");

    private final String value;

    DurationUnit(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DurationUnit fromValue(String v) {
        for (DurationUnit c : DurationUnit.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any code matching no constant ends here, and that includes null.
        throw new IllegalArgumentException(v);
    }

}

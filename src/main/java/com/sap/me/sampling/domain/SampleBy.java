/*
 * Maps the two sample-by modes between their XML names, NUMBER and PERCENTAGE, and the one-letter
 * codes that value() returns and fromValue accepts.
 */
package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SampleBy")
@XmlEnum
public enum SampleBy {

    @XmlEnumValue("NUMBER")
    NUMBER("N"),
    @XmlEnumValue("PERCENTAGE")
    PERCENTAGE("P");
    private final String value;

    SampleBy(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares only against the short code, so fromValue("N") gives NUMBER, while
     * fromValue("NUMBER") or null throws IllegalArgumentException.
     */
    public static SampleBy fromValue(String v) {
        for (SampleBy c : SampleBy.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

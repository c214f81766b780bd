/*
 * Lists three choices, each with an XML name that JAXB uses and a one-letter code that value()
 * returns and fromValue() reads back.
 */
package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CollectRequiredNcData.
 *
 */
@XmlType(name = "CollectRequiredNcData")
@XmlEnum
public enum CollectRequiredNcData {

    @XmlEnumValue("BOTH")
    BOTH("B"),
    @XmlEnumValue("CLOSE")
    CLOSE("C"),
    @XmlEnumValue("OPEN")
    OPEN("O");
    private final String value;

    CollectRequiredNcData(String v) {
        value = v;
    }

    /**
     * Getter
     * @return value
     */
    public String value() {
        return value;
    }

    /**
     * Enum value returned from string
     * @param v String
     * @return CollectRequiredNcData
     */
    public static CollectRequiredNcData fromValue(String v) {
        for (CollectRequiredNcData c : CollectRequiredNcData.values()) {
            // Compares the one-letter code only: fromValue("C") gives CLOSE, while "CLOSE", null
            // or any other string throws IllegalArgumentException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

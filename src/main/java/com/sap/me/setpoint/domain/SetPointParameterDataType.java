/*
 * Defines the two set-point parameter data types. Each is written in XML under its full name and
 * carries a one-letter code that value() returns and fromValue maps back.
 */
package com.sap.me.setpoint.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetPointParameterDataType.
 */
@XmlType(name = "SetPointParameterDataType")
@XmlEnum
public enum SetPointParameterDataType {

    @XmlEnumValue("NUMERIC")
    NUMERIC("N"),
    @XmlEnumValue("STRING")
    STRING("S");
    private final String value;

    SetPointParameterDataType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SetPointParameterDataType fromValue(String v) {
        for (SetPointParameterDataType c : SetPointParameterDataType.values()) {
            // Matching is on the one-letter code and is case-sensitive, so fromValue("N") gives
            // NUMERIC while "NUMERIC" or null throws.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Seven data-type codes whose XML value equals the constant name, so value() and fromValue convert
 * between code string and constant by name alone.
 */
package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java enum for DcParameterDataType.
 */
@XmlType(name = "DcParameterDataType")
@XmlEnum
public enum DcParameterDataType {

    @XmlEnumValue("N")
    N, 

    @XmlEnumValue("T")
    T, 

    @XmlEnumValue("O")
    O, 

    @XmlEnumValue("P")
    P, 

    @XmlEnumValue("F")
    F, 

    @XmlEnumValue("B")
    B,

    @XmlEnumValue("L")
    L;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive: "n" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static DcParameterDataType fromValue(String v) {
        return valueOf(v);
    }

}

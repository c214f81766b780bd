package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TimeBaseComponentType")
@XmlEnum
public enum TimeBaseComponentType {

    /*
     * <p>Time base type for component will be Routing Time Base.</p>
     */
    @XmlEnumValue("N")
    N,
    /*
     * <p>Time base type for component will be Selectable Time Base.</p>
     */
    @XmlEnumValue("S")
    S,
    /*
     * <p>Time base type for component will be Component Time</p>
     */
    @XmlEnumValue("C")
    C;

    /**
     * Constant name, XML value and value() are the same single letter.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf: an unknown letter throws IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static TimeBaseComponentType fromValue(String v) {
        return valueOf(v);
    }

}

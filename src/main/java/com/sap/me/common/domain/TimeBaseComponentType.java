package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TimeBaseComponentType")
@XmlEnum
public enum TimeBaseComponentType {

    /** Not time based **/
    @XmlEnumValue("N")
    N,
    /** Time base by start time **/
    @XmlEnumValue("S")
    S,
    /** Time based by completion time **/
    @XmlEnumValue("C")
    C;

    public String value() {
        return name();
    }

    /**
     * The XML value equals the constant name, so valueOf round-trips value(). An unknown string or
     * null throws.
     */
    public static TimeBaseComponentType fromValue(String v) {
        return valueOf(v);
    }

}

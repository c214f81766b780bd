package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "StandardCycleRateMode")
@XmlEnum
public enum StandardCycleRateMode {

    /** Cycle rate in cycles per minute (cpm) **/
    @XmlEnumValue("C")
    C,
    /** Cycle rate in minutes per cycle (mpc) **/
    @XmlEnumValue("M")
    M;

    public String value() {
        return name();
    }

    /**
     * valueOf matches the constant name exactly. An unknown string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static StandardCycleRateMode fromValue(String v) {
        return valueOf(v);
    }

}

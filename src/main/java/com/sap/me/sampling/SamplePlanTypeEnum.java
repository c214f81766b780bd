/*
 * Lists the two sample plan kinds, CUSTOM and ANSI, stored in SamplePlanKeyData.samplePlanType.
 */
package com.sap.me.sampling;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SamplePlanTypeEnum")
@XmlEnum
public enum SamplePlanTypeEnum {

    /**
     * Custom sample plan
     */
    @XmlEnumValue("CUSTOM") CUSTOM,

    /**
     * ANSI sample plan
     */
    @XmlEnumValue("ANSI") ANSI;

    public String value() {
        return name();
    }

    /**
     * valueOf needs an exact, case-sensitive name: unknown text throws IllegalArgumentException,
     * null throws NullPointerException.
     */
    public static SamplePlanTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}

package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Type of a sample plan as stored in SAMPLE_PLAN.SAMPLE_PLAN_TYPE; the constants match
 * com.sap.me.sampling.SamplePlanTypeEnum, which converts to it by name.
 */
@XmlType(name = "SamplePlanType")
@XmlEnum
public enum SamplePlanType {

    @XmlEnumValue("CUSTOM") CUSTOM,

    @XmlEnumValue("ANSI") ANSI;

    public String value() {
        return name();
    }

    public static SamplePlanType fromValue(String v) {
        return valueOf(v);
    }
}

package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SampleProcedure")
@XmlEnum
public enum SampleProcedure {

    @XmlEnumValue("NORMAL")
    NORMAL("N"),
    @XmlEnumValue("REDUCED")
    REDUCED("R"),
    @XmlEnumValue("TIGHTENED")
    TIGHTENED("T");

    private final String value;

    SampleProcedure(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SampleProcedure fromValue(String v) {
        for (SampleProcedure c : SampleProcedure.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

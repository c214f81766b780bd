package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "InspectionType")
@XmlEnum
public enum InspectionType {

    @XmlEnumValue("GENERAL")
    GENERAL("G"),
    @XmlEnumValue("SPECIAL")
    SPECIAL("S");

    private final String value;

    InspectionType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static InspectionType fromValue(String v) {
        for (InspectionType c : InspectionType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

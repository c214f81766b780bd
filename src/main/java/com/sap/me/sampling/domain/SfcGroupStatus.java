package com.sap.me.sampling.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SfcGroupStatus")
@XmlEnum
public enum SfcGroupStatus {

    @XmlEnumValue("CREATED")
    CREATED("C"),
    @XmlEnumValue("ACTIVE")
    ACTIVE("S"),
    @XmlEnumValue("ACCEPTED")
    ACCEPTED("A"),
    @XmlEnumValue("REJECTED")
    REJECTED("R"),
    @XmlEnumValue("SKIPPED")
    SKIPPED("P"),
    @XmlEnumValue("DISSOLVED")
    DISSOLVED("D");

    private final String value;

    SfcGroupStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static SfcGroupStatus fromValue(String v) {
        for (SfcGroupStatus c : SfcGroupStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

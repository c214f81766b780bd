package com.sap.me.inventory.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * What a time-sensitive material log entry records: a check-out, a check-in or the end of curing.
 */
@XmlType(name = "TsmType")
@XmlEnum
public enum TsmType {

    @XmlEnumValue("CHECKOUT")
    CHECKOUT("CHECKOUT"),
    @XmlEnumValue("CHECKIN")
    CHECKIN("CHECKIN"),
    @XmlEnumValue("CURED")
    CURED("CURED");

    private final String value;

    TsmType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TsmType fromValue(String v) {
        for (TsmType c : TsmType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

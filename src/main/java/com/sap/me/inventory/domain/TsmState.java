package com.sap.me.inventory.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * State of a time-sensitive material instance after a log entry: checked out, checked in or closed (cured).
 */
@XmlType(name = "TsmState")
@XmlEnum
public enum TsmState {

    @XmlEnumValue("CHECKOUT")
    CHECKOUT("CHECKOUT"),
    @XmlEnumValue("CHECKIN")
    CHECKIN("CHECKIN"),
    @XmlEnumValue("CLOSED")
    CLOSED("CLOSED");

    private final String value;

    TsmState(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static TsmState fromValue(String v) {
        for (TsmState c : TsmState.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

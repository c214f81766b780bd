package com.sap.me.inventory;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Status of an inventory item handed in from an external warehouse: open (reserve), confirmed or cancelled.
 */
@XmlType(name = "Status")
@XmlEnum
public enum Status {

    @XmlEnumValue("Open")
    Open("Open"),
    @XmlEnumValue("Confirmed")
    Confirmed("Confirmed"),
    @XmlEnumValue("Cancel")
    Cancel("Cancel");

    private final String value;

    Status(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static Status fromValue(String v) {
        for (Status c : Status.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

package com.sap.me.user.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * How a tree is first shown: collapsed ("C") or expanded ("E"), the codes the user preferences
 * store (see ActivityManagerHelper.getDefaultDisplay).
 */
@XmlType(name = "DisplayMode")
@XmlEnum
public enum DisplayMode {

    @XmlEnumValue("COLLAPSED")
    COLLAPSED("C"),
    @XmlEnumValue("EXPANDED")
    EXPANDED("E");
    private final String value;

    DisplayMode(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static DisplayMode fromValue(String v) {
        for (DisplayMode c: DisplayMode.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

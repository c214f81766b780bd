/*
 * Two container categories: XML uses the constant names NORMAL and PACKAGING, while value() and
 * fromValue() work with the codes "N" and "P".
 */
package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContainerCategory.
 */
@XmlType(name = "ContainerCategory")
@XmlEnum
public enum ContainerCategory {

    @XmlEnumValue("NORMAL")
    NORMAL("N"),

    @XmlEnumValue("PACKAGING")
    PACKAGING("P");

    private final String value;

    ContainerCategory(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants by code; any unmatched string, including null or a lowercase "n", raises
     * IllegalArgumentException.
     */
    public static ContainerCategory fromValue(String v) {
        for (ContainerCategory c: ContainerCategory.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

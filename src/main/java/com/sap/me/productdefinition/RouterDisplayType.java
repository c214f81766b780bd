/*
 * Pairs the tabular and graphical display constants with the letters T and G. XML binding uses the
 * constant names instead of the letters.
 */
package com.sap.me.productdefinition;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RouterDisplayType.
 * 
 */
@XmlType(name = "RouterDisplayType")
@XmlEnum
public enum RouterDisplayType {

    @XmlEnumValue("DISPLAY_TYPE_TABULAR")
    DISPLAY_TYPE_TABULAR("T"),
    @XmlEnumValue("DISPLAY_TYPE_GRAPHICAL")
    DISPLAY_TYPE_GRAPHICAL("G");
    private final String value;

    RouterDisplayType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Throws IllegalArgumentException for anything other than exactly "T" or "G", null included.
     */
    public static RouterDisplayType fromValue(String v) {
        for (RouterDisplayType c: RouterDisplayType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

/*
 * Binds three XML enumeration strings to constants named identically, so conversion in both
 * directions relies on the constant names.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ScrapComponentOption")
@XmlEnum
public enum ScrapComponentOption {

    @XmlEnumValue("SCRAP_PARENT")
    SCRAP_PARENT,
    @XmlEnumValue("SCRAP_ALL")
    SCRAP_ALL,
    @XmlEnumValue("SCRAP_AND_RETURN_COMP")
    SCRAP_AND_RETURN_COMP;

    public String value() {
        return name();
    }

    /**
     * Unknown text throws IllegalArgumentException; null throws NullPointerException.
     */
    public static ScrapComponentOption fromValue(String v) {
        return valueOf(v);
    }

}

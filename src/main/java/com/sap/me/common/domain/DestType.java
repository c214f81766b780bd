package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DestType.
 *
 */
@XmlType(name = "DestType")
@XmlEnum
public enum DestType {

    @XmlEnumValue("MAIL")
    MAIL,
    @XmlEnumValue("RTED")
    RTED;

    /**
     * Getter
     * @return value
     */
    public String value() {
        // Same text as the XML value.
        return name();
    }

    /**
     * Enum value returned from string
     * @param v String
     * @return DestType
     */
    public static DestType fromValue(String v) {
        // Accepts the exact constant name only. "mail" throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}

package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CreateTrackableSfc.
 *
 */
@XmlType(name = "CreateTrackableSfc")
@XmlEnum
public enum CreateTrackableSfc {

    @XmlEnumValue("Y")
    Y,
    @XmlEnumValue("N")
    N,
    @XmlEnumValue("I")
    I;

    /**
     * Getter
     * @return value
     */
    public String value() {
        // The constant name is also its XML value, so name() serves as the code.
        return name();
    }

    /**
     * Enum value returned from string
     * @param v String
     * @return CreateTrackableSfc
     */
    public static CreateTrackableSfc fromValue(String v) {
        // valueOf is case-sensitive, so "y" throws IllegalArgumentException. Null throws
        // NullPointerException.
        return valueOf(v);
    }

}

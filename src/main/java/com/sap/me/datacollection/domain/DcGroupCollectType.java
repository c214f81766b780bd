/*
 * Defines three one-letter group collection types whose XML form, value and name are the same
 * letter.
 */
package com.sap.me.datacollection.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "DcGroupCollectType")
@XmlEnum
public enum DcGroupCollectType {

    @XmlEnumValue("S")
    S,
    @XmlEnumValue("R")
    R,
    @XmlEnumValue("W")
    W;

    public String value() {
        return name();
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for unknown letters and NullPointerException
     * for null.
     */
    public static DcGroupCollectType fromValue(String v) {
        return valueOf(v);
    }

}

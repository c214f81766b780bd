/*
 * Maps XML enumeration values to constants by using each constant's own name, so value() and
 * fromValue() are exact inverses.
 */
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DcUserDefinedFieldsDataTypeEnum.
 */
@XmlType(name = "DcUserDefinedFieldsDataTypeEnum")
@XmlEnum
public enum DcUserDefinedFieldsDataTypeEnum {

    @XmlEnumValue("N")
    N,
    @XmlEnumValue("T")
    T;

    public String value() {
        return name();
    }

    /**
     * Relies on Enum.valueOf, so anything but "N" or "T" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static DcUserDefinedFieldsDataTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}

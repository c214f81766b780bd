/*
 * Names the value types a filter field may hold, each written to XML as its own constant name.
 */
package com.sap.me.activity;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "FilterFieldTypeEnum")
@XmlEnum
public enum FilterFieldTypeEnum {

    @XmlEnumValue("STRING")
    STRING,
    @XmlEnumValue("NUMBER")
    NUMBER,
    @XmlEnumValue("BOOLEAN")
    BOOLEAN,
    @XmlEnumValue("ENUMERATION")
    ENUMERATION,
    @XmlEnumValue("REFERENCE")
    REFERENCE;

    public String value() {
        return name();
    }

    /**
     * Unknown or differently cased text throws IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static FilterFieldTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}

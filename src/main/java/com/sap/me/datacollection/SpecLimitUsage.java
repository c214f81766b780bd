/*
 * Two-valued enum bound to the XML strings "F" and "T" by constant name.
 */
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "SpecLimitUsage")
@XmlEnum
public enum SpecLimitUsage {

    @XmlEnumValue("F")
    F,
    @XmlEnumValue("T")
    T;

    public String value() {
        return name();
    }

    public static SpecLimitUsage fromValue(String v) {
        // Strings other than "F" or "T" make valueOf throw IllegalArgumentException.
        return valueOf(v);
    }

}

/*
 * Two-value XML enumeration of test outcomes whose XML strings equal the constant names, so
 * value() and fromValue() map by name.
 */
package com.sap.me.datacollection;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ParametricTestStatus")
@XmlEnum
public enum ParametricTestStatus {

    @XmlEnumValue("PASS")
    PASS, @XmlEnumValue("FAIL")
    FAIL;

    public String value() {
        return name();
    }

    /**
     * Unknown or lowercase text makes valueOf throw IllegalArgumentException; null throws
     * NullPointerException.
     */
    public static ParametricTestStatus fromValue(String v) {
        return valueOf(v);
    }

}

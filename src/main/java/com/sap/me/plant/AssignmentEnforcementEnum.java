/*
 * Three enforcement levels whose XML text is the constant name itself, so value() and fromValue()
 * map names directly.
 */
package com.sap.me.plant;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AssignmentEnforcementEnum")
@XmlEnum
public enum AssignmentEnforcementEnum {

    @XmlEnumValue("ENFORCED")
    ENFORCED,

    @XmlEnumValue("WARNING")
    WARNING,

    @XmlEnumValue("NONE")
    NONE;

    public String value() {
        return name();
    }

    /**
     * valueOf is exact and case-sensitive: "warning" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static AssignmentEnforcementEnum fromValue(String v) {
        return valueOf(v);
    }

}

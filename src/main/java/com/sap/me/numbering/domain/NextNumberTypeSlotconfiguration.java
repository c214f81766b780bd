/*
 * Maps the single-value XML enumeration to constant L; value() returns the name, and fromValue
 * delegates to valueOf, which rejects every other string.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeSlotconfiguration")
@XmlEnum
public enum NextNumberTypeSlotconfiguration {

    @XmlEnumValue("L")
    L;

    public String value() {
        return name();
    }

    public static NextNumberTypeSlotconfiguration fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Enum with the single constant F. value() returns its name, and fromValue uses valueOf, which
 * throws on any other input.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeConfigdatatransfer")
@XmlEnum
public enum NextNumberTypeConfigdatatransfer {

    @XmlEnumValue("F")
    F;

    public String value() {
        return name();
    }

    public static NextNumberTypeConfigdatatransfer fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Ties the one-value XML enumeration to constant N; value() returns the name, and fromValue calls
 * valueOf, so other strings throw IllegalArgumentException.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeSfcserialization")
@XmlEnum
public enum NextNumberTypeSfcserialization {

    @XmlEnumValue("N")
    N;

    public String value() {
        return name();
    }

    public static NextNumberTypeSfcserialization fromValue(String v) {
        return valueOf(v);
    }

}

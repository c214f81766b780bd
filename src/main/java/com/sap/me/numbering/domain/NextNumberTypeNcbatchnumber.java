/*
 * Maps the single-value XML enumeration to constant B; fromValue uses valueOf, so only "B"
 * resolves and every other string throws IllegalArgumentException.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeNcbatchnumber")
@XmlEnum
public enum NextNumberTypeNcbatchnumber {

    @XmlEnumValue("B")
    B;

    public String value() {
        return name();
    }

    public static NextNumberTypeNcbatchnumber fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Maps the XML enumeration to its sole constant, S; value() returns the name, and fromValue uses
 * valueOf, which rejects other strings.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeSfcrelease")
@XmlEnum
public enum NextNumberTypeSfcrelease {

    @XmlEnumValue("S")
    S;

    public String value() {
        return name();
    }

    public static NextNumberTypeSfcrelease fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Ties the XML enumeration to its sole constant, T; value() returns the name, and fromValue relies
 * on valueOf, throwing for other strings.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeTestplanconfig")
@XmlEnum
public enum NextNumberTypeTestplanconfig {

    @XmlEnumValue("T")
    T;

    public String value() {
        return name();
    }

    public static NextNumberTypeTestplanconfig fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Enum with the single constant C. value() returns its name, and fromValue uses valueOf, rejecting
 * any other string.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeContainernumber")
@XmlEnum
public enum NextNumberTypeContainernumber {

    @XmlEnumValue("C")
    C;

    public String value() {
        return name();
    }

    public static NextNumberTypeContainernumber fromValue(String v) {
        return valueOf(v);
    }

}

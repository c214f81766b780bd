/*
 * Binds the one-value XML enumeration to constant O; value() returns its name, and fromValue uses
 * valueOf, so any other string throws.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeSobatchnumber")
@XmlEnum
public enum NextNumberTypeSobatchnumber {

    @XmlEnumValue("O")
    O;

    public String value() {
        return name();
    }

    public static NextNumberTypeSobatchnumber fromValue(String v) {
        return valueOf(v);
    }

}

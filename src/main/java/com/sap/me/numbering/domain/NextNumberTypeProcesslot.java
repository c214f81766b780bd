/*
 * Ties the XML enumeration to its only constant, P; value() returns the name, and valueOf in
 * fromValue throws for anything else.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeProcesslot")
@XmlEnum
public enum NextNumberTypeProcesslot {

    @XmlEnumValue("P")
    P;

    public String value() {
        return name();
    }

    public static NextNumberTypeProcesslot fromValue(String v) {
        return valueOf(v);
    }

}

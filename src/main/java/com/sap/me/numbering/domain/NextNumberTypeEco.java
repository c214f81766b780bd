/*
 * Binds the XML enumeration to its only constant, E; fromValue goes through valueOf, which rejects
 * every other string and throws on null.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeEco")
@XmlEnum
public enum NextNumberTypeEco {

    @XmlEnumValue("E")
    E;

    public String value() {
        return name();
    }

    public static NextNumberTypeEco fromValue(String v) {
        return valueOf(v);
    }

}

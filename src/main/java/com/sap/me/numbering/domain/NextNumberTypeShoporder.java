/*
 * Binds the XML enumeration to its only constant, H; value() gives the name, and fromValue's
 * valueOf throws for any other string.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeShoporder")
@XmlEnum
public enum NextNumberTypeShoporder {

    @XmlEnumValue("H")
    H;

    public String value() {
        return name();
    }

    public static NextNumberTypeShoporder fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Ties the XML enumeration to its sole constant V; value() and fromValue both use the constant
 * name, and valueOf throws for other strings.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeInventoryreceipt")
@XmlEnum
public enum NextNumberTypeInventoryreceipt {

    @XmlEnumValue("V")
    V;

    public String value() {
        return name();
    }

    public static NextNumberTypeInventoryreceipt fromValue(String v) {
        return valueOf(v);
    }

}

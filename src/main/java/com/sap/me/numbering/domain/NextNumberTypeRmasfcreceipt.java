/*
 * Binds the single-value XML enumeration to constant M; value() returns its name, and fromValue's
 * valueOf call throws for any other input.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeRmasfcreceipt")
@XmlEnum
public enum NextNumberTypeRmasfcreceipt {

    @XmlEnumValue("M")
    M;

    public String value() {
        return name();
    }

    public static NextNumberTypeRmasfcreceipt fromValue(String v) {
        return valueOf(v);
    }

}

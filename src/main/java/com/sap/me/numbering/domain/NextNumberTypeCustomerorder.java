/*
 * Maps this one-value XML enumeration to the constant U; value() returns its name, and fromValue
 * uses valueOf, so any other string throws IllegalArgumentException.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeCustomerorder")
@XmlEnum
public enum NextNumberTypeCustomerorder {

    @XmlEnumValue("U")
    U;

    public String value() {
        return name();
    }

    public static NextNumberTypeCustomerorder fromValue(String v) {
        return valueOf(v);
    }

}

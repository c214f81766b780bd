/*
 * Maps the one-value XML enumeration to constant R; value() gives the name, and fromValue
 * delegates to valueOf, rejecting other strings.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeRmanumber")
@XmlEnum
public enum NextNumberTypeRmanumber {

    @XmlEnumValue("R")
    R;

    public String value() {
        return name();
    }

    public static NextNumberTypeRmanumber fromValue(String v) {
        return valueOf(v);
    }

}

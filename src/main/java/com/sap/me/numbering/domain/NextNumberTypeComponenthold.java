/*
 * Enum with the single constant Y. value() returns the constant's name, and fromValue delegates to
 * valueOf, so any other name throws.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeComponenthold")
@XmlEnum
public enum NextNumberTypeComponenthold {

    @XmlEnumValue("Y")
    Y;

    public String value() {
        return name();
    }

    public static NextNumberTypeComponenthold fromValue(String v) {
        return valueOf(v);
    }

}

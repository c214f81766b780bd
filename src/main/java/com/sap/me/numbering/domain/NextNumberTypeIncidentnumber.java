/*
 * Maps the single-value XML enumeration to constant I; value() returns the name, and fromValue
 * delegates to valueOf, so anything but "I" throws.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeIncidentnumber")
@XmlEnum
public enum NextNumberTypeIncidentnumber {

    @XmlEnumValue("I")
    I;

    public String value() {
        return name();
    }

    public static NextNumberTypeIncidentnumber fromValue(String v) {
        return valueOf(v);
    }

}

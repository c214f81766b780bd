/*
 * Binds the one-value XML enumeration to constant A; value() returns the name, and fromValue
 * relies on valueOf, which throws for other strings.
 */
package com.sap.me.numbering.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NextNumberTypeNcassemblynumber")
@XmlEnum
public enum NextNumberTypeNcassemblynumber {

    @XmlEnumValue("A")
    A;

    public String value() {
        return name();
    }

    public static NextNumberTypeNcassemblynumber fromValue(String v) {
        return valueOf(v);
    }

}

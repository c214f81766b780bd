/*
 * Lists six reasons (release, serialize, split, merge, autosplit, reconfig), each bound to a
 * one-letter code and to an XML name equal to the constant name.
 */
package com.sap.me.production;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "Reason")
@XmlEnum
public enum Reason {

    @XmlEnumValue("RELEASE")
    RELEASE("R"),
    @XmlEnumValue("SERIALIZE")
    SERIALIZE("S"),
    /**
     * Codes do not always follow the first letter: SPLIT is P and RECONFIG is C, because S and R
     * already belong to SERIALIZE and RELEASE.
     */
    @XmlEnumValue("SPLIT")
    SPLIT("P"),
    @XmlEnumValue("MERGE")
    MERGE("M"),
    @XmlEnumValue("AUTOSPLIT")
    AUTOSPLIT("A"),
    @XmlEnumValue("RECONFIG")
    RECONFIG("C");

    /**
     * Property underlying value
     * 
     */
    private final String value;

    /**
     * Private constructor
     * 
     */
    Reason(final String v) {
        this.value = v;
    }

    /**
     * Access underlying value
     * 
     */
    public String value() {
        return value;
    }

    /**
     * Given underlying descriminator value check exists and return corresponding message exchange enum
     * 
     */
    public static Reason fromValue(final String v) {
        // fromValue("C") returns RECONFIG, while unmatched or null codes throw.
        for (Reason c: Reason.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}

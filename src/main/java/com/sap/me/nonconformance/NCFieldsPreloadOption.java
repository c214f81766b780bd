package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NCFieldsPreloadOption")
@XmlEnum
public enum NCFieldsPreloadOption {

    /**
     * Do not preload any of the fields
     *
     */
    @XmlEnumValue("NONE")
    NONE,

    /**
     * Preload both the failure ID and ref des fields
     *
     */
    @XmlEnumValue("BOTH")
    BOTH,

    /**
     * Preload only the failure ID field
     *
     */
    @XmlEnumValue("FAILURE_ID")
    FAILURE_ID,

    /**
     * Preload only the ref des field
     *
     */
    @XmlEnumValue("REF_DES")
    REF_DES;

    /**
     * Returns the constant name, which equals each XmlEnumValue string.
     */
    public String value() {
        return name();
    }

    /**
     * Matches names exactly, so "both" fails. An unknown name throws IllegalArgumentException and
     * null throws NullPointerException.
     */
    public static NCFieldsPreloadOption fromValue(String v) {
        return valueOf(v);
    }

}

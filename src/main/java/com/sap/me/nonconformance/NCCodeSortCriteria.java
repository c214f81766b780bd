package com.sap.me.nonconformance;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "NCCodeSortCriteria")
@XmlEnum
public enum NCCodeSortCriteria {

    /**
     * Sort by NC Code
     *
     */
    @XmlEnumValue("NC_CODE")
    NC_CODE,

    /**
     * Sort by NC code description
     *
     */
    @XmlEnumValue("DESCRIPTION")
    DESCRIPTION,

    /**
     * Sort by NC code priority
     *
     */
    @XmlEnumValue("PRIORITY")
    PRIORITY;

    /**
     * Returns the constant name, which equals each XmlEnumValue string here.
     */
    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive: an unknown name throws IllegalArgumentException and null throws
     * NullPointerException.
     */
    public static NCCodeSortCriteria fromValue(String v) {
        return valueOf(v);
    }

}

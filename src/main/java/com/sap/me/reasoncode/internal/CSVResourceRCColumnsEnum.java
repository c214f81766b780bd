/*
 * Holds two JAXB-bound constants, SEQUENCE and MARK_FOR_DELETION, whose XML values equal their
 * names; value() turns a constant into text and fromValue() turns it back.
 */
package com.sap.me.reasoncode.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CSVResourceRCColumnsEnum.
 */
@XmlType(name = "CSVResourceRCColumnsEnum", namespace = "http://www.sap.com/me/reasoncode/internal")
@XmlEnum
public enum CSVResourceRCColumnsEnum {
    @XmlEnumValue("SEQUENCE")
    SEQUENCE,
    @XmlEnumValue("MARK_FOR_DELETION")
    MARK_FOR_DELETION;

    public String value() {
        return name();
    }

    /**
     * Matching is exact and case-sensitive, so "Sequence" throws IllegalArgumentException.
     */
    public static CSVResourceRCColumnsEnum fromValue(String v) {
        return valueOf(v);
    }

}

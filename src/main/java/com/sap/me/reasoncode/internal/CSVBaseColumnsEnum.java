/*
 * Defines twelve JAXB-bound constants, SITE, TIME_ELEMENT and REASON_CODE1 through REASON_CODE10,
 * where each XML value equals the constant's name, so text maps to a constant only by an exact,
 * case-sensitive match.
 */
package com.sap.me.reasoncode.internal;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for CSVBaseColumnsEnum.
 */
@XmlType(name = "CSVBaseColumnsEnum", namespace = "http://www.sap.com/me/reasoncode/internal")
@XmlEnum
public enum CSVBaseColumnsEnum {
    @XmlEnumValue("SITE")
    SITE,
    @XmlEnumValue("TIME_ELEMENT")
    TIME_ELEMENT,
    @XmlEnumValue("REASON_CODE1")
    REASON_CODE1,
    @XmlEnumValue("REASON_CODE2")
    REASON_CODE2,
    @XmlEnumValue("REASON_CODE3")
    REASON_CODE3,
    @XmlEnumValue("REASON_CODE4")
    REASON_CODE4,
    @XmlEnumValue("REASON_CODE5")
    REASON_CODE5,
    @XmlEnumValue("REASON_CODE6")
    REASON_CODE6,
    @XmlEnumValue("REASON_CODE7")
    REASON_CODE7,
    @XmlEnumValue("REASON_CODE8")
    REASON_CODE8,
    @XmlEnumValue("REASON_CODE9")
    REASON_CODE9,
    @XmlEnumValue("REASON_CODE10")
    REASON_CODE10;

    /**
     * Returns name(), which is the same text as the annotated XML value for every constant here.
     */
    public String value() {
        return name();
    }

    /**
     * Enum.valueOf throws IllegalArgumentException for unknown text such as "reason_code1", and
     * NullPointerException for null.
     */
    public static CSVBaseColumnsEnum fromValue(String v) {
        return valueOf(v);
    }

}

/*
 * Enumerates the values of an XML enumeration bound through JAXB, where each constant is written
 * and read under a string identical to its own name. The value and fromValue methods convert
 * between constant and string by relying on that match, using name() and valueOf.
 */
package com.sap.me.numbering;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ResetEnum.
 * 
 */
@XmlType(name = "ResetEnum")
@XmlEnum
public enum ResetEnum {

// ===========================================================================================
// Constants
// ===========================================================================================


    @XmlEnumValue("NEVER")
    NEVER,
    @XmlEnumValue("ALWAYS")
    ALWAYS,
    @XmlEnumValue("DAILY")
    DAILY,
    @XmlEnumValue("WEEKLY")
    WEEKLY,
    @XmlEnumValue("WEEKLY_SUNDAY")
    WEEKLY_SUNDAY,
    @XmlEnumValue("WEEKLY_MONDAY")
    WEEKLY_MONDAY,
    @XmlEnumValue("WEEKLY_TUESDAY")
    WEEKLY_TUESDAY,
    @XmlEnumValue("WEEKLY_WEDNESDAY")
    WEEKLY_WEDNESDAY,
    @XmlEnumValue("WEEKLY_THURSDAY")
    WEEKLY_THURSDAY,
    @XmlEnumValue("WEEKLY_FRIDAY")
    WEEKLY_FRIDAY,
    @XmlEnumValue("WEEKLY_SATURDAY")
    WEEKLY_SATURDAY,
    @XmlEnumValue("MONTHLY")
    MONTHLY,
    @XmlEnumValue("YEARLY")
    YEARLY;

// ===========================================================================================
// Public methods
// ===========================================================================================


    /**
     * Returns resetEnum value.
     * @return resetEnum value
     */
    public String value() {
        // Returning name() gives the XML form only because every @XmlEnumValue string equals its
        // constant's name. Renaming a constant without also changing its annotation would break
        // this.
        return name();
    }

    /**
     * Returns a corresponding value of enum.
     * @param v The string value
     * @return enum constant
     */
    public static ResetEnum fromValue(String v) {
        // valueOf matches exactly and case-sensitively, so "daily" throws
        // IllegalArgumentException. A null string throws NullPointerException rather than
        // returning null.
        return valueOf(v);
    }

}

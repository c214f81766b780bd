package com.sap.me.common.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Reset specifies the period (N)one, (A)LL, (D)AY, (W)EEK, (M)ONTH, or (Y)EAR
 * for resetting (e.g.) the number in a number range.
 */
@XmlType(name = "Reset")
@XmlEnum
public enum Reset
{
    @XmlEnumValue("N")
    N, @XmlEnumValue("A")
    A, @XmlEnumValue("D")
    D, @XmlEnumValue("W")
    W, @XmlEnumValue("M")
    M, @XmlEnumValue("Y")
    Y;

    /**
     * Get the enumeration value as a String.
     * 
     * @return the enumeration value as a String
     */
    public String value()
    {
        // This matches the XmlEnumValue strings only because each one equals its constant name.
        return name();
    }

    /**
     * Convert from String to the enumeration.
     * 
     * @param v
     *            the String to convert
     * @return the enumeration value which is identical to the given String
     */
    public static Reset fromValue(String v)
    {
        // This is a case-sensitive valueOf. An unknown string throws IllegalArgumentException, and
        // null throws NullPointerException.
        return valueOf(v);
    }
}

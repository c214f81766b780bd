package com.sap.me.activity.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Enumeration that defines when an extension is to be executed 
 *
 */

@XmlType(name = "ExtensionInvocationTypeEnum")
@XmlEnum()
public enum ExtensionInvocationTypeEnum
{
    @XmlEnumValue("PRE")
    PRE, 
    @XmlEnumValue("POST")
    POST, 
    @XmlEnumValue("EXCEPTION")
    EXCEPTION;

    /**
     * Returns a string representation of this enumeration.
     * 
     * @return A string representation of this enumeration.
     */
    public String value()
    {
        // The names equal the XmlEnumValue strings, so value and fromValue round-trip.
        return name();
    }

    /**
     * Converts a string into an enumeration value.
     * 
     * @param v String representation of enumeration.
     * 
     * @return The value as an enumeration.
     */
    public static ExtensionInvocationTypeEnum fromValue(String v)
    {
        // Matches constant names exactly and case-sensitively. An unknown string throws
        // IllegalArgumentException, and null throws NullPointerException.
        return valueOf(v);
    }
}

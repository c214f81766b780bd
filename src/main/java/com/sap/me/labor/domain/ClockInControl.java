package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ClockInControl enum type.
 * Available values:
 * 
 * 
 * <ul>
 * <li>AUTOMATIC_CLOCK_IN_AT_LOGIN - Automatic clock in at login</li>
 * <li>MANUAL_CLOCK_IN - Allow users to manually clock in</li>
 * <li>REQUIRE_CLOCK_IN_BEFORE_LOGIN - Require users to clock in before allowing them to log in</li>
 * </ul>
 * 
 * 
 */
@XmlType(name = "ClockInControl")
@XmlEnum
public enum ClockInControl 
{

    /**
     *  Automatic clock in at login
     * 
     */
    @XmlEnumValue("AUTOMATIC_CLOCK_IN_AT_LOGIN")
    AUTOMATIC_CLOCK_IN_AT_LOGIN("A"),

    /**
     *  Allow users to manually clock in
     * 
     */
    @XmlEnumValue("MANUAL_CLOCK_IN")
    MANUAL_CLOCK_IN("M"),

    /**
     *  Require users to clock in before allowing them to log in
     * 
     */
    @XmlEnumValue("REQUIRE_CLOCK_IN_BEFORE_LOGIN")
    REQUIRE_CLOCK_IN_BEFORE_LOGIN("R");
    private final String value;

    /**
     * Each constant carries the one-letter code that is persisted. The XML form uses the constant
     * name.
     */
    ClockInControl(String v) 
    {
        value = v;
    }

    public String value() 
    {
        return value;
    }

    /**
     * Matches on the stored code ("A", "M", "R"), not on the XML name. A null or unknown code
     * throws IllegalArgumentException. Letters repeat across other enums, so a code only has
     * meaning alongside its enum.
     */
    public static ClockInControl fromValue(String v) 
    {
        for (ClockInControl c: ClockInControl.values()) 
        {
            if (c.value.equals(v)) 
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

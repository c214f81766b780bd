package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ClockInOutRange enum type.
 * Available values:
 * 
 * 
 * <ul>
 * <li>ONLY_WITHIN_INTERVAL - Only within interval</li>
 * <li>ONLY_WITHIN_SHIFT_AND_INTERVAL - Only within shift and interval</li>
 * <li>ANYTIME - Anytime</li>
 * </ul>
 * 
 * 
 */
@XmlType(name = "ClockInOutRange")
@XmlEnum
public enum ClockInOutRange 
{

    /**
     *  Only within interval
     * 
     */
    @XmlEnumValue("ONLY_WITHIN_INTERVAL")
    ONLY_WITHIN_INTERVAL("I"),

    /**
     *  Only within shift and interval
     * 
     */
    @XmlEnumValue("ONLY_WITHIN_SHIFT_AND_INTERVAL")
    ONLY_WITHIN_SHIFT_AND_INTERVAL("S"),

    /**
     *  Anytime
     * 
     */
    @XmlEnumValue("ANYTIME")
    ANYTIME("A");
    private final String value;

    ClockInOutRange(String v) 
    {
        value = v;
    }

    public String value() 
    {
        return value;
    }

    /**
     * Matches on the stored code ("I", "S", "A"), not on the constant name. A null or unrecognised
     * code throws IllegalArgumentException with the input as its message.
     */
    public static ClockInOutRange fromValue(String v) 
    {
        for (ClockInOutRange c: ClockInOutRange.values()) 
        {
            if (c.value.equals(v)) 
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

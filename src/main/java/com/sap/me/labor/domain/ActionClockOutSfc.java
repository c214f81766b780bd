package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ActionClockOutSfc enum type.
 * Available values:
 * 
 * 
 * <ul>
 * <li>NONE - No action required</li>
 * <li>SIGNOFF - Sign off Operation for Serial Number automatically when clocking out</li>
 * <li>LABOROFF - LABOROFF</li>
 * </ul>
 * 
 * 
 */
@XmlType(name = "ActionClockOutSfc")
@XmlEnum
public enum ActionClockOutSfc 
{

    /**
     *  No action required
     * 
     */
    @XmlEnumValue("NONE")
    NONE("N"),

    /**
     *  Sign off Operation for Serial Number automatically when clocking out
     * 
     */
    @XmlEnumValue("SIGNOFF")
    SIGNOFF("S"),
    /**
     * Stored as "L". Codes must stay distinct within this enum, or fromValue returns the first
     * match.
     */
    @XmlEnumValue("LABOROFF")
    LABOROFF("L");
    /**
     * One-letter code that is persisted. The XML form uses the constant name instead.
     */
    private final String value;

    ActionClockOutSfc(String v) 
    {
        value = v;
    }

    public String value() 
    {
        return value;
    }

    /**
     * Looks up by the stored one-letter code, not by the XML name. "S" gives SIGNOFF, but
     * "SIGNOFF" throws. A null or unknown code throws IllegalArgumentException with the input as
     * its message.
     */
    public static ActionClockOutSfc fromValue(String v) 
    {
        for (ActionClockOutSfc c: ActionClockOutSfc.values()) 
        {
            if (c.value.equals(v)) 
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

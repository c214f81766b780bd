package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for LaborAssignment enum type.
 * Available values:
 * 
 * 
 * <ul>
 * <li>ACTUAL_DAY - The labor is assigned to the actual day.</li>
 * <li>SHIFT_START_DAY - The labor is assigned to the day on which the labor shift started.</li>
 * <li>SHIFT_END_DAY - SHIFT_END_DAY: The labor is assigned to the day on which the labor shift ended</li>
 * </ul>
 * 
 * 
 */
@XmlType(name = "LaborAssignment")
@XmlEnum
public enum LaborAssignment 
{

    /**
     *  The labor is assigned to the actual day.
     * 
     */
    @XmlEnumValue("ACTUAL_DAY")
    ACTUAL_DAY("A"),

    /**
     *  The labor is assigned to the day on which the labor shift started.
     * 
     */
    @XmlEnumValue("SHIFT_START_DAY")
    SHIFT_START_DAY("S"),

    /**
     * 						SHIFT_END_DAY: The labor is assigned to the day on which the labor shift ended
     * 						
     * 
     */
    @XmlEnumValue("SHIFT_END_DAY")
    SHIFT_END_DAY("E");
    private final String value;

    /**
     * Each constant holds the one-letter code that is persisted. AttendanceLogDO stores this enum
     * in its LABOR_ASSIGNMENT column.
     */
    LaborAssignment(String v) 
    {
        value = v;
    }

    public String value() 
    {
        return value;
    }

    /**
     * Matches on the stored code: "A" gives ACTUAL_DAY, "S" SHIFT_START_DAY, "E" SHIFT_END_DAY.
     * The constant name is not accepted here. A null or unknown code throws
     * IllegalArgumentException with the input as its message.
     */
    public static LaborAssignment fromValue(String v) 
    {
        for (LaborAssignment c: LaborAssignment.values()) 
        {
            if (c.value.equals(v)) 
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

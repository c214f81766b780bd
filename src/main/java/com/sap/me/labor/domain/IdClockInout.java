package com.sap.me.labor.domain;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for IdClockInout enum type.
 * Available values:
 * 
 * 
 * <ul>
 * <li>BADGE_NUMBER - Badge Number</li>
 * <li>EMPLOYEE_NUMBER - Employee Number</li>
 * <li>LOGIN_ID - Login Id</li>
 * <li>USER_ID - User Id</li>
 * </ul>
 * 
 * 
 */
@XmlType(name = "IdClockInout")
@XmlEnum
public enum IdClockInout 
{

    /**
     *  Badge Number
     * 
     */
    @XmlEnumValue("BADGE_NUMBER")
    BADGE_NUMBER("B"),

    /**
     *  Employee Number
     * 
     */
    @XmlEnumValue("EMPLOYEE_NUMBER")
    EMPLOYEE_NUMBER("E"),

    /**
     *  Login Id
     * 
     */
    @XmlEnumValue("LOGIN_ID")
    LOGIN_ID("L"),

    /**
     *  User Id
     * 
     */
    @XmlEnumValue("USER_ID")
    USER_ID("U");
    private final String value;

    /**
     * Each constant holds the one-letter code that is persisted. The XML form uses the constant
     * name.
     */
    IdClockInout(String v) 
    {
        value = v;
    }

    public String value() 
    {
        return value;
    }

    /**
     * Matches on the stored code ("B", "E", "L", "U"), not the XML name. A null or unknown code
     * throws IllegalArgumentException with the input as its message.
     */
    public static IdClockInout fromValue(String v) 
    {
        for (IdClockInout c: IdClockInout.values()) 
        {
            if (c.value.equals(v)) 
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

package com.sap.me.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for TsmLifeUnit.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <p/>
 * 
 * <pre>
 * &lt;simpleType name="TsmLifeUnit">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="MINUTES"/>
 *     &lt;enumeration value="HOURS"/>
 *     &lt;enumeration value="DAYS"/>
 *     &lt;enumeration value="MONTHS"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "TsmLifeUnit")
@XmlEnum
public enum TsmLifeUnit
{

    /**
     * Constant names match the XML values exactly, which keeps value() and fromValue consistent
     * with the XmlEnumValue mapping.
     */
    @XmlEnumValue("MINUTES")
    MINUTES, @XmlEnumValue("HOURS")
    HOURS, @XmlEnumValue("DAYS")
    DAYS, @XmlEnumValue("MONTHS")
    MONTHS;

    public String value()
    {
        return name();
    }

    /**
     * Exact, case-sensitive match, so "Days" throws IllegalArgumentException. Null throws
     * NullPointerException.
     */
    public static TsmLifeUnit fromValue(String v)
    {
        return valueOf(v);
    }

}

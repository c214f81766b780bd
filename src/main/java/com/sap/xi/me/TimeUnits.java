package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration TimeUnits; each constant equals its XML value. */
@XmlType(name = "TimeUnits")
@XmlEnum
public enum TimeUnits
{
    H, M, S;

    public String value()
    {
        return name();
    }

    public static TimeUnits fromValue(String v)
    {
        return valueOf(v);
    }
}

package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration TsmLifeUnit; each constant equals its XML value. */
@XmlType(name = "TsmLifeUnit")
@XmlEnum
public enum TsmLifeUnit
{
    MINUTES, MONTHS, DAYS, HOURS;

    public String value()
    {
        return name();
    }

    public static TsmLifeUnit fromValue(String v)
    {
        return valueOf(v);
    }
}

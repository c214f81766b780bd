package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration SiteType; each constant equals its XML value. */
@XmlType(name = "SiteType")
@XmlEnum
public enum SiteType
{
    P, T;

    public String value()
    {
        return name();
    }

    public static SiteType fromValue(String v)
    {
        return valueOf(v);
    }
}

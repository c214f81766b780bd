package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration RouterType; each constant equals its XML value. */
@XmlType(name = "RouterType")
@XmlEnum
public enum RouterType
{
    U, N, C, D, S, H, G;

    public String value()
    {
        return name();
    }

    public static RouterType fromValue(String v)
    {
        return valueOf(v);
    }
}

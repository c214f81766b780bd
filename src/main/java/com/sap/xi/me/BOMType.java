package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration BOMType; each constant equals its XML value. */
@XmlType(name = "BOMType")
@XmlEnum
public enum BOMType
{
    U, M, H, S;

    public String value()
    {
        return name();
    }

    public static BOMType fromValue(String v)
    {
        return valueOf(v);
    }
}

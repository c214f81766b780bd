package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration ErpComponentsOptionType; each constant equals its XML value. */
@XmlType(name = "ErpComponentsOptionType")
@XmlEnum
public enum ErpComponentsOptionType
{
    NONE_IF_BACKFLUSHED, ALL, ONLY_NON_BACKFLUSHED, NONE;

    public String value()
    {
        return name();
    }

    public static ErpComponentsOptionType fromValue(String v)
    {
        return valueOf(v);
    }
}

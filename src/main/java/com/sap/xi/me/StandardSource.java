package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration StandardSource; each constant equals its XML value. */
@XmlType(name = "StandardSource")
@XmlEnum
public enum StandardSource
{
    R, O, M, I, U;

    public String value()
    {
        return name();
    }

    public static StandardSource fromValue(String v)
    {
        return valueOf(v);
    }
}

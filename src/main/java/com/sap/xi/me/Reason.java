package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration Reason; each constant equals its XML value. */
@XmlType(name = "Reason")
@XmlEnum
public enum Reason
{
    R, S, P, M, A, C;

    public String value()
    {
        return name();
    }

    public static Reason fromValue(String v)
    {
        return valueOf(v);
    }
}

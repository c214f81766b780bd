package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration OperationType; each constant equals its XML value. */
@XmlType(name = "OperationType")
@XmlEnum
public enum OperationType
{
    N, S, T;

    public String value()
    {
        return name();
    }

    public static OperationType fromValue(String v)
    {
        return valueOf(v);
    }
}

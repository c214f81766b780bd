package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration TransferType; each constant equals its XML value. */
@XmlType(name = "TransferType")
@XmlEnum
public enum TransferType
{
    C, S, N;

    public String value()
    {
        return name();
    }

    public static TransferType fromValue(String v)
    {
        return valueOf(v);
    }
}

package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration TransferDataType; each constant equals its XML value. */
@XmlType(name = "TransferDataType")
@XmlEnum
public enum TransferDataType
{
    C, S, N;

    public String value()
    {
        return name();
    }

    public static TransferDataType fromValue(String v)
    {
        return valueOf(v);
    }
}

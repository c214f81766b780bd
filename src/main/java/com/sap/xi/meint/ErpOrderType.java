package com.sap.xi.meint;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration ErpOrderType; each constant equals its XML value. */
@XmlType(name = "ErpOrderType")
@XmlEnum
public enum ErpOrderType
{
    MAKE_TO_ORDER, MAKE_TO_STOCK;

    public String value()
    {
        return name();
    }

    public static ErpOrderType fromValue(String v)
    {
        return valueOf(v);
    }
}

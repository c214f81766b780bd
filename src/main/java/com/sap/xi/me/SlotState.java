package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration SlotState; each constant equals its XML value. */
@XmlType(name = "SlotState")
@XmlEnum
public enum SlotState
{
    PROPOSED, SETUP;

    public String value()
    {
        return name();
    }

    public static SlotState fromValue(String v)
    {
        return valueOf(v);
    }
}

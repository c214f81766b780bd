package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration CreateTrackableSFC; each constant equals its XML value. */
@XmlType(name = "CreateTrackableSFC")
@XmlEnum
public enum CreateTrackableSFC
{
    Y, N;

    public String value()
    {
        return name();
    }

    public static CreateTrackableSFC fromValue(String v)
    {
        return valueOf(v);
    }
}

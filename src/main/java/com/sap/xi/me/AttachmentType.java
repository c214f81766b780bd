package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration AttachmentType; each constant equals its XML value. */
@XmlType(name = "AttachmentType")
@XmlEnum
public enum AttachmentType
{
    W, D;

    public String value()
    {
        return name();
    }

    public static AttachmentType fromValue(String v)
    {
        return valueOf(v);
    }
}

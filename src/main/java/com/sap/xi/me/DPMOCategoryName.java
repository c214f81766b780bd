package com.sap.xi.me;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/** Web-service enumeration DPMOCategoryName; each constant equals its XML value. */
@XmlType(name = "DPMOCategoryName")
@XmlEnum
public enum DPMOCategoryName
{
    ASSEMBLY, COMPONENT, PLACEMENT, TERMINATION;

    public String value()
    {
        return name();
    }

    public static DPMOCategoryName fromValue(String v)
    {
        return valueOf(v);
    }
}

package com.sap.xi.me.erpcon;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Web-service enumeration ErpComponentsOptionType; each constant's XML value is its name, its value() the one of
 * com.sap.me.integration.erp.ErpComponentsOptionType (a plug-in parameter names it; the components service takes it).
 */
@XmlType(name = "ErpComponentsOptionType")
@XmlEnum
public enum ErpComponentsOptionType
{
    NONE_IF_BACKFLUSHED("noneIfBackflushed"), ALL("all"), ONLY_NON_BACKFLUSHED("onlyNonBackflushed"), NONE("none");

    private final String value;

    ErpComponentsOptionType(String v)
    {
        value = v;
    }

    public String value()
    {
        return value;
    }

    /** The constant of the value; IllegalArgumentException for a value that is none of them (also none). */
    public static ErpComponentsOptionType fromValue(String v)
    {
        for (ErpComponentsOptionType c : values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }
}

package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type AnsiAcceptanceParameterRef (ref). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AnsiAcceptanceParameterRef")
public class AnsiAcceptanceParameterRef
{
    protected String acceptanceQtyLimit;
    protected AnsiSampleSizeRef ansiSampleSizeRef;

    public String getAcceptanceQtyLimit()
    {
        return acceptanceQtyLimit;
    }

    public void setAcceptanceQtyLimit(String value)
    {
        this.acceptanceQtyLimit = value;
    }

    public AnsiSampleSizeRef getAnsiSampleSizeRef()
    {
        return ansiSampleSizeRef;
    }

    public void setAnsiSampleSizeRef(AnsiSampleSizeRef value)
    {
        this.ansiSampleSizeRef = value;
    }
}

package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type SFCId (data). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SFCId")
public class SFCId
{
    protected String sfc;

    public String getSfc()
    {
        return sfc;
    }

    public void setSfc(String value)
    {
        this.sfc = value;
    }
}

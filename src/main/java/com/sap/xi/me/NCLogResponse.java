package com.sap.xi.me;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/** Web-service data type NCLogResponse (message). */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NCLogResponse")
public class NCLogResponse
{
    protected String ncDataRef;

    public String getNcDataRef()
    {
        return ncDataRef;
    }

    public void setNcDataRef(String value)
    {
        this.ncDataRef = value;
    }
}
